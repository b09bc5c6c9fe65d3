// Stand-in for kotlin-reflect's CollectionsKt.compact (renamed internal): only the members this app's files call.
package listutil

object ListUtils {
    @JvmStatic
    fun compact(list: ArrayList<Any?>): List<Any?> = list
}
