// Stand-in for kotlin-reflect's DeserializedClassDescriptor (renamed internal): only the members this app's files call.
package deserializedclass

import deserialization.TypeDeserializerOwner

open class DeserializedClass(val context: TypeDeserializerOwner.Context)
