// Stand-in for fragment's FragmentManager menu provider entry (renamed) (renamed internal): only the members this app's files call.
package androidx.fragment.app

open class r0_2(@JvmField val a: Target) {
    interface Target {
        fun s(menu: Any?)
    }
}
