// Stand-in for a renamed Guava internal (textsplit.SingleCharMatcher), used by MultiTypeHolder: only the members these files call.
package textsplit

open class SingleCharMatcher {
    constructor(a0: Any?)
}
