// Stand-in for kotlin-reflect's SourceElement (renamed internal): only the members this app's files call.
package descriptor

interface SourceElement {
    companion object {
        @JvmField
        val NONE: SourceElement = object : SourceElement {}
    }
}
