// Stand-in for DivKit's view pool profiler counter (renamed internal): only the members this app's files call.
package counters

class Counter {
    @JvmField
    var total = 0L

    @JvmField
    var count = 0
}
