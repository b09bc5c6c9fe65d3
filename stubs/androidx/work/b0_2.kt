// Stand-in for a renamed library internal (androidx.work.b0_2), used by Dispatcher: only the members these files call.
package androidx.work

interface b0_2 {
    companion object {
        val f8: Any? = null
    }
}
