// Stand-in for kotlin-reflect's ReflectionObjectRenderer (descriptor text) (renamed internal): only the members this app's files call.
package reflectimpl

object MemberRendering {
    @JvmField
    val describe: (Any?) -> CharSequence = { it.toString() }
}
