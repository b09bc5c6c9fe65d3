// Stand-in for DivKit's DivStatePath / card tag (renamed internal): only the members this app's files call.
package cards

data class CardTag(@JvmField val id: String) {
    companion object {
        @JvmField
        val DEFAULT = CardTag("DEFAULT_DATA_TAG")
    }
}
