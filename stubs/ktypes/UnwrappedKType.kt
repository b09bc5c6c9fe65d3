// Stand-in for kotlin-reflect's UnwrappedType (renamed internal): only the members this app's files call.
package ktypes

import typemodel.TypeRef

abstract class UnwrappedKType : TypeRef
