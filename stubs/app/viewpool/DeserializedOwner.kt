// Stand-in for kotlin-reflect's DeserializedMemberDescriptor owner (annotation loading context) (renamed internal): only the members this app's files call.
package app.viewpool

import deserialization.TypeDeserializerOwner

open class DeserializedOwner(val context: TypeDeserializerOwner.Context, val container: Any?)
