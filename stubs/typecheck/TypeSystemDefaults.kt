// Stand-in for kotlin-reflect's ClassicTypeSystemContext default implementations (renamed internal): only the members this app's files call.
package typecheck

import ktypes.FlexibleKType
import ktypes.KTypeConstructor
import ktypes.KTypeProjection
import ktypes.NotNullKType
import ktypes.RawKType
import ktypes.SimpleKType
import ktypes.UnwrappedKType
import capture.CaptureSource
import descriptors.TypeParameterInfo
import typemodel.ArgumentListRef
import typemodel.CapturedTypeRef
import typemodel.ConstructorRef
import typemodel.SimpleTypeRef
import typemodel.TypeRef

/**
 * Every member has a fixed body that ignores its arguments and either throws
 * UnsupportedOperationException or returns false, 0, null or nothing, whereas kotlin-reflect's
 * defaults compute their results from the given type.
 */
object TypeSystemDefaults {
    @JvmStatic
    fun captureStatus(type: CapturedTypeRef): CaptureState = throw UnsupportedOperationException()

    @JvmStatic
    fun flexibleType(context: TypeCheckContext, lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedKType = throw UnsupportedOperationException()

    @JvmStatic
    fun parameterDependsOn(parameter: TypeParameterInfo, constructor: ConstructorRef): Boolean = false

    @JvmStatic
    fun identicalSimple(a: SimpleTypeRef, b: SimpleTypeRef): Boolean = false

    @JvmStatic
    fun possibleTypes(context: TypeCheckContext, type: SimpleTypeRef): Collection<*> = throw UnsupportedOperationException()

    @JvmStatic
    fun isClassConstructor(constructor: ConstructorRef): Boolean = false

    @JvmStatic
    fun parameterCount(constructor: ConstructorRef): Int = 0

    @JvmStatic
    fun constructorSupertypes(constructor: ConstructorRef): Collection<*> = throw UnsupportedOperationException()

    @JvmStatic
    fun constructorOf(type: SimpleTypeRef): KTypeConstructor = throw UnsupportedOperationException()

    @JvmStatic
    fun toSimpleType(type: SimpleTypeRef): SimpleKType = throw UnsupportedOperationException()

    @JvmStatic
    fun asCaptured(context: TypeCheckContext, type: SimpleTypeRef): CapturedTypeRef? = null

    @JvmStatic
    fun isDenotable(constructor: ConstructorRef): Boolean = false

    /**
     * This gives false even for a nullable type, while kotlin-reflect returns the type's own
     * nullable flag.
     */
    @JvmStatic
    fun isMarkedNullable(type: SimpleTypeRef): Boolean = false

    @JvmStatic
    fun unwrap(type: TypeRef): UnwrappedKType = throw UnsupportedOperationException()

    @JvmStatic
    fun typeProjectionOf(source: CaptureSource): KTypeProjection = throw UnsupportedOperationException()

    @JvmStatic
    fun isNothingConstructor(constructor: ConstructorRef): Boolean = false

    @JvmStatic
    fun projectionVariance(projection: KTypeProjection): Int = 0

    @JvmStatic
    fun isStubType(type: SimpleTypeRef): Boolean = false

    @JvmStatic
    fun isStarProjection(projection: KTypeProjection): Boolean = false

    @JvmStatic
    fun asDefinitelyNotNull(type: SimpleTypeRef): NotNullKType? = null

    /**
     * This gives null for every type, so nothing is seen as flexible, while kotlin-reflect returns
     * the type itself when it is flexible.
     */
    @JvmStatic
    fun asFlexible(type: TypeRef): FlexibleKType? = null

    @JvmStatic
    fun lowerBound(type: FlexibleKType): SimpleKType? = null

    @JvmStatic
    fun isErrorConstructor(constructor: ConstructorRef): Boolean = false

    @JvmStatic
    fun isIntegerLiteralConstructor(constructor: ConstructorRef): Boolean = false

    @JvmStatic
    fun isLocalConstructor(constructor: ConstructorRef): Boolean = false

    @JvmStatic
    fun refine(context: TypeCheckContext, type: TypeRef): TypeRef = throw UnsupportedOperationException()

    @JvmStatic
    fun captureDepth(type: CapturedTypeRef): Int = 0

    @JvmStatic
    fun verifySimple(type: SimpleTypeRef) {}

    @JvmStatic
    fun projectionType(projection: KTypeProjection): UnwrappedKType = throw UnsupportedOperationException()

    @JvmStatic
    fun upperBound(type: FlexibleKType): SimpleKType? = null

    @JvmStatic
    fun argumentOf(type: TypeRef, index: Int): KTypeProjection = throw UnsupportedOperationException()

    @JvmStatic
    fun isFinalClassConstructor(constructor: ConstructorRef): Boolean = false

    @JvmStatic
    fun withMarkedNullable(type: SimpleTypeRef, nullable: Boolean): SimpleKType = throw UnsupportedOperationException()

    @JvmStatic
    fun isProjectionNotNull(type: CapturedTypeRef): Boolean = false

    @JvmStatic
    fun lowerTypeOf(type: CapturedTypeRef): UnwrappedKType = throw UnsupportedOperationException()

    @JvmStatic
    fun parameterAt(constructor: ConstructorRef, index: Int): TypeParameterInfo = throw UnsupportedOperationException()

    @JvmStatic
    fun originalOf(type: NotNullKType): SimpleKType? = null

    @JvmStatic
    fun argumentCount(type: TypeRef): Int = 0

    @JvmStatic
    fun validateSimple(type: SimpleTypeRef) {}

    @JvmStatic
    fun argumentList(type: SimpleTypeRef): ArgumentListRef = throw UnsupportedOperationException()

    @JvmStatic
    fun supertypePolicy(context: TypeCheckContext, type: SimpleTypeRef): SupertypePolicy = throw UnsupportedOperationException()

    @JvmStatic
    fun asSimpleType(type: TypeRef): SimpleKType? = null

    @JvmStatic
    fun asRawType(type: TypeRef): RawKType? = null

    @JvmStatic
    fun sameConstructors(c1: ConstructorRef, c2: ConstructorRef): Boolean = false

    @JvmStatic
    fun hasNullableFlag(type: SimpleTypeRef): Boolean = false
}
