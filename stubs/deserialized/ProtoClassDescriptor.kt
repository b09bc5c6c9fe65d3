// Stand-in for kotlin-reflect's DeserializedClassDescriptor (renamed internal): only the members this app's files call.
package deserialized

import deserialization.TypeDeserializerOwner

open class ProtoClassDescriptor(val context: TypeDeserializerOwner.Context, val classProto: ClassProto) {
    open class ClassProto(val enumEntryList: List<Any?>)
}
