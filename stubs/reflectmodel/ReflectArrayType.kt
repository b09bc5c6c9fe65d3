// Stand-in for kotlin-reflect's ReflectJavaArrayType (renamed internal): only the members this app's files call.
package reflectmodel

class ReflectArrayType(@JvmField val componentType: javamodel.JavaType) : javamodel.JavaType
