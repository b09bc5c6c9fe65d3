// Stand-in for an unidentified library's extension callback (renamed internal).
package extensions

interface Extension {
    fun handle(o: Any?)
}
