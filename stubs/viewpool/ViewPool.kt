// Stand-in for a renamed DivKit internal (viewpool.ViewPool), used by ImageBinder: only the members these files call.
package viewpool

import android.view.View

interface ViewPool {
    fun obtain(tag: String): View
    fun register(tag: String, factory: ViewFactory, capacity: Int)
    fun changeCapacity(capacity: Int, tag: String)
}
