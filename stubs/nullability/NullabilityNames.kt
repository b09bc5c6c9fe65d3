// Stand-in for kotlin-reflect's JvmAnnotationNames nullability list (renamed internal): only the members this app's files call.
package nullability

object NullabilityNames {
    /**
     * Empty here; kotlin-reflect lists the known nullability annotations.
     */
    @JvmField
    val ANNOTATION_NAMES: List<names.FqName> = emptyList()
}
