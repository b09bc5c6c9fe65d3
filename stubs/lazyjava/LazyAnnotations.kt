// Stand-in for kotlin-reflect's LazyJavaAnnotations (renamed internal): only the members this app's files call.
package lazyjava

class LazyAnnotations(val context: Any?, val owner: Any?, val areAnnotationsFreshlySupported: Boolean) : annotations.Annotations {
    /**
     * Always empty, unlike LazyJavaAnnotations.
     */
    override fun iterator(): Iterator<annotations.Annotations.Entry> = emptyList<annotations.Annotations.Entry>().iterator()
}
