// Stand-in for kotlin-reflect's SimpleType (renamed internal): only the members this app's files call.
package ktypes

import typemodel.SimpleTypeRef

abstract class SimpleKType : UnwrappedKType(), SimpleTypeRef
