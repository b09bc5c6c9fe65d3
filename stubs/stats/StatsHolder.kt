// Stand-in for DivKit's view pool profiler state (renamed internal): only the members this app's files call.
package stats

class StatsHolder(val kind: Int) {
    @JvmField
    val counter = counters.Counter()
}
