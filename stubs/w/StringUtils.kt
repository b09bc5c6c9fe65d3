// Stand-in for an R8 string-concatenation outline (renamed w.StringUtils): only the member TaskRunnable calls.
package w

object StringUtils {
    @JvmStatic
    fun concat(builder: StringBuilder, middle: String, end: String): String =
        builder.append(middle).append(end).toString()
}
