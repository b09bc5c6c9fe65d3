// Stand-in for a renamed DivKit internal (divschema.AppearanceSet, DivAppearanceTransition.Set): its child list.
package divschema

open class AppearanceSet : AppearanceTransition() {
    @JvmField val spec = Spec()

    open class Spec {
        @JvmField var items: List<*> = emptyList<Any?>()
    }
}
