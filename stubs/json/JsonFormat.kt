// Stand-in for kotlinx.serialization's Json (renamed internal): only the members this app's files call.
package json

open class JsonFormat
