// Stand-in for kotlin-reflect's Name (renamed internal): only the members this app's files call.
package names

open class Name(val value: String) {
    open fun asString(): String = value

    open fun asText(): String = value

    companion object {
        @JvmStatic
        fun identifier(name: String): Name = Name(name)
    }
}
