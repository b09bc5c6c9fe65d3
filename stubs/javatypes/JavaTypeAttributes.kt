// Stand-in for kotlin-reflect's JavaTypeAttributes (renamed internal): only the members this app's files call.
package javatypes

class JavaTypeAttributes(
    @JvmField val usage: Int,
    @JvmField val flexibility: Int,
    @JvmField val forAnnotation: Boolean,
    @JvmField val upperBound: Any?
) {
    fun withFlexibility(flexibility: Int): JavaTypeAttributes = JavaTypeAttributes(usage, flexibility, forAnnotation, upperBound)

    companion object {
        // Returns attributes unchanged, ignoring flexibility and the other arguments.
        @JvmStatic
        fun copy(attributes: JavaTypeAttributes, flexibility: Int, isRaw: Boolean, visited: Any?, upperBound: Any?, mask: Int): JavaTypeAttributes =
            attributes
    }
}
