// Stand-in for kotlin-reflect's FqName (minified lo.c_2): the type AppUtils.findAnnotation compares.
package lo

open class c_2(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
