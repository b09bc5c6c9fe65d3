// Stand-in for kotlin-reflect's lazy value helpers (renamed internal): only the members this app's files call.
package lazies

object Lazies {
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
