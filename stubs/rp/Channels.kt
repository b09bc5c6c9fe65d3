// Stand-in for kotlinx-coroutines' channel internals as the renamed code names them (SendChannel.trySend,
// ChannelResult and its failure, the blocking-send lambda; renamed internals).
package rp

interface u_2<E> {
    fun l(element: E): Any?
}

open class j

class k_2(@JvmField val a: Any?)

class m_2(@JvmField val channel: u_2<*>, @JvmField val element: Any?, @JvmField val continuation: Any?)
