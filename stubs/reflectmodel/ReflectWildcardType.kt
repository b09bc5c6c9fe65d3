// Stand-in for kotlin-reflect's ReflectJavaWildcardType (renamed internal): only the members this app's files call.
package reflectmodel

class ReflectWildcardType(@JvmField val reflectType: java.lang.reflect.WildcardType, private val bound: javamodel.JavaType?) : javamodel.JavaType {
    fun getBound(): javamodel.JavaType? = bound
}
