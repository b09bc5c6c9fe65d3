// Stand-in for kotlin-reflect's AnnotationConstructorCaller toString entry rendering (renamed internal): only the members this app's files call.
package annotationtext

object AnnotationRendering {
    @JvmField
    val entryToString: (Map.Entry<*, *>) -> CharSequence = { it.key.toString() + "=" + it.value }
}
