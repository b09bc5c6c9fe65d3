// Stand-in for kotlin-reflect's ReflectJavaTypeParameter (renamed internal): only the members this app's files call.
package reflectmodel

class ReflectTypeParameter(@JvmField val typeVariable: java.lang.reflect.TypeVariable<*>)
