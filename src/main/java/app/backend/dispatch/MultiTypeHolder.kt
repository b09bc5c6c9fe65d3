/*
 * Packs many unrelated roles into one class, selected by an integer kind and two untyped slots.
 * The roles include a cross-process file lock, a cache of hashed safe keys, a Room preference
 * store, type-checker callbacks, builders for view transitions, caption event lookup, ad and
 * sign-in callbacks, list click handlers and a window-insets listener. Each constructor or
 * companion factory fills kind, first and second for one role, and that role's methods cast the
 * slots back to the types the constructor stored. Most type-checker overrides simply forward to
 * TypeSystemDefaults. The remaining methods keep their state only in the two slots, so a method
 * called on a holder built for another role fails with a ClassCastException.
 */
package app.backend.dispatch

import callbacks.DialogCallback
import adbridge.InterstitialListenerHub
import adbridge.InterstitialLoader
import adinit.InitListener
import dialog.DialogHelper
import appbase.AppInstance
import appbase.VarianceCodes
import attributes.AttrKey
import attributes.AttributeMap
import bitmappool.BitmapRecycler
import bridges.KindedListener
import bridges.ListenerBridge
import cachekeys.CacheKey
import callbacks.IndexedCallback
import callbacks.InsetsHolder
import calls.CallWrapperFactory
import calls.ExecutorBoundCall
import calls.RemoteCall
import capture.CaptureSource
import capture.StubCapturedType
import captions.CaptionTrack
import com.google.android.exoplayer2.text.Cue
import classcache.ClassDataSource
import classcache.ClassValueMap
import classcache.DataEntry
import classcache.SoftSlot
import classdata.ClassData
import classkeys.ClassKeys
import classloaders.ClassDataLoader
import chunks.ChunkBuffer
import chunks.ConsumeListener
import descriptors.TypeParameterInfo
import digests.DigestHolder
import divitems.DivItem
import divschema.AppearanceSet
import divschema.AppearanceTransition
import divschema.BoundsEntry
import divschema.ChangeSet
import divschema.ChangeTransition
import divschema.DistanceSpec
import divschema.FadeEntry
import divschema.InterpolatorKind
import divschema.ScaleEntry
import divschema.SlideEdge
import divschema.SlideEntry
import divtransitions.DimensionUtils
import divtransitions.FadeEffect
import divtransitions.ScaleEffect
import divtransitions.SlideEffect
import divtransitions.TransitionSets
import expressions.ExpressionResolver
import handlers.DelegateHandler
import helpers.BitRow
import androidx.core.util.Pools.Pool
import helpers.RowFunction
import helpers.RowLocator
import app.radio.list.HomeSectionAdapter
import insetvalues.EdgeInsets
import itemseq.ItemIterator
import itemseq.ItemSequence
import ktypes.FlexibleKType
import ktypes.KTypeConstructor
import ktypes.KTypeFactory
import ktypes.KTypeProjection
import ktypes.KTypeUtils
import ktypes.NotNullKType
import ktypes.RawKType
import ktypes.SimpleKType
import ktypes.UnwrappedKType
import listeners.ListenerSource
import loading.ResponseParser
import lru.LruStore
import mediautil.ArraySearch
import com.google.android.exoplayer2.util.Assertions
import model.HomeSection
import parserfactories.BaseParserFactory
import config.AppConfig
import playlists.MediaPlaylist
import playlists.MultivariantPlaylist
import playlists.PlaylistParser
import playlists.PlaylistParserFactory
import pooling.KindedFactory
import poolutil.Pools
import prefs.ImageLoader
import protofields.ExtendableMessage
import protofields.ExtensionDescriptor
import protofields.FieldSet
import protofields.FieldType
import protofields.NestedMessage
import protoio.ProtoOutput
import protoio.StringJoins
import app.home.adapter.OnStationClickListener
import app.home.adapter.HomeSectionsAdapter
import recaptchasupport.RecaptchaHandler
import reflectbase.ClassReference
import reflectbase.CommonUtils
import signin.LoginListener
import splitting.SeparatorStrategy
import streams.CatchingStream
import streams.HexTable
import textsplit.NoMatch
import textsplit.SingleCharMatcher
import textsplit.SplitIterator
import utils.AppUtils
import transitions.AnimTransition
import transitions.AnimTransitionSet
import transitions.BoundsChange
import typecheck.CaptureState
import typecheck.ConstructorEquality
import typecheck.SupertypePolicy
import typecheck.TypeCheckContext
import typecheck.TypeIntersector
import typecheck.TypeSystemDefaults
import typeerrors.ErrorKind
import typeerrors.ErrorTypeFactory
import typeflags.CustomTypeMarker
import typemodel.ArgumentList
import typemodel.ArgumentListRef
import typemodel.CapturedTypeRef
import typemodel.ConstructorRef
import typemodel.SimpleTypeRef
import typemodel.TypeRef
import viewids.ViewIdProvider
import viewinsets.InsetsImpl
import viewinsets.InsetsListener
import viewinsets.InsetsSnapshot

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl

import app.online.bahrain.radio1.R

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.FirebaseAuth

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * All these interfaces are implemented by one object, but a method that reads first or second only
 * works on a holder built for its role. The forwarding type-system methods ignore the slots and
 * work on any holder.
 */
class MultiTypeHolder : CallWrapperFactory, InsetsListener, Continuation<Any?, Any?>, ClassDataSource, ConsumeListener,
        InitListener, LoginListener, OnStationClickListener, ReadWriteProperty<View, Any?>, TypeCheckContext,
        PlaylistParserFactory, RowFunction, CaptionTrack {
    /**
     * Chooses the role and is fixed at construction; methods with several branches read it, for
     * example 28 against the rest for caption lookups and 19 against the rest for list clicks.
     */
    @JvmField
    val kind: Int
    /**
     * Primary payload whose runtime type depends on the constructor, for example the FileChannel
     * of the lock, a factory function for caches, or the base AttributeMap while attributes are
     * being built.
     */
    @JvmField
    var first: Any? = null
    /**
     * Secondary payload, often mutable state tied to first, such as the FileLock, a cache map,
     * pending attributes or the next extension entry; several methods set it to null to mark that
     * state as used up.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores both slots exactly as given; createCrossProcessLock uses it with kind 13, the channel
     * and the lock acquired on it.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }
    /**
     * Leaves second null, so methods that read a null second as nothing pending, such as
     * buildAttributes, setValue or wrapCall, take their plain path.
     */
    constructor(first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
    }
    // The value passed first is stored in the second slot and vice versa.
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }
    /**
     * Type-checker role: first holds an optional map between constructors and second holds the
     * equality axioms, and areEqualConstructors reads both.
     */
    constructor(substitutions: HashMap<*, *>?, equalityAxioms: ConstructorEquality) {
        this.kind = 24
        this.first = substitutions
        this.second = equalityAxioms
    }
    /**
     * Builds a lazily filled cache around factory: kind 14 gets a ConcurrentHashMap, which
     * getOrCompute reads, and every other kind gets a ClassValueMap, which classDataFor reads.
     */
    constructor(kind: Int, factory: (Any?) -> Any?) {
        this.kind = kind
        when (kind) {
            14 -> {
                this.first = factory
                this.second = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                this.first = factory
                this.second = ClassValueMap()
            }
        }
    }
    /**
     * Kind 5 prepares the LruStore and the thread-safe pool that getSafeKey and computeSafeKey
     * use. Kind 12 leaves both slots null, kind 18 creates two AtomicLong counters, and any other
     * kind puts the Integer 1 in both slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                this.first = LruStore(1000L)
                this.second = Pools.threadSafe(10, KindedFactory(6))
            }
            12 -> {
            }
            18 -> {
                this.first = AtomicLong()
                this.second = AtomicLong()
            }
            else -> {
                val one: Int = 1
                this.first = one
                this.second = one
            }
        }
    }
    /**
     * Room role: the inserter is built once around the same database, so insertPreference reuses
     * it for every record.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.first = database
        this.second = PreferenceInserter(database, 1)
    }
    /**
     * Records the thread that created the holder next to the value.
     */
    constructor(value: Any?) {
        this.kind = 4
        this.first = value
        this.second = Thread.currentThread()
    }
    /**
     * The bridge is registered on source through a KindedListener before it is stored, so events
     * from source can reach it as soon as the constructor returns; handler may be null.
     */
    constructor(source: ListenerSource, handler: DelegateHandler?) {
        this.kind = 6
        val bridge = ListenerBridge()
        bridge.source = source
        source.addListener(KindedListener(bridge, 3))
        this.first = bridge
        this.second = handler
    }
    /**
     * Transition role: context supplies display metrics for slide distances, and ids maps schema
     * ids to view ids in buildTransitions.
     */
    constructor(context: ContextThemeWrapper, ids: ViewIdProvider?) {
        this.kind = 27
        this.first = context
        this.second = ids
    }
    /**
     * First keeps the iterator and second the entry to write next; second stays null when the
     * message has no extension fields, and writeExtensionsUntil then writes nothing.
     */
    constructor(message: ExtendableMessage) {
        this.kind = 22
        val extensions = message.extensions
        val iterator = extensions.fields.entries.iterator()
        this.first = iterator
        if (iterator.hasNext()) {
            this.second = iterator.next()
        }
    }

    companion object {
        @JvmStatic
        fun createCrossProcessLock(context: Context): MultiTypeHolder? {
            var channel: java.nio.channels.FileChannel? = null
            var lock: java.nio.channels.FileLock? = null
            try {
                val file = java.io.File(context.filesDir, "generatefid.lock")
                val randomAccessFile = java.io.RandomAccessFile(file, "rw")
                channel = randomAccessFile.channel
                lock = channel.lock()
                return MultiTypeHolder(13, channel, lock)
            } catch (ex: Throwable) {
                // Only I/O failures, errors and overlapping locks are swallowed.
                if (ex !is IOException && ex !is Error && ex !is OverlappingFileLockException) {
                    throw ex
                }
                android.util.Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ex)
                // Release and close are attempted separately, so a failing release still lets the
                // channel close.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (e: java.io.IOException) {
                        // ignore
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (e: java.io.IOException) {
                        // ignore
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun createCharSource(value: Char): MultiTypeHolder {
            val matcher = SingleCharMatcher(value)
            return MultiTypeHolder(SeparatorStrategy(matcher, 23), false, NoMatch.INSTANCE, 23)
        }

        @JvmStatic
        fun buildTransition(change: ChangeTransition, resolver: ExpressionResolver): AnimTransition {
            val transition: AnimTransition
            if (change is ChangeSet) {
                val set = AnimTransitionSet()
                transition = set
                for (child in change.spec.items as List<ChangeTransition>) {
                    set.addTransition(buildTransition(child, resolver))
                }
            } else {
                if (change !is BoundsEntry) {
                    throw androidx.fragment.app.z_2(7)
                }
                transition = BoundsChange()
                transition.duration = (change.spec.duration.evaluate(resolver) as Number).toLong()
                val spec = change.spec
                transition.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
                transition.interpolator = CommonUtils.interpolatorOf(spec.interpolator.evaluate(resolver) as InterpolatorKind)
            }
            return transition
        }
    }

    /**
     * Intersects a list of unwrapped types, keeping flexibility when any member is flexible.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedKType {
        val size = types.size
        // An empty list is a caller error.
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        val result: UnwrappedKType
        if (size != 1) {
            val lowerBounds = ArrayList<SimpleKType>(types.size)
            var hasErrorType = false
            var hasFlexibleType = false
            // One pass collects each type's lower bound, so a flexible type L..U contributes L. A
            // type that is neither simple nor flexible aborts the whole call.
            for (item in types) {
                val type = item as UnwrappedKType
                hasErrorType = hasErrorType || KTypeUtils.isErrorType(type)
                val simple: SimpleKType
                if (type is SimpleKType) {
                    simple = type
                } else {
                    if (type !is FlexibleKType) {
                        throw androidx.fragment.app.z_2(7)
                    }
                    simple = type.lowerBound
                    hasFlexibleType = true
                }
                lowerBounds.add(simple)
            }
            // Error types are only acted on after the loop, so an invalid type later in the list
            // still throws rather than producing the error type.
            if (hasErrorType) {
                result = ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            } else {
                val intersector = TypeIntersector.INSTANCE
                // With only simple types the lower bounds are the types themselves. One flexible
                // member makes the result flexible: for [A, F] with F = L..U, the lower side
                // intersects A and L, and the upper side intersects the upperIfFlexible forms of A
                // and F.
                if (!hasFlexibleType) {
                    result = intersector.intersect(lowerBounds)
                } else {
                    val upperBounds = ArrayList<SimpleKType>(types.size)
                    for (item in types) {
                        upperBounds.add(KTypeUtils.upperIfFlexible(item as UnwrappedKType))
                    }
                    result = KTypeFactory.flexibleOf(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
                }
            }
        } else {
            // A single type is returned unchanged, even if it is an error type.
            result = types.single() as UnwrappedKType
        }
        return result
    }

    override fun captureStatus(type: CapturedTypeRef): CaptureState {
        return TypeSystemDefaults.captureStatus(type)
    }

    /**
     * Looks up the slot for the class key in the ClassValueMap. When the slot's reference yields
     * null, slot.compute fills it using a loader bound to this holder and classRef; either way the
     * DataEntry's data is returned.
     */
    override fun classDataFor(classRef: ClassReference): ClassData {
        val slot = (second as ClassValueMap).get(ClassKeys.keyOf(classRef)) as SoftSlot
        val cached = slot.ref.get()
        return ((if (cached == null) slot.compute(ClassDataLoader(4, this, classRef)) else cached) as DataEntry).data
    }

    override fun flexibleType(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedKType {
        return TypeSystemDefaults.flexibleType(this, lowerBound, upperBound)
    }

    /**
     * Two constructors count as equal if TypeSystemDefaults finds them the same, if the axioms in
     * second match them, or if the map in first sends either one to the other. With substitutions
     * {A: B}, both (A, B) and (B, A) are true, and (A, C) is false unless the axioms match it.
     * Arguments that are not KTypeConstructor fail the require calls with
     * IllegalArgumentException.
     */
    override fun areEqualConstructors(c1: ConstructorRef, c2: ConstructorRef): Boolean {
        require(c1 is KTypeConstructor)
        require(c2 is KTypeConstructor)
        if (!TypeSystemDefaults.sameConstructors(c1, c2)) {
            if (!(second as ConstructorEquality).matches(c1, c2)) {
                // Fall back to the explicit constructor substitutions, in either direction.
                val substitutions = first as HashMap<*, *>?
                if (substitutions != null) {
                    val firstMatch = substitutions[c1] as KTypeConstructor?
                    val secondMatch = substitutions[c2] as KTypeConstructor?
                    if (firstMatch != null && firstMatch == c2 || secondMatch != null && secondMatch == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun probeFlexible(type: TypeRef) {
        TypeSystemDefaults.asFlexible(type)
    }

    override fun parameterDependsOn(parameter: TypeParameterInfo, constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.parameterDependsOn(parameter, constructor)
    }

    override fun identicalSimple(a: SimpleTypeRef, b: SimpleTypeRef): Boolean {
        return TypeSystemDefaults.identicalSimple(a, b)
    }

    /**
     * Base entries are copied into the pending map only when their key is absent, so an override
     * wins: base {k1: a, k2: b} plus putAttribute(k2, c) builds {k1: a, k2: c}. Second is cleared
     * once the map is handed to AttributeMap, so a later putAttribute starts a fresh map instead
     * of writing into the one passed on. A repeated call with nothing pending returns the same
     * built map.
     */
    fun buildAttributes(): AttributeMap {
        val pending = second as IdentityHashMap<AttrKey, Any?>?
        if (pending != null) {
            for (entry in (first as AttributeMap).data.entries) {
                if (!pending.containsKey(entry.key)) {
                    pending[entry.key as AttrKey] = entry.value
                }
            }
            first = AttributeMap(pending as Map<Any?, Any?>)
            second = null
        }
        return first as AttributeMap
    }

    override fun possibleTypes(type: SimpleTypeRef): Collection<*> {
        return TypeSystemDefaults.possibleTypes(this, type)
    }

    /**
     * Collects three groups into one ordered set: exits, bound changes, then entrances. Items
     * without an id or without the relevant transition are skipped. Every transition targets the
     * view id that ids.idFor returns for the item's schema id.
     */
    fun buildTransitions(fromItems: ItemSequence?, toItems: ItemSequence?, fromResolver: ExpressionResolver,
            toResolver: ExpressionResolver): AnimTransitionSet {
        val set = AnimTransitionSet()
        set.setOrdering(0)
        val ids = second as ViewIdProvider
        // Disappearing items of the old state.
        if (fromItems != null) {
            val transitions = ArrayList<AnimTransition>()
            val iterator = ItemIterator(fromItems)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id = item.div.value().id
                val appearance = item.div.value().transitionOut()
                if (id != null && appearance != null) {
                    // Mode 2 is passed for exits and mode 1 for entrances below; every leaf effect
                    // receives it through setMode.
                    val transition = buildVisibilityTransition(appearance, 2, fromResolver)
                    transition.addTarget(ids.idFor(id))
                    transitions.add(transition)
                }
            }
            TransitionSets.addAll(set, transitions)
        }
        // Bounds changes, only when both states are present.
        if (fromItems != null && toItems != null) {
            val transitions = ArrayList<AnimTransition>()
            val iterator = ItemIterator(fromItems)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id = item.div.value().id
                val change = item.div.value().transitionChange()
                if (id != null && change != null) {
                    // Change transitions are read from the old items and evaluated with
                    // fromResolver, even though this group requires both states.
                    val transition = buildTransition(change, fromResolver)
                    transition.addTarget(ids.idFor(id))
                    transitions.add(transition)
                }
            }
            TransitionSets.addAll(set, transitions)
        }
        // Appearing items of the new state.
        if (toItems != null) {
            val transitions = ArrayList<AnimTransition>()
            val iterator = ItemIterator(toItems)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id = item.div.value().id
                val appearance = item.div.value().transitionIn()
                if (id != null && appearance != null) {
                    val transition = buildVisibilityTransition(appearance, 1, toResolver)
                    transition.addTarget(ids.idFor(id))
                    transitions.add(transition)
                }
            }
            TransitionSets.addAll(set, transitions)
        }
        return set
    }

    /**
     * Logs the ad SDK's initialisation error, then forwards it unchanged to the waiting loader's
     * load callback.
     */
    override fun onInitFailed(error: AdError) {
        Log.w(AdColonyMediationAdapter.TAG, error.message)
        (second as InterstitialLoader).loadCallback.onFailure(error)
    }

    /**
     * Hashes the key with a pooled digest holder and encodes the digest bytes as a string of two
     * hex digits per byte.
     */
    fun computeSafeKey(key: CacheKey): String {
        val holder = (second as Pool<Any>).acquire() as DigestHolder
        val result: String
        // The holder is returned to the pool in finally, so a failing updateDigest still releases
        // it.
        try {
            key.updateDigest(holder.digest)
            val bytes = holder.digest.digest()
            val buffer = HexTable.buffer
            // HexTable.buffer is shared by every caller, so it is filled and copied under one
            // lock; without the lock, another thread could overwrite digits before String(buffer)
            // copies them.
            result = synchronized(buffer) {
                for (i in bytes.indices) {
                    // Each byte becomes two characters. For byte -89, (value and 0xff) ushr 4 is
                    // 10 and value and 0xf is 7, so digits[10] is written, then digits[7]. Masking
                    // with 0xff first keeps the sign of a negative byte out of the shift.
                    val value = bytes[i].toInt()
                    val offset = i * 2
                    val digits = HexTable.digits
                    buffer[offset] = digits[(value and 0xff) ushr 4]
                    buffer[offset + 1] = digits[value and 0xf]
                }
                // String(buffer) converts the whole buffer, so the result equals this digest's hex
                // only when the buffer is exactly twice as long as the digest.
                String(buffer)
            }
        } finally {
            (second as Pool<Any>).release(holder)
        }
        return result
    }

    /**
     * True when the two bounds disagree on marked nullability. A plain simple type is both its own
     * lower and upper bound, so it gives false.
     */
    override fun isFlexibleNullability(type: UnwrappedKType): Boolean {
        return TypeSystemDefaults.isMarkedNullable(lowerBoundOf(type)) != TypeSystemDefaults.isMarkedNullable(upperBoundOf(type))
    }

    /**
     * Looks up without locking. On a miss it calls the factory in first, then putIfAbsent keeps
     * whichever value reached the map first, so concurrent callers share one instance even though
     * the factory may run more than once per key. The factory must not return null, because
     * ConcurrentHashMap rejects null values.
     */
    fun getOrCompute(key: Class<*>): Any? {
        val cache = second as ConcurrentHashMap<Class<*>, Any>
        var value = cache[key]
        if (value == null) {
            value = (first as (Class<*>) -> Any).invoke(key)
            val previous = cache.putIfAbsent(key, value)
            if (previous != null) {
                value = previous
            }
        }
        return value
    }

    override fun isClassConstructor(constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.isClassConstructor(constructor)
    }

    /**
     * Reads long_value for key from the Preference table. It returns null both when no row matches
     * and when the column is SQL NULL. The cursor is closed and the pooled query released in
     * finally, so a failed read still frees both.
     */
    fun getLongValue(key: String?): Long? {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Wraps the base factory's parser in FilteringParser together with the list held in second;
     * createParserFor wraps a PlaylistParser the same way.
     */
    override fun createParser(): ResponseParser {
        return FilteringParser((first as BaseParserFactory).createParser(), false, second as List<*>, 15)
    }

    /**
     * Cache-aside over the LruStore in first. The lookup and the store each lock the store, while
     * computeSafeKey runs outside the lock so a slow digest does not block other lookups. Two
     * threads that miss the same key may both compute it, and the later put replaces the earlier
     * entry. A hit is also put back into the store.
     */
    fun getSafeKey(key: CacheKey): String {
        var safeKey: String?
        synchronized(first as LruStore) {
            safeKey = (first as LruStore).get(key) as String?
        }
        if (safeKey == null) {
            safeKey = computeSafeKey(key)
        }
        synchronized(first as LruStore) {
            (first as LruStore).put(key, safeKey)
            return safeKey!!
        }
    }

    override fun parameterCount(constructor: ConstructorRef): Int {
        return TypeSystemDefaults.parameterCount(constructor)
    }

    /**
     * The insert runs in a transaction. setTransactionSuccessful must come before endTransaction,
     * otherwise the insert is rolled back. endTransaction sits in finally, so an insert that
     * throws still closes the transaction.
     */
    fun insertPreference(record: PreferenceRecord) {
        val database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as PreferenceInserter).insert(record)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun constructorSupertypes(constructor: ConstructorRef): Collection<*> {
        return TypeSystemDefaults.constructorSupertypes(constructor)
    }

    /**
     * Handles the server's sign-in reply; the progress dialog shown by onStart is dismissed first
     * on every path. Success "1" with verifyStatus "1" saves the login using the string in first
     * and sets firstopen to false, islogged to true and autologin to true. verifyStatus "-1" shows
     * an unauthorized dialog, and any other status reports message. A success other than "1" is
     * shown as the server not being reachable.
     */
    override fun onEnd(success: String?, verifyStatus: String?, message: String?, userId: String?, userName: String?,
            email: String?) {
        val activity = second as lantevik.landalia.activity.SignInActivity
        activity.progressDialog.dismiss()
        if (success == "1") {
            if (verifyStatus == "1") {
                val prefManager: ImageLoader = activity.preferenceHelper
                val remember: Boolean = activity.rememberCheckBox.isChecked
                prefManager.saveLogin(userId, userName, "", email, "", "", first as String?, remember, "", "Google")
                val firstOpenEditor = activity.preferenceHelper.editor as SharedPreferences.Editor
                firstOpenEditor.putBoolean("firstopen", false)
                firstOpenEditor.apply()
                val loggedEditor = activity.preferenceHelper.editor as SharedPreferences.Editor
                loggedEditor.putBoolean("islogged", true)
                loggedEditor.apply()
                val autoLoginEditor = activity.preferenceHelper.editor as SharedPreferences.Editor
                autoLoginEditor.putBoolean("autologin", true)
                autoLoginEditor.apply()
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                // When fromSource is "app" the activity only finishes; any other source opens the
                // main activity.
                if (activity.fromSource == "app") {
                    activity.finish()
                } else {
                    activity.openMainActivity()
                }
            } else if (verifyStatus == "-1") {
                DialogHelper.showDialog(activity, activity.getString(R.string.err_unauthorized_access), message, DialogCallback(20))
            } else {
                // Messages containing "already" or "Invalid email format" go onto the email field,
                // which then takes focus; other messages are shown in a dialog. message must be
                // non-null on this path.
                if (!message!!.contains("already") && !message.contains("Invalid email format")) {
                    DialogHelper.showMessage(activity, message)
                } else {
                    activity.emailField.error = message
                    activity.emailField.requestFocus()
                }
                // This runs after either branch above, and any exception it throws is only
                // printed.
                try {
                    FirebaseAuth.getInstance().d()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected))
        }
    }

    /**
     * Frees what createCrossProcessLock acquired. The lock is released before the channel closes,
     * because FileLock.release throws once its channel is closed. A failure is only logged, and
     * when release fails the channel stays open.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * A flexible type yields its lower bound. Any other type must convert to a simple type, which
     * is its own bound, otherwise the !! throws NullPointerException.
     */
    override fun lowerBoundOf(type: TypeRef): SimpleKType {
        val flexible = TypeSystemDefaults.asFlexible(type)
        if (flexible != null) {
            val lower = TypeSystemDefaults.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        return TypeSystemDefaults.asSimpleType(type)!!
    }

    /**
     * Creates the pending map on first use. IdentityHashMap compares keys by reference, so two
     * equal but distinct AttrKey objects stay separate entries; putting the same key twice keeps
     * the last value.
     */
    fun putAttribute(key: AttrKey, value: Any?) {
        if (second == null) {
            second = IdentityHashMap<AttrKey, Any?>(1)
        }
        (second as IdentityHashMap<AttrKey, Any?>)[key] = value
    }

    override fun constructorOf(type: SimpleTypeRef): KTypeConstructor {
        return TypeSystemDefaults.constructorOf(type)
    }

    /**
     * Drains a SplitIterator driven by the separator strategy from createCharSource. The returned
     * list is unmodifiable, so add or remove throws UnsupportedOperationException.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = second as SeparatorStrategy
        val iterator = SplitIterator(strategy, this, sequence)
        val parts = ArrayList<String>()
        while (iterator.hasNext()) {
            parts.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(parts)
    }

    override fun toSimpleType(type: SimpleTypeRef): SimpleKType {
        return TypeSystemDefaults.toSimpleType(type)
    }

    /**
     * Recursively turns an appearance schema into entrance or exit effects and passes mode down to
     * every leaf. Fade, scale and slide leaves evaluate their expressions against resolver, cast
     * the results to Number and convert them to float or long. Any other subclass throws.
     */
    fun buildVisibilityTransition(appearance: AppearanceTransition, mode: Int, resolver: ExpressionResolver): AnimTransition {
        val transition: AnimTransition
        if (appearance is AppearanceSet) {
            val set = AnimTransitionSet()
            transition = set
            for (child in appearance.spec.items as List<AppearanceTransition>) {
                val childTransition = buildVisibilityTransition(child, mode, resolver)
                // The set's duration grows to the latest child end, meaning startDelay plus
                // duration. Children (delay 100, duration 300) and (delay 0, duration 200) give
                // max(current, 400), then max(400, 200), which is 400 if the set started no
                // higher.
                set.setDuration(Math.max(transition.duration, childTransition.startDelay + childTransition.duration))
                set.addTransition(childTransition)
            }
        } else if (appearance is FadeEntry) {
            val alpha = (appearance.spec.alpha.evaluate(resolver) as Number).toDouble().toFloat()
            val fade = FadeEffect(alpha)
            transition = fade
            fade.setMode(mode)
            val spec = appearance.spec
            transition.duration = (spec.duration.evaluate(resolver) as Number).toLong()
            transition.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
            transition.interpolator = CommonUtils.interpolatorOf(spec.interpolator.evaluate(resolver) as InterpolatorKind)
        } else if (appearance is ScaleEntry) {
            val scale = (appearance.spec.scale.evaluate(resolver) as Number).toDouble().toFloat()
            val spec = appearance.spec
            val pivotX = (spec.pivotX.evaluate(resolver) as Number).toDouble().toFloat()
            val pivotY = (spec.pivotY.evaluate(resolver) as Number).toDouble().toFloat()
            val scaleEffect = ScaleEffect(scale, pivotX, pivotY)
            transition = scaleEffect
            scaleEffect.setMode(mode)
            transition.duration = (spec.duration.evaluate(resolver) as Number).toLong()
            transition.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
            transition.interpolator = CommonUtils.interpolatorOf(spec.interpolator.evaluate(resolver) as InterpolatorKind)
        } else {
            if (appearance !is SlideEntry) {
                throw androidx.fragment.app.z_2(7)
            }
            // Without a distance spec the slide gets -1. With one, DimensionUtils converts it to
            // pixels using the display metrics of the context in first, so this branch needs a
            // holder built with the transition-role constructor.
            val distanceSpec: DistanceSpec? = appearance.spec.distance
            val distance: Int
            if (distanceSpec != null) {
                val displayMetrics: DisplayMetrics = (first as ContextThemeWrapper).resources.displayMetrics
                distance = DimensionUtils.toPx(distanceSpec, displayMetrics, resolver)
            } else {
                distance = -1
            }
            val spec = appearance.spec
            // Edge order maps to LEFT, TOP, RIGHT and BOTTOM gravity.
            val gravity = when ((spec.edge.evaluate(resolver) as SlideEdge).ordinal) {
                0 -> 3
                1 -> 48
                2 -> 5
                3 -> 80
                else -> throw androidx.fragment.app.z_2(7)
            }
            val slide = SlideEffect(distance, gravity)
            transition = slide
            slide.setMode(mode)
            transition.duration = (spec.duration.evaluate(resolver) as Number).toLong()
            transition.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
            transition.interpolator = CommonUtils.interpolatorOf(spec.interpolator.evaluate(resolver) as InterpolatorKind)
        }
        return transition
    }

    /**
     * Mirrors lowerBoundOf with the upper bound, and throws the same NullPointerException for
     * types that are neither flexible nor simple.
     */
    override fun upperBoundOf(type: TypeRef): SimpleKType {
        val flexible = TypeSystemDefaults.asFlexible(type)
        if (flexible != null) {
            val upper = TypeSystemDefaults.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        return TypeSystemDefaults.asSimpleType(type)!!
    }

    override fun asCaptured(type: SimpleTypeRef): CapturedTypeRef? {
        return TypeSystemDefaults.asCaptured(this, type)
    }

    // Writes the pending extension entries whose field number is below the given limit.
    fun writeExtensionsUntil(end: Int, output: ProtoOutput) {
        // Second always holds the next unwritten entry, so repeated calls with rising limits
        // continue where the last call stopped. With entries numbered 3, 5 and 9, end 6 writes 3
        // and 5 and leaves 9 pending; a later call with a larger end writes 9 and sets second to
        // null.
        while (true) {
            val entry = second as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionDescriptor).number >= end) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (second as Map.Entry<*, *>).value
            val type = descriptor.type
            val repeated = descriptor.isRepeated
            val number = descriptor.number
            // A repeated field gets a tag before each element. A group element is instead framed
            // by a pair of tags on the field number around the nested message.
            if (repeated) {
                for (element in value as List<*>) {
                    if (type == FieldType.GROUP) {
                        val group = element as NestedMessage
                        output.writeTag(number, 3)
                        group.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    FieldSet.writeElement(output, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val group = value as NestedMessage
                output.writeTag(number, 3)
                group.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                FieldSet.writeElement(output, type, value)
            }
            // The iterator only advances after the write, so an exception while writing leaves the
            // failing entry in second.
            val iterator = first as Iterator<*>
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
                continue
            }
            second = null
        }
    }

    /**
     * Converts the parameter's own variance code into the model's code through VarianceCodes.
     */
    override fun varianceOf(parameter: TypeParameterInfo): Int {
        val variance = parameter.varianceCode()
        return VarianceCodes.toModel(variance)
    }

    override fun isDenotable(constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.isDenotable(constructor)
    }

    override fun isMarkedNullable(type: SimpleTypeRef): Boolean {
        return TypeSystemDefaults.isMarkedNullable(type)
    }

    override fun unwrap(type: TypeRef): UnwrappedKType {
        return TypeSystemDefaults.unwrap(type)
    }

    /**
     * Timestamps live in second: a boxed ArrayList for kind 28 and a LongArray otherwise.
     * Assertions.checkArgument throws IllegalArgumentException unless 0 <= index < size.
     */
    override fun eventTimeAt(index: Int): Long {
        when (kind) {
            28 -> {
                Assertions.checkArgument(index >= 0)
                val times = second as ArrayList<*>
                Assertions.checkArgument(index < times.size)
                return times[index] as Long
            }
            else -> {
                Assertions.checkArgument(index >= 0)
                val times = second as LongArray
                Assertions.checkArgument(index < times.size)
                return times[index]
            }
        }
    }

    override fun typeProjectionOf(source: CaptureSource): KTypeProjection {
        return TypeSystemDefaults.typeProjectionOf(source)
    }

    override fun isNothingConstructor(constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.isNothingConstructor(constructor)
    }

    override fun isCustomTypeMarker(type: TypeRef): Boolean {
        return type is CustomTypeMarker
    }

    /**
     * Runs once the ad SDK is ready. A null or empty zone id in first fails the load through the
     * loader's callback with adapter error 101. Otherwise the loader is registered under the zone
     * id in the hub's pending map, and the request is made for that zone with options built from
     * the loader's ad configuration.
     */
    override fun onInitialized() {
        val zoneId = first as String?
        val empty = TextUtils.isEmpty(zoneId)
        val loader = second as InterstitialLoader
        if (empty) {
            val error = AdColonyMediationAdapter.createAdapterError(101, "Missing or invalid Zone ID.")
            Log.e(AdColonyMediationAdapter.TAG, error.message)
            loader.loadCallback.onFailure(error)
            return
        }
        com.adcolony.sdk.x2_2.g()
        val options: com.adcolony.sdk.g_2 = com.adcolony.sdk.x2_2.f(loader.adConfiguration)
        com.adcolony.sdk.f_2.j(InterstitialListenerHub.getInstance())
        InterstitialListenerHub.getInstance()
        // A WeakReference keeps the pending map from holding the loader alive. Registration comes
        // before the request call, so the entry already exists when that call runs.
        val reference = WeakReference(loader)
        InterstitialListenerHub.pending.put(zoneId, reference)
        com.adcolony.sdk.f_2.h(zoneId, InterstitialListenerHub.getInstance(), options)
    }

    override fun projectionVariance(projection: KTypeProjection): Int {
        return TypeSystemDefaults.projectionVariance(projection)
    }

    /**
     * Finds two positions in the row with the locators in first and second. If the bit at the
     * start position is clear, the result is the row value at the end position. If it is set,
     * scanning starts one past it: a set bit at 3 gives scanFrom(row, 4).
     */
    override fun apply(input: Any?): Any? {
        val row = input as BitRow
        var start = (first as RowLocator).locate(row)
        val end = (second as RowLocator).locate(row)
        val result: Int
        if (!row.isSet(start)) {
            result = row.valueAt(end)
        } else {
            start++
            result = CommonUtils.scanFrom(row, start)
        }
        return result
    }

    override fun isCapturedSimple(type: SimpleTypeRef): Boolean {
        val simple = TypeSystemDefaults.asSimpleType(type)
        return (if (simple != null) TypeSystemDefaults.asCaptured(this, simple) else null) != null
    }

    override fun isStubType(type: SimpleTypeRef): Boolean {
        return TypeSystemDefaults.isStubType(type)
    }

    fun isAvailable(): Boolean {
        return true
    }

    override fun isStarProjection(projection: KTypeProjection): Boolean {
        return TypeSystemDefaults.isStarProjection(projection)
    }

    /**
     * Plays the station at position in the section of the view holder in first, but only with
     * credit. A credit is used, and then, if the network is available, the shared queue switches
     * to that section when needed, playback starts and a toast shows the remaining credit. Without
     * credit, navigator.requestItemAccess gets a callback carrying this holder and position. Kind
     * 19 uses HomeSectionAdapter and section ids; other kinds use HomeSectionsAdapter and titles.
     */
    override fun onOptionClick(position: Int) {
        when (kind) {
            19 -> {
                val adapter = second as HomeSectionAdapter
                if (adapter.imageLoader.creditCount() != 0) {
                    adapter.imageLoader.useCredit()
                    if (adapter.navigator.isNetworkAvailable()) {
                        val played = true
                        AppConfig.isPlayed = played
                        val sections = adapter.sections
                        val holder = first as RecyclerView.ViewHolder
                        // The key is "home" plus the section id, so section 7 gives "home7". The
                        // queue is cleared and refilled only when this key differs from the
                        // current one, so another tap in the same section only moves playPosition.
                        val key = "home" + (sections[holder.absoluteAdapterPosition] as HomeSection).id
                        if (AppConfig.currentListKey != key) {
                            val queue = AppConfig.playList
                            queue.clear()
                            queue.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                            AppConfig.currentListKey = key
                            AppConfig.isNewList = played
                        }
                        AppConfig.playPosition = position
                        // Kind 19 hands playback to the navigator; the other branch starts
                        // PlayerService directly.
                        adapter.navigator.handleClick(position, adapter.activity.getString(R.string.radio))
                        val activity: FragmentActivity = adapter.activity
                        val builder = StringBuilder("Your Total Credit (")
                        AppUtils.showCreditToast(adapter.imageLoader, builder, ")", activity, 0)
                    } else {
                        val activity: FragmentActivity = adapter.activity
                        AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0)
                    }
                } else {
                    adapter.navigator.requestItemAccess(position, IndexedCallback(this, position, 9))
                }
            }
            else -> {
                val adapter = second as HomeSectionsAdapter
                if (adapter.preferences.creditCount() != 0) {
                    adapter.preferences.useCredit()
                    if (adapter.navigator.isNetworkAvailable()) {
                        val played = true
                        AppConfig.isPlayed = played
                        val sections = adapter.sections
                        val holder = first as RecyclerView.ViewHolder
                        // Here the key uses the section title, so two sections with the same title
                        // share one queue key and the second does not reload the queue.
                        val key = "home" + (sections[holder.absoluteAdapterPosition] as HomeSection).title
                        if (AppConfig.currentListKey != key) {
                            val queue = AppConfig.playList
                            queue.clear()
                            queue.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                            AppConfig.currentListKey = key
                            AppConfig.isNewList = played
                        }
                        AppConfig.playPosition = position
                        // The play intent is sent only after AppConfig already holds the queue and
                        // position it should use.
                        val intent = Intent(adapter.activity, lantevik.landalia.activity.PlayerService::class.java)
                        intent.action = "action.ACTION_PLAY"
                        adapter.activity.startService(intent)
                        val activity: FragmentActivity = adapter.activity
                        val builder = StringBuilder("Your Total Credit (")
                        AppUtils.showCreditToast(adapter.preferences, builder, ")", activity, 0)
                    } else {
                        val activity: FragmentActivity = adapter.activity
                        AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0)
                    }
                } else {
                    adapter.navigator.requestItemAccess(position, IndexedCallback(this, position, 11))
                }
            }
        }
    }

    override fun asDefinitelyNotNull(type: SimpleTypeRef): NotNullKType? {
        return TypeSystemDefaults.asDefinitelyNotNull(type)
    }

    /**
     * For kind 28 the result is the first index whose time is strictly greater than timeUs, or -1
     * when there is none.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val notFound = -1
        when (kind) {
            28 -> {
                val boxed: Long = timeUs
                val times = second as ArrayList<Long>
                // binarySearch may land on any of several equal entries, hence the loop below.
                // With times [0, 100, 100, 200]: 100 gives 3; 150 gives -4, inverted to 3; 300
                // gives -5, inverted to 4, which equals the size and becomes -1.
                var index = Collections.binarySearch(times, boxed)
                if (index < 0) {
                    index = index.inv()
                } else {
                    // Skip past every entry equal to the requested time.
                    val size = times.size
                    while (++index < size && times[index].compareTo(boxed) == 0) {
                    }
                }
                return if (index < times.size) index else notFound
            }
            else -> {
                val times = second as LongArray
                // Any index at or past the end returned by ArraySearch.ceil is reported as -1.
                val index = ArraySearch.ceil(times, timeUs, false)
                return if (index < times.size) index else notFound
            }
        }
    }

    override fun asFlexible(type: TypeRef): FlexibleKType? {
        return TypeSystemDefaults.asFlexible(type)
    }

    /**
     * Switches the queue the same way as onOptionClick, but without spending credit or showing the
     * credit toast. Both kinds hand playback to navigator.handleClick, unlike the option path,
     * where the non-19 kind starts the service.
     */
    override fun onItemClick(position: Int) {
        when (kind) {
            19 -> {
                val adapter = second as HomeSectionAdapter
                if (adapter.navigator.isNetworkAvailable()) {
                    val played = true
                    AppConfig.isPlayed = played
                    val sections = adapter.sections
                    val holder = first as RecyclerView.ViewHolder
                    val key = "home" + (sections[holder.absoluteAdapterPosition] as HomeSection).id
                    if (AppConfig.currentListKey != key) {
                        val queue = AppConfig.playList
                        queue.clear()
                        queue.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                        AppConfig.currentListKey = key
                        AppConfig.isNewList = played
                    }
                    AppConfig.playPosition = position
                    adapter.navigator.handleClick(position, adapter.activity.getString(R.string.radio))
                } else {
                    val activity: FragmentActivity = adapter.activity
                    AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0)
                }
            }
            else -> {
                val adapter = second as HomeSectionsAdapter
                if (adapter.navigator.isNetworkAvailable()) {
                    val played = true
                    AppConfig.isPlayed = played
                    val sections = adapter.sections
                    val holder = first as RecyclerView.ViewHolder
                    val key = "home" + (sections[holder.absoluteAdapterPosition] as HomeSection).title
                    if (AppConfig.currentListKey != key) {
                        val queue = AppConfig.playList
                        queue.clear()
                        queue.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                        AppConfig.currentListKey = key
                        AppConfig.isNewList = played
                    }
                    AppConfig.playPosition = position
                    adapter.navigator.handleClick(position, adapter.activity.getString(R.string.radio))
                } else {
                    val activity: FragmentActivity = adapter.activity
                    AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0)
                }
            }
        }
    }

    override fun lowerBound(type: FlexibleKType): SimpleKType? {
        return TypeSystemDefaults.lowerBound(type)
    }

    /**
     * Rethrows an exception the stream recorded while decoding. Any decoded bitmap is first handed
     * to the recycler so it is not dropped; with nothing recorded, the method does nothing.
     */
    override fun onDecoded(bitmap: Bitmap?, recycler: BitmapRecycler) {
        val pending = (second as CatchingStream).pendingException
        if (pending != null) {
            if (bitmap != null) {
                recycler.recycle(bitmap)
            }
            throw pending
        }
    }

    /**
     * Strips a definitely-not-null wrapper back to its original type; any other type, or a wrapper
     * without an original, comes back unchanged.
     */
    override fun unwrapNotNull(type: SimpleTypeRef): SimpleTypeRef {
        var result = type
        val notNull = TypeSystemDefaults.asDefinitelyNotNull(type)
        if (notNull != null) {
            val original = TypeSystemDefaults.originalOf(notNull)
            if (original != null) {
                result = original
            }
        }
        return result
    }

    /**
     * Property delegate backed by first; setValue maps writes through the optional function in
     * second.
     */
    override fun getValue(thisRef: View, property: KProperty<*>): Any? {
        return first
    }

    override fun isErrorConstructor(constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.isErrorConstructor(constructor)
    }

    /**
     * Each call builds a new PlaylistParser from the multivariant playlist and the previous media
     * playlist, and filters it with the same list in second that createParser uses.
     */
    override fun createParserFor(multivariant: MultivariantPlaylist, previous: MediaPlaylist?): ResponseParser {
        val parser = PlaylistParser(multivariant, previous)
        val keys = second as List<*>
        return FilteringParser(parser, false, keys, 15)
    }

    /**
     * Requires a class constructor and no nullable flag, so a nullable class type gives false.
     */
    override fun isClassType(type: SimpleTypeRef): Boolean {
        return TypeSystemDefaults.isClassConstructor(constructorOfType(type)) && !TypeSystemDefaults.hasNullableFlag(type)
    }

    override fun isIntegerLiteralConstructor(constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.isIntegerLiteralConstructor(constructor)
    }

    override fun isLocalConstructor(constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.isLocalConstructor(constructor)
    }

    /**
     * Moves the read position to the end of the buffered bytes, so everything buffered counts as
     * consumed. The write happens under the buffer's lock, so it is ordered with other code that
     * synchronizes on the same buffer.
     */
    override fun markConsumed() {
        val buffer = first as ChunkBuffer
        synchronized(buffer) {
            buffer.readPosition = buffer.bytes.size
        }
    }

    /**
     * Out-of-range indices give null instead of throwing: a type with two arguments returns null
     * for index 2 or -1.
     */
    override fun argumentOrNull(type: SimpleTypeRef, index: Int): KTypeProjection? {
        if (index >= 0 && index < TypeSystemDefaults.argumentCount(type)) {
            return TypeSystemDefaults.argumentOf(type, index)
        }
        return null
    }

    /**
     * Counts the timestamps, using the same storage split by kind as eventTimeAt.
     */
    override fun eventCount(): Int {
        return when (kind) {
            28 -> (second as ArrayList<*>).size
            else -> (second as LongArray).size
        }
    }

    /**
     * A type that is not simple, such as a flexible one, uses the constructor of its lower bound.
     */
    override fun constructorOfType(type: TypeRef): KTypeConstructor {
        val simple = TypeSystemDefaults.asSimpleType(type)
        return TypeSystemDefaults.constructorOf(if (simple == null) lowerBoundOf(type) else simple)
    }

    override fun refine(type: TypeRef): TypeRef {
        return TypeSystemDefaults.refine(this, type)
    }

    override fun resultType(): Type {
        return first as Type
    }

    override fun captureDepth(type: CapturedTypeRef): Int {
        return TypeSystemDefaults.captureDepth(type)
    }

    /**
     * Argument lists come in two shapes: a simple type acting as its own list, read through
     * TypeSystemDefaults, or an ArgumentList read by index. Anything else throws
     * IllegalStateException naming its class. argumentListSize accepts the same two shapes.
     */
    override fun argumentAt(arguments: ArgumentListRef, index: Int): KTypeProjection {
        val projection: KTypeProjection
        if (arguments is SimpleTypeRef) {
            projection = TypeSystemDefaults.argumentOf(arguments as TypeRef, index)
        } else {
            if (arguments !is ArgumentList) {
                throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
            }
            projection = arguments.get(index) as KTypeProjection
        }
        return projection
    }

    override fun verifySimple(type: SimpleTypeRef) {
        TypeSystemDefaults.verifySimple(type)
    }

    override fun projectionType(projection: KTypeProjection): UnwrappedKType {
        return TypeSystemDefaults.projectionType(projection)
    }

    override fun upperBound(type: FlexibleKType): SimpleKType? {
        return TypeSystemDefaults.upperBound(type)
    }

    /**
     * Shows the progress dialog that onEnd later dismisses; second must hold the sign-in activity.
     */
    override fun onStart() {
        (second as lantevik.landalia.activity.SignInActivity).progressDialog.show()
    }

    /**
     * For kind 28, first holds one cue list per timestamp in second, and the floor index picks the
     * list in force at timeUs. Otherwise first is an array of single cues parallel to the
     * LongArray, and Cue.EMPTY at the found index yields an empty list. A search result of -1 also
     * gives an empty list.
     */
    override fun cuesAt(timeUs: Long): List<*> {
        when (kind) {
            28 -> {
                val boxed: Long = timeUs
                val index = ArraySearch.floorInList(second as ArrayList<*>, boxed, false)
                return if (index == -1) Collections.emptyList<Any>() else (first as ArrayList<*>)[index] as List<*>
            }
            else -> {
                val index = ArraySearch.floor(second as LongArray, timeUs, false)
                if (index != -1) {
                    val cue = (first as Array<Cue>)[index]
                    if (cue !== Cue.EMPTY) {
                        return Collections.singletonList(cue)
                    }
                }
                return Collections.emptyList<Any>()
            }
        }
    }

    override fun isIntegerLiteralType(type: SimpleTypeRef): Boolean {
        return TypeSystemDefaults.isIntegerLiteralConstructor(TypeSystemDefaults.constructorOf(type))
    }

    override fun onConstructorSeen(type: SimpleTypeRef, constructor: ConstructorRef) {
    }

    override fun argumentOf(type: TypeRef, index: Int): KTypeProjection {
        return TypeSystemDefaults.argumentOf(type, index)
    }

    override fun isFinalClassConstructor(constructor: ConstructorRef): Boolean {
        return TypeSystemDefaults.isFinalClassConstructor(constructor)
    }

    override fun withMarkedNullable(type: SimpleTypeRef, nullable: Boolean): SimpleKType {
        return TypeSystemDefaults.withMarkedNullable(type, nullable)
    }

    override fun isProjectionNotNull(type: CapturedTypeRef): Boolean {
        return TypeSystemDefaults.isProjectionNotNull(type)
    }

    override fun lowerTypeOf(type: CapturedTypeRef): UnwrappedKType {
        return TypeSystemDefaults.lowerTypeOf(type)
    }

    /**
     * The optional mapper in second may replace the value, but a null result keeps the raw value.
     * The view is relaid out only when the stored value changes by equals, so setting 8 twice
     * triggers a single requestLayout.
     */
    override fun setValue(thisRef: View, property: KProperty<*>, value: Any?) {
        var newValue = value
        val mapper = second as ((Any?) -> Any?)?
        if (mapper != null) {
            val mapped = mapper.invoke(newValue)
            if (mapped != null) {
                newValue = mapped
            }
        }
        if (first != newValue) {
            first = newValue
            thisRef.requestLayout()
        }
    }

    override fun parameterAt(constructor: ConstructorRef, index: Int): TypeParameterInfo {
        return TypeSystemDefaults.parameterAt(constructor, index)
    }

    override fun originalOf(type: NotNullKType): SimpleKType? {
        return TypeSystemDefaults.originalOf(type)
    }

    /**
     * Continues from the task that fetched the Recaptcha configuration to a tasks client, and
     * returns a Task on every path; a failure carries an AuthFailure or an Exception. A failed
     * input task is rewrapped with its message, and Preconditions.checkNotNull throws if the
     * exception or its message is null.
     */
    @Throws(ApiException::class, RecaptchaException::class)
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            return Tasks.forException<Any?>(authsupport.AuthFailure(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception)
                    .message)))
        }
        val result = task.result as zzafn
        val siteKeyPath = result.zza()
        // When zzah.zzc reports true for the site key path, the task fails, naming the tenant from
        // first.
        val missing = zzah.zzc(siteKeyPath)
        val tenant = first as String?
        if (missing) {
            return Tasks.forException<Any?>(authsupport.AuthFailure(StringJoins.concat("No Recaptcha Enterprise siteKey configured for tenant/project ",
                    tenant)))
        }
        // Only a four-part result from zzac with '/' yields a key, namely the fourth part. Any
        // other count, or an empty fourth part, ends in the invalid-format failure.
        val parts: List<String> = zzac.zza('/').zza(siteKeyPath as CharSequence)
        val siteKey: String?
        if (parts.size != 4) {
            siteKey = null
        } else {
            siteKey = parts[3]
        }
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException<Any?>(Exception(StringJoins.concat("Invalid siteKey format ", siteKeyPath)))
        }
        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant $tenant")
        }
        val handler = second as RecaptchaHandler
        // The configuration is stored on the handler, and checkNotDeleted runs before the
        // application is read. The new client task is cached in clientTasks under the tenant,
        // replacing any earlier one, and is then returned as the continuation's result.
        handler.recaptchaConfig = result
        val app = handler.firebaseApp as AppInstance
        app.checkNotDeleted()
        val application = app.application as Application
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, siteKey!!)
        (handler.clientTasks as HashMap<String?, Any?>).put(tenant, tasksClient)
        return tasksClient
    }

    override fun argumentCount(type: TypeRef): Int {
        return TypeSystemDefaults.argumentCount(type)
    }

    override fun validateSimple(type: SimpleTypeRef) {
        TypeSystemDefaults.validateSimple(type)
    }

    override fun argumentList(type: SimpleTypeRef): ArgumentListRef {
        return TypeSystemDefaults.argumentList(type)
    }

    override fun isDefinitelyNotNullType(type: TypeRef): Boolean {
        val simple = TypeSystemDefaults.asSimpleType(type)
        return (if (simple != null) TypeSystemDefaults.asDefinitelyNotNull(simple) else null) != null
    }

    override fun argumentListSize(arguments: ArgumentListRef): Int {
        val size: Int
        if (arguments is SimpleTypeRef) {
            size = TypeSystemDefaults.argumentCount(arguments as TypeRef)
        } else {
            if (arguments !is ArgumentList) {
                throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
            }
            size = arguments.size
        }
        return size
    }

    override fun supertypePolicy(type: SimpleTypeRef): SupertypePolicy {
        return TypeSystemDefaults.supertypePolicy(this, type)
    }

    /**
     * With an executor in second, the call is wrapped so it is bound to that executor; without
     * one, the call is returned unchanged.
     */
    override fun wrapCall(call: RemoteCall): Any {
        val executor = second as Executor?
        return if (executor != null) ExecutorBoundCall(executor, call) else call
    }

    override fun isCapturedStub(type: CapturedTypeRef): Boolean {
        return type is StubCapturedType
    }

    /**
     * Applies window insets according to the flags on holder.behavior: padding is the initial
     * padding in second plus the inset, and margins are set to the raw system-bar insets. Top
     * padding is kept, and behavior.y always receives the system-bar top.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val relativePadding = second as com.google.android.material.internal.ViewUtils.RelativePadding
        val start = relativePadding.start
        val holder = first as InsetsHolder
        val impl: InsetsImpl = insets.impl
        val systemBars: EdgeInsets = impl.insetsOf(7)
        val mandatoryGestures: EdgeInsets = impl.insetsOf(32)
        val top = systemBars.top
        val behavior = holder.behavior
        behavior.y = top
        val rtl = com.google.android.material.internal.ViewUtils.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val paddingBottomInsets = behavior.q
        if (paddingBottomInsets) {
            // Bottom padding is the bottom window inset plus the initial bottom padding, and the
            // inset is also stored in behavior.x.
            val bottomInset = insets.systemWindowBottom()
            behavior.x = bottomInset
            paddingBottom = bottomInset + relativePadding.bottom
        }
        val end = relativePadding.end
        val paddingLeftInsets = behavior.r
        val left = systemBars.left
        if (paddingLeftInsets) {
            // Start and end padding swap with layout direction. With start 16, end 8 and left
            // inset 24, left padding is 16 + 24 = 40 in left-to-right layout and 8 + 24 = 32 in
            // right-to-left.
            paddingLeft = (if (rtl) end else start) + left
        }
        val paddingRightInsets = behavior.s
        val right = systemBars.right
        if (paddingRightInsets) {
            paddingRight = (if (!rtl) end else start) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val marginLeftInsets = behavior.u
        var changed: Boolean
        // Margins are written only when they differ, and layoutParams is reassigned only when
        // something changed, because setting layout params requests a new layout.
        if (marginLeftInsets && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        } else {
            changed = false
        }
        if (behavior.v && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }
        if (behavior.w_3) {
            val topMargin = layoutParams.topMargin
            val insetTop = systemBars.top
            if (topMargin != insetTop) {
                layoutParams.topMargin = insetTop
                changed = true
            }
        }
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val updatesGestureInsets = holder.updatesGestureInsets
        if (updatesGestureInsets) {
            behavior.o = mandatoryGestures.bottom
        }
        // The same insets object is returned, so the view's children still receive it.
        if (paddingBottomInsets || updatesGestureInsets) {
            behavior.P()
        }
        return insets
    }

    override fun isNothingType(type: SimpleTypeRef): Boolean {
        return TypeSystemDefaults.isNothingConstructor(TypeSystemDefaults.constructorOf(type))
    }

    override fun asSimpleType(type: TypeRef): SimpleKType? {
        return TypeSystemDefaults.asSimpleType(type)
    }

    override fun asRawType(type: TypeRef): RawKType? {
        return TypeSystemDefaults.asRawType(type)
    }
}
