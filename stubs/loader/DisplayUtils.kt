// Stand-in for kotlin-reflect's ReflectJavaClassFinderKt.tryLoadClass (renamed loader.DisplayUtils): only the member MultiCallback calls.
package loader

/**
 * Always null here; kotlin-reflect maps Java names such as java.lang.String to Kotlin built-ins.
 */
object DisplayUtils {
    @JvmStatic
    fun tryLoadClass(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
