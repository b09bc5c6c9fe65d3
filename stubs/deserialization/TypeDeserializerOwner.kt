// Stand-in for kotlin-reflect's TypeDeserializer owner (DeserializationContext pair) (renamed internal): only the members this app's files call.
package deserialization

open class TypeDeserializerOwner(val context: Context) {
    open class Context(val components: Any?, val nameResolver: Any?)
}
