// Stand-in for kotlin-reflect's metadata ProtoBuf member message (renamed internal): only the members this app's files call.
package protobuf

open class MemberProto
