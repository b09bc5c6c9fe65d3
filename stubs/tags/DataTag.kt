// Stand-in for an unidentified library's data tag (renamed internal): only the members this app's files call.
package tags

open class DataTag {
    companion object {
        @JvmField
        val DEFAULT = DataTag()
    }
}
