// Stand-in for a renamed Guava internal (splitting.SeparatorStrategy), used by MultiTypeHolder: only the members these files call.
package splitting

open class SeparatorStrategy {
    constructor(a0: Any?, a1: Any?)
}
