// Stand-in for kotlin-reflect's metadata ProtoBuf.Type message (renamed internal): only the members this app's files call.
package protobuf

open class TypeProto
