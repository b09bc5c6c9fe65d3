// Stand-in for a renamed library internal (extractor.OutputSink), used by MultiRoleHolder: only the members these files call.
package extractor

open class OutputSink {
    open fun track(a0: Any?, a1: Any?): Any? = null
}
