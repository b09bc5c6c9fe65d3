// Stand-in for a renamed library internal (extractor.TsExtractor), used by Dispatcher: only the members these files call.
package extractor

open class TsExtractor {
    @JvmField var mode: Any? = null
    @JvmField var readers: Any? = null
    @JvmField var remainingPmts: Any? = null
}
