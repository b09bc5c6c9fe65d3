// Stand-in for kotlin-reflect's Annotated (renamed internal): only the members this app's files call.
package annotated

interface AnnotatedElement {
    val annotations: Any?
}
