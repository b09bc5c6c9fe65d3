// Stand-in for a renamed gRPC internal (channel.AddressGroup, EquivalentAddressGroup): addresses with attributes.
package channel

open class AddressGroup(@JvmField val addresses: List<*>, @JvmField val attrs: Attrs)
