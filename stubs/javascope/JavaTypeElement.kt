// Stand-in for kotlin-reflect's JavaType (forced flexible) (renamed internal): only the members this app's files call.
package javascope

interface JavaTypeElement {
    val forcedFlexible: Boolean
}
