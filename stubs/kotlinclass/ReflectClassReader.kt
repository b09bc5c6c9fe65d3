// Stand-in for kotlin-reflect's ReflectKotlinClass (renamed internal): only the factory MultiCallback calls. No
// Kotlin metadata is read, so there is no class to return.
package kotlinclass

object ReflectClassReader {
    @JvmStatic
    fun create(klass: Class<*>): Any? = null
}
