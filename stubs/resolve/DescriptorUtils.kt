// Stand-in for kotlin-reflect's DescriptorUtilsKt.getBuiltIns (renamed internal): only the members this app's files call.
package resolve

object DescriptorUtils {
    @JvmStatic
    fun getBuiltIns(descriptor: descriptors.ClassDescriptor): lazyjava.Components.BuiltIns = throw UnsupportedOperationException()
}
