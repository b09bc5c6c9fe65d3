// Stand-in for kotlin's JvmClassMappingKt.getJavaClass (cache key) (renamed internal): only the members this app's files call.
package classkeys

import reflectbase.ClassReference

object ClassKeys {
    @JvmStatic
    fun keyOf(classRef: ClassReference): Class<*> = classRef.javaClass
}
