// Stand-in for kotlin-reflect's DeserializedDescriptor (renamed internal): only the members this app's files call.
package deserialized

interface ProtoDescriptor
