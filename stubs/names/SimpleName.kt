// Stand-in for kotlin-reflect's Name (renamed internal): only the members this app's files call.
package names

open class SimpleName(val value: String) {
    open fun asText(): String = value

    companion object {
        @JvmStatic
        fun identifier(name: String): SimpleName = SimpleName(name)
    }
}
