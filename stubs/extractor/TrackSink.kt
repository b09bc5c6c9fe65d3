// Stand-in for a renamed library internal (extractor.TrackSink), used by MultiRoleHolder: only the members these files call.
package extractor

open class TrackSink {
    open fun format(a0: Any?) {}
    open fun sampleData(a0: Any?, a1: Any?) {}
    open fun sampleMetadata(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?) {}
}
