// Stand-in for kotlin-reflect's JavaAnnotationOwner (renamed internal): only the members this app's files call.
package descriptors

interface AnnotatedDeclaration {
    val annotations: Any?
}
