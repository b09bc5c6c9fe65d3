/*
 * Combines many unrelated roles in one class whose three untyped fields c, d and b are filled by
 * the chosen constructor and then cast by that role's methods: a trimmed line reader, a
 * work-constraint tracker over seven controllers, reflective public-method calls on SSL sockets,
 * rewindable image header reads, a multipart body builder, a stats counter that posts to the main
 * Looper, media extractor selection, media-session setters, layout measuring, Java-to-Kotlin type
 * translation, per-tag state caching and call-listener dispatch. Some roles need a call order:
 * hasNext fills the line that next returns, init sets the input and extractor that later calls
 * reuse, and c must add a part before r builds the body.
 */
package android.support.v4.media.session

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.session.MediaSession
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleRegistry

import animated.AnimatedDrawable

import annotations.Annotations
import annotations.CompositeAnnotations
import annotations.EmptyAnnotations

import androidx.collection.ArrayMap

import bitmap.BitmapResource
import bitmap.BufferedStream
import bitmap.ImageReader

import builtins.BuiltinNames
import builtins.ReflectionTypes

import bytes.ByteString

import calls.CallImpl
import calls.CloseTask
import calls.ListenerTask
import calls.Progress
import calls.ReadyTask
import calls.StreamListener

import cards.CardTag

import casing.Casing

import collect.Lists

import com.adcolony.sdk.b1_2
import com.adcolony.sdk.d3
import com.adcolony.sdk.g1_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.jirbo.adcolony.AdColonyAdapter

import constraints.ConstraintController
import constraints.DirectController
import constraints.IndexedController
import constraints.SimpleController

import core.BoundEraser
import core.Json
import core.RootStateCache
import core.TrackerSet

import counters.Counter

import com.google.android.exoplayer2.upstream.DataReader

import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptorWithParameters

import engine.BitmapTranscoder
import engine.Resource

import errors.ErrorKind
import errors.ErrorTypes

import extractor.Extractor
import extractor.ExtractorInput
import extractor.ExtractorsFactory

import formatting.Messages

import header.HeaderParsers

import http.BodyFactory
import http.DetailsBuilder
import http.MediaType
import http.MultipartBody
import http.Part

import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.UUID

import javamodel.JavaType

import javatypes.ArgumentThunk
import javatypes.JavaTypeAttributes
import javatypes.RawType
import javatypes.SpecialNames

import javax.net.ssl.SSLSocket

import jvmtypes.JvmPrimitiveType

import layout.Measurer

import lazyjava.Components
import lazyjava.LazyAnnotations
import lazyjava.TypeParameterResolver

import lazyvalues.LazyValue

import listeners.ChangeListener

import logging.AdLogger

import lookup.LookupLocation

import mapping.ClassMapper
import mapping.ClassMapping

import measure.Measure

import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.FileTypes

import mediation.InitListener

import messages.MessageProducer

import names.ClassId
import names.FqName
import names.Name

import naming.DescriptorNames

import notifier.StatsNotifier

import nullability.NullabilityNames

import options.Options

import playback.ByteStrings
import playback.ExtractorOutput
import playback.ParserException

import pool.ArrayPool
import pool.BitmapPool

import ranges.IndexRange

import reflectmodel.ReflectArrayType
import reflectmodel.ReflectClass
import reflectmodel.ReflectClassifierType
import reflectmodel.ReflectPrimitiveType
import reflectmodel.ReflectTypeParameter
import reflectmodel.ReflectWildcardType

import registry.ListenerRegistry

import resolve.DescriptorUtils

import rewind.InputStreamRewinder

import rpc.Metadata
import rpc.MethodType
import rpc.Status
import rpc.StatusCode

import scopes.MemberScope

import shape.RoundedHost

import shared.Builders
import shared.Common

import sqlcache.CachedDatabase
import sqlcache.StatementCache

import states.StoredState

import stats.StatsHolder

import stores.StateStore

import tasks.TaskExecutor

import text.Strings

import tracing.Tag
import tracing.Trace

import tracking.LevelTracker
import tracking.StateTracker

import transcode.AnimatedDrawableTranscoder
import transcode.ResourceTranscoder

import types.AttributeFactory
import types.KotlinType
import types.LazyType
import types.ProjectionImpl
import types.SimpleType
import types.StarProjections
import types.TypeFactory
import types.TypeProjection
import types.UnwrappedType

import com.bumptech.glide.util.Preconditions

import widgets.ContainerWidget
import widgets.Widget

import workconstraints.ConstraintsCallback
import workconstraints.Tags

/**
 * Every method casts c, d and b to the types its own role expects, so it works only on an instance
 * built by that role's constructor; on an instance built for another role the cast throws.
 */
class s_2 : ActionBarDrawerToggle.Delegate, StreamListener, ImageReader, ResourceTranscoder, InitListener, TaskExecutor {

    /**
     * Role-dependent slot, for example the BufferedReader for the line reader, the
     * ConstraintsCallback for constraints, the InputStreamRewinder for image reads, the boundary
     * ByteString for multipart and the StatsHolder for the counter.
     */
    @JvmField
    var c: Any? = null

    /**
     * Role-dependent slot, for example the pending-line queue, the seven-controller array, the
     * ArrayPool, the multipart MediaType, the StatsNotifier or the chosen Extractor, which stays
     * null until init picks one.
     */
    @JvmField
    var d: Any? = null

    /**
     * Role-dependent slot that several roles use as a lock or a cache: the private constraint
     * lock, the look-ahead line of the reader, the multipart part list, the main-Looper Handler,
     * the per-tag ArrayMap that is also its own monitor, and the current ExtractorInput.
     */
    @JvmField
    var b: Any? = null

    /**
     * Leaves c, d and b null, so any method that casts one of them to a non-null type fails until
     * the field is assigned from outside.
     */
    constructor()

    /**
     * Line reader state: d holds lines to hand out before reading, c is the reader, and b caches
     * the next line until next() consumes it.
     */
    constructor(pending: ArrayDeque<String>?, reader: BufferedReader?) {
        d = pending
        c = reader
    }

    /**
     * Constraint tracking state: c is the callback, d the fixed array of seven controllers, and b
     * a private lock object used by M, replace, reset and areAllConstraintsMet.
     */
    constructor(trackers: TrackerSet, callback: ConstraintsCallback?) {
        // Four of the seven controllers share sharedTracker. The order of the array, not the index
        // passed to IndexedController, decides which controller areAllConstraintsMet reports
        // first: the one built with index 4 sits third.
        val stateTracker = trackers.stateTracker as StateTracker?
        val stateController = IndexedController(stateTracker, 0)
        val levelTracker = trackers.levelTracker as LevelTracker?
        val levelController = IndexedController(levelTracker, 1)
        val extraTracker = trackers.extraTracker as StateTracker?
        val extraController = IndexedController(extraTracker, 4)
        val sharedTracker = trackers.sharedTracker as StateTracker?
        val sharedController = IndexedController(sharedTracker, 2)
        val sharedIndexedController = IndexedController(sharedTracker, 3)
        val directController = DirectController(sharedTracker)
        val controllers = arrayOf<ConstraintController>(
            stateController,
            levelController,
            extraController,
            sharedController,
            sharedIndexedController,
            directController,
            SimpleController(sharedTracker)
        )
        c = callback
        d = controllers
        // A fresh object that nothing outside this instance can reach, so M, replace, reset and
        // areAllConstraintsMet contend only with each other and not with code that locks the
        // callback or the array.
        b = Any()
    }

    constructor(argumentRange: IndexRange, methods: Array<Method>?, method: Method?) {
        c = argumentRange
        d = methods
        b = method
    }

    /**
     * Keeps the descriptor in c and its argument list in d; b may hold another s_2, so instances
     * can form a chain through b that ends where b is null.
     */
    constructor(classifierDescriptor: ClassifierDescriptorWithParameters, arguments: List<*>, parent: s_2?) {
        c = classifierDescriptor
        d = arguments
        b = parent
    }

    /**
     * The ArrayPool and the parser list are required, and a null for either throws at once; the
     * stream is not checked here. The stream is wrapped in an InputStreamRewinder that shares the
     * pool, and f, k, o and q all read through its buffered stream.
     */
    constructor(arrayPool: ArrayPool?, stream: InputStream?, parsers: ArrayList<*>?) {
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        d = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        b = parsers
        c = InputStreamRewinder(stream, arrayPool)
    }

    constructor(kind: Int) {
        // Kind 8 prepares a multipart builder for c, V and r. Every other value, 0 included,
        // prepares the counter used by N, with a Handler on the main Looper for its notifications.
        when (kind) {
            8 -> {
                // A random UUID, 36 characters in its string form, gives each builder its own
                // boundary text.
                val boundary = UUID.randomUUID().toString()
                c = ByteStrings.encodeUtf8(boundary)
                d = MultipartBody.DEFAULT_TYPE
                b = ArrayList<Part>()
            }
            else -> {
                c = StatsHolder(7)
                d = StatsNotifier(this@s_2, 1)
                b = Handler(Looper.getMainLooper())
            }
        }
    }

    /**
     * The Boolean is not stored. It only tells this overload apart from the one below, which takes
     * the same three values in the order b, c, d.
     */
    constructor(marker: Boolean, cValue: Any?, dValue: Any?, bValue: Any?) {
        c = cValue
        d = dValue
        b = bValue
    }

    constructor(bValue: Any?, cValue: Any?, dValue: Any?) {
        b = bValue
        c = cValue
        d = dValue
    }

    /**
     * Looks up the public method named d with parameter types b on type or, when type is not
     * public, on its nearest public superclass. A non-null c acts as a required return type: with
     * c = String::class.java, a method returning Object is rejected because String is not
     * assignable from Object, and null is returned. A null c accepts any return type.
     */
    fun getMethod(type: Class<*>): Method? {
        var method =
            getPublicMethod(
                type, d as String?,
                b as Array<Class<*>>?
            )
        if (method != null) {
            val returnType = c as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                method = null
            }
        }
        return method
    }

    /**
     * Under the map's own monitor, a miss reads the saved root string for tag.id and parses it as
     * a Long, so "42" gives StoredState(42); a non-numeric string throws NumberFormatException. A
     * missing saved value stores null, and because getOrDefault still returns null for it, the
     * next call reads the saved map again.
     */
    fun C(tag: CardTag): StoredState? {
        val state: StoredState?
        synchronized(b as ArrayMap<CardTag, StoredState?>) {
            var current = (b as ArrayMap<CardTag, StoredState?>).getOrDefault(tag, null)
            if (current == null) {
                val cache = c as RootStateCache
                val cardId = tag.id
                val saved = (cache.rootStates as Map<*, *>)[cardId] as String?
                var created: StoredState? = null
                if (saved != null) {
                    val parsed = saved.toLong()
                    created = StoredState(parsed)
                }
                (b as ArrayMap<CardTag, StoredState?>).put(tag, created)
                current = created
            }
            state = current
        }
        return state
    }

    /**
     * Repeated calls don't consume anything until next() clears b, because a line already cached
     * in b is reported without reading. Queued lines from d come first and are handed out as they
     * are, untrimmed. Reader lines are trimmed of every char up to ' ' and blank ones are skipped:
     * for the lines "  " and then "\tabc ", b becomes "abc". At end of stream b stays null and
     * false is returned.
     */
    @Throws(IOException::class)
    fun hasNext(): Boolean {
        if (b as String? != null) {
            return true
        }

        val pending = d as ArrayDeque<String>
        if (!pending.isEmpty()) {
            val line = pending.poll()
            b = line
            return true
        }

        var line: String
        do {
            val raw: String? = (c as BufferedReader).readLine()
            b = raw
            if (raw == null) {
                return false
            }
            line = raw.trim { it <= ' ' }
            b = line
        } while (line.isEmpty())
        return true
    }

    /**
     * Creates a new ExtractorInput on every call and stores it in b first, so
     * getCurrentInputPosition follows the newest input. Once d holds an extractor, later calls
     * only swap the input and return, without sniffing and without calling init(output) again.
     * Otherwise the candidates are gathered and tried in order, and the first one that accepts the
     * input is kept in d and initialized with output.
     */
    @Throws(IOException::class)
    fun init(
        reader: DataReader,
        uri: Uri,
        headers: Map<String, List<String?>>,
        startPosition: Long,
        length: Long,
        output: ExtractorOutput
    ) {
        val input = ExtractorInput(reader, startPosition, length)
        b = input
        if (d as Extractor? != null) {
            return
        }
        val factory = c as ExtractorsFactory
        val extractors: Array<Extractor>
        // The candidate list is built while holding the factory's monitor, so builds from several
        // threads on the same factory run one at a time.
        synchronized(factory) {
            val order = ExtractorsFactory.FILE_TYPE_ORDER
            val list = ArrayList<Extractor>(16)
            // Only the first Content-Type value is used. The key is an exact map lookup, so a
            // header stored under another letter case is not found.
            val contentTypes = headers["Content-Type"]
            val mimeFileType = FileTypes.inferFileTypeFromMimeType(
                if (contentTypes != null && !contentTypes.isEmpty()) contentTypes[0] else null
            )
            // -1 means no file type could be inferred. The MIME type's extractors come first, then
            // the URI's if it differs, then the rest: with MIME 7 and URI 7, type 7 is added once,
            // followed by every one of the first 16 order entries that is not 7.
            if (mimeFileType != -1) {
                factory.addExtractors(mimeFileType, list)
            }
            val uriFileType = FileTypes.inferFileTypeFromUri(uri)
            if (uriFileType != -1 && uriFileType != mimeFileType) {
                factory.addExtractors(uriFileType, list)
            }
            // Reads exactly the first 16 entries of FILE_TYPE_ORDER; an array with fewer entries
            // throws ArrayIndexOutOfBoundsException here.
            for (i in 0..15) {
                val fileType = order[i]
                if (fileType != mimeFileType && fileType != uriFileType) {
                    factory.addExtractors(fileType, list)
                }
            }
            extractors = list.toTypedArray()
        }
        // A single candidate is taken without calling sniff.
        if (extractors.size == 1) {
            d = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        d = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // running out of input means this extractor does not match
                } finally {
                    // sniff may only peek. Unless it matched, the read position must still equal
                    // startPosition, or checkState throws. Resetting peekPosition to 0 makes the
                    // next candidate peek from the start again.
                    Assertions.checkState(d as Extractor? != null || input.position == startPosition)
                    input.peekPosition = 0
                }
            }
            // With no match, the message lists every candidate's simple class name separated by ",
            // ", as in (A, B, C). d stays null, so a later call tries all candidates again.
            if (d as Extractor? == null) {
                val builder = java.lang.StringBuilder("None of the available extractors (")
                val names = java.lang.StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.")
                    .toString()
                throw ParserException(message, null as Throwable?, false, 1)
            }
        }
        (d as Extractor).init(output)
    }

    /**
     * Resizes the RectF in d to the host view's current width and height, then rebuilds the Path
     * in c as a single clockwise rounded rectangle. Path.addRoundRect expects eight radii, an x
     * and a y value for each corner, and it receives a clone of radii.
     */
    @Throws(CloneNotSupportedException::class)
    fun F(radii: FloatArray) {
        val bounds = d as RectF
        val host = b as RoundedHost
        bounds.set(0.0f, 0.0f, host.view.width.toFloat(), host.view.height.toFloat())
        val path = c as Path
        path.reset()
        path.addRoundRect(bounds, radii.clone(), Path.Direction.CW)
        path.close()
    }

    /**
     * Logs the error message under the mediation adapter's tag, then reports the load failure to
     * the interstitial listener in d, with the adapter in b as the source.
     */
    override fun G(error: AdError) {
        Log.w(AdColonyMediationAdapter.TAG, error.message)
        (d as MediationInterstitialListener).onAdFailedToLoad(b as AdColonyAdapter?, error)
    }

    /**
     * A method that getMethod cannot find, or whose return type does not match c, raises an
     * AssertionError that names d and the socket. An IllegalAccessException is wrapped in an
     * AssertionError with the original as its cause; an InvocationTargetException from the call
     * reaches the caller unchanged.
     */
    fun invoke(socket: SSLSocket, vararg args: Any?): Any? {
        val method =
            getMethod(socket.javaClass)

        if (method == null) {
            throw java.lang.AssertionError("Method " + (d as String?) + " not supported for object " + socket)
        } else {
            try {
                return method.invoke(socket, *args)
            } catch (e: IllegalAccessException) {
                val error: Throwable =
                    java.lang.AssertionError("Unexpectedly could not call: $method")
                error.initCause(e)
                throw error
            }
        }
    }

    /**
     * Calls the method only if getMethod finds it, and returns nothing: a missing method or an
     * IllegalAccessException is ignored. An exception thrown by the method itself is rethrown as
     * it is when it is a RuntimeException, and otherwise wrapped as the cause of an
     * AssertionError.
     */
    fun invokeOptionalWithoutCheckedException(socket: SSLSocket, vararg args: Any?) {
        try {
            val method = getMethod(socket.javaClass)

            if (method != null) {
                try {
                    method.invoke(socket, *args)
                } catch (e: IllegalAccessException) {
                    // inaccessible methods are skipped
                }
            }
            return
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException

            if (targetException is RuntimeException) {
                throw targetException
            } else {
                val error: Throwable =
                    java.lang.AssertionError("Unexpected exception")
                error.initCause(targetException)
                throw error
            }
        }
    }

    /**
     * Unlike the optional variant, a missing method still throws an AssertionError from invoke.
     * Only the target of an InvocationTargetException is unwrapped here: a RuntimeException as it
     * is, and a checked exception inside an AssertionError.
     */
    fun invokeWithoutCheckedException(socket: SSLSocket, vararg args: Any?): Any? {
        try {
            return invoke(socket, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            } else {
                val error: Throwable = java.lang.AssertionError("Unexpected exception")
                error.initCause(targetException)
                throw error
            }
        }
    }

    /**
     * Fills the reused Measure in c from the widget, lets measurer measure it, then copies the
     * measured size and baseline back to the widget. Every input field, including
     * measuredNeedsSolverPass, is overwritten first, so nothing from the previous widget carries
     * over. Returns whether the measurer asked for a solver pass.
     */
    fun measure(strategy: Int, measurer: Measurer, widget: Widget): Boolean {
        val behaviors = widget.dimensionBehaviors
        val horizontal = behaviors[0]
        val measure = c as Measure
        measure.horizontalBehavior = horizontal
        measure.verticalBehavior = behaviors[1]
        measure.width = widget.getWidth()
        measure.height = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        // The ratio case needs both behavior 3 and a positive dimensionRatio. Example: horizontal
        // behavior 3, ratio 1.5 and matchConstraintDefaults[0] == 4 hand the measurer horizontal
        // behavior 1; with ratio 0 the behavior stays 3.
        val horizontalUsesRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUsesRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val defaults = widget.matchConstraintDefaults
        if (horizontalUsesRatio && defaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUsesRatio && defaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is set back to 0 after measuring, so anyone reading this Measure afterwards
        // sees 0, not the strategy that was passed in.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Uses hasNext to fill b, then clears b so that the following call advances; at end of input
     * it throws NoSuchElementException.
     */
    @Throws(IOException::class)
    fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val line = b as String
        b = null
        return line
    }

    /**
     * Forwards the work specs while holding the constraint lock; with a null callback nothing
     * happens.
     */
    fun M(workSpecs: ArrayList<*>) {
        synchronized(b!!) {
            val callback = c as ConstraintsCallback?
            callback?.onWorkSpecsChanged(workSpecs)
        }
    }

    /**
     * Each call adds amount to the counter's total, increments its count and posts the notifier to
     * the main-Looper Handler, all under the holder's monitor. Example: N(5) followed by N(3)
     * leaves total 8 and count 2, after two posts.
     */
    fun N(amount: Long) {
        synchronized(c as StatsHolder) {
            val counter = (c as StatsHolder).counter as Counter
            counter.total += amount
            counter.count++
            (d as StatsNotifier).postTo(b as Handler?)
        }
    }

    /**
     * The task kept in b, if there is one, is run on the calling thread before a new task is made
     * for this event, so the earlier task runs before the newer one is queued. The new task is
     * posted to the front of the queue of d and kept in b.
     */
    fun postDispatchRunnable(event: androidx.lifecycle.Lifecycle.Event) {
        val pending = b as androidx.fragment.app.h_2?
        pending?.run()
        val task = androidx.fragment.app.h_2(c as LifecycleRegistry?, event)
        b = task
        (d as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Makes three passes under the lock, each over all seven controllers. The first detaches every
     * controller that has a callback and updates it with a null callback, the second gives each
     * controller the new work specs, and the third attaches this to each controller not already
     * pointing to it and updates it. Detaching first means every controller holds the new specs
     * before any of them is attached to this again.
     */
    fun replace(workSpecs: Iterable<*>) {
        synchronized(b!!) {
            val first = d as Array<ConstraintController>
            for (controller in first) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.update(null, controller.currentValue)
                }
            }
            val second = d as Array<ConstraintController>
            for (controller in second) {
                controller.replace(workSpecs)
            }
            val third = d as Array<ConstraintController>
            for (controller in third) {
                if (controller.callback !== this@s_2) {
                    controller.callback = this@s_2
                    controller.update(this@s_2, controller.currentValue)
                }
            }
        }
    }

    /**
     * Only controllers with matching ids are cleared and removed as listeners from their tracker;
     * controllers with an empty set are left as they are.
     */
    fun reset() {
        synchronized(b!!) {
            for (controller in d as Array<ConstraintController>) {
                val matching = controller.matchingIds
                if (!matching.isEmpty()) {
                    matching.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    /**
     * Stores the state in the session and, under the session lock, notifies each callback from the
     * last index down to 0, skipping any that throw RemoteException. It then hands the framework
     * form of the state to the MediaSession.
     */
    fun setPlaybackState(state: PlaybackStateCompat) {
        val session = c as m_2
        session.e = state
        synchronized(session.c) {
            for (i in session.d.beginBroadcast() - 1 downTo 0) {
                val callback = session.d.getBroadcastItem(i) as b_2
                try {
                    callback.c(state)
                } catch (e: RemoteException) {
                    // a failing callback is skipped
                }
            }
            session.d.finishBroadcast()
        }
        val mediaSession = session.a
        // The framework object is built once and cached in state.n. Passing the same state object
        // again reuses it, so fields changed on that object after the first call are not sent.
        // Custom actions cache their built form in action.g in the same way.
        if (state.n == null) {
            val builder = t_2.d()
            val speed = state.f
            val updateTime = state.j
            t_2.x(builder, state.b, state.c, speed, updateTime)
            t_2.u(builder, state.d)
            t_2.s(builder, state.g)
            t_2.v(builder, state.i)

            for (action in state.k as ArrayList<PlaybackStateCompat.CustomAction>) {
                var customAction = action.g
                if (customAction == null) {
                    val icon = action.d
                    val actionBuilder = t_2.e(action.b, action.c, icon)
                    t_2.w(actionBuilder, action.f)
                    customAction = t_2.b(actionBuilder)
                }
                t_2.a(builder, customAction)
            }
            t_2.t(builder, state.l)
            u_2.b(builder, state.m)
            state.n = t_2.c(builder)
        }
        mediaSession.setPlaybackState(state.n)
    }

    /**
     * Validation runs before anything is stored, so a null item throws IllegalArgumentException
     * and leaves the previous queue in place. A duplicate id is only logged: for ids 1, 2, 1 one
     * error is logged for the second 1, and the queue is still set with all three items.
     */
    fun setQueue(queue: List<*>?) {
        if (queue != null) {
            val ids = HashSet<Long>()
            for (item in queue as List<MediaSessionCompat.QueueItem?>) {
                if (item == null) {
                    throw IllegalArgumentException("queue shouldn't have null items")
                }
                val id = item.c
                if (ids.contains(id)) {
                    Log.e(
                        "MediaSessionCompat",
                        Messages.format(id, "Found duplicate queue id: "),
                        IllegalArgumentException("id of each queue item should be unique")
                    )
                }
                ids.add(id)
            }
        }

        // The list is stored as it was passed, and a null queue clears the MediaSession queue.
        // Each item's framework QueueItem is built on first use and cached in item.d.
        val session = c as m_2
        session.f = queue
        val mediaSession = session.a
        if (queue == null) {
            mediaSession.setQueue(null)
        } else {
            val items = ArrayList<MediaSession.QueueItem>(queue.size)
            for (item in queue as List<MediaSessionCompat.QueueItem>) {
                var queueItem = item.d
                if (queueItem == null) {
                    queueItem = q_2.a(
                        item.b.q(),
                        item.c
                    )
                    item.d = queueItem
                }
                items.add(queueItem)
            }
            mediaSession.setQueue(items)
        }
    }

    /**
     * Does nothing when the mode equals the stored one. Otherwise it stores the mode and notifies
     * every callback from the last index down to 0, skipping those that throw RemoteException.
     */
    fun setRepeatMode(repeatMode: Int) {
        val session = c as m_2
        if (session.h != repeatMode) {
            session.h = repeatMode
            val lock = session.c
            synchronized(lock) {
                val callbacks = session.d
                for (i in callbacks.beginBroadcast() - 1 downTo 0) {
                    val callback = callbacks.getBroadcastItem(i) as b_2
                    try {
                        callback.onRepeatModeChanged(repeatMode)
                    } catch (e: RemoteException) {
                        // a failing callback is skipped
                    }
                }
                callbacks.finishBroadcast()
            }
        }
    }

    /**
     * Follows the same pattern as setRepeatMode, with the mode kept in session.i and each callback
     * told through b(mode).
     */
    fun setShuffleMode(mode: Int) {
        val session = c as m_2
        if (session.i != mode) {
            session.i = mode
            val lock = session.c
            synchronized(lock) {
                val callbacks = session.d
                for (i in callbacks.beginBroadcast() - 1 downTo 0) {
                    val callback = callbacks.getBroadcastItem(i) as b_2
                    try {
                        callback.b(mode)
                    } catch (e: RemoteException) {
                        // a failing callback is skipped
                    }
                }
                callbacks.finishBroadcast()
            }
        }
    }

    /**
     * type.type must equal "multipart" exactly, letter case included, or IllegalArgumentException
     * is thrown. The accepted type replaces the default in d that r() uses.
     */
    fun V(type: MediaType) {
        if (type.type != "multipart") {
            val message = "multipart != $type"
            throw IllegalArgumentException(message.toString())
        }
        d = type
    }

    /**
     * Sets the container's size with both minimums cleared, then restores them with negative
     * values raised to 0, so a minWidth of -5 comes back as 0. Layout then runs on the root
     * container in d, not on the container that was passed, after pass is stored on it.
     */
    fun solveLinearSystem(container: ContainerWidget, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val root = d as ContainerWidget
        root.pass = pass
        root.layout()
    }

    /**
     * An array of a non-void primitive becomes the built-in primitive array type, carrying that
     * type's annotations plus those read from arrayType. Outside annotations the result is
     * flexible, from that type to its nullable form; inside annotations it is the plain type.
     */
    fun transformArrayType(arrayType: ReflectArrayType, attributes: JavaTypeAttributes, isVararg: Boolean): UnwrappedType {
        val componentType = arrayType.componentType
        val primitiveType = componentType as? ReflectPrimitiveType
        val primitiveKind = if (primitiveType != null) {
            val primitiveClass = primitiveType.type
            if (primitiveClass != Void.TYPE) JvmPrimitiveType.get(primitiveClass.name).getPrimitiveType() else null
        } else {
            null
        }
        val context = c as d3
        val annotations = LazyAnnotations(context, arrayType, true)
        val components = context.b as Components
        val forAnnotation = attributes.forAnnotation
        if (primitiveKind != null) {
            val type = components.module.builtIns.getPrimitiveArrayType(primitiveKind)
            val annotated = Common.replaceAnnotations(
                type,
                CompositeAnnotations(arrayOf<Annotations>(type.getAnnotations(), annotations))
            )
            val simpleType = annotated as SimpleType
            return if (!forAnnotation) TypeFactory.flexibleType(simpleType, simpleType.makeNullable(true)) else simpleType
        }
        // Any other component type is translated recursively with attributes built from
        // forAnnotation. Inside annotations the array variance is 3 for a vararg and 1 otherwise.
        // Elsewhere, for String[] for example, the lower bound is the array with variance 1 and
        // the upper bound is the nullable array with variance 3.
        val elementType = transformJavaType(componentType, Builders.createAttributes(2, forAnnotation, false, null, 6))
        if (forAnnotation) {
            val variance = if (isVararg) 3 else 1
            return components.module.builtIns.getArrayType(variance, elementType, annotations)
        }
        return TypeFactory.flexibleType(
            components.module.builtIns.getArrayType(1, elementType, annotations),
            components.module.builtIns.getArrayType(3, elementType, annotations).makeNullable(true)
        )
    }

    /**
     * Dispatches on the reflected kind. Primitives map to built-in primitive types and void to
     * Unit, classifiers to simple, flexible or raw types, arrays go through transformArrayType
     * without vararg, wildcards map to their bound or to Any when unbounded, and null maps to Any.
     * Any other JavaType throws UnsupportedOperationException.
     */
    fun transformJavaType(javaType: JavaType?, attributes: JavaTypeAttributes): KotlinType {
        val context = c as d3
        val type: KotlinType
        if (javaType is ReflectPrimitiveType) {
            val primitiveClass = javaType.type
            val primitiveKind =
                if (primitiveClass != Void.TYPE) JvmPrimitiveType.get(primitiveClass.name).getPrimitiveType() else null
            type = if (primitiveKind != null) {
                (context.b as Components).module.builtIns.getPrimitiveType(primitiveKind)
            } else {
                (context.b as Components).module.builtIns.getUnitType()
            }
        } else if (javaType is ReflectClassifierType) {
            // A classifier is flexible unless it is for an annotation or usage is 1. A classifier
            // that is neither raw nor flexible gives one simple type. Otherwise the lower bound is
            // computed with flexibility 3 and the upper bound with flexibility 2, reusing the
            // lower bound. A null at any step gives an UNRESOLVED_JAVA_CLASS error type named
            // after the reflected type.
            val flexible = !attributes.forAnnotation && attributes.usage != 1
            val raw = javaType.isRaw()
            val errorKind = ErrorKind.UNRESOLVED_JAVA_CLASS
            val reflectType = javaType.reflectType
            if (!raw && !flexible) {
                type = computeSimpleJavaClassifierType(javaType, attributes, null)
                    ?: ErrorTypes.create(errorKind, reflectType.toString())
            } else {
                val lower = computeSimpleJavaClassifierType(javaType, attributes.withFlexibility(3), null)
                if (lower == null) {
                    type = ErrorTypes.create(errorKind, reflectType.toString())
                } else {
                    val upper = computeSimpleJavaClassifierType(javaType, attributes.withFlexibility(2), lower)
                    type = if (upper == null) {
                        ErrorTypes.create(errorKind, reflectType.toString())
                    } else if (raw) {
                        // A raw type pairs the two bounds in a RawType instead of a plain flexible
                        // type.
                        RawType(lower, upper)
                    } else {
                        TypeFactory.flexibleType(lower, upper)
                    }
                }
            }
        } else if (javaType is ReflectArrayType) {
            type = transformArrayType(javaType, attributes, false)
        } else if (javaType is ReflectWildcardType) {
            val bound = javaType.getBound()
            type = if (bound != null) {
                transformJavaType(bound, attributes)
            } else {
                (context.b as Components).module.builtIns.getAnyType()
            }
        } else {
            if (javaType != null) {
                throw UnsupportedOperationException("Unsupported type: $javaType")
            }
            type = (context.b as Components).module.builtIns.getAnyType()
        }
        return type
    }

    override fun a() {
        val listener = (b as AdColonyAdapter).c
        com.adcolony.sdk.f_2.h(c as String?, listener, null)
    }

    /**
     * Rebuilds the list in b from scratch, clearing old entries first, with every child that has
     * behavior 3 on either axis: children with [3,1], [1,1] and [1,3] give two entries. The
     * container's graph is then marked dirty.
     */
    fun updateHierarchy(container: ContainerWidget) {
        val matched = b as ArrayList<Any?>
        matched.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val child = container.children[i] as Widget
            val behaviors = child.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                matched.add(child)
            }
        }
        container.graph.dirty = true
    }

    /**
     * BitmapDrawable is checked first. Its bitmap is wrapped with the pool in c and transcoded by
     * d, and a null bitmap passes null to d. An AnimatedDrawable goes to b as the original
     * resource, and any other drawable gives null.
     */
    override fun b(resource: Resource, options: Options): Resource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = if (bitmap != null) BitmapResource(bitmap, c as BitmapPool?) else null
            return (d as BitmapTranscoder).transcode(bitmapResource, options)
        }
        if (drawable is AnimatedDrawable) {
            return (b as AnimatedDrawableTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * The DEFAULT tag is ignored. The new state keeps the secondary value of the current one and
     * is saved for the tag id under the path "/", with stateId 42 stored as "42". Unless
     * temporary, it also replaces the root entry that C reads. Calling C here is possible because
     * JVM monitors are reentrant, so the same thread can lock the map again.
     */
    fun b0(tag: CardTag, stateId: Long, temporary: Boolean) {
        if (CardTag.DEFAULT != tag) {
            synchronized(b as ArrayMap<CardTag, StoredState?>) {
                val current = C(tag)
                (b as ArrayMap<CardTag, StoredState?>).put(
                    tag,
                    if (current == null) StoredState(stateId) else StoredState(stateId, current.secondary)
                )
                val store = d as StateStore
                val cardId = tag.id
                val stateValue = stateId.toString()
                store.save(cardId, "/", stateValue)
                if (!temporary) {
                    val cache = c as RootStateCache
                    val rootId = tag.id
                    val rootValue = stateId.toString()
                    val rootStates = cache.rootStates as MutableMap<String, String>
                    rootStates.put(rootId, rootValue)
                }
            }
        }
    }

    /**
     * Appends a form part named "data" with no filename and a text body whose media type is null;
     * parts keep the order in which they were added.
     */
    fun c(value: String) {
        val part = Builders.createFormPart(
            "data",
            null,
            BodyFactory.create(value, null)
        )
        (b as ArrayList<Part>).add(part)
    }

    /**
     * Keeps one StatementCache per database. It is created on the first request under the lock in
     * d and shared by all later wrappers for that database, while each call still returns a new
     * CachedDatabase bound to this.
     */
    fun c0(sqLiteDatabase: SQLiteDatabase): CachedDatabase {
        val statementCache: StatementCache
        synchronized(d!!) {
            val caches = b as HashMap<SQLiteDatabase, StatementCache>
            var existing = caches[sqLiteDatabase]
            if (existing == null) {
                existing = StatementCache()
                caches[sqLiteDatabase] = existing
            }
            statementCache = existing
        }
        return CachedDatabase(this, sqLiteDatabase, statementCache)
    }

    /**
     * Starts the trace calls and hands the message producer to the call's executor in a
     * ListenerTask, so listener work runs through that executor.
     */
    override fun d(producer: MessageProducer) {
        val clientCall = b as CallImpl
        Trace.start()
        Trace.attach()
        Trace.link()
        clientCall.callExecutor.execute(ListenerTask(this, producer))
    }

    override fun getActionBarThemedContext(): Context {
        return (c as Toolbar).context
    }

    /**
     * Rewinds the buffered stream to its mark before decoding, so repeated decodes, or a decode
     * after o or q, start from the same position.
     */
    override fun f(options: BitmapFactory.Options?): Bitmap? {
        val stream = (c as InputStreamRewinder).bufferedStream as BufferedStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    /**
     * Closing goes through t, which can turn a cancellation after the deadline into
     * DEADLINE_EXCEEDED.
     */
    override fun g(status: Status, progress: Progress, trailers: Metadata) {
        Trace.start()
        Trace.attach()
        t(status, trailers)
    }

    override fun isNavigationVisible(): Boolean {
        return true
    }

    /**
     * Sets the icon, then the description through setActionBarDescription, so a 0 id falls back to
     * the text held in b.
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescription: Int) {
        val toolbar = c as Toolbar
        toolbar.navigationIcon = drawable
        setActionBarDescription(contentDescription)
    }

    /**
     * Checks the controllers in array order and stops at the first one that has a current value,
     * reports it as constrained and lists workSpecId; that controller's simple class name is
     * logged. Returns true only when no controller matched. Example: if only the third controller
     * constrains the id, the first two are still checked and the result is false.
     */
    fun areAllConstraintsMet(workSpecId: String): Boolean {
        synchronized(b!!) {
            val controllers = d as Array<ConstraintController>
            var constraining: ConstraintController? = null
            for (controller in controllers) {
                val value = controller.currentValue
                if (value != null && controller.isConstrained(value) && controller.constrainedIds.contains(workSpecId)) {
                    constraining = controller
                    break
                }
            }
            if (constraining != null) {
                androidx.work.Logger.get().debug(
                    Tags.TAG,
                    "Work " + workSpecId + " constrained by " + constraining.javaClass.simpleName
                )
            }
            return constraining == null
        }
    }

    override fun k() {
        val stream = (c as InputStreamRewinder).bufferedStream as BufferedStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun getThemeUpIndicator(): Drawable? {
        return d as Drawable?
    }

    /**
     * Follows the same hand-off as d, with the headers carried in the ListenerTask.
     */
    override fun m(headers: Metadata) {
        val clientCall = b as CallImpl
        Trace.start()
        Trace.attach()
        Trace.link()
        clientCall.callExecutor.execute(ListenerTask(this, headers))
    }

    /**
     * 0 means no resource id, so the CharSequence in b is passed instead, and that text may be
     * null. Any other value is used as a string resource id.
     */
    override fun setActionBarDescription(contentDescription: Int) {
        val toolbar = c as Toolbar
        if (contentDescription == 0) {
            toolbar.navigationContentDescription = b as CharSequence?
        } else {
            toolbar.setNavigationContentDescription(contentDescription)
        }
    }

    /**
     * Rewinds to the mark before handing the stream to the header parsers, so the orientation read
     * starts at the same point as f and q.
     */
    @Throws(IOException::class)
    override fun o(): Int {
        val stream = (c as InputStreamRewinder).bufferedStream as BufferedStream
        stream.reset()
        val parsers = b as ArrayList<*>?
        return HeaderParsers.getOrientation(d as ArrayPool?, stream, parsers)
    }

    /**
     * Calls of method type UNARY or SERVER_STREAMING get no ready notification; every other method
     * type has a ReadyTask queued on the call executor.
     */
    override fun p() {
        val clientCall = b as CallImpl
        val methodType = clientCall.method.type as MethodType

        if (methodType != MethodType.UNARY && methodType != MethodType.SERVER_STREAMING) {
            Trace.start()
            Trace.attach()
            Trace.link()
            clientCall.callExecutor.execute(ReadyTask(this))
        }
    }

    /**
     * Uses the same rewind-then-parse steps as o and returns the image type found by the parsers.
     */
    @Throws(IOException::class)
    override fun q(): ImageType {
        val stream = (c as InputStreamRewinder).bufferedStream as BufferedStream
        stream.reset()
        val parsers = b as ArrayList<*>?
        return HeaderParsers.getType(d as ArrayPool?, stream, parsers)
    }

    /**
     * Needs at least one part added through c, or IllegalStateException is thrown. The body gets
     * the boundary from c, the type from d, which V may have replaced, and the part list passed
     * through Lists.immutableCopy.
     */
    fun r(): MultipartBody {
        val parts = b as ArrayList<Part>
        if (parts.isEmpty()) {
            throw IllegalStateException("Multipart body must have at least one part.")
        } else {
            return MultipartBody(c as ByteString?, d as MediaType?, Lists.immutableCopy(parts))
        }
    }

    /**
     * Registers the listener in c under the key in d while holding the registry's listener map,
     * creating the set for a key on first use. Nothing happens when the listener is null or the
     * key is null or empty.
     */
    fun s() {
        if (c as ChangeListener? != null && !TextUtils.isEmpty(d as String?)) {
            val registry = b as ListenerRegistry
            synchronized(registry.listeners) {
                val listeners = registry.listeners as MutableMap<String?, MutableSet<ChangeListener?>>
                val key = d as String?
                val listenerSet: MutableSet<ChangeListener?>
                if (listeners.containsKey(key)) {
                    listenerSet = listeners[key] as MutableSet<ChangeListener?>
                } else {
                    listenerSet = HashSet()
                    listeners[key] = listenerSet
                }
                if (!listenerSet.contains(c as ChangeListener?)) {
                    listenerSet.add(c as ChangeListener?)
                }
            }
        }
    }

    /**
     * A CANCELLED status with an expired deadline is reported instead as DEADLINE_EXCEEDED, with a
     * description that carries the stream's details and with new empty trailers. Any other status
     * passes through with its trailers unchanged. Closing then runs in a CloseTask on the call
     * executor.
     */
    fun t(status: Status, trailers: Metadata) {
        var closeStatus = status
        var closeTrailers = trailers
        val clientCall = b as CallImpl
        val deadline = clientCall.callOptions.deadline
        if (closeStatus.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            val details = DetailsBuilder(1)
            clientCall.stream.appendDetails(details)
            closeStatus = Status.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. $details")
            closeTrailers = Metadata()
        }
        Trace.link()
        clientCall.callExecutor.execute(CloseTask(this, closeStatus, closeTrailers))
    }

    /**
     * Builds a simple type for a classifier from its type constructor, its nullability and its
     * type arguments. Returns null only when a type parameter cannot be resolved; a class that
     * cannot be found throws UnsupportedOperationException.
     */
    fun computeSimpleJavaClassifierType(
        classifierType: ReflectClassifierType,
        attributes: JavaTypeAttributes,
        lowerBound: SimpleType?
    ): SimpleType? {
        val context = c as d3
        // When an upper bound is being computed, the lower bound's attributes are reused;
        // otherwise the attributes are read from the classifier's annotations.
        val typeAttributes = lowerBound?.getAttributes()
            ?: AttributeFactory.fromAnnotations(LazyAnnotations(context, classifierType, false))

        val classifier = classifierType.classifier
            ?: throw UnsupportedOperationException("Type not found: " + classifierType.reflectType)
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val forAnnotation = attributes.forAnnotation
        val constructor = if (classifier is ReflectClass) {
            val fqName = classifier.getFqName()
            var descriptor: ClassDescriptor?
            if (forAnnotation && fqName == SpecialNames.CLASS_NAME) {
                val reflectionTypes = (context.b as Components).reflectionTypes
                val property = ReflectionTypes.PROPERTIES[0]
                val name = Name.identifier(Casing.capitalize(property.name))
                val classifierDescriptor = ((reflectionTypes.scope as LazyValue).value as MemberScope)
                    .getContributedClassifier(name, LookupLocation.FROM_REFLECTION)
                descriptor = classifierDescriptor as? ClassDescriptor
                if (descriptor == null) {
                    val classId = ClassId(BuiltinNames.BASE_PACKAGE, name)
                    val typeParameterCounts = com.android.billingclient.api.r_2.J(1)
                    descriptor = reflectionTypes.notFoundClasses.getOrCreateClass(classId, typeParameterCounts)
                }
            } else {
                // Otherwise the Java name is mapped to a Kotlin built-in. A mapped mutable
                // collection switches to its read-only form when flexibility is 3 or usage is 1.
                // In every other case it switches only when its first type argument is a bounded
                // wildcard whose reflected upper bounds are exactly [Object] and the read-only
                // class's first parameter has a variance code other than 0 and 3.
                descriptor = ClassMapping.mapJavaToKotlin(fqName, (context.b as Components).module.builtIns)
                if (descriptor != null) {
                    val fqNameUnsafe = DescriptorNames.fqNameUnsafe(descriptor)
                    val readOnlyByMutable = ClassMapper.readOnlyByMutable
                    if (readOnlyByMutable.containsKey(fqNameUnsafe)) {
                        if (flexibility != 3 && usage != 1) {
                            val firstArgument = classifierType.getTypeArguments().firstOrNull()
                            val wildcard = firstArgument as? ReflectWildcardType
                            if (wildcard != null && wildcard.getBound() != null) {
                                val upperBounds = wildcard.reflectType.upperBounds
                                if (upperBounds.singleOrNull() == Any::class.java) {
                                    val mutableName = DescriptorNames.fqNameUnsafe(descriptor)
                                    val readOnlyName = readOnlyByMutable[mutableName] as FqName?
                                        ?: throw IllegalArgumentException(
                                            "Given class $descriptor is not a read-only collection"
                                        )
                                    val parameters = DescriptorUtils.getBuiltIns(descriptor)
                                        .getBuiltInClass(readOnlyName)
                                        .getTypeConstructor()
                                        .getParameters()
                                    val firstParameter = parameters.firstOrNull()
                                    if (firstParameter != null) {
                                        val variance = firstParameter.getVarianceCode()
                                        if (variance != 0 && variance != 3) {
                                            descriptor = ClassMapping.toReadOnly(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = ClassMapping.toReadOnly(descriptor)
                        }
                    }
                }
            }
            // A class the mapping does not cover is resolved through the resolver holder; if that
            // also fails, UnsupportedOperationException names the reflected type.
            if (descriptor == null) {
                val resolverHolder = (context.b as Components).resolverHolder
                descriptor = (resolverHolder.resolver as org.chromium.net.MultiCallback).resolveClassDescriptor(classifier)
            }
            descriptor?.getTypeConstructor()
                ?: throw UnsupportedOperationException("Type not found: " + classifierType.reflectType)
        } else {
            // Type parameters are resolved through the resolver in d, and one that cannot be
            // resolved makes the method return null.
            if (classifier !is ReflectTypeParameter) {
                val message = "Unknown classifier kind: $classifier"
                throw IllegalStateException(message)
            }
            (d as TypeParameterResolver).resolve(classifier)?.getTypeConstructor()
        }

        if (constructor == null) {
            return null
        }
        // Flexibility 3 forces a non-null type; otherwise the type is nullable unless it is for an
        // annotation or usage is 1.
        val nullable = if (flexibility == 3) {
            false
        } else {
            !forAnnotation && usage != 1
        }

        // When an upper bound is built for the same non-raw constructor, the nullable form of the
        // lower bound is returned directly, so its arguments are not computed twice.
        if (lowerBound != null && lowerBound.getConstructor() == constructor && !classifierType.isRaw() && nullable) {
            return lowerBound.makeNullable(true)
        }

        // raw types and types written without arguments get projections derived from the parameters
        val useDefaults = if (!classifierType.isRaw()) {
            // Example: a raw List, or List written without arguments, gives true. A class with no
            // parameters and no arguments gives false and reaches the count check, where 0 equals
            // 0 and the argument list comes out empty.
            if (classifierType.getTypeArguments().isEmpty()) {
                val parameters = constructor.getParameters()
                parameters.isNotEmpty()
            } else {
                false
            }
        } else {
            true
        }
        val parameters = constructor.getParameters()
        val arguments: List<TypeProjection>
        if (useDefaults) {
            // Each parameter that passes the bound check against attributes.upperBound becomes a
            // star projection. Every other parameter gets a projection from Tag.computeProjection
            // over a lazily evaluated type, using the eraser in b.
            arguments = parameters.map { parameter ->
                if (Common.hasParameterBound(parameter, null, attributes.upperBound)) {
                    StarProjections.make(parameter, attributes)
                } else {
                    val storageManager = (context.b as Components).storageManager
                    val thunk = ArgumentThunk(this, parameter, attributes, constructor, classifierType, 0)
                    val lazyType = LazyType(storageManager, thunk)
                    Tag.computeProjection(
                        parameter,
                        JavaTypeAttributes.copy(attributes, 0, classifierType.isRaw(), null, null, 59),
                        b as BoundEraser?,
                        lazyType
                    )
                }
            }
        } else if (parameters.size == classifierType.getTypeArguments().size) {
            // With exactly one argument per parameter, each argument is translated against the
            // parameter at the same index.
            val projections = ArrayList<TypeProjection>()
            for (indexed in classifierType.getTypeArguments().withIndex()) {
                val argument = indexed.value
                val parameter = parameters[indexed.index]
                val argumentAttributes = Builders.createAttributes(2, false, false, null, 7)
                val projection: TypeProjection
                if (argument is ReflectWildcardType) {
                    val bound = argument.getBound()
                    val upperBounds = argument.reflectType.upperBounds
                    // The variance is 3 when the wildcard's reflected upper bounds are anything
                    // other than exactly [Object], and 2 otherwise. The bound is used only when
                    // the parameter's variance code is 1 or equals that variance; otherwise a star
                    // projection is made. A nullability annotation found on the wildcard is added
                    // to the bound type's annotations.
                    val variance = if (upperBounds.singleOrNull() != Any::class.java) {
                        3
                    } else {
                        2
                    }
                    if (bound != null && (parameter.getVarianceCode() == 1 || variance == parameter.getVarianceCode())) {
                        if (argument.getBound() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        val nullabilityAnnotation = LazyAnnotations(context, argument, false).firstOrNull { annotation ->
                            NullabilityNames.ANNOTATION_NAMES.any { annotation.getFqName() == it }
                        }
                        var boundType = transformJavaType(bound, Builders.createAttributes(2, false, false, null, 7))
                        if (nullabilityAnnotation != null) {
                            val annotated = boundType.getAnnotations() + nullabilityAnnotation
                            boundType = Common.replaceAnnotations(
                                boundType,
                                if (annotated.isEmpty()) EmptyAnnotations.INSTANCE else CompositeAnnotations(annotated, 0)
                            )
                        }
                        projection = Common.createProjection(boundType, variance, parameter)
                    } else {
                        projection = StarProjections.make(parameter, argumentAttributes)
                    }
                } else {
                    // A non-wildcard argument becomes a projection with code 1 over its translated
                    // type.
                    val argumentType = transformJavaType(argument, argumentAttributes)
                    projection = ProjectionImpl(1, argumentType)
                }
                projections.add(projection)
            }
            arguments = projections.toList()
        } else {
            // A mismatched count gives one MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER error per
            // parameter: a class with two parameters written with one argument gets two error
            // projections, named after its parameters.
            arguments = parameters.map { parameter ->
                val errorType = ErrorTypes.create(
                    ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                    parameter.getName().asString()
                )
                ProjectionImpl(1, errorType)
            }.toList()
        }
        return TypeFactory.simpleType(typeAttributes, constructor, arguments, nullable)
    }

    /**
     * Posts a change message only when the status differs from the one cached in b.
     * getConnectivityStatus never returns null, so the first call, made while b is still null,
     * always posts. Going from wifi to cell posts once, and cell to cell posts nothing.
     */
    fun v() {
        val networkType = getConnectivityStatus()
        if (networkType != b as String?) {
            b = networkType
            val json = b1_2()
            Json.put(json, "network_type", networkType)
            g1_2(1, json, "Network.on_status_change").b()
        }
    }

    override fun y(runnable: Runnable) {
        val executor = c as androidx.appcompat.app.r_2
        executor.execute(runnable)
    }

    /**
     * Returns -1 until init has stored an input in b.
     */
    fun getCurrentInputPosition(): Long {
        val input = b as ExtractorInput?
        return input?.position ?: -1L
    }

    companion object {
        @JvmField
        var f = 0

        // falls back to the superclass while the class itself is not public
        @JvmStatic
        fun getPublicMethod(
            type: Class<*>?,
            name: String?,
            parameterTypes: Array<Class<*>>?
        ): Method? {
            var method: Method? = null
            if (type == null) {
                return null
            }
            val candidate: Method
            try {
                // For a class that is not public, the search restarts on its superclass, and
                // reaching a null superclass gives null. A public method declared on a public base
                // class is therefore found through a non-public subclass.
                if ((type.modifiers and java.lang.reflect.Modifier.PUBLIC) == 0) {
                    return getPublicMethod(type.superclass, name, parameterTypes)
                }

                // A null parameter array searches for a method with no parameters;
                // NoSuchMethodException gives null.
                candidate = type.getMethod(name, *(parameterTypes ?: arrayOf<Class<*>>()))
            } catch (e: NoSuchMethodException) {
                return method
            }

            // A method that is found but is not itself public also gives null.
            if ((candidate.modifiers and java.lang.reflect.Modifier.PUBLIC) == 0) {
                return method
            }
            method = candidate
            return method
        }

        /**
         * Sets this class's loader on the bundle first, then calls isEmpty only to make the bundle
         * unparcel now. A bad parcel therefore shows up here as BadParcelableException, which is
         * logged and turned into a null result.
         */
        @JvmStatic
        fun unparcelWithClassLoader(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            ensureClassLoader(bundle)
            try {
                bundle.isEmpty()
                return bundle
            } catch (e: BadParcelableException) {
                Log.e(
                    "MediaSessionCompat",
                    "Could not unparcel the data."
                )
                return null
            }
        }

        /**
         * Returns "wifi" for network type 1 and "cell" for type 0 or any type of 2 or above. It
         * returns "none" when there is no context, no active network, a negative type, or an
         * exception, which is logged. A missing network-state permission shows up as a
         * SecurityException.
         */
        @JvmStatic
        fun getConnectivityStatus(): String {
            val context: Context? = Common.appContext
            var status = "none"
            if (context != null) {
                try {
                    val manager =
                        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val info: NetworkInfo? = manager?.activeNetworkInfo
                    if (info != null) {
                        val type = info.type
                        if (type == 1) {
                            status = "wifi"
                        } else if (type == 0 || type >= 2) {
                            status = "cell"
                        }
                    }
                } catch (e: SecurityException) {
                    AdLogger.log(
                        0,
                        0,
                        Strings.concat("SecurityException - please ensure you added the ", "ACCESS_NETWORK_STATE permission: ")
                            .append(e.toString()).toString(), false
                    )
                } catch (e: Exception) {
                    AdLogger.log(
                        0,
                        0,
                        Strings.concat(
                            "Exception occurred when retrieving activeNetworkInfo in ",
                            "ADCNetwork.getConnectivityStatus(): "
                        ).append(e.toString()).toString(), true
                    )
                }
            }
            return status
        }

        /**
         * A null bundle is left alone; otherwise unparcelling uses the class loader that loaded
         * s_2.
         */
        @JvmStatic
        fun ensureClassLoader(bundle: Bundle?) {
            bundle?.classLoader = s_2::class.java.classLoader
        }
    }
}
