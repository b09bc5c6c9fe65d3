// Stand-in for kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality (renamed internal): only the members this app's files call.
package typecheck

import typemodel.ConstructorRef

interface ConstructorEquality {
    fun matches(a: ConstructorRef, b: ConstructorRef): Boolean
}
