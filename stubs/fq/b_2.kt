// Stand-in for kotlinx.serialization's Json (minified fq.b_2): its configuration, module and Default, as AppUtils reads them.
package fq

open class b_2(@JvmField val a: i_2, @JvmField val b: Any?) {
    companion object {
        /** Json.Default. */
        @JvmField
        val d = b_2(i_2(), null)
    }
}
