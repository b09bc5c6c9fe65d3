// Stand-in for a merged Runnable (androidx.core font request result delivery, renamed) (renamed internal): only the members this app's files call.
package androidx.viewpager2.widget

open class p_2(val callback: Any?, val result: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
