// Stand-in for kotlin-reflect's SourceElement.NO_SOURCE (renamed internal): only the members this app's files call.
package core

object SourceElements {
    @JvmField
    val NONE: HomeMenuAdapter = object : HomeMenuAdapter {}
}
