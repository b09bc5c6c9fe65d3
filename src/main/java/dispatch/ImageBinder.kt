/*
 * ImageBinder packs many unrelated roles into four untyped slots, and each constructor decides
 * what those slots hold. The roles include a tag-keyed view-factory pool, a message channel whose
 * consumer starts on the first offer, image URL and preview binding, SVG loading over HTTP with a
 * weak cache, annotation-array argument collection, action-mode wrapping, banner-ad init
 * callbacks, cached permission checks and a token-refresh continuation. Every method casts the
 * slots to the types its own constructor stored, so it only works on an instance built by the
 * matching constructor; any other instance fails with ClassCastException. The companion's alpha,
 * tint and filter helpers are static and don't read the slots.
 */
package dispatch

import actionmode.ActionModeWrapper
import actor.ActorMessage
import actor.ConsumeTask
import actor.MessageConsumer
import adinit.InitListener
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.support.v4.media.session.s_2
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import androidx.appcompat.widget.c4_2
import androidx.lifecycle.u0_2
import androidx.work.n_2
import anim.InterpolatorMapper
import annotations.AnnotationDescriptorRef
import app.dispatch.JobKeys
import app.dispatch.Launchers
import app.dispatch.TaskJob
import app.dispatch.TaskScope
import binaryvisitors.ArgumentVisitor
import binaryvisitors.ArrayElementVisitor
import binders.BaseViewBinder
import binding.BindContext
import callbacks.IndexedAction
import callbacks.PreviewReadyAction
import calls.PendingCall
import channels.ChannelResults
import channels.ClosedResult
import channels.FailedResult
import channels.MessageChannel
import collectionutil.Iterables
import collectionutil.MapSizing
import com.adcolony.sdk.c1_2
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.jirbo.adcolony.AdColonyAdapter
import com.yandex.mobile.ads.R
import components.ComponentsRef
import constants.AnnotationValue
import constants.ClassLiteral
import constants.ClassRefNormal
import constants.ClassRefValue
import constants.EnumValue
import constants.TypedArrayValue
import core.ClassDescriptorRef
import core.ClosedSendError
import core.CompatActionMode
import core.HomeMenuAdapter
import core.SourceElements
import deserialized.ProtoClassDescriptor
import deserialized.ProtoDescriptor
import divviews.ImageTargetView
import errors.ErrorReporter
import expr.ExprResolver
import expr.ValueExpression
import http.HttpClient
import http.HttpClientConfig
import http.HttpRequest
import http.RequestBuilder
import imagebind.BinderOptions
import imagebind.ImageDownloadCallback
import imagebind.ViewBitmapCallback
import imageload.ImageLoaderHandle
import imageviews.TintableImageView
import listutil.ListUtils
import loading.ImageCallback
import loading.ImageLoaderApi
import loading.LoadReference
import androidx.core.internal.view.SupportMenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import menus.MenuModel
import androidx.appcompat.view.menu.MenuWrapperICS
import model.AnimationCurve
import model.BlendModeValue
import model.FadeAnimation
import model.ImageModel
import names.ClassIdentifier
import names.SimpleName
import paramlookup.ValueParameters
import params.ValueParameter
import params.ValueParameterImpl
import placeholders.PreviewPlaceholderLoader
import previews.PreviewSource
import profiling.SessionProfiler
import protonames.StringTable
import protos.EnumEntryProto
import queues.ChannelFactory
import registry.MapFactory
import registry.RegistryState
import scopes.BoundScope
import androidx.collection.ArrayMap
import smallmaps.SmallArraySet
import androidx.collection.SimpleArrayMap
import storage.LazyValue
import storage.LockBasedStorage
import storage.StorageManagerRef
import support.ImageLoaderWrapper
import support.NestedAnnotationVisitor
import svgcache.SvgCache
import svgload.BytesLoadReference
import svgload.EmptyLoadReference
import svgload.SvgLoadTask
import tokens.TokenContinuation
import types.TypeRef
import verification.RecaptchaHelper
import viewpool.FactoryChannel
import viewpool.ViewCreator
import viewpool.ViewFactory
import viewpool.ViewPool
import viewutils.NameLookup
import viewutils.ViewUtils
import java.util.ArrayDeque
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared holder with four general-purpose slots; each constructor gives the slots
 * its own meaning, and only the members matching that constructor are used.
 */
class ImageBinder : ViewPool, Continuation<Any?, Any?>, ArrayElementVisitor, InitListener, ImageLoaderApi {
    /**
     * Holds whatever the chosen constructor puts here: a zone id, an HttpClient, a task scope, a
     * collected element list, an action-mode callback, an enum-entry map, a parent binder or a
     * tenant string.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Assigned exactly once in every constructor. Its maps and counter are mutated, but the
     * reference never changes, which lets the view-pool role lock on it.
     */
    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // Generic constructor. Roles without a dedicated constructor, such as then and
        // containsDescriptor, depend on the caller putting values in the slots those methods cast.
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Pairs with the banner constructor: the warning is logged, then the error goes to the
     * listener in third along with the adapter in fourth.
     */
    override fun onInitFailed(error: AdError) {
        Log.w(AdColonyMediationAdapter.TAG, error.message)
        (third as MediationBannerListener).onAdFailedToLoad(fourth as AdColonyAdapter, error)
    }

    /**
     * Starts a nested annotation element. The nested visitor is linked to this binder as parent
     * and to a fresh list for that annotation's own arguments.
     */
    override fun visitAnnotation(classId: ClassIdentifier): ArgumentVisitor {
        val list = ArrayList<Any?>()
        val source: HomeMenuAdapter = SourceElements.NONE
        val visitor: c4_2 = (second as androidx.appcompat.widget.w_2).H(classId, source, list)
        val nested = NestedAnnotationVisitor()
        nested.delegate = visitor
        nested.parent = this
        nested.elements = list
        nested.visitor = visitor
        return nested
    }

    /**
     * After initialization succeeds, the banner request is made for the zone id in first, using
     * the ad size in second and the listener taken from the adapter in fourth.
     */
    override fun onInitSuccess() {
        val locale = java.util.Locale.US
        val adSize = second as com.adcolony.sdk.h_2
        val message = kotlin.jvm.internal.k_2.h(adSize.a, adSize.b, "Requesting banner with ad size: ", "x")
        Log.d(AdColonyMediationAdapter.TAG, message)
        val listener = (fourth as AdColonyAdapter).e
        com.adcolony.sdk.f_2.g(first as String?, listener, adSize, null)
    }

    /**
     * The lookup runs under the map's lock, but extractView runs after the lock is released. A
     * slow extraction therefore does not block register or changeCapacity. An unregistered tag
     * throws NoSuchElementException.
     */
    override fun obtain(tag: String): View {
        val factories = fourth as ArrayMap<String, FactoryChannel>
        val channel = synchronized(factories) {
            factories.get(tag) ?: throw NoSuchElementException("Factory is not registered")
        }
        return channel.extractView()
    }

    /**
     * The first registration of a tag wins. A duplicate tag is ignored silently, and the existing
     * channel keeps its factory and capacity. New channels receive first, second and third from
     * the view-pool constructor.
     */
    override fun register(tag: String, factory: ViewFactory, capacity: Int) {
        val factories = fourth as ArrayMap<String, FactoryChannel>
        synchronized(factories) {
            if (!factories.containsKey(tag)) {
                factories.put(
                    tag,
                    FactoryChannel(tag, first as s_2?, second as SessionProfiler?, factory, third as ViewCreator, capacity)
                )
                return
            }
        }
    }

    /**
     * Appends the converted value to the element list in first. Entries stay in call order until
     * visitEnd reads them.
     */
    override fun visit(value: Any?) {
        (first as ArrayList<Any?>).add(
            androidx.appcompat.widget.w_2.g(second as androidx.appcompat.widget.w_2, third as SimpleName?, value)
        )
    }

    /**
     * Unlike register, this requires the tag to exist already and throws if it does not. Note the
     * argument order (capacity, tag), which is the reverse of register.
     */
    override fun changeCapacity(capacity: Int, tag: String) {
        val factories = fourth as ArrayMap<String, FactoryChannel>
        synchronized(factories) {
            val channel = factories.get(tag) ?: throw NoSuchElementException("Factory is not registered")
            channel.capacity = capacity
        }
    }

    override fun visitEnum(enumClassId: ClassIdentifier, enumEntryName: SimpleName) {
        (first as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
    }

    /**
     * Rebinding the same URL returns early, so a repeated bind does not restart a load already in
     * progress. For example, a view showing A that is bound to B cancels A's reference, applies
     * the preview and then requests B.
     */
    fun applyImageUrl(view: ImageTargetView, context: BindContext, div: ImageModel, errors: ErrorReporter) {
        val urlExpression: ValueExpression = div.imageUrl
        val resolver: ExprResolver = context.resolver
        val uri = urlExpression.evaluate(resolver) as Uri
        if (uri == view.imageUrl) {
            return
        }
        // The preview is loaded synchronously only when the view has no image yet and the div asks
        // for a high-priority preview. An already loaded view always takes the asynchronous path.
        val highPriority = !view.isImageLoaded() && (div.highPriorityPreview.evaluate(resolver) as Boolean)
        // Clearing this tag changes applyTint's test, so a tint is not reapplied until the new
        // image sets the flag again.
        view.setTag(R.id.image_loaded_flag, null)
        view.setColorFilter(null)
        val previous: LoadReference? = view.loadReference
        // Cancelling the old load comes before the new request, so a late result for the previous
        // URL cannot overwrite the new one.
        previous?.cancel()
        applyPreview(view, context, div, highPriority, errors)
        // The URL is stored before the load starts. A second call with the same URL while the load
        // is in flight therefore hits the early return above.
        view.imageUrl = uri
        val url = uri.toString()
        val callback = ImageDownloadCallback(view, this, context, div, resolver, uri, context.divView)
        val reference: LoadReference = (second as ImageLoaderWrapper).loadImage(url, callback)
        // The reference is registered with the div view and also kept on the image view, so the
        // next applyImageUrl can cancel it.
        context.divView.addLoadReference(reference, view)
        view.loadReference = reference
    }

    /**
     * The preview is null when the div has no preview expression. The placeholder color is
     * truncated to an Int. The loader in third receives both the bitmap callback and the
     * preview-ready callback.
     */
    fun applyPreview(view: ImageTargetView, context: BindContext, div: ImageModel, synchronous: Boolean, errors: ErrorReporter) {
        val resolver: ExprResolver = context.resolver
        val previewExpression: ValueExpression? = div.preview
        val preview = if (previewExpression != null) previewExpression.evaluate(resolver) as String? else null
        val placeholderColor = (div.placeholderColor.evaluate(resolver) as Number).toInt()
        val onBitmapSet = ViewBitmapCallback(view, 1)
        val onPreviewReady = PreviewReadyAction(view, this, context, div, resolver)
        (third as PreviewPlaceholderLoader).applyPlaceholder(
            view, errors, preview, placeholderColor, synchronous, onBitmapSet, onPreviewReady
        )
    }

    override fun hasSvgSupport(): Boolean {
        return true
    }

    /**
     * Runs once the array is complete. If no name was given, nothing is stored. If the name
     * matches a parameter of the annotation class, the elements are stored in arguments under that
     * name as a typed array.
     */
    override fun visitEnd() {
        val elements = first as ArrayList<Any?>
        val outer = fourth as c4_2
        val name = third as SimpleName?
        if (name != null) {
            // A name that matches no parameter falls through to the repeatable-container check.
            // Otherwise the collected elements are dropped.
            val parameter: ValueParameter? = ValueParameters.findParameter(name, outer.f as ClassDescriptorRef)
            if (parameter != null) {
                val arguments = outer.c as HashMap<SimpleName, Any?>
                val list = ListUtils.compact(elements)
                val type: TypeRef = (parameter as ValueParameterImpl).type
                arguments.put(name, TypedArrayValue(list, type))
            } else if ((outer.d as androidx.appcompat.widget.w_2).F(outer.g as ClassIdentifier)
                && name.asText() == "value"
            ) {
                // Annotation values of a repeatable container's "value" argument are collected separately.
                val list = ArrayList<AnnotationValue>()
                // Only AnnotationValue elements are kept in this branch; anything else in the
                // "value" array is skipped.
                for (element in elements) {
                    if (element is AnnotationValue) {
                        list.add(element)
                    }
                }
                // Each kept annotation's descriptor is added to targets, not to arguments, so it
                // does not appear as a named argument.
                val targets = outer.h as MutableCollection<AnnotationDescriptorRef>
                for (annotation in list) {
                    targets.add(annotation.value as AnnotationDescriptorRef)
                }
            }
        }
    }

    /**
     * Wrappers are matched by identity (===), not equals, and null entries are skipped. On a miss
     * a new wrapper is appended, so later calls for the same mode reuse it.
     */
    fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper {
        val modes = third as ArrayList<ActionModeWrapper?>
        val size = modes.size
        for (i in 0 until size) {
            val wrapper = modes.get(i)
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(second as Context, mode)
        modes.add(wrapper)
        return wrapper
    }

    /**
     * A cache hit delivers the picture synchronously and returns an EmptyLoadReference. A miss
     * launches SvgLoadTask in the scope from second, and the returned reference cancels the HTTP
     * call.
     */
    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        val builder = RequestBuilder()
        builder.url(imageUrl)
        val request: http.Request = builder.build()
        val call: HttpClient.Call = (first as HttpClient).newCall(request)
        val cache = fourth as SvgCache
        // The cache is a WeakHashMap, so an entry may vanish once no strong reference remains, and
        // the next call then goes to the network.
        val drawable = (cache.entries as WeakHashMap<String, Any?>).get(imageUrl) as PictureDrawable?
        if (drawable != null) {
            callback.onPictureLoaded(drawable)
            return EmptyLoadReference()
        }
        val task = SvgLoadTask(callback, this, imageUrl, call, null)
        Launchers.launchTask(second as BoundScope, null, 0, task, 3)
        return LoadReference { call.cancel() }
    }

    /**
     * No work happens here; the returned BytesLoadReference holds this binder, the URL and the
     * callback.
     */
    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        return BytesLoadReference(this, imageUrl, callback)
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        // The permission check runs once and its Boolean result is cached in third. The debug
        // line is logged on every call while the permission is missing.
        if (third == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
        }
        if (!(third as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return third as Boolean
    }

    /**
     * The literal is wrapped twice, first in ClassRefNormal and then in ClassRefValue, before
     * being appended.
     */
    override fun visitClassLiteral(value: ClassLiteral) {
        (first as ArrayList<Any?>).add(ClassRefValue(ClassRefNormal(value)))
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // As with the network-state check, the first result is kept in second, so a permission
        // granted later is not seen by this binder.
        if (second == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED
        }
        if (!(second as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return second as Boolean
    }

    /** Checks this descriptor and then the parent chain for [descriptor]. */
    fun containsDescriptor(descriptor: ProtoDescriptor): Boolean {
        // The comparison uses equals. Recursion depth equals the length of the parent chain, and a
        // null first ends it. For example, searching for A along C→B→A fails at C and B and
        // succeeds at A.
        if ((second as ProtoDescriptor?) != descriptor) {
            val parent = first as ImageBinder?
            if (parent == null || !parent.containsDescriptor(descriptor)) {
                return false
            }
        }
        return true
    }

    /**
     * The channel comes from the actor constructor with capacity Int.MAX_VALUE. A closed channel
     * rethrows its cause, or ClosedSendError if there is none. Any other failure throws
     * IllegalStateException.
     */
    fun offer(message: ActorMessage) {
        val result = (third as MessageChannel).trySend(message)
        if (result is ClosedResult) {
            val cause = ChannelResults.exceptionOf(result)
            throw cause ?: ClosedSendError("Channel was closed normally")
        }
        if (result is FailedResult) {
            throw IllegalStateException("Check failed.")
        }
        // Only the first pending message starts the consumer.
        if ((fourth as AtomicInteger).getAndIncrement() == 0) {
            val task = ConsumeTask(this, null)
            Launchers.launchTask(first as TaskScope, null, 0, task, 3)
        }
    }

    /**
     * Each click wraps the item anew, while the mode wrapper is reused through
     * getActionModeWrapper.
     */
    fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val itemWrapper = MenuItemWrapperICS(second as Context, item as SupportMenuItem)
        return (first as ActionMode.Callback).onActionItemClicked(wrapper, itemWrapper)
    }

    fun onCreateActionMode(mode: CompatActionMode, menu: MenuModel): Boolean {
        val wrapper = getActionModeWrapper(mode)
        // Menu wrappers are cached per MenuModel, so the callback receives the same Menu object
        // for the same model across calls.
        val menus = fourth as SimpleArrayMap<MenuModel, Menu>
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (first as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * If the task succeeded, or failed with an exception that zzach.zzb rejects, the original task
     * is returned unchanged. Preconditions.checkNotNull throws if a failed task carries no
     * exception.
     */
    override fun then(task: Task<Any?>): Any? {
        var result: Task<*> = task
        if (!task.isSuccessful && zzach.zzb(Preconditions.checkNotNull(task.exception))) {
            val loggable = Log.isLoggable("RecaptchaCallWrapper", Log.INFO)
            val tenant = first as String?
            if (loggable) {
                Log.i(
                    "RecaptchaCallWrapper",
                    "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + tenant
                )
            }
            val forceRefresh = true
            val action = third as RecaptchaAction
            // Retries with forceRefresh set, using the tenant from first and the action from
            // third. The continuation in fourth is chained onto the new token task.
            result = (second as RecaptchaHelper).requestToken(tenant, forceRefresh, action)
                .continueWithTask(fourth as TokenContinuation)
        }
        return result
    }

    /**
     * The factory map is created here and also serves as the lock for obtain, register and
     * changeCapacity.
     */
    constructor(profiler: s_2?, sessionProfiler: SessionProfiler?, viewCreator: ViewCreator) {
        first = profiler
        second = sessionProfiler
        third = viewCreator
        fourth = ArrayMap<String, FactoryChannel>()
    }

    /**
     * The counter starts at 0 so the first offer launches the consumer. A completion action is
     * registered only when the scope's context holds a job; without one, nothing is registered.
     */
    constructor(scope: TaskScope, onComplete: n_2, consumer: MessageConsumer) {
        first = scope
        second = consumer
        third = ChannelFactory.create(Int.MAX_VALUE, 0, 6)
        fourth = AtomicInteger(0)
        val job = scope.coroutineContext.get(JobKeys.JOB) as TaskJob?
        job?.onCompletion(IndexedAction(8, onComplete, this))
    }

    constructor(
        baseBinder: BaseViewBinder,
        imageLoader: ImageLoaderHandle,
        options: BinderOptions,
        previewSource: PreviewSource,
        executor: ExecutorService
    ) {
        first = baseBinder
        second = imageLoader
        third = previewSource
        fourth = executor
    }

    /**
     * The variant selects what the slots hold. Any value other than 1, 4 or 12, including the 0
     * used by getInstance, leaves three slots null and puts an ArrayDeque in fourth.
     */
    constructor(variant: Int) {
        when (variant) {
            1 -> {
                first = ArrayMap<Any?, Any?>()
                second = SparseArray<Any?>()
                third = SmallArraySet<Any?>()
                fourth = ArrayMap<Any?, Any?>()
            }
            4 -> {
                val state = RegistryState.DEFAULT
                second = MapFactory.create()
                third = MapFactory.create()
                fourth = MapFactory.create()
                first = state
            }
            // Sets up the slots loadImage expects: an HttpClient in first, a launch scope in
            // second and an SvgCache in fourth.
            12 -> {
                val config = http.ClientBuilder()
                first = HttpClient(config)
                second = Launchers.newScope()
                third = c1_2()
                fourth = SvgCache(1)
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Matches the slots used by the action-mode methods: the callback in first, the context in
     * second, a wrapper list in third and a menu cache in fourth.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        second = context
        first = callback
        third = ArrayList<ActionModeWrapper?>()
        fourth = SimpleArrayMap<MenuModel, Menu>()
    }

    /**
     * The element list in first starts empty and is filled by the visit methods until visitEnd.
     */
    constructor(loader: androidx.appcompat.widget.w_2, name: SimpleName?, outer: c4_2) {
        second = loader
        third = name
        fourth = outer
        first = ArrayList<Any?>()
    }

    constructor(adapter: AdColonyAdapter, adSize: com.adcolony.sdk.h_2, zoneId: String, listener: MediationBannerListener) {
        fourth = adapter
        second = adSize
        first = zoneId
        third = listener
    }

    /**
     * Entries are keyed by their name resolved through the string table, and the LinkedHashMap
     * keeps proto order. If two entries share a name, the later entry replaces the value but the
     * key keeps its first position. The capacity is never below 16.
     */
    constructor(classDescriptor: ProtoClassDescriptor) {
        fourth = classDescriptor
        val entries = classDescriptor.classProto.enumEntryList
        val iterable = entries as Iterable<*>
        val expectedSize = MapSizing.mapCapacity(Iterables.collectionSizeOrDefault(iterable, 10))
        val capacity = if (expectedSize < 16) 16 else expectedSize
        val map: MutableMap<Any?, Any?> = LinkedHashMap(capacity)
        for (entry in iterable) {
            val proto = entry as EnumEntryProto
            map.put(NameLookup.getName(classDescriptor.context.nameResolver as StringTable, proto.nameIndex), entry)
        }
        first = map
        val owner = fourth as ProtoClassDescriptor
        // Both the memoized function in second and the lazy value in third come from the owner's
        // storage manager.
        val storageManager: StorageManagerRef = (owner.context.components as ComponentsRef).storageManager
        val factory = IndexedAction(2, this, owner)
        second = (storageManager as LockBasedStorage).createMemoized(factory)
        val lazyStorageManager: StorageManagerRef =
            ((fourth as ProtoClassDescriptor).context.components as ComponentsRef).storageManager
        val computation = u0_2(this, 2)
        val lockBasedStorage = lazyStorageManager as LockBasedStorage
        third = LazyValue(lockBasedStorage, computation, 0)
    }

    companion object {
        /**
         * Backing field for getInstance; it stays null until the first call.
         */
        @JvmField
        var instance: ImageBinder? = null

        @JvmStatic
        fun applyAlpha(binder: ImageBinder, imageView: ImageTargetView, div: ImageModel, resolver: ExprResolver, loadSource: Int) {
            // Cancelling any running animation first stops an earlier fade from overriding the
            // alpha set here.
            imageView.animate().cancel()
            val alpha = (div.alpha.evaluate(resolver) as Number).toDouble().toFloat()
            val animation: FadeAnimation? = div.appearanceAnimation
            // With an animation and any loadSource other than 3, the view jumps to the animation's
            // alpha and then animates to the div's alpha. For example, 0 → 1 over 300 ms after the
            // start delay. Otherwise the alpha is set immediately.
            if (animation != null && loadSource != 3) {
                val duration = (animation.duration.evaluate(resolver) as Number).toLong()
                val interpolator: Interpolator =
                    InterpolatorMapper.toInterpolator(animation.interpolator.evaluate(resolver) as AnimationCurve)
                imageView.setAlpha((animation.alpha.evaluate(resolver) as Number).toDouble().toFloat())
                val startDelay = (animation.startDelay.evaluate(resolver) as Number).toLong()
                imageView.animate().alpha(alpha).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay)
            } else {
                imageView.setAlpha(alpha)
            }
        }

        @JvmStatic
        fun applyFilters(imageView: ImageTargetView, context: BindContext, filters: List<*>) {
            // Filters are applied to currentBitmapWithoutFilters. If that bitmap is null, the
            // image is cleared instead.
            val bitmap: Bitmap? = imageView.currentBitmapWithoutFilters
            if (bitmap == null) {
                imageView.setImageBitmap(null)
            } else {
                ViewUtils.applyBitmapFilters(imageView, context, bitmap, filters, ViewBitmapCallback(imageView, 0))
            }
        }

        @JvmStatic
        fun applyTint(view: TintableImageView, color: Int?, blendMode: BlendModeValue) {
            // && binds tighter than ||, so the filter is cleared when color is null, or when the
            // image is not loaded and the tag is anything but false. For example, an unloaded view
            // with tag false and a color still gets the tint, while a null tag (set by
            // applyImageUrl) clears it.
            if (!view.isImageLoaded() && view.getTag(R.id.image_loaded_flag) != false || color == null) {
                view.setColorFilter(null)
            } else {
                view.setColorFilter(color, ViewUtils.toPorterDuffMode(blendMode))
            }
        }

        /**
         * Synchronized, so concurrent first calls create only one instance. It is built with
         * variant 0, which takes the else branch.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ImageBinder {
            if (instance == null) {
                instance = ImageBinder(0)
            }
            return instance!!
        }
    }
}
