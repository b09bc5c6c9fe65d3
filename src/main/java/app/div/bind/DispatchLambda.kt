/*
 * Packs many small one-argument callbacks into one function class: the integer kind fixed at
 * construction selects which branch of invoke runs, and the two stored values, owner and context,
 * are cast to whatever that branch needs. Secondary constructors fix the kind for tab scroll
 * locking, tab selection, variable forwarding, preload URL actions and array variable edits, while
 * every other kind is built through the primary constructor with an explicit number. The branches
 * cover Div view binding (tabs, text inputs, images, visibility-driven lists, variables), settling
 * futures and draining channels, and resolving classes for Java and Kotlin reflection scopes.
 * Every cast on arg, owner and context is unchecked, so a kind paired with the wrong values fails
 * with ClassCastException when invoked, not when constructed.
 */
package app.div.bind

import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.c4_2
import annotated.AnnotatedElement
import async.DeferredResult
import builtins.BuiltinNames
import builtins.BuiltinTypes
import bundle.FieldBundle
import callbacks.UndeliveredHandler
import channels.BufferedQueue
import channels.ClosedMarker
import classkind.KotlinClassKind
import com.adcolony.sdk.d3
import com.adcolony.sdk.q2_2
import com.yandex.mobile.ads.R
import deserialization.DeserializationComponents
import deserializedclass.DeserializedClass
import deserializedclass.DeserializedClassLambda
import deserializedclass.LazyAnnotations
import descriptor.ClassDescriptor
import descriptor.SourceElement
import descriptorimpl.AccessorFunction
import descriptorimpl.EnumEntryClass
import descriptorutils.DescriptorUtils
import dispatch.HandlerDispatcher
import divcore.Div2View
import divcore.ImageLoadCallback
import divimage.LoadableImageView
import divmodel.ContainerDiv
import divmodel.Div
import divmodel.DivStateItem
import divmodel.DivTabs
import divmodel.DivUrlAction
import divmodel.DivVisibility
import divmodel.KeyboardType
import divstate.TriggerState
import divstate.VisibilityAwareAdapter
import divwidget.DivInputView
import divwidget.DivTabsLayout
import divwidget.DivWidgetView
import errors.ErrorReporter
import expressions.ExpressionHolder
import expressions.ExpressionResolver
import futures.Completer
import http.ConnectionState
import imagepreview.ImagePreviewView
import images.BitmapImage
import images.DrawableImage
import images.LoadedImage
import inject.LazyProvider
import inputtext.InputTextState
import java.io.IOException
import java.util.concurrent.CancellationException
import javaannotations.LazyAnnotationsResolver
import javaresolve.JavaResolverComponents
import javascope.ClassLookupFound
import javascope.ClassLookupNotFound
import javascope.ClassLookupRequest
import javascope.ClassLookupSynthetic
import javascope.JavaClassDescriptor
import javascope.JavaClassMemberScope
import javascope.JavaPackageScope
import javascope.JavaScopeComputation
import javascope.JavaTypeElement
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lookup.ClassLookupResult
import metadata.JvmMetadataVersion
import names.ClassId
import names.Name
import observers.ValueObserver
import org.json.JSONArray
import preload.PreloadController
import protobuf.EnumEntryProto
import qualifiers.AnnotationArguments
import qualifiers.QualifierApplicability
import reflectclass.ReflectKotlinClassFactory
import reflectjava.JavaFieldElement
import reflectjava.ReflectClassIds
import reflectjava.ReflectJavaClass
import reflectkotlin.ReflectKotlinClass
import reflectutil.ClassLoading
import results.TaggedValue
import statements.RawJsonsStatement
import statements.StatementOption
import storage.LazyValue
import synthetic.SyntheticPartsProvider
import typeenhance.EnhancementInfo
import typeenhance.QualifierContext
import typeenhance.TypeComponent
import typeenhance.TypeQualifiers
import types.SimpleTypeNode
import variables.ArrayVariable
import variables.Variable
import viewcompat.AccessibilityTagProperty
import viewpager.TabsViewPager

/**
 * Holds the branch selector and two captured values, and declares arity 1 to Lambda because each
 * branch reads exactly one argument.
 */
class DispatchLambda(val kind: Int, val owner: Any?, val context: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 1: owner is the layout whose pager is moved, and context is the binder that records the
     * selected tab.
     */
    constructor(binder: DivTabsBinder, layout: DivTabsLayout) : this(1, layout, binder)

    /**
     * Kind 7: owner holds the map of names already known, and context is the callback that
     * receives variables whose names are not in it.
     */
    constructor(variables: c4_2, callback: (Any?) -> Any?) : this(7, variables, callback)

    /**
     * Kind 0: owner is the layout, and context is the DivTabs whose item count decides how many
     * pages get locked.
     */
    constructor(layout: DivTabsLayout, binder: DivTabsBinder, div: DivTabs) : this(0, layout, div)

    /**
     * Kind 20: owner is the preload controller, and context is the resolver used to evaluate
     * action URLs.
     */
    constructor(
        controller: PreloadController,
        divView: Div2View,
        resolver: ExpressionResolver,
        view: DivWidgetView,
    ) : this(20, controller, resolver)

    /**
     * Kind 24: owner is the view that receives error reports, and context is the transform applied
     * to the array value.
     */
    constructor(divView: Div2View, transform: (Any?) -> Any?) : this(24, divView, transform)

    /**
     * Dispatches on kind; 0 through 26 have their own branches, and any other value, negative ones
     * included, runs the class-lookup branch in else.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val isEnabled = arg as Boolean
                val layout = (owner as DivTabsLayout).divTabsAdapter
                if (layout != null) {
                    val pagesCount = (context as DivTabs).items.size
                    // An empty set leaves every page scrollable, while disabling locks every index
                    // from 0 to item count minus 1, e.g. 3 items give {0, 1, 2}. With zero items
                    // the range is empty, so nothing is locked in either case.
                    val disabledPages = if (isEnabled) {
                        // Enable view pager scroll.
                        LinkedHashSet<Int>()
                    } else {
                        // Disable view pager scroll.
                        (0..pagesCount - 1).toSet()
                    }
                    layout.tabsPager.setDisabledScrollPages(disabledPages)
                }
                return Unit
            }
            1 -> {
                val offset = arg as Number
                val selectedTabIndex = offset.toLong()
                (context as DivTabsBinder).selectedTab = selectedTabIndex
                // The binder's selectedTab is written before these early returns, so it changes
                // even when no adapter or pager holder exists yet.
                val layout = (owner as DivTabsLayout).divTabsAdapter ?: return Unit
                val holder = layout.pagerHolder ?: return Unit
                // Clamp the long index into the int range.
                val high = selectedTabIndex shr 31
                // Shifting right by 31 leaves 0 or -1 only when the value fits in a signed 32-bit
                // int. For example, 5000000000 shifts to 2 and clamps to Int.MAX_VALUE, while -3
                // shifts to -1 and converts directly.
                val tabIndex = if (high != 0L && high != -1L) {
                    if (selectedTabIndex > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    selectedTabIndex.toInt()
                }
                val pager = holder.pager as TabsViewPager
                // The pager only moves when its current item differs, so selecting the tab already
                // shown starts no smooth-scroll animation.
                if (pager.currentItem != tabIndex) {
                    pager.setCurrentItem(tabIndex, true)
                }
                return Unit
            }
            2 -> {
                val it = arg as Name
                val visitor = owner as FieldBundle
                // Looks up the enum entry proto by name in the map held as the bundle's second
                // field; an unknown name returns null instead of a descriptor.
                val delegate = (visitor.second as LinkedHashMap<*, *>)[it] as EnumEntryProto?
                return if (delegate != null) {
                    val interpreter = context as DeserializedClass
                    // The entry descriptor takes the bundle's fourth field as its lazy value, and
                    // its annotations are read from the proto through DeserializedClassLambda kind
                    // 0.
                    EnumEntryClass.create(
                        (interpreter.context.components as DeserializationComponents).storageManager,
                        interpreter,
                        it,
                        visitor.fourth as LazyValue,
                        LazyAnnotations(
                            (interpreter.context.components as DeserializationComponents).storageManager,
                            DeserializedClassLambda(0, interpreter, delegate),
                        ),
                        SourceElement.NONE,
                    )
                } else {
                    null
                }
            }
            3 -> {
                val index = (arg as Number).toInt()
                // Resolution order: qualifiers recorded for this index in the enhancement info,
                // then the defaults array in context if the index is in range, and
                // TypeQualifiers.NONE otherwise. For example, index 2 with no info entry and a
                // two-element defaults array returns NONE.
                val info = owner as EnhancementInfo?
                if (info != null) {
                    val tabItem = info.qualifiersByIndex[index]
                    if (tabItem != null) {
                        return tabItem
                    }
                }
                // A negative index, or a null info with an out-of-range index, skips the array and
                // ends at NONE.
                if (index >= 0) {
                    val defaults = context as Array<*>
                    if (index <= defaults.size - 1) {
                        return defaults[index]
                    }
                }
                return TypeQualifiers.NONE
            }
            4 -> {
                val typeSystemContext = context as TypeComponent
                val mode = owner as QualifierContext
                val element = arg as AnnotatedElement
                // For a JavaTypeElement, either a forced-flexible element or a
                // type-parameter-bounds context returns true at once, before the type is examined.
                val isCapturedType = element is JavaTypeElement
                if (isCapturedType) {
                    if ((element as JavaTypeElement).forcedFlexible) return true
                    if (mode.applicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) return true
                }
                val type = typeSystemContext.type
                // Otherwise the result is true only when the classifier is a primitive type and
                // the element carries the target annotation with TYPE among its argument names. A
                // missing type, classifier or annotation gives false.
                if (type != null) {
                    val classifier = (type as SimpleTypeNode).typeConstructor().classifier()
                    if (classifier != null && BuiltinTypes.primitiveTypeOf(classifier) != null) {
                        val annotationOnType = AnnotationArguments.findAnnotation(element, BuiltinNames.targetAnnotation)
                        if (annotationOnType != null) {
                            for (argumentName in AnnotationArguments.argumentNames(annotationOnType, false)) {
                                if (argumentName == "TYPE") {
                                    return true
                                }
                            }
                        }
                    }
                }
                return false
            }
            5 -> {
                val it = arg as IOException
                // The context's B call runs while the connection state's monitor is held, so it is
                // serialized with any other code that locks the same object.
                synchronized(owner as ConnectionState) {
                    (context as q2_2).B()
                }
                return Unit
            }
            6 -> {
                val newValue = (arg as Variable).value()
                val math = owner as Ref.ObjectRef<Any?>
                // The observer fires only when the new value differs by equals from the cached
                // one, and the cache in the ObjectRef is updated before the call. Repeating the
                // same value therefore produces no notification.
                if (math.element != newValue) {
                    math.element = newValue
                    (context as ValueObserver).onChanged(newValue)
                }
                return Unit
            }
            7 -> {
                val invocation = arg as Variable
                // The variable goes to the callback only when the owner's map has no non-null
                // entry under the variable's name.
                if (((owner as c4_2).c as LinkedHashMap<*, *>)[invocation.name()] == null) {
                    (context as (Any?) -> Any?).invoke(invocation)
                }
                return Unit
            }
            8 -> {
                val error = arg as Throwable
                (owner as androidx.work.n_2).invoke(error)
                // The throwable reaches owner first, and only then is the queue in the bundle's
                // fourth field closed with that same error.
                val compute = context as FieldBundle
                (compute.fourth as BufferedQueue).close(false, error)
                // Hand every element still queued to the undelivered handler.
                do {
                    // A ClosedMarker is mapped to null, so draining stops at the first marker as
                    // well as when poll itself returns null.
                    val message = (compute.fourth as BufferedQueue).poll().takeUnless { it is ClosedMarker }
                    if (message != null) {
                        UndeliveredHandler.onUndelivered.invoke(message, error)
                    }
                } while (message != null)
                return Unit
            }
            9 -> {
                val cause = arg as Throwable?
                val completer = owner as Completer
                // Settles the completer from the deferred's outcome: a null cause delivers the
                // completed value, a CancellationException cancels the future with interruption
                // allowed, and any other cause fails it.
                when {
                    cause == null -> {
                        val result = (context as DeferredResult).completedValue()
                        // settled is set even when no future is attached. The label, future and
                        // cancel hook are cleared only when the delegate accepts the transition,
                        // so a future that was already completed keeps them.
                        completer.settled = true
                        val future = completer.future
                        if (future != null && future.delegate.setResult(result)) {
                            completer.label = null
                            completer.future = null
                            completer.cancelHook = null
                        }
                    }
                    cause is CancellationException -> {
                        completer.settled = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.label = null
                            completer.future = null
                            completer.cancelHook = null
                        }
                    }
                    else -> {
                        completer.settled = true
                        val future = completer.future
                        if (future != null && future.delegate.setFailure(cause)) {
                            completer.label = null
                            completer.future = null
                            completer.cancelHook = null
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val error = arg as Throwable
                (owner as HandlerDispatcher).handler.removeCallbacks(context as androidx.work.p_2)
                return Unit
            }
            11 -> {
                val statements = arg as MutableList<Any?>
                val rawJsons = context as List<String>
                // Appends one raw-JSON statement built from the captured string list with the
                // default option, at the end of the caller's statement list.
                statements.add(RawJsonsStatement(rawJsons, StatementOption.DEFAULT))
                return Unit
            }
            12 -> {
                val div = arg as Div
                // Only container divs push their evaluated tracked value onto the deque in owner,
                // but every div returns true, whether it is a container or not.
                if (div is ContainerDiv) {
                    val value = div.value.trackedExpression.evaluate(context as ExpressionResolver)
                    val view = owner as ArrayDeque<Any?>
                    view.addLast(value)
                }
                return true
            }
            13 -> {
                val it = arg as LoadedImage
                (owner as ImageLoadCallback).invoke(it)
                (context as LoadableImageView).setTag(R.id.bitmap_load_references_tag, null)
                return Unit
            }
            14 -> {
                val description = arg as String
                // Builds an accessibility tag property keyed by the state-description tag id for
                // CharSequence values, then stores the description on the context view.
                AccessibilityTagProperty(
                    com.inmobi.ads.R.id.tag_state_description,
                    CharSequence::class.java,
                    64,
                    30,
                    2,
                ).set(context as View, description)
                return Unit
            }
            15 -> {
                val type = arg as KeyboardType
                // Keyboard types map by ordinal, so the order of KeyboardType constants must match
                // these branches; e.g. ordinal 3 gives the signed decimal number class. An ordinal
                // above 6 throws.
                val inputType = when (type.ordinal) {
                    0 -> InputType.TYPE_CLASS_TEXT
                    1 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    2 -> InputType.TYPE_CLASS_PHONE
                    3 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    4 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    5 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                    6 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    else -> throw NoWhenBranchMatchedException()
                }
                val editText = context as DivInputView
                editText.setInputType(inputType)
                // Horizontal scrolling stays on for every type except multi-line text, which
                // leaves the multi-line input free to wrap its lines.
                editText.setHorizontallyScrolling(type != KeyboardType.MULTI_LINE_TEXT)
                return Unit
            }
            16 -> {
                val value = arg as InputTextState?
                (owner as Ref.ObjectRef<Any?>).element = value
                // The ref takes the new state even when it is null, but only a non-null state
                // rewrites the text and the cursor. setSelection comes after setText so the
                // position applies to the new text.
                if (value != null) {
                    val text = value.text()
                    val editText = context as DivInputView
                    editText.setText(text)
                    editText.setSelection(value.cursorPosition)
                }
                return Unit
            }
            17 -> {
                val value = arg as String
                val name = (owner as Ref.ObjectRef<Any?>).element
                // Writes the input text to the variable named in the ref; while the ref holds
                // null, the text is dropped.
                if (name != null) {
                    (context as Div2View).setVariable(name as String, value)
                }
                return Unit
            }
            18 -> {
                (arg as Number).toLong()
                val triggers = (owner as TriggerState).triggers
                // Adds every value from a fresh snapshot of the expression holder to the trigger
                // collection.
                triggers.addAll((context as ExpressionHolder).snapshot().values())
                return Unit
            }
            19 -> {
                val it = arg as DivStateItem
                // Predicate that matches a state item whose id, evaluated with the captured
                // resolver, equals the captured string.
                return it.stateId.evaluate(owner as ExpressionResolver) == context as String
            }
            20 -> {
                val div = arg as DivUrlAction
                val source = (owner as PreloadController).handlerSource as com.adcolony.sdk.g_2
                val resolver = context as ExpressionResolver
                // The action's URL is evaluated with the captured resolver; an action without a
                // URL ends the call with Unit.
                val url = div.url?.evaluate(resolver) as Uri?
                if (url != null && (source.d as LazyProvider).get() != null) {
                    throw ClassCastException()
                }
                return Unit
            }
            21 -> {
                val it = arg as LoadedImage?
                if (it != null) {
                    val imageView = context as ImageView
                    imageView.visibility = View.VISIBLE
                    // A null image leaves the image view untouched, yet the preview view in owner
                    // is still made visible. Image types other than drawable or bitmap are
                    // ignored.
                    when (it) {
                        is DrawableImage -> imageView.setImageDrawable(it.drawable)
                        is BitmapImage -> imageView.setImageBitmap(it.bitmap)
                    }
                }
                (owner as ImagePreviewView).visibility = View.VISIBLE
                return Unit
            }
            22 -> {
                val it = arg as DivVisibility
                val list = owner as VisibilityAwareAdapter
                val lastVisibilities = list.visibilityMap
                val last = context as IndexedValue<*>
                val key = last.value
                // A key never recorded counts as not visible, so its first update that is not GONE
                // inserts the row.
                val currentlyVisible = (lastVisibilities[key] as Boolean?) ?: false
                val newlyVisible = it != DivVisibility.GONE
                val visibleRows = list.visibleItems
                when {
                    !currentlyVisible && newlyVisible -> {
                        // The row goes before the first visible row with a larger source index,
                        // which keeps visible rows in source order. For example, visible indices
                        // [0, 4] and row 2 insert at position 1, and with no larger index the row
                        // is appended.
                        var insertionIndex = visibleRows.indexOfFirst { insertionRow ->
                            (insertionRow as IndexedValue<*>).index > last.index
                        }
                        if (insertionIndex == -1) insertionIndex = visibleRows.size
                        visibleRows.add(insertionIndex, last)
                        list.notifyInsertedAt(insertionIndex)
                    }
                    // Removal finds the row by equality and relies on the row being in the list
                    // whenever the map records it as visible.
                    currentlyVisible && !newlyVisible -> {
                        val indexToRemove = visibleRows.indexOf(last)
                        visibleRows.removeAt(indexToRemove)
                        list.notifyRemovedAt(indexToRemove)
                    }
                }
                // The new state is stored in every case, including updates where visibility did
                // not change.
                lastVisibilities.put(key, newlyVisible)
                return Unit
            }
            23 -> {
                val list = arg as MutableList<Any?>
                // Inserts context at the position held in owner; the index must lie within 0 to
                // the list size, or add throws.
                list.add(owner as Int, context)
                return Unit
            }
            24 -> {
                val it = arg as Variable
                val divView = owner as Div2View
                // A variable that is not an ArrayVariable, or one whose value is not a JSONArray,
                // is reported against the div view and left unchanged. Otherwise the transform's
                // result replaces the value.
                if (it !is ArrayVariable) {
                    ErrorReporter.report(divView.view, IllegalArgumentException("Action requires array variable"))
                } else {
                    val firstValue = it.value() as? JSONArray
                    if (firstValue == null) {
                        ErrorReporter.report(divView.view, IllegalArgumentException("Invalid variable value"))
                    } else {
                        val nextValue = (context as (Any?) -> Any?).invoke(firstValue) as JSONArray
                        it.set(nextValue)
                    }
                }
                // The variable itself is returned on every path, including both error paths.
                return it
            }
            25 -> {
                val name = arg as Name
                val collection = owner as AccessorFunction
                // If the accessor's own name matches, the list holds only that accessor. Otherwise
                // supertype functions come first in the returned list, followed by declared ones.
                return if (collection.name == name) {
                    listOf(collection)
                } else {
                    val scope = context as JavaClassMemberScope
                    val declared = JavaClassMemberScope.collectDeclaredFunctions(scope, name)
                    JavaClassMemberScope.collectSupertypeFunctions(scope, name) + declared
                }
            }
            26 -> {
                val name = arg as Name
                val scope = owner as JavaClassMemberScope
                // Three sources are checked in order: nested Java classes, generated synthetic
                // classes, then enum entries. The first name set that contains the name decides,
                // and the later ones are never consulted, even if the earlier lookup finds
                // nothing.
                val contains = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
                val resolverContext = context as d3
                val ownerDescriptor = scope.ownerDescriptor
                var result: Any? = null
                if (contains) {
                    val components = resolverContext.b as JavaResolverComponents
                    // The owner descriptor must have a class id; a null id throws here.
                    val classId = DescriptorUtils.classIdOf(ownerDescriptor)!!
                    val nestedId = classId.nested(name)
                    val finder = components.javaClassFinder
                    val packageFqName = nestedId.packageFqName()
                    // Nested names become binary names for loading. For example, package a.b with
                    // relative name Outer.Inner loads a.b.Outer$Inner, and in the root package the
                    // prefix and dot are dropped.
                    val relativeName = nestedId.relativeClassName().asString().replace('.', '$')
                    val fullName = if (!packageFqName.isRoot()) packageFqName.asString() + "." + relativeName else relativeName
                    val loaded = ClassLoading.tryLoadClass(finder.classLoader as ClassLoader, fullName)
                    val javaClass = if (loaded != null) ReflectJavaClass(loaded) else null
                    if (javaClass != null) {
                        result = JavaClassDescriptor(resolverContext, ownerDescriptor, javaClass, null)
                    }
                } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val generated = buildList<Any?> {
                        ((resolverContext.b as JavaResolverComponents).syntheticPartsProvider as SyntheticPartsProvider)
                            .generateNestedClasses(resolverContext, ownerDescriptor, name, this)
                    }
                    // Zero generated classes leave the result null; two or more classes with the
                    // same name are an error.
                    when (generated.size) {
                        0 -> {}
                        1 -> result = generated.single() as ClassDescriptor
                        else -> throw IllegalStateException("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val field = (scope.enumEntries.invoke() as Map<*, *>)[name] as JavaFieldElement?
                    if (field != null) {
                        val storageManager = (resolverContext.b as JavaResolverComponents).storageManager
                        // The enum entry's lazy value is backed by JavaScopeComputation kind 2
                        // over this scope, and annotations and source come from the field.
                        val lazyValue = LazyValue(storageManager, JavaScopeComputation(scope, 2), 0)
                        val components = resolverContext.b as JavaResolverComponents
                        val annotations = LazyAnnotationsResolver.resolve(resolverContext, field)
                        val source = components.sourceElementFactory.source(field)
                        result = EnumEntryClass.create(
                            components.storageManager,
                            scope.ownerDescriptor,
                            name,
                            lazyValue,
                            annotations,
                            source,
                        )
                    }
                }
                return result
            }
            else -> {
                val request = arg as ClassLookupRequest
                val packageScope = owner as JavaPackageScope
                // The class id joins the package fragment's name with the requested simple name.
                val classId = ClassId(packageScope.packageFragment.fqName, request.name)
                val resolverContext = context as d3
                val ownContext = packageScope.resolverContext
                val components = resolverContext.b as JavaResolverComponents
                var javaClass = request.javaClass
                val found: TaggedValue?
                if (javaClass != null) {
                    (ownContext.b as JavaResolverComponents).descriptorResolver.components().configuration
                    // With a Java class in the request, the Kotlin class is loaded by that class's
                    // qualified name through the Kotlin finder's class loader. Without one, the
                    // finder's m is queried by class id with the default metadata version.
                    val finder = components.kotlinClassFinder
                    val loaded = ClassLoading.tryLoadClass(finder.c as ClassLoader, javaClass.fqName().asString())
                    found = if (loaded != null) {
                        val kotlinClass = ReflectKotlinClassFactory.create(loaded)
                        if (kotlinClass != null) TaggedValue(kotlinClass, 28) else null
                    } else {
                        null
                    }
                } else {
                    (ownContext.b as JavaResolverComponents).descriptorResolver.components().configuration
                    found = components.kotlinClassFinder.m(classId, JvmMetadataVersion.DEFAULT)
                }
                val kotlinClass = found?.value as ReflectKotlinClass?
                val kotlinClassId = if (kotlinClass != null) ReflectClassIds.classIdOf(kotlinClass.klass) else null
                var result: Any? = null
                // Kotlin metadata is used only when no Kotlin class id was found, or when the
                // class is top-level and not local. A nested or local Kotlin class skips every
                // lookup, and the call returns null.
                if (kotlinClassId == null || kotlinClassId.relativeName.parent().isRoot() && !kotlinClassId.isLocal) {
                    var lookup: ClassLookupResult = ClassLookupNotFound
                    if (kotlinClass != null) {
                        // A CLASS header is deserialized into a descriptor. Any other header kind
                        // marks the lookup synthetic, which returns null with no Java fallback.
                        if (kotlinClass.header.kind == KotlinClassKind.CLASS) {
                            val descriptorResolver = (ownContext.b as JavaResolverComponents).descriptorResolver
                            val classData = descriptorResolver.readClassData(kotlinClass)
                            // Missing class data or a null deserialization result leaves the
                            // lookup not found, and the Java fallback below then runs.
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                val deserializationComponents = descriptorResolver.components()
                                val ownClassId = ReflectClassIds.classIdOf(kotlinClass.klass)
                                deserializationComponents.classDeserializer.deserializeClass(ownClassId, classData)
                            }
                            if (descriptor != null) {
                                lookup = ClassLookupFound(descriptor)
                            }
                        } else {
                            lookup = ClassLookupSynthetic
                        }
                    }
                    when (lookup) {
                        is ClassLookupFound -> result = lookup.descriptor
                        is ClassLookupSynthetic -> {}
                        is ClassLookupNotFound -> {
                            // When the request carried no Java class, one is loaded by binary
                            // name, converted the same way as in the nested-class branch.
                            if (javaClass == null) {
                                val finder = components.javaClassFinder
                                val packageFqName = classId.packageFqName()
                                val relativeName = classId.relativeClassName().asString().replace('.', '$')
                                val fullName = if (!packageFqName.isRoot()) packageFqName.asString() + "." + relativeName else relativeName
                                val loaded = ClassLoading.tryLoadClass(finder.classLoader as ClassLoader, fullName)
                                javaClass = if (loaded != null) ReflectJavaClass(loaded) else null
                            }
                            val lookupClass = javaClass
                            if (lookupClass != null) {
                                val classFqName = lookupClass.fqName()
                                if (classFqName != null && !classFqName.isRoot()) {
                                    val fragment = packageScope.packageFragment
                                    // A Java descriptor is built only when the class's parent name
                                    // equals this package fragment. Classes from other packages
                                    // and names at the root return null.
                                    if (classFqName.parent() == fragment.fqName) {
                                        result = JavaClassDescriptor(resolverContext, fragment, lookupClass, null)
                                    }
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return result
            }
        }
    }
}
