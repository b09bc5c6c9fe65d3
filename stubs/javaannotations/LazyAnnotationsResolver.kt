// Stand-in for kotlin-reflect's LazyJavaAnnotationsKt.resolveAnnotations (renamed internal): only the members this app's files call.
package javaannotations

/**
 * Gives null here; kotlin-reflect returns an annotations object.
 */
object LazyAnnotationsResolver {
    @JvmStatic
    fun resolve(context: Any?, owner: Any?): Any? = null
}
