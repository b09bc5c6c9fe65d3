// Stand-in for kotlin-reflect's ReflectClassUtilKt.classId (renamed internal): only the members this app's files call.
package reflectjava

import names.ClassId

object ReflectClassIds {
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId = ClassId(null, klass.simpleName)
}
