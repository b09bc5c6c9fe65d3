// Stand-in for kotlinx.serialization's JsonConfiguration (minified fq.i_2): the fields AppUtils.buildJsonConfig copies, in the library's order.
package fq

open class i_2(
    @JvmField val a: Boolean = false,
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: Boolean = false,
    @JvmField val e: Boolean = false,
    @JvmField val f: Boolean = true,
    @JvmField val g: String = "    ",
    @JvmField val h: Boolean = false,
    @JvmField val i: Boolean = false,
    @JvmField val j: String = "type",
    @JvmField val k: Boolean = false,
    @JvmField val l: Boolean = true
)
