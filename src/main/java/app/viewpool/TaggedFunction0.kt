/*
 * Runs one of 28 unrelated computations behind a zero-argument function, picked by the integer tag
 * fixed at construction. Each computation reads its inputs from the two untyped captured values,
 * first and second, and casts them to the types that branch expects, so a tag paired with values
 * of the wrong type fails with ClassCastException. Most branches build a fresh result on every
 * call. A few force Lazy values held by their inputs, and branch 18 moves the captured IntRef so
 * that a later call resumes its scan from that index.
 */
package app.viewpool

import android.content.Context
import android.view.View

import androidx.lifecycle.u0_2

import annotated.AnnotatedElement
import annotationsets.AnnotationSet
import annotationtext.AnnotationRendering

import builtinsjvm.BuiltInsCustomizer
import builtinsjvm.CloneableClassFactory
import builtinsjvm.CloneableScope
import builtinsjvm.PlatformBuiltIns

import caching.MissingClassRegistry
import caching.SerializerCache

import com.adcolony.sdk.d3

import deserialization.DeserializationComponents
import deserialization.TypeDeserializerOwner

import descriptorimpl.AliasConstructorImpl
import descriptorimpl.ClassImpl
import descriptorimpl.ConstructorDeclaration
import descriptorimpl.FunctionImpl
import descriptorimpl.ReceiverParameter

import descriptors.AnnotatedDeclaration
import descriptors.ClassDeclaration
import descriptors.ClassLookup
import descriptors.Declaration
import descriptors.FunctionDeclaration

import divstorage.RawJsonRows
import divstorage.RawJsonStorage

import errors.TaggedComposite
import errors.TaggedHandler

import evaluation.EvaluationInput

import events.EventData

import handling.StateConsumer

import java.io.File
import java.nio.charset.StandardCharsets

import javacontext.ContextualResolver
import javacontext.JavaComponents
import javacontext.TypeParameterResolver

import javadescriptors.LazyJavaClass
import javadescriptors.LazyJavaPackage
import javadescriptors.LazyTypeParameter

import javaqualifiers.QualifiedTarget

import javastructure.TypeParameterElement

import javatypes.QualifierDefaults

import json.AlternativeNames
import json.JsonFormat

import jsoninternal.JsonNamesSupport

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import nameresolution.NameTable

import names.SimpleName

import org.json.JSONObject

import pages.AnchorElement
import pages.ElementList

import projections.ProjectionFactory

import protobuf.MemberProto
import protobuf.TypeProto

import providers.InstanceProvider

import reflectimpl.MemberRendering
import reflectimpl.ParameterizedArgumentsComputation
import reflectimpl.ReflectFunction
import reflectimpl.ReflectType
import reflectimpl.ReflectionError
import reflectimpl.RuntimeSignatureMapper

import reflection.ArgumentVariance
import reflection.ClassRef
import reflection.TypeArgument

import refinement.CapturedTypeHolder
import refinement.Refiner

import rules.RuleOwner

import serial.ArgumentJavaTypeComputation
import serial.CacheEntry
import serial.EnumDescriptorImpl
import serial.EnumSerializerImpl

import serialdescriptors.SerialShape

import serialization.SerializationFailure
import serialization.Serializer

import storage.Storage

import transform.ErrorTransformer

import typemarkers.TypeMarker

import types.ConcreteType
import types.DeferredType
import types.ResolvedType
import types.Substitutor
import types.TypeArgumentProjection

import variance.VarianceOrdinal

/** Zero-argument function whose behaviour is selected by [tag]. */
class TaggedFunction0(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Picks one branch by tag and returns its result, or Unit for the branches that only forward a
     * call to a listener or callback.
     */
    override fun invoke(): Any? {
        // Tags 0 through 26 each have their own branch, and any other value falls to the final
        // else branch, which lists class names in a package.
        when (tag) {
            0 -> {
                val owner = first as DeserializedOwner
                // Reaches the annotation loader through the owner's deserialization components,
                // then loads the annotations of the member proto held in second.
                val annotationLoader = (owner.context.components as DeserializationComponents).annotationLoader
                // The loaded annotations are copied into a List before they are returned.
                return annotationLoader.loadAnnotations(owner.container, second as MemberProto).toList()
            }

            1 -> {
                val filesDir = (first as Context).filesDir
                // For second = "main" this yields the name
                // divkit_optimized_viewpool_profile_main.json under the app's files directory;
                // only a File object is built, and nothing is created on disk.
                val format = String.format("divkit_optimized_viewpool_profile_%s.json", second as String)
                return File(filesDir, format)
            }

            2 -> {
                // Runs the deferred computation again on every call with no caching here, then
                // casts the result to ResolvedType.
                val type = ((second as DeferredType).computation as () -> Any?).invoke() as TypeMarker
                return type as ResolvedType
            }

            3 -> {
                // A null value in the lazy supertype list is treated as empty, so refine then
                // returns an empty list.
                val supertypes = ((first as CapturedTypeHolder).supertypes as Lazy<*>).value as List<ConcreteType>?
                    ?: emptyList()
                return supertypes.map { it.refine(second as Refiner) }
            }

            4 -> {
                // Calls the cache's compute function with the class reference and wraps the
                // serializer it returns in a new CacheEntry.
                val serializer = ((first as SerializerCache).compute as (ClassRef) -> Any?)
                    .invoke(second as ClassRef) as Serializer
                return CacheEntry(serializer)
            }

            5 -> {
                val serializer = first as EnumSerializerImpl
                // An overridden descriptor is returned as is; otherwise a new one named by second
                // gets one element per enum value, in the order of the values array.
                var descriptor = serializer.overriddenDescriptor
                if (descriptor == null) {
                    val values = serializer.values
                    descriptor = EnumDescriptorImpl(second as String, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }

            6 -> {
                val function = first as ReflectFunction
                val container = function.container
                val name = second as String
                val signature = function.signature
                // "<init>" is the JVM name for constructors, so for it the candidates are the
                // container's constructors rather than functions found by simple name.
                val members: Collection<*> = if (name == "<init>") {
                    container.constructorDescriptors().toList()
                } else {
                    container.functionsNamed(SimpleName.identifier(name))
                }
                // A candidate matches only when its mapped JVM signature string equals the
                // function's stored signature exactly.
                val matching = members.filter {
                    RuntimeSignatureMapper.mapSignature(it as FunctionDeclaration).asString() == signature
                }
                // Zero matches and several matches both throw; the message lists every candidate
                // member, or says no members were found when the name had none.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = MemberRendering.describe)
                    throw ReflectionError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (allMembers.isEmpty()) " no members found" else "\n$allMembers"),
                        0,
                    )
                }
                return matching.single() as FunctionDeclaration
            }

            7 -> {
                val reflectType = first as ReflectType
                val arguments = reflectType.type.arguments()
                // A type with no arguments returns an empty list at once and never builds the lazy
                // computation below.
                if (arguments.isEmpty()) {
                    return emptyList<Any?>()
                }
                // One lazy value is shared by the Java type computations of every argument;
                // PUBLICATION mode lets several threads compute it but publishes a single result.
                val parameterizedArguments = lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    ParameterizedArgumentsComputation(reflectType, 0),
                )
                return arguments.mapIndexed { index, argument ->
                    val projection = argument as TypeArgumentProjection
                    if (projection.isStarProjection()) {
                        TypeArgument.STAR
                    } else {
                        // When second is null, each argument type is built without a Java type
                        // computation.
                        val javaTypeComputation = if (second == null) {
                            null
                        } else {
                            ArgumentJavaTypeComputation(reflectType, index, parameterizedArguments)
                        }
                        val argumentType = ReflectType(projection.type(), javaTypeComputation)
                        // Variance ordinal 0 gives an invariant projection, 1 an in projection and
                        // 2 an out projection; any other ordinal throws.
                        when (VarianceOrdinal.of(projection.projectionKind())) {
                            0 -> ProjectionFactory.invariant(argumentType)
                            1 -> TypeArgument(ArgumentVariance.IN, argumentType)
                            2 -> TypeArgument(ArgumentVariance.OUT, argumentType)
                            else -> throw androidx.fragment.app.z_2(7)
                        }
                    }
                }
            }

            8 -> {
                // LinkedHashMap keeps alternative names in the order they are met, going element
                // by element.
                val namesMap = LinkedHashMap<String, Int>()
                val descriptor = first as SerialShape
                JsonNamesSupport.validate(descriptor, second as JsonFormat)
                val count = descriptor.elementsCount()
                for (index in 0 until count) {
                    val alternativeNames = descriptor.elementAnnotations(index)
                        .filterIsInstance<AlternativeNames>()
                        .firstOrNull()
                    val alternatives = alternativeNames?.names()
                    if (alternatives != null) {
                        for (alternative in alternatives) {
                            // Throws for a name already claimed by an earlier element, and also
                            // for a name repeated inside one element's own list, because the check
                            // does not compare indices.
                            if (namesMap.containsKey(alternative)) {
                                throw SerializationFailure(
                                    "The suggested name '" + alternative + "' for property " + descriptor.elementName(index) +
                                        " is already one of the names for property " +
                                        descriptor.elementName(namesMap.getValue(alternative)) + " in " + descriptor,
                                )
                            }
                            namesMap[alternative] = index
                        }
                    }
                }
                // Returns an empty map instead of the empty LinkedHashMap when no element declared
                // alternative names.
                return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }

            9 -> {
                val builder = StringBuilder()
                // An annotation class with canonical name a.B and an empty map renders as
                // "@a.B()", since joinTo always writes the parentheses; each entry is rendered by
                // AnnotationRendering.entryToString.
                builder.append('@')
                builder.append((first as Class<*>).canonicalName)
                (second as Map<*, *>).entries.joinTo(
                    builder,
                    ", ",
                    "(",
                    ")",
                    transform = AnnotationRendering.entryToString,
                )
                return builder.toString()
            }

            10 -> {
                val factory = first as CloneableClassFactory
                val computeContainingDeclaration = factory.computeContainingDeclaration
                val module = factory.module
                // The containing declaration is computed from the module on every call, and the
                // new class gets the built-in Any type as its only supertype.
                val containingDeclaration = computeContainingDeclaration.invoke(module) as Declaration
                val supertypes = listOf(module.builtIns.anyType()) as Collection<*>
                val storage = second as Storage
                val cloneable = ClassImpl(
                    containingDeclaration,
                    CloneableClassFactory.CLONEABLE_NAME,
                    4,
                    2,
                    supertypes,
                    storage,
                )
                // The class is initialized with a scope bound to both the storage and this class
                // before it is returned.
                cloneable.initialize(CloneableScope(storage, cloneable), emptySet<Any?>(), null)
                return cloneable
            }

            11 -> {
                val builtIns = first as PlatformBuiltIns
                val builtInsModule = builtIns.builtInsModule()
                val settingsComputation = u0_2(builtIns, 25)
                // Builds the customizer over the built-ins module, using the storage from second
                // and the settings computation made just above.
                return BuiltInsCustomizer(builtInsModule, second as Storage, settingsComputation)
            }

            12 -> {
                val customizer = first as BuiltInsCustomizer
                // Finds the Cloneable class in the owner module taken from the customizer's
                // settings and returns that class's default type.
                return ClassLookup.findClass(
                    customizer.settings().ownerModule,
                    CloneableClassFactory.CLONEABLE_CLASS_ID,
                    MissingClassRegistry(second as Storage, customizer.settings().ownerModule),
                ).defaultType()
            }

            13 -> {
                val javaClassDescriptor = first as LazyJavaClass
                val context = javaClassDescriptor.context
                val components = context.b as JavaComponents
                // Builds a new JavaComponents that passes every field of the context's components
                // through in the same order, and the child context is built on it.
                val copiedComponents = JavaComponents(
                    components.storage,
                    components.classFinder,
                    components.kotlinClassFinder,
                    components.deserializedResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.propertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.signatureEnhancement,
                    components.classesTracker,
                    components.settings,
                    components.typeChecker,
                    components.enhancementState,
                    components.moduleResolver,
                )
                val childContext = d3(copiedComponents, context.c as TypeParameterResolver, context.d as Lazy<*>)
                // The new lazy class keeps the original containing declaration and source class,
                // and second supplies the ClassDeclaration argument.
                return LazyJavaClass(
                    childContext,
                    javaClassDescriptor.containingDeclaration(),
                    javaClassDescriptor.sourceClass,
                    second as ClassDeclaration,
                )
            }

            14 -> {
                val holder = second as StateHolder
                val current = holder.current
                // The consumer sees the state as it was on entry; the holder is then restored to
                // the marker of that entry state.
                val result = (first as StateConsumer).consume(current)
                holder.restore(current.marker)
                // The consumer's result is returned after the restore; if consume throws, restore
                // is not reached.
                return result
            }

            15 -> {
                val rows = first as RawJsonRows
                // Invalidated rows throw before the cursor is touched.
                if (rows.invalidated) {
                    throw IllegalStateException("Data no longer valid!")
                }
                val cursor = rows.cursor
                // Reads the raw_json_data column of the cursor's current row as bytes and decodes
                // them as UTF-8; text that is not a JSON object makes the JSONObject constructor
                // throw JSONException.
                val blob = cursor.getBlob(RawJsonStorage.columnIndex(second as RawJsonStorage, cursor, "raw_json_data"))
                return JSONObject(String(blob, StandardCharsets.UTF_8))
            }

            16 -> {
                val aliasConstructor = first as AliasConstructorImpl
                val storage = aliasConstructor.storage
                val underlyingConstructor = second as ConstructorDeclaration
                val annotations = (underlyingConstructor as AnnotatedElement).annotations
                val underlyingFunction = underlyingConstructor as FunctionImpl
                val kind = underlyingFunction.kind
                val typeAlias = aliasConstructor.typeAlias
                val source = typeAlias.source()
                // The new constructor reuses the underlying constructor's annotations and kind and
                // takes its source from the type alias.
                val constructor: FunctionImpl = AliasConstructorImpl(
                    storage,
                    aliasConstructor.typeAlias,
                    underlyingConstructor,
                    aliasConstructor,
                    annotations,
                    kind,
                    source,
                )
                // A substitutor exists only when the type alias expands to a class declaration;
                // without one the branch returns null and the constructor built above is dropped.
                val substitutor = if (typeAlias.classDeclaration() == null) {
                    null
                } else {
                    Substitutor.create(typeAlias.expandedType())
                }
                if (substitutor == null) {
                    return null
                }
                // The extension receiver and context receivers of the underlying constructor are
                // rewritten through the substitutor for the alias's expanded type.
                val receiverParameter = underlyingFunction.receiverParameter?.substitute(substitutor)
                val contextReceivers = underlyingFunction.contextReceiverParameters()
                    .map { (it as ReceiverParameter).substitute(substitutor) }
                // Uses the alias's declared type parameters, the value parameters and return type
                // of the alias constructor in first, and the alias's visibility; a null return
                // type throws NullPointerException.
                constructor.initialize(
                    null,
                    receiverParameter,
                    contextReceivers,
                    typeAlias.declaredTypeParameters(),
                    aliasConstructor.valueParameters(),
                    aliasConstructor.returnType!!,
                    1,
                    typeAlias.visibility,
                )
                return constructor
            }

            17 -> {
                val externalErrorTransformer = first as InstanceProvider?
                val errorTransformer: Any
                // Without an external provider only the default handler is used; otherwise the
                // provider's transformer sits at index 0 and the default handler at index 1 of the
                // composite.
                if (externalErrorTransformer == null) {
                    errorTransformer = TaggedHandler(9)
                } else {
                    val transformers = arrayOfNulls<ErrorTransformer>(2)
                    transformers[0] = externalErrorTransformer.get() as ErrorTransformer
                    transformers[1] = TaggedHandler(9) as ErrorTransformer
                    errorTransformer = TaggedComposite(transformers, 18)
                }
                return errorTransformer
            }

            18 -> {
                val position = first as Ref.IntRef
                val list = second as ElementList
                // Advance to the next anchor element, if any.
                while (position.element < list.elements().size) {
                    if (list.elements()[position.element] is AnchorElement) {
                        break
                    }
                    position.element++
                }
                // For elements [text, text, anchor] and position 0, the loop stops at index 2 and
                // returns that element's anchor, leaving position at 2; past the end, getOrNull
                // yields null.
                return (list.elements().getOrNull(position.element) as? AnchorElement)?.anchor
            }

            19 -> {
                val components = (first as d3).b as JavaComponents
                // Looks up the built-in class by the target's fully qualified name and returns its
                // default type.
                return components.module.builtIns
                    .builtInClassByFqName((second as QualifiedTarget).fqName).defaultType()
            }

            // Forwards the event to the captured callback and ignores what the callback returns.
            20 -> {
                ((first as androidx.fragment.app.h_2).f as (EventData) -> Any?).invoke(second as EventData)
                return Unit
            }

            21 -> {
                (first as View.OnClickListener).onClick(second as View)
                return Unit
            }

            22 -> {
                // The rule's result is cast to Boolean, so a non-Boolean value throws
                // ClassCastException.
                return (first as RuleOwner).rule.evaluate(second as EvaluationInput) as Boolean
            }

            23 -> {
                val annotations = (second as AnnotatedDeclaration).annotations
                val context = first as d3
                val components = context.b as JavaComponents
                // Forces the context's lazy qualifier defaults, then resolves them against the
                // annotations of the declaration in second.
                val defaults = (context.f as Lazy<*>).value as QualifierDefaults
                return components.qualifierResolver.resolveDefaults(defaults, annotations)
            }

            24 -> {
                val context = first as d3
                val components = context.b as JavaComponents
                val defaults = (context.f as Lazy<*>).value as QualifierDefaults
                // Matches branch 23, except that second is already the annotation set and not a
                // declaration that holds one.
                return components.qualifierResolver.resolveDefaults(defaults, second as AnnotationSet)
            }

            25 -> {
                // Wraps the type parameter element in a lazy type parameter tied to the resolver's
                // context.
                return LazyTypeParameter((first as ContextualResolver).context, second as TypeParameterElement)
            }

            26 -> {
                val pair = (first as TypeDeserializerOwner).context
                // Loads the type annotations of the proto, resolving names through the owner
                // context's name table.
                return (pair.components as DeserializationComponents).annotationLoader
                    .loadTypeAnnotations(second as TypeProto, pair.nameResolver as NameTable)
            }

            else -> {
                val classFinder = ((first as d3).b as JavaComponents).classFinder
                // Asks the class finder for the class names it knows in the package's fully
                // qualified name.
                return classFinder.knownClassNamesInPackage((second as LazyJavaPackage).packageInfo.fqName)
            }
        }
    }
}
