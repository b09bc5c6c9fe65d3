// Stand-in for a renamed the Play Billing / datatransport logger internal (transforms.LogTransformer), used by Dispatcher: only the members these files call.
package transforms

open class LogTransformer {
    constructor(a0: Any?)
}
