// Stand-in for kotlin-reflect's TypeParameterDescriptor (renamed internal): only the members this app's files call.
package descriptors

interface TypeParam {
    val upperBounds: List<*>

    fun index(): Int
}
