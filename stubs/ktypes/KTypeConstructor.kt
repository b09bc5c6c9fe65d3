// Stand-in for kotlin-reflect's TypeConstructor (renamed internal): only the members this app's files call.
package ktypes

import typemodel.ConstructorRef

interface KTypeConstructor : ConstructorRef
