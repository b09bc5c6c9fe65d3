// Stand-in for kotlin-reflect's KotlinType (renamed internal): only the members this app's files call.
package types

abstract class KotlinType : ResolvedType() {
    /**
     * Always empty here; kotlin-reflect's gives the type's annotations.
     */
    open fun getAnnotations(): annotations.Annotations = annotations.EmptyAnnotations.INSTANCE
}
