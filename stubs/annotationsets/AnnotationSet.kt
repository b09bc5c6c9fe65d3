// Stand-in for kotlin-reflect's Annotations (renamed internal): only the members this app's files call.
package annotationsets

interface AnnotationSet
