// Stand-in for a renamed DivKit internal (divschema.ChangeSet, DivChangeTransition.Set): its child list.
package divschema

open class ChangeSet : ChangeTransition() {
    @JvmField val spec = Spec()

    open class Spec {
        @JvmField var items: List<*> = emptyList<Any?>()
    }
}
