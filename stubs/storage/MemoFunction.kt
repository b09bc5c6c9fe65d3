// Stand-in for kotlin-reflect's MemoizedFunctionToNotNull (renamed internal): only the members this app's files call.
package storage

interface MemoFunction {
    fun invoke(key: Any?): Any?
}
