// Stand-in for kotlin-reflect's ClassicTypeSystemContext / TypeCheckerProviderContext (renamed internal): only the members this app's files call.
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

interface TypeCheckContext {
    fun intersectTypes(types: ArrayList<*>): UnwrappedKType

    fun captureStatus(type: CapturedTypeRef): CaptureState

    fun flexibleType(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedKType

    fun areEqualConstructors(c1: ConstructorRef, c2: ConstructorRef): Boolean

    fun probeFlexible(type: TypeRef)

    fun parameterDependsOn(parameter: TypeParameterInfo, constructor: ConstructorRef): Boolean

    fun identicalSimple(a: SimpleTypeRef, b: SimpleTypeRef): Boolean

    fun possibleTypes(type: SimpleTypeRef): Collection<*>

    fun isFlexibleNullability(type: UnwrappedKType): Boolean

    fun isClassConstructor(constructor: ConstructorRef): Boolean

    fun parameterCount(constructor: ConstructorRef): Int

    fun constructorSupertypes(constructor: ConstructorRef): Collection<*>

    fun lowerBoundOf(type: TypeRef): SimpleKType

    fun constructorOf(type: SimpleTypeRef): KTypeConstructor

    fun toSimpleType(type: SimpleTypeRef): SimpleKType

    fun upperBoundOf(type: TypeRef): SimpleKType

    fun asCaptured(type: SimpleTypeRef): CapturedTypeRef?

    fun varianceOf(parameter: TypeParameterInfo): Int

    fun isDenotable(constructor: ConstructorRef): Boolean

    fun isMarkedNullable(type: SimpleTypeRef): Boolean

    fun unwrap(type: TypeRef): UnwrappedKType

    fun typeProjectionOf(source: CaptureSource): KTypeProjection

    fun isNothingConstructor(constructor: ConstructorRef): Boolean

    fun isCustomTypeMarker(type: TypeRef): Boolean

    fun projectionVariance(projection: KTypeProjection): Int

    fun isCapturedSimple(type: SimpleTypeRef): Boolean

    fun isStubType(type: SimpleTypeRef): Boolean

    fun isStarProjection(projection: KTypeProjection): Boolean

    fun asDefinitelyNotNull(type: SimpleTypeRef): NotNullKType?

    fun asFlexible(type: TypeRef): FlexibleKType?

    fun lowerBound(type: FlexibleKType): SimpleKType?

    fun unwrapNotNull(type: SimpleTypeRef): SimpleTypeRef

    fun isErrorConstructor(constructor: ConstructorRef): Boolean

    fun isClassType(type: SimpleTypeRef): Boolean

    fun isIntegerLiteralConstructor(constructor: ConstructorRef): Boolean

    fun isLocalConstructor(constructor: ConstructorRef): Boolean

    fun argumentOrNull(type: SimpleTypeRef, index: Int): KTypeProjection?

    fun constructorOfType(type: TypeRef): KTypeConstructor

    fun refine(type: TypeRef): TypeRef

    fun captureDepth(type: CapturedTypeRef): Int

    fun argumentAt(arguments: ArgumentListRef, index: Int): KTypeProjection

    fun verifySimple(type: SimpleTypeRef)

    fun projectionType(projection: KTypeProjection): UnwrappedKType

    fun upperBound(type: FlexibleKType): SimpleKType?

    fun isIntegerLiteralType(type: SimpleTypeRef): Boolean

    fun onConstructorSeen(type: SimpleTypeRef, constructor: ConstructorRef)

    fun argumentOf(type: TypeRef, index: Int): KTypeProjection

    fun isFinalClassConstructor(constructor: ConstructorRef): Boolean

    fun withMarkedNullable(type: SimpleTypeRef, nullable: Boolean): SimpleKType

    fun isProjectionNotNull(type: CapturedTypeRef): Boolean

    fun lowerTypeOf(type: CapturedTypeRef): UnwrappedKType

    fun parameterAt(constructor: ConstructorRef, index: Int): TypeParameterInfo

    fun originalOf(type: NotNullKType): SimpleKType?

    fun argumentCount(type: TypeRef): Int

    fun validateSimple(type: SimpleTypeRef)

    fun argumentList(type: SimpleTypeRef): ArgumentListRef

    fun isDefinitelyNotNullType(type: TypeRef): Boolean

    fun argumentListSize(arguments: ArgumentListRef): Int

    fun supertypePolicy(type: SimpleTypeRef): SupertypePolicy

    fun isCapturedStub(type: CapturedTypeRef): Boolean

    fun isNothingType(type: SimpleTypeRef): Boolean

    fun asSimpleType(type: TypeRef): SimpleKType?

    fun asRawType(type: TypeRef): RawKType?
}
