// Stand-in for kotlinx.serialization's JsonBuilder (minified fq.g_2): the fields AppUtils.buildJsonConfig sets.
package fq

/**
 * Each field starts at a fixed value here, unlike the library's JsonBuilder, which copies its
 * starting values from the Json it is built from.
 */
open class g_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = true
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false
    @JvmField var g: String = "    "
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false
    @JvmField var j: String = "type"
    @JvmField var k: Boolean = false
    @JvmField var l: Boolean = true
    @JvmField var m: Any? = null
}
