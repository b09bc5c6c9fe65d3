// Stand-in for kotlin-reflect's ReflectJavaClassifierType (renamed internal): only the members this app's files call.
package reflectmodel

class ReflectClassifierType(@JvmField val reflectType: java.lang.reflect.Type, @JvmField val classifier: Any?) : javamodel.JavaType {
    /**
     * Both answers are fixed here; kotlin-reflect reads raw-ness and type arguments from the
     * reflected type.
     */
    fun isRaw(): Boolean = false

    fun getTypeArguments(): List<javamodel.JavaType> = emptyList()
}
