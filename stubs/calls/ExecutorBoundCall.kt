// Stand-in for a renamed Retrofit/OkHttp internal (calls.ExecutorBoundCall), used by MultiTypeHolder: only the members these files call.
package calls

open class ExecutorBoundCall {
    constructor(a0: Any?, a1: Any?)
}
