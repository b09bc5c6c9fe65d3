/*
 * Dispatcher bundles many unrelated roles into one type, picked by the integer kind and two
 * untyped slots, primary and secondary. Each constructor fills the slots for one role, and each
 * method casts them to the types that role expects. Calling a method on an instance built for
 * another role therefore fails at the cast. Most methods just forward to an object held in a slot.
 * A few keep state in the slots: a lazily created value, a spannable built up across calls, and
 * caches of serializers and class ids.
 */
package app.backend.dispatch

import actionmode.SupportActionMode

import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodec
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.view.ActionMode
import android.view.Menu
import android.widget.EditText

import androidx.appcompat.app.m0
import androidx.appcompat.app.x_2
import androidx.lifecycle.MutableLiveData
import androidx.work.b0_2
import androidx.work.impl.WorkDatabase_Impl

import builders.SignatureBuilder

import caching.ClassValueCache
import caching.EntryFactory
import caching.ParametrizedCache
import caching.ParametrizedEntry
import caching.SoftHolder
import caching.TypeKey

import callbacks.ActionModeCallbackWrapper

import calls.Call
import calls.Callback
import calls.ExecutorCall
import calls.Response

import collection.ArrayMap

import com.android.billingclient.api.e0_2
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjh
import com.google.android.gms.internal.play_billing.zzjl
import com.google.android.gms.internal.play_billing.zzkc
import com.google.android.gms.internal.play_billing.zzkm
import com.google.android.gms.internal.play_billing.zzks

import descriptors.EscapeTransform

import destinations.Destination

import disposable.Disposable

import disposal.Disposables

import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.EmojiSpannable
import emoji.SpanCallback

import emojiviews.EditableFactory
import emojiviews.EmojiWatcher

import encoding.PayloadEncoding

import errors.ErrorCollector

import extraction.ExtractorOutput

import extractor.SectionPayloadReader
import extractor.SectionReader
import extractor.TsExtractor

import fonts.FontWeights

import futures.SettableFuture

import handlers.EventHandler
import handlers.HandlerTarget

import insets.Insets

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.ConcurrentModificationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher

import kotlin.reflect.KClass
import kotlin.reflect.KType

import lists.ItemList

import logging.LogTransport

import manifests.Manifest

import com.google.android.exoplayer2.util.ParsableBitArray
import media.ByteReader
import media.TimestampAdjuster

import menus.MenuBuilder
import androidx.appcompat.view.menu.MenuWrapperICS

import model.FontWeight

import nullability.StateLoader

import observing.ChangeObserver

import reactive.MaybeObserver
import reactive.SingleObserver

import runtime.DeliveryRuntime

import serial.Serializer

import signature.FunctionDescription
import signature.FunctionSignature
import signature.TypeInfo

import slots.DisposableSlot

import state.HandlerSlot

import storage.StorageManager

import subscriptions.Subscription

import tracks.TrackIdGenerator

import transforms.LogTransformer

import typefaces.TypefaceProvider

import upstream.DataStream
import upstream.Parser

import values.ValueProvider

import variables.VariableController
import variables.VariableSource

import vars.Variable

import viewsupport.InsetsSupport
import viewsupport.ViewSupport

// The second argument is stored in [secondary], the third in [primary].
class Dispatcher(
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
    @JvmField var primary: Any?
) :
    Callback,
    e0_2,
    ParametrizedCache,
    VariableController,
    b0_2,
    Parser,
    HandlerTarget,
    SpanCallback,
    SingleObserver,
    ValueProvider,
    MaybeObserver,
    SectionPayloadReader {

    /**
     * The marker argument is ignored, and both slots start null.
     */
    constructor(kind: Int, marker: Boolean) : this(kind, null, null)

    /**
     * The argument order differs from the primary constructor: primary comes first and secondary
     * last, and the marker is ignored.
     */
    constructor(primary: Any?, marker: Boolean, secondary: Any?, kind: Int) : this(kind, secondary, primary)

    /**
     * Kind 7 is the billing logger: secondary gets the LogTransport and primary the context that
     * the log methods attach to every entry.
     */
    constructor(context: Context, logContext: zzkc) : this(7, null, null) {
        val logger = LogTransport(4)
        try {
            DeliveryRuntime.initialize(context)
            logger.transport = DeliveryRuntime.getInstance().newFactory(Destination.DEFAULT)
                .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), LogTransformer(12))
        } catch (e: Throwable) {
            // The exception is swallowed and only recorded on the logger's failed flag, so
            // construction succeeds even when runtime setup throws.
            logger.failed = true
        }
        secondary = logger
        primary = logContext
    }

    /**
     * Each kind gets its own slot pair. Kind 5 holds the buffer in primary and a data-output
     * writer over it in secondary, so bytes written through secondary are read back from primary.
     * Kind 8 feeds getIdForClass, kind 13 feeds updateState, and any unlisted kind gets two empty
     * lists.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
            8 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            13 -> {
                primary = MutableLiveData<Any?>()
                secondary = SettableFuture()
                // This must come after both slots are set, because updateState casts them.
                // IN_PROGRESS is neither SUCCESS nor FAILURE, so only the live data is posted and
                // the future stays pending.
                updateState(androidx.work.Operation.IN_PROGRESS)
            }
            27 -> {
                primary = HashMap<Any, Any>()
                secondary = null
            }
            else -> {
                primary = ArrayList<Any>()
                secondary = ArrayList<Any>()
            }
        }
    }

    /**
     * Kind 25 keeps the default provider in secondary and the family map in primary, which is the
     * layout getTypeface reads.
     */
    constructor(typefaces: HashMap<String, TypefaceProvider>, defaultTypeface: TypefaceProvider) :
        this(25, defaultTypeface, typefaces)

    constructor(states: Map<*, *>) : this(26, null, states) {
        secondary = StorageManager("Java nullability annotation states").createMemoizedFunction(StateLoader(this, 13))
    }

    constructor(dao: WorkDatabase_Impl) : this(0, null, dao) {
        secondary = EntityAdapter(dao, 3)
    }

    /**
     * Kind 10 keeps the compute function in primary and a per-class cache in secondary;
     * invokeCached uses both.
     */
    constructor(compute: (KClass<*>, List<KType>) -> Serializer?) : this(10, null, compute) {
        secondary = ClassValueCache()
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) : this(17, null, cryptoInfo) {
        secondary = androidx.appcompat.app.z_2.c()
    }

    /**
     * Kind 6 keeps the builder in secondary and the class name in primary; registerFunction reads
     * both.
     */
    constructor(builder: SignatureBuilder, className: String) : this(6, builder, className)

    /**
     * Kind 22 registers the watcher on the field before swapping in the shared editable factory.
     */
    constructor(editText: EditText) : this(22, null, editText) {
        val watcher = EmojiWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Create the shared editable factory once (double-checked locking).
        if (EditableFactory.instance == null) {
            synchronized(EditableFactory.LOCK) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // Passing false only loads the class without initializing it. If loading
                        // fails the error is swallowed and the factory is still published.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Only the matcher is kept; the input string is not stored.
     */
    constructor(matcher: Matcher, input: String) : this(21, null, matcher)

    /**
     * Kind 29 keeps the extractor in secondary and a 4-byte scratch bit array in primary, which
     * consume reuses for every entry.
     */
    constructor(extractor: TsExtractor) : this(29, extractor, ParsableBitArray(ByteArray(4), 4))

    /**
     * Kind 18 keeps the initializer in primary; getOrCreate later stores its result in secondary.
     */
    constructor(initializer: () -> Any?) : this(18, null, initializer)

    /**
     * Builds an entry from the context in primary plus the event and sends it through the logger
     * in secondary. Any Throwable is logged and swallowed, including a cast failure on a
     * non-billing instance, so callers never see an error.
     */
    fun logEvent(event: zzks) {
        try {
            (secondary as LogTransport).log(
                zzkm.zzc().apply {
                    zzo(primary as zzkc)
                    zzp(event)
                }.zzf() as zzkm)
            return
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
            return
        }
    }

    /**
     * A null failure is dropped without logging anything.
     */
    fun logFailure(failure: zzjh?) {
        if (failure == null) return
        try {
            val entry = zzkm.zzc().apply {
                zzo(primary as zzkc)
                zza(failure)
            }.zzf() as zzkm
            (secondary as LogTransport).log(entry)
            return
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
            return
        }
    }

    /**
     * This has the same shape as logFailure; a null success is ignored.
     */
    fun logSuccess(success: zzjl?) {
        if (success == null) return
        try {
            val entry = zzkm.zzc().apply {
                zzo(primary as zzkc)
                zzm(success)
            }.zzf() as zzkm
            (secondary as LogTransport).log(entry)
            return
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
            return
        }
    }

    /**
     * This is a no-op, because the reader needs no setup before consume.
     */
    override fun initialize(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    /**
     * Returns early unless the first byte is 0 and the next byte has its top bit (0x80) set, then
     * skips 6 header bytes.
     */
    override fun consume(data: ByteReader) {
        if (data.readUnsignedByte() != 0) return
        if ((data.readUnsignedByte() and 0x80) == 0) return

        data.skipBytes(6)
        // Each program entry is 4 bytes long.
        val entryCount = data.bytesLeft() / 4
        val extractor = secondary as TsExtractor
        var i = 0
        while (i < entryCount) {
            // Each entry is copied into the shared scratch array and read from bit 0: a 16-bit
            // program number, 3 skipped bits, then a 13-bit pid.
            val entry = primary as ParsableBitArray
            data.readBytes(0, 4, entry.data)
            entry.setPosition(0)
            val programNumber: Int = entry.readBits(16)
            entry.skipBits(3)

            // Entries with program number 0 only skip their 13-bit field and register no reader.
            if (programNumber == 0) {
                entry.skipBits(13)
            } else {
                val pid: Int = entry.readBits(13)
                // A reader is added only for a pid not yet in the map, so a repeated pid does not
                // raise remainingPmts a second time.
                if (extractor.readers.get(pid) == null) {
                    extractor.readers.put(pid, SectionReader(androidx.room.o_2(extractor, pid)))
                    extractor.remainingPmts++
                }
            }
            i++
        }
        // Outside mode 2, the reader keyed 0 is removed from the readers map once the entries are
        // processed.
        if (extractor.mode != 2) extractor.readers.remove(0)
    }

    /**
     * The source in secondary is asked first, and the controller in primary only when that returns
     * null, so names in secondary shadow those in primary.
     */
    override fun lookup(name: String): Variable? {
        return (secondary as VariableSource).lookup(name) ?: (primary as VariableController).lookup(name)
    }

    /**
     * Registration, sessions, listeners and attach/detach go only to the controller in primary;
     * the source in secondary is only read.
     */
    override fun register(variable: Variable) {
        (primary as VariableController).register(variable)
    }

    override fun createSession(name: String, errors: ErrorCollector, observer: ChangeObserver): Subscription {
        return (primary as VariableController).createSession(name, errors, observer)
    }

    override fun addListener(listener: (Variable) -> Unit) {
        (primary as VariableController).addListener(listener)
    }

    override fun attach() {
        (primary as VariableController).attach()
    }

    override fun detach() {
        (primary as VariableController).detach()
    }

    /**
     * Returns null when neither lookup finds the name.
     */
    override fun get(name: String): Any? = lookup(name)?.getValue()

    /**
     * Both callbacks hand the result to the executor of the call held in secondary, so delivery
     * runs on that executor rather than inline.
     */
    override fun onResponse(call: Call, response: Response) {
        (secondary as ExecutorCall).callbackExecutor.execute(androidx.work.p_2(this, false, response, 2))
    }

    override fun onFailure(call: Call, e: Throwable) {
        (secondary as ExecutorCall).callbackExecutor.execute(androidx.work.p_2(this, false, e, 3))
    }

    /**
     * Stays null when applySpan never created a spannable.
     */
    override fun getResult(): Any? = primary as EmojiSpannable?

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: DataStream): Manifest {
        // If secondary holds a non-empty list, returns the copy made with those keys; a null or
        // empty list returns the parsed manifest unchanged.
        val manifest = (primary as Parser).parse(uri, input) as Manifest
        val streamKeys = secondary as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) as Manifest else manifest
    }

    override fun applySpan(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // When flag bit 4 is set, no span is added but true is still returned.
        if ((metadata.flags and 4) > 0) return true

        // The spannable is created once from the first sequence and reused by later calls even if
        // they pass a different sequence; plain text is wrapped in a SpannableString.
        if (primary == null) primary = EmojiSpannable((if (sequence is Spannable) sequence else SpannableString(sequence)))
        val span = EmojiSpan(metadata)
        (primary as EmojiSpannable).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun setHandler(handler: EventHandler) {
        // The handler is always stored in the slot but is forwarded to the target only while the
        // slot is not disposed.
        val slot = secondary as HandlerSlot
        slot.handler = handler
        if (!slot.disposed) (primary as HandlerTarget).setHandler(handler)
    }

    /**
     * After this, any method that casts a slot will throw.
     */
    fun clear() {
        primary = null
        secondary = null
    }

    /**
     * Completion always goes to primary, even for kind 24.
     */
    override fun onComplete() {
        (primary as MaybeObserver).onComplete()
    }

    /**
     * Kind 24 routes to the SingleObserver in secondary; every other kind routes to the
     * MaybeObserver in primary.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            24 -> (secondary as SingleObserver).onError(e)
            else -> (primary as MaybeObserver).onError(e)
        }
    }

    override fun onSuccess(value: Any) {
        when (kind) {
            24 -> (secondary as SingleObserver).onSuccess(value)
            else -> (primary as MaybeObserver).onSuccess(value)
        }
    }

    /**
     * The slots swap roles here: kind 24 uses the slot in primary with setOnce, while other kinds
     * use the slot in secondary with replace.
     */
    override fun dispatchEvent(disposable: Disposable) {
        when (kind) {
            24 -> Disposables.setOnce(primary as DisposableSlot, disposable)
            else -> Disposables.replace(secondary as DisposableSlot, disposable)
        }
    }

    /**
     * Uses a two-level cache: first by class, then by the type-argument list wrapped as TypeKeys.
     * A throwing compute is stored as a failed Result, so it is not retried. If another caller
     * stores first, putIfAbsent returns that stored result, so callers share one value.
     */
    override fun invokeCached(kClass: KClass<*>, types: ArrayList<KType>): Result<Serializer?> {
        val holder = (secondary as ClassValueCache).get(kClass.java) as SoftHolder
        val entry = (holder.reference.get() ?: holder.getOrSet(EntryFactory(0))) as ParametrizedEntry
        val keys = types.map { TypeKey(it) }
        val results = entry.results
        return results[keys] ?: run {
            val result = runCatching {
                @Suppress("UNCHECKED_CAST")
                (primary as (KClass<*>, List<KType>) -> Any?).invoke(kClass, types) as Serializer?
            }
            results.putIfAbsent(keys, result) ?: result
        }
    }

    /**
     * Registers a new function.
     */
    fun registerFunction(name: String, block: (FunctionSignature) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val signatures = (secondary as SignatureBuilder).signatures as LinkedHashMap<String, FunctionDescription>
        val funSig = FunctionSignature(this, name)
        block(funSig)
        // Each parameter and return pair carries its descriptor string first and its TypeInfo
        // second.
        val params = funSig.parameters.map { it.first as String }
        val ret = funSig.returnType.first as String
        val nam = funSig.name
        // A return descriptor of length 1 stays as it is, and a longer one is wrapped, so "a/R"
        // becomes "La/R;". For example, with primary "p/C", name "f", no parameters and return
        // "V", the key is "p/C.f()V". A second registration with the same key overwrites the
        // first.
        val descriptor = nam + "(" + params.joinToString("", transform = EscapeTransform.instance) + ")" +
            (if (ret.length > 1) "L$ret;" else ret)
        signatures[(primary as String) + "." + descriptor] =
            FunctionDescription(
                funSig.returnType.second as TypeInfo,
                funSig.parameters.map { it.second as TypeInfo }
            )
    }

    /**
     * There is no locking, so concurrent first calls may each run the initializer. If it returns
     * null, secondary stays null and every call reruns it and throws.
     */
    fun getOrCreate(): Any {
        if (secondary == null) {
            @Suppress("UNCHECKED_CAST")
            secondary = (primary as () -> Any?).invoke()
        }
        return secondary ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    /**
     * Reads without locking first, then rechecks under a lock on the map. compute therefore runs
     * at most once per key among callers of this method. A class without a qualified name (local
     * or anonymous) fails at the !!.
     */
    fun getIdForClass(kClass: KClass<*>): Int {
        @Suppress("UNCHECKED_CAST")
        val ids = primary as ConcurrentHashMap<String, Int>
        val key = kClass.qualifiedName!!
        val compute: (String) -> Any? = androidx.work.n_2(this, 25)
        return ids[key] ?: synchronized(ids) {
            ids[key] ?: (compute(key) as Int).also { ids.putIfAbsent(key, it) }
        }
    }

    /**
     * Kind 3 returns the string in primary, kind 23 formats the two insets, and other kinds use
     * the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> primary as String
            23 -> "Bounds{lower=" + (primary as Insets) + " upper=" + (secondary as Insets) + "}"
            else -> super.toString()
        }
    }

    /**
     * A family found in the map overrides the default provider; a null or unknown family keeps the
     * default. If the provider returns null for the style, Typeface.DEFAULT is used.
     */
    fun getTypeface(fontFamily: String?, weight: FontWeight?, weightValue: Long?): Typeface {
        var provider = secondary as TypefaceProvider
        if (fontFamily != null) {
            @Suppress("UNCHECKED_CAST")
            val custom = (primary as HashMap<String, TypefaceProvider>)[fontFamily]
            if (custom != null) provider = custom
        }
        val style = FontWeights.resolveWeight(weight, weightValue)
        return provider.getTypefaceFor(style) ?: Typeface.DEFAULT
    }

    /**
     * Every state is posted to the live data. The future completes only on SUCCESS, with the
     * value, or on FAILURE, with its throwable; other states leave it pending.
     */
    fun updateState(state: androidx.work.Operation.State) {
        (primary as MutableLiveData<Any?>).postValue(state)
        val succeeded = state is androidx.work.Operation.State.SUCCESS
        val future = secondary as SettableFuture
        if (succeeded) {
            future.set(state as androidx.work.Operation.State.SUCCESS)
        } else if (state is androidx.work.Operation.State.FAILURE) {
            future.setException(state.throwable)
        }
    }

    /**
     * The wrapped callback is told first; afterwards the delegate in secondary is updated. Its
     * pending runnable z is removed if y is set. Any previous animation in A is cancelled before
     * the new fade to alpha 0 replaces it, so only one fade runs. Then w is cleared, insets are
     * requested again and K is called.
     */
    fun destroyActionMode(mode: SupportActionMode) {
        val wrapper = primary as ActionModeCallbackWrapper
        val modeWrapper = wrapper.getActionModeWrapper(mode)
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(modeWrapper)
        val delegate = secondary as m0
        if (delegate.y != null) {
            delegate.n.decorView.removeCallbacks(delegate.z)
        }
        if (delegate.x != null) {
            delegate.A?.cancel()
            val fade = ViewSupport.animate(delegate.x)
            fade.alpha(0.0f)
            delegate.A = fade
            fade.setListener(x_2(this, 2))
        }
        delegate.w = null
        InsetsSupport.requestApplyInsets(delegate.C)
        delegate.K()
    }

    /**
     * Menu wrappers are cached per MenuBuilder in the wrapper's map, so repeated prepares hand the
     * callback the same wrapped Menu.
     */
    fun prepareActionMode(mode: SupportActionMode, menu: MenuBuilder): Boolean {
        InsetsSupport.requestApplyInsets((secondary as m0).C)
        val wrapper = primary as ActionModeCallbackWrapper
        val modeWrapper = wrapper.getActionModeWrapper(mode)
        val menus = wrapper.menus as ArrayMap
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(wrapper.context as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (wrapper.callback as ActionMode.Callback).onPrepareActionMode(modeWrapper, wrappedMenu)
    }

    companion object {
        @JvmStatic
        fun ofItems(list: List<*>): ItemList = if (list.isEmpty()) ItemList.EMPTY else ItemList(list)
    }
}
