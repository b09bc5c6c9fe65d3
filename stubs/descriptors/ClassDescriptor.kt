// Stand-in for kotlin-reflect's ClassDescriptor (renamed internal): only the members this app's files call.
package descriptors

interface ClassDescriptor {
    fun getTypeConstructor(): TypeConstructor

    /** kotlin-reflect's getUnsubstitutedInnerClassesScope(). */
    fun innerClassesScope(): InnerScope? = null

    /** kotlin-reflect's MemberScope, as far as a classifier lookup goes. */
    interface InnerScope {
        fun classifier(name: names.SimpleName, location: lookup.LookupLocation): Any?
    }

    /** kotlin-reflect's TypeConstructor. */
    interface TypeConstructor {
        fun getParameters(): List<Parameter>
    }

    /** kotlin-reflect's TypeParameterDescriptor. */
    interface Parameter {
        fun getVarianceCode(): Int

        fun getName(): names.Name
    }
}
