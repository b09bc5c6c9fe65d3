// Stand-in for kotlinx.serialization's JsonNames annotation (renamed internal): only the members this app's files call.
package json

interface AlternativeNames {
    fun names(): Array<String>?
}
