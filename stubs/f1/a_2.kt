// Stand-in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (minified f1.a_2):
// only the listener list AppUtils.updatePoolingContainers reads.
package f1

open class a_2 {
    @JvmField val a = ArrayList<Listener>()

    /** PoolingContainerListener. */
    interface Listener {
        fun onRelease()
    }
}
