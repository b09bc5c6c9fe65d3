// Stand-in for kotlinx.serialization's KSerializer (renamed internal): only the members this app's files call.
package serial

interface Serializer
