// Stand-in for kotlin-reflect's ReflectJavaClass (renamed internal): only the members this app's files call.
package reflection

open class ConfigFetcher(@JvmField val type: Class<*>) {
    open fun fqName(): names.FqName = names.FqName(type.name)
}
