// Stand-in for kotlin-reflect's TypeAliasConstructorDescriptorImpl (renamed internal): only the members this app's files call.
package descriptorimpl

open class AliasConstructorImpl(
    val storage: Any?,
    val typeAlias: TypeAlias,
    val underlyingConstructor: ConstructorDeclaration,
    val original: AliasConstructorImpl?,
    val annotations: Any?,
    kind: Any?,
    val source: Any?,
) : FunctionImpl(kind, null) {
    val returnType: Any? = null

    open fun valueParameters(): Any? = null

    interface TypeAlias {
        val visibility: Any?

        fun source(): Any?

        fun classDeclaration(): Any?

        fun expandedType(): Any?

        fun declaredTypeParameters(): Any?
    }
}
