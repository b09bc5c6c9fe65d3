// Stand-in for a renamed ExoPlayer 2 internal (parserfactories.BaseParserFactory), used by MultiTypeHolder: only the members these files call.
package parserfactories

open class BaseParserFactory {
    open fun createParser(): Any? = null
}
