// Stand-in for kotlin-reflect's JvmAnnotationNames / java.lang.Class name (renamed internal): only the members this app's files call.
package javatypes

object SpecialNames {
    @JvmField
    val CLASS_NAME = names.FqName("java.lang.Class")
}
