// Stand-in for kotlinx.serialization's KSerializer (renamed internal): only the members this app's files call.
package serialization

interface Serializer
