// Stand-in for kotlin-reflect's DescriptorUtils.getFqName (renamed internal): only the members this app's files call.
package naming

object DescriptorNames {
    @JvmStatic
    fun fqNameUnsafe(descriptor: descriptors.ClassDescriptor): Any? = null
}
