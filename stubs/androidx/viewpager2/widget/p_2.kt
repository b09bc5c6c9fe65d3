// Stand-in for an R8-merged library class under its minified name (androidx.viewpager2.widget.p_2, a Runnable picked by kind): only the constructor TaskDispatcher calls.
package androidx.viewpager2.widget

open class p_2(callback: Any?, value: Int, kind: Int) : Runnable {
    override fun run() {}
}
