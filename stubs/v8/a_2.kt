// Stand-in for kotlin's JvmClassMappingKt (minified v8.a_2): only annotationClass and java, as AppUtils calls them.
package v8

import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun d(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    @JvmStatic
    fun e(klass: KClass<*>): Class<*> = klass.java
}
