// Stand-in for kotlin-reflect's Annotations (renamed internal): only the members this app's files call.
package annotations

interface Annotations : Iterable<Annotations.Entry> {
    /** kotlin-reflect's AnnotationDescriptor. */
    interface Entry {
        fun getFqName(): names.FqName?
    }
}
