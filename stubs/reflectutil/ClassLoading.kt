// Stand-in for kotlin-reflect's ReflectJavaClassFinderKt.tryLoadClass (renamed internal): only the members this app's files call.
package reflectutil

object ClassLoading {
    @JvmStatic
    fun tryLoadClass(classLoader: ClassLoader, fqName: String): Class<*>? =
        try {
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
