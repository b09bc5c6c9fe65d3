// Stand-in for kotlin-reflect's JavaToKotlinClassMapper (renamed internal): only the members this app's files call.
package mapping

object ClassMapping {
    @JvmStatic
    fun mapJavaToKotlin(fqName: names.FqName, builtIns: lazyjava.Components.BuiltIns): descriptors.ClassDescriptor? = null

    @JvmStatic
    fun toReadOnly(descriptor: descriptors.ClassDescriptor): descriptors.ClassDescriptor = descriptor
}
