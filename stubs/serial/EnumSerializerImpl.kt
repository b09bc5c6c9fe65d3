// Stand-in for kotlinx.serialization's EnumSerializer (renamed internal): only the members this app's files call.
package serial

open class EnumSerializerImpl(val values: Array<out Enum<*>>, val overriddenDescriptor: EnumDescriptorImpl?)
