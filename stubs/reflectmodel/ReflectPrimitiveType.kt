// Stand-in for kotlin-reflect's ReflectJavaPrimitiveType (renamed internal): only the members this app's files call.
package reflectmodel

class ReflectPrimitiveType(@JvmField val type: Class<*>) : javamodel.JavaType
