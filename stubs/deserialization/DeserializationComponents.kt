// Stand-in for kotlin-reflect's DeserializationComponents (renamed internal): only the members this app's files call.
package deserialization

import nameresolution.NameTable
import protobuf.MemberProto
import protobuf.TypeProto

open class DeserializationComponents(val annotationLoader: AnnotationLoader, val storageManager: Any?) {
    interface AnnotationLoader {
        fun loadAnnotations(container: Any?, proto: MemberProto): List<Any?>
        fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameTable): List<Any?>
    }
}
