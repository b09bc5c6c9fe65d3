// Stand-in for kotlin-reflect's capitalize helper (renamed internal): only the members this app's files call.
package casing

object Casing {
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.uppercaseChar() }
}
