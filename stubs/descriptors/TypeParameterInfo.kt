// Stand-in for kotlin-reflect's TypeParameterMarker (renamed internal): only the members this app's files call.
package descriptors

interface TypeParameterInfo {
    fun varianceCode(): Any?
}
