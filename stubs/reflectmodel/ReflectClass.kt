// Stand-in for kotlin-reflect's ReflectJavaClass (renamed internal): only the members this app's files call.
// The same class as reflection.ConfigFetcher, which the class resolver takes.
package reflectmodel

class ReflectClass(type: Class<*>) : reflection.ConfigFetcher(type) {
    /**
     * For a nested class this keeps the binary name with '$', where kotlin-reflect's fqName joins
     * the names with dots.
     */
    fun getFqName(): names.FqName = names.FqName(type.name)
}
