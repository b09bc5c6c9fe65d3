// Stand-in for OkHttp's Util.toImmutableList (renamed internal): only the members this app's files call.
package collect

object Lists {
    @JvmStatic
    fun <T> immutableCopy(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}
