// Stand-in for kotlin-reflect's JvmMetadataVersion (renamed internal): only the members this app's files call.
package metadata

open class JvmMetadataVersion {
    companion object {
        @JvmField
        val DEFAULT = JvmMetadataVersion()
    }
}
