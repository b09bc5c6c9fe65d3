// Stand-in for kotlin-reflect's metadata ProtoBuf.EnumEntry (renamed internal): only the members this app's files call.
package protos

open class EnumEntryProto(val nameIndex: Int)
