// Stand-in for kotlin's Function1 as used by kotlinx.serialization's ConcurrentHashMapCache and an observer list (renamed internal): only the members this app's files call.
package functions

interface UnaryFunction {
    fun invoke(arg: Any?): Any?
}
