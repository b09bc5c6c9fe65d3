// Stand-in for kotlin-reflect's SimpleType (renamed internal): only the members this app's files call.
package types

open class SimpleType(
    private val attributes: Any? = null,
    private val constructor: descriptors.ClassDescriptor.TypeConstructor? = null,
    private val nullable: Boolean = false
) : UnwrappedType() {
    open fun makeNullable(nullable: Boolean): SimpleType = if (nullable == this.nullable) this else SimpleType(attributes, constructor, nullable)

    open fun getAttributes(): Any? = attributes

    open fun getConstructor(): descriptors.ClassDescriptor.TypeConstructor? = constructor
}
