// Stand-in for a renamed Kotlin text helper (text.StringUtils, String.replace(Char, Char)): only the member MultiCallback calls.
package text

object StringUtils {
    @JvmStatic
    fun replaceChar(oldChar: Char, newChar: Char, text: String): String = text.replace(oldChar, newChar)
}
