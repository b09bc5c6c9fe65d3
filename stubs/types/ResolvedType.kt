// Stand-in for kotlin-reflect's UnwrappedType / SimpleType (renamed internal): only the members this app's files call.
package types

import typemarkers.TypeMarker

import descriptors.TypeParam

open class ResolvedType : TypeMarker {
    open fun typeConstructor(): Constructor = throw UnsupportedOperationException()

    open fun arguments(): List<Any?> = emptyList()

    interface Constructor {
        val parameters: List<TypeParam>

        fun declaration(): Any?
    }
}
