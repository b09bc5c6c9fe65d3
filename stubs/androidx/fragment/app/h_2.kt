// Stand-in for a merged Runnable (DivKit's base64 preview decode task; a holder of a lambda f) (renamed internal): only the members this app's files call.
// Also lifecycle's ServiceLifecycleDispatcher.DispatchRunnable (registry, event), handing on to the real LifecycleRegistry.
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

open class h_2 : Runnable {
    val f: Any?
    private var registry: LifecycleRegistry? = null
    private var event: Lifecycle.Event? = null
    private var wasExecuted = false

    constructor(f: Any?) {
        this.f = f
    }

    constructor(url: String?, sync: Boolean, resultHandler: Any?) {
        this.f = resultHandler
    }

    constructor(registry: LifecycleRegistry?, event: Lifecycle.Event) {
        this.f = null
        this.registry = registry
        this.event = event
    }

    override fun run() {
        val r = registry
        val e = event
        if (r != null && e != null && !wasExecuted) {
            r.handleLifecycleEvent(e)
            wasExecuted = true
        }
    }
}
