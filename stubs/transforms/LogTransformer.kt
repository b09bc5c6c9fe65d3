// Stand-in for a renamed library internal (transforms.LogTransformer), used by Dispatcher: only the members these files call.
package transforms

open class LogTransformer {
    constructor(a0: Any?)
}
