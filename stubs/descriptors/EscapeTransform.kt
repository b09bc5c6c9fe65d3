// Stand-in for kotlin-reflect's SignatureBuildingComponents.escapeClassName (renamed internal): only the members this app's files call.
package descriptors

object EscapeTransform {
    @JvmField
    val instance: (String) -> CharSequence = { if (it.length > 1) "L$it;" else it }
}
