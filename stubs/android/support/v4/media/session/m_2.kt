// Stand-in for androidx.media's MediaSessionCompat.MediaSessionImplBase (renamed) (renamed internal): only the members this app's files call.
package android.support.v4.media.session

open class m_2 {
    /** mToken. */
    @JvmField var b: Any? = null
}
