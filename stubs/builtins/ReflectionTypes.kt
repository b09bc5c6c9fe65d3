// Stand-in for kotlin-reflect's ReflectionTypes (renamed internal): only the members this app's files call.
package builtins

class ReflectionTypes(@JvmField val scope: Any?, @JvmField val notFoundClasses: NotFoundClasses) {
    val kClass: Any? = null

    /** kotlin-reflect's NotFoundClasses. */
    open class NotFoundClasses {
        /**
         * Null in this stub; kotlin-reflect always returns a class.
         */
        open fun getOrCreateClass(classId: names.ClassId, typeParametersCount: Any?): descriptors.ClassDescriptor? = null
    }

    companion object {
        @JvmField
        val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReflectionTypes::kClass)
    }
}
