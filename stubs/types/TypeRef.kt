// Stand-in for kotlin-reflect's KotlinType (renamed internal): only the members this app's files call.
package types

interface TypeRef {
    fun typeConstructor(): ResolvedType.Constructor

    fun unwrap(): ResolvedType

    fun arguments(): List<Any?>
}
