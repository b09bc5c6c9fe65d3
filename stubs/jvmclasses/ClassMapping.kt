// Stand-in for kotlin's JvmClassMappingKt.getJavaClass (renamed internal): only the members this app's files call.
package jvmclasses

import classrefs.ClassRef

/**
 * Returns the ClassRef's own class, unlike Kotlin's getJavaClass.
 */
object ClassMapping {
    @JvmStatic
    fun javaClassOf(type: ClassRef): Class<*> = type.javaClass
}
