// Stand-in for an unidentified library's bit row (renamed internal): only the members this app's files call.
package helpers

interface BitRow {
    fun isSet(index: Int): Boolean

    fun valueAt(index: Int): Int
}
