// Stand-in for a renamed an ad cache internal (adloading.AdLoadRequest), used by TaggedAdapter: only the members these files call.
package adloading

open class AdLoadRequest {
    @JvmField var ad: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var key: Any? = null
}
