// Stand-in for androidx.media's MediaSessionCompat (renamed; also a merged profiler holder) (renamed internal): only the members this app's files call.
package android.support.v4.media.session

open class s_2 {
    /** mImpl. */
    @JvmField var c: Any? = null
}
