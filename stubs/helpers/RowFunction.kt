// Stand-in for an unidentified library's row function (renamed internal): only the members this app's files call.
package helpers

interface RowFunction {
    fun apply(input: Any?): Any?
}
