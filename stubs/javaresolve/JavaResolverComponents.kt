// Stand-in for kotlin-reflect's JavaResolverComponents (package scope view) (renamed internal): only the members this app's files call.
package javaresolve

import deserialization.DeserializationComponents
import names.ClassId
import reflectkotlin.ReflectKotlinClass
import results.TaggedValue

open class JavaResolverComponents(
    val storageManager: Any?,
    val javaClassFinder: ClassFinder,
    val kotlinClassFinder: KotlinClassFinder,
    val syntheticPartsProvider: Any?,
    val sourceElementFactory: SourceFactory,
    val descriptorResolver: DescriptorResolver,
) {
    open class ClassFinder(val classLoader: Any?)

    abstract class KotlinClassFinder(@JvmField val c: Any?) {
        abstract fun m(classId: ClassId, metadataVersion: Any?): TaggedValue?
    }

    interface SourceFactory {
        fun source(element: Any?): Any?
    }

    interface DescriptorResolver {
        fun components(): Components

        fun readClassData(kotlinClass: ReflectKotlinClass): Any?
    }

    interface Components {
        val configuration: Any?

        val classDeserializer: ClassDeserializer
    }

    interface ClassDeserializer {
        fun deserializeClass(classId: ClassId, classData: Any): Any?
    }
}
