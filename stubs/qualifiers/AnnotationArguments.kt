// Stand-in for kotlin-reflect's AbstractAnnotationTypeQualifierResolver helpers (renamed internal): only the members this app's files call.
package qualifiers

object AnnotationArguments {
    @JvmStatic
    fun findAnnotation(owner: Any?, fqName: Any?): Any? = null

    @JvmStatic
    fun argumentNames(annotation: Any, onlyValue: Boolean): List<String> = emptyList()
}
