// Stand-in for kotlin-reflect's SyntheticJavaPartsProvider (renamed internal): only the members this app's files call.
package synthetic

interface SyntheticPartsProvider {
    fun generateNestedClasses(context: Any?, owner: Any?, name: Any?, result: MutableList<Any?>)
}
