// Stand-in for a renamed WorkManager internal (tokens.StartToken), used by TaskDispatcher: only the members these files call.
package tokens

open class StartToken {
    constructor(a0: Any?)
}
