// Stand-in for kotlin-reflect's ReflectClassUtil classId (minified sn.c_2): only the members AppUtils.findAnnotation calls.
package sn

import lo.c_2 as FqName

open class c_2(private val klass: Class<*>) {
    /** The class's fully qualified name. */
    open fun b(): FqName = FqName(klass.name.replace('$', '.'))

    companion object {
        @JvmStatic
        fun a(klass: Class<*>): c_2 = c_2(klass)
    }
}
