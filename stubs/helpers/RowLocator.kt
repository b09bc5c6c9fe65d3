// Stand-in for an unidentified library's row locator (renamed internal): only the members this app's files call.
package helpers

interface RowLocator {
    fun locate(row: BitRow): Int
}
