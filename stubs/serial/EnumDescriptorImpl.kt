// Stand-in for kotlinx.serialization's EnumDescriptor (renamed internal): only the members this app's files call.
package serial

open class EnumDescriptorImpl(val serialName: String, val elementsCount: Int) {
    open fun addElement(name: String, isOptional: Boolean) {}
}
