// Stand-in for kotlin-reflect's ReflectJavaClass (renamed internal): only the members this app's files call.
package reflectmodel

class ReflectClass(@JvmField val type: Class<*>) {
    fun getFqName(): names.FqName = names.FqName(type.name)
}
