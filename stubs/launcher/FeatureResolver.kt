// Stand-in for an unidentified library's feature resolver (renamed internal): only the members this app's files call.
package launcher

interface FeatureResolver {
    fun apply(source: Any?): Any?
}
