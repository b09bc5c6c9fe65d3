// Stand-in for an unidentified library's element list (renamed internal): only the members this app's files call.
package pages

interface ElementList {
    fun elements(): List<Any?>
}
