// Stand-in for kotlinx.serialization's SerialDescriptor (schema cache key) (renamed internal): only the members this app's files call.
package descriptors

interface Descriptor
