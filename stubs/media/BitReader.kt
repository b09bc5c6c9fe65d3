// Stand-in for a renamed library internal (media.BitReader), used by Dispatcher: only the members these files call.
package media

open class BitReader {
    constructor(a0: Any?, a1: Any?)
    @JvmField var data: Any? = null
    open fun readBits(a0: Any?): Any? = null
    @JvmField var results: Any? = null
    open fun setPosition(a0: Any?) {}
    open fun skipBits(a0: Any?) {}
}
