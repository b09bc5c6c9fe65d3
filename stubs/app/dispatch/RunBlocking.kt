// Stand-in for kotlinx-coroutines' runBlocking as the renamed code names it (app.dispatch.e0_2.D): runs the
// blocking send once more on this thread and wraps its result.
package app.dispatch

class e0_2 {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun D(context: Any?, block: rp.m_2): Any = rp.k_2((block.channel as rp.u_2<Any?>).l(block.element))
    }
}
