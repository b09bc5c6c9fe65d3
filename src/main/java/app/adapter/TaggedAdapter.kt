/*
 * Implements many unrelated callback interfaces in one class and picks its behaviour from two
 * fields: an integer tag fixed at construction and a target object that each callback casts to the
 * type it needs before delegating to it. The methods construct, convert and the single-int
 * constructor branch on tag. Every other method assumes target already has the right type, so the
 * constructor or tag a caller chooses must match the interface it then calls. A mismatched
 * pairing, or a target still null, fails at the cast. Apart from these two fields, the class keeps
 * no state between calls.
 */
package app.adapter

import accessibility.ViewCommand
import adloading.AdCache
import adloading.AdLoadRequest
import ads.AdKey
import ads.AdLoadListener
import adunits.LoadedAd
import analytics.EventsManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ResultReceiver
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.m0
import androidx.appcompat.app.z_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.a1_2
import androidx.appcompat.widget.u3
import androidx.fragment.app.r0_2
import androidx.activity.result.ActivityResultCallback
import boundary.BoundaryInterfaces
import callback.TaggedCallback
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.zenvovel.ads.R
import compat.PagerAccessibilityProvider
import compat.PortHolder
import com.google.common.io.BaseEncoding
import fetch.AssetPathFetcher
import fetch.DataFetcher
import http.BodyConverter
import http.CallContinuation
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import java.io.Reader
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.Lock
import json.JsonStreamReader
import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.LoaderFactory
import loader.ModelCache
import loader.ModelLoader
import loader.MultiLoaderFactory
import logging.Logger
import menu.MenuCallback
import menu.MenuModel
import menuhost.MenuEntryProvider
import lantevik.landalia.activity.PlayerService
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import pager.PageChangeListener
import provider.ValueProvider
import com.google.gson.internal.reflect.ReflectionHelper
import rpc.ClientStream
import rpc.Headers
import rpc.TransportState
import rx.Emitter
import rx.EmitterSubscriber
import settings.StoreSettings
import storage.ContextStore
import store.StoreInstance
import store.StoreModule
import store.StoreSource
import trace.Tracing
import transport.ResponseBody
import webmessage.MessageListener
import webmessage.WebMessage

/**
 * Multi-purpose adapter: [tag] selects the behaviour and [target] holds the wrapped object.
 */
open class TaggedAdapter : WebMessageListenerBoundaryInterface, ValueProvider, PageChangeListener, AdLoadListener,
    androidx.appcompat.app.ActionBarDrawerToggle.Delegate, u3, a1_2, MenuCallback, ViewCommand, ResponseCallback, BodyConverter,
    EmitterSubscriber, ActivityResultCallback<Any?>, com.google.gson.internal.ObjectConstructor<Any?>, LoaderFactory, AssetFetcherFactory {

    /**
     * Fixed once set; read by construct (25 or other), convert (14 or other) and the single-int
     * constructor (29 or other).
     */
    @JvmField
    val tag: Int

    /**
     * Mutable and public, so a caller can create an instance first and fill this in later, as
     * subscribe does with the TaggedCallback it builds.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only the tag; target stays null until someone assigns it.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Builds a fresh StoreInstance on every call from the module's source and settings, so callers
     * never share an instance through this method.
     */
    override fun get(): Any {
        val module = target as StoreModule
        return StoreInstance(module.source as StoreSource, module.settings as StoreSettings)
    }

    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data: Intent? = result.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        // The receiver gets the code and extras before any check, so it hears the outcome even
        // when the dialog failed or was cancelled.
        val receiver: ResultReceiver? = activity.g
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        // Logs unless the activity result is RESULT_OK (-1) and the billing code is 0; for
        // example, resultCode 0 with responseCode 0 still logs.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        // The proxy activity is finished on every path, success or not.
        activity.finish()
    }

    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        (target as Toolbar).isOverflowMenuShowing
        return false
    }

    /**
     * Tag 25 creates an object without running any constructor; every other tag calls a
     * no-argument Constructor held in target.
     */
    override fun construct(): Any? {
        when (tag) {
            25 -> {
                val type = target as Class<*>
                try {
                    // Bypasses constructors entirely, so the new object's fields keep their JVM
                    // default values.
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // Unwraps the InvocationTargetException so the exception thrown by the
                    // constructor itself becomes the cause.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Tag 14 wraps another converter's result in Optional, so a null result becomes
     * Optional.empty(); any other tag parses the body as JSON with the Gson TypeAdapter in target.
     */
    override fun convert(value: Any?): Any? {
        when (tag) {
            14 -> {
                val body = value as ResponseBody
                return Optional.ofNullable((target as BodyConverter).convert(body))
            }
            else -> {
                val body = value as ResponseBody
                val reader: Reader = body.charStream()
                val jsonReader = JsonStreamReader(reader)
                jsonReader.readMode = 2
                val result: Any?
                try {
                    result = (target as com.google.gson.TypeAdapter<*>).read(jsonReader)
                    // Leftover tokens after the parsed value make the conversion fail instead of
                    // silently ignoring trailing content.
                    if (jsonReader.peekToken() != 10) {
                        throw com.google.gson.JsonIOException("JSON document was not fully consumed.")
                    }
                } finally {
                    // Closes the body in finally, so the response stream is released whether
                    // parsing succeeds or throws.
                    body.close()
                }
                return result
            }
        }
    }

    /**
     * Scroll-state, scroll and selection events are all ignored; only perform acts on the pager.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun getActionBarThemedContext(): Context {
        return (target as m0).y()
    }

    override fun onPageScrolled(position: Int, offset: Float) {}

    /**
     * Only the raw response's success flag decides the path: success passes the body to z_2.t,
     * otherwise the whole response is wrapped and passed to z_2.r, and the body is not delivered.
     */
    override fun onResponse(call: HttpCall?, response: HttpResponse) {
        val successful = response.raw.isSuccessful()
        val continuation = target as CallContinuation
        if (successful) {
            z_2.t(continuation, response.body)
        } else {
            z_2.r(continuation, androidx.fragment.app.z_2(response))
        }
    }

    /**
     * These names are what this listener advertises; onPostMessage still checks array-buffer
     * support at runtime before reading a typed payload.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * C() runs before q is read; the result is true only when an action bar exists and has bit 4
     * (ActionBar.DISPLAY_HOME_AS_UP) set.
     */
    override fun isNavigationVisible(): Boolean {
        val delegate = target as m0
        delegate.C()
        val actionBar = delegate.q
        return actionBar != null && (actionBar.displayOptions and 4) != 0
    }

    /**
     * Does nothing when no action bar exists; otherwise it sets the indicator and its content
     * description together.
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, res: Int) {
        val delegate = target as m0
        delegate.C()
        val actionBar = delegate.q
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(res)
        }
    }

    /**
     * Transport failures are routed to z_2.u with the same continuation that onResponse uses.
     */
    override fun onFailure(call: HttpCall?, e: Throwable) {
        z_2.u(target as CallContinuation, e)
    }

    /**
     * Wraps the emitter in a TaggedCallback with tag 2, registers it with the connector and stores
     * the returned handle on the manager; a second subscribe overwrites the earlier handle.
     */
    override fun subscribe(emitter: Emitter) {
        Logger.debug("Subscribing to analytics events.")
        val manager = target as EventsManager
        val connector = manager.connector
        val listener = TaggedCallback(2, false)
        listener.target = emitter
        manager.handle = connector.register(listener)
    }

    override fun getThemeUpIndicator(): Drawable? {
        // Reads homeAsUpIndicator from the delegate's themed context; the attributes are recycled
        // only after the drawable is taken out, and the result is null if the theme does not set
        // it.
        val attributes = styling.StyledAttributes.obtain(null, (target as m0).y(), intArrayOf(R.attr.homeAsUpIndicator))
        val drawable = attributes.getDrawable(0)
        attributes.recycle()
        return drawable
    }

    /**
     * Together with unlock, forwards to the Lock given to the tag-15 constructor; callers must
     * pair the two calls.
     */
    override fun lock() {
        (target as Lock).lock()
    }

    override fun buildFetcher(manager: AssetManager?, path: String?): DataFetcher {
        // Creates a new fetcher for each request; this is the factory that build passes to
        // AssetLoader.
        return AssetPathFetcher(manager, path, 1)
    }

    override fun setActionBarDescription(res: Int) {
        val delegate = target as m0
        delegate.C()
        val actionBar = delegate.q
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(res)
        }
    }

    override fun onPageSelected(position: Int) {}

    /**
     * Stores the loaded ad in the request's cache, keyed by the request key's id.
     */
    override fun onAdLoaded() {
        val request = target as AdLoadRequest
        (request.cache as AdCache).ads.put((request.key as AdKey).id, request.ad as LoadedAd)
    }

    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?
    ) {
        // Casts the raw handler to the web-message boundary, then wraps each transferred port in
        // its own PortHolder in the same order.
        val messageBoundary = BoundaryInterfaces.castTo(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface
        val ports = messageBoundary.ports
        val portHolders = arrayOfNulls<PortHolder>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val holder = PortHolder(12)
            holder.port = BoundaryInterfaces.castTo(
                WebMessagePortBoundaryInterface::class.java,
                portHandler
            ) as WebMessagePortBoundaryInterface
            portHolders[i] = holder
        }
        val webMessage: WebMessage?
        if (WebFeatures.messageArrayBuffer.isSupported()) {
            val payload = BoundaryInterfaces.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                messageBoundary.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            // Type 0 is read as a string and type 1 as an array buffer; any other type leaves the
            // message null.
            val type = payload.type
            if (type != 0) {
                if (type != 1) {
                    webMessage = null
                } else {
                    val arrayBuffer = payload.asArrayBuffer
                    webMessage = WebMessage(arrayBuffer, portHolders)
                }
            } else {
                val text = payload.asString
                webMessage = WebMessage(text, portHolders)
            }
        } else {
            // Without array-buffer support, falls back to the plain data string.
            val data = messageBoundary.data
            webMessage = WebMessage(data, portHolders)
        }
        // A null message, meaning an unrecognised payload type, is dropped without calling the
        // listener.
        if (webMessage != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryInterfaces.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            val proxy = replyBoundary.getOrCreatePeer(
                com.android.billingclient.api.w_2(replyBoundary, 1)
            ) as ReplyProxy
            (target as MessageListener).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, proxy)
        }
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        val toolbar = target as Toolbar
        val presenter = toolbar
        // Menu providers are notified only when the overflow menu is not showing. The served
        // appcompat's toolbar keeps no menu providers and its own callback private.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            @Suppress("UNCHECKED_CAST")
            for (provider in CopyOnWriteArrayList<MenuEntryProvider>()) {
                (provider as r0_2).a.s(menu)
            }
        }
        val callback: TaggedAdapter? = null
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Path is "/" plus the method's full name; with a payload the stream switches to GET and
     * appends the Base64 payload as a query, so method "svc/M" with bytes 1,2,3 gives
     * "/svc/M?AQID".
     */
    fun writeHeaders(headers: Headers, payload: ByteArray?) {
        Tracing.start()
        var path = "/" + ((target as ClientStream).method.fullName as String)
        if (payload != null) {
            (target as ClientStream).useGet = true
            path = path + "?" + BaseEncoding.base64().encode(payload)
        }
        // The stream is started while holding the transport state's lock, so it cannot interleave
        // with other code that locks the same state.
        synchronized((target as ClientStream).state.lock) {
            TransportState.startStream((target as ClientStream).state, headers, path)
        }
    }

    /**
     * The target page is one past the passed view's current item, but the page change is applied
     * to the provider's pager, and only when user input is enabled; for example, current item 2
     * smooth-scrolls to 3. It returns true even when nothing moved.
     */
    override fun perform(view: View): Boolean {
        val item = (view as androidx.viewpager2.widget.ViewPager2).currentItem + 1
        val pager = (target as PagerAccessibilityProvider).pager as androidx.viewpager2.widget.ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(item, true)
        }
        return true
    }

    override fun build(factory: MultiLoaderFactory?): ModelLoader {
        // Passes this adapter as the fetcher factory, so the loader's fetchers come from
        // buildFetcher.
        return AssetLoader(0, target as AssetManager, this)
    }

    override fun unlock() {
        (target as Lock).unlock()
    }

    /**
     * General form that pairs any target with any tag; every check on whether they match is left
     * to the later casts.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * Tag 17, wrapping a ContextStore built from the given context.
     */
    constructor(context: Context) {
        tag = 17
        val store = ContextStore(context, 0)
        target = store
    }

    /**
     * Tag 16 makes convert take its JSON branch with this adapter; the Gson instance itself is not
     * kept.
     */
    constructor(gson: com.google.gson.Gson, adapter: com.google.gson.TypeAdapter<*>) {
        tag = 16
        target = adapter
    }

    /**
     * Tag 15, giving lock and unlock their target.
     */
    constructor(lock: Lock) {
        tag = 15
        target = lock
    }

    /**
     * Tag 5; a null session throws before any target is built, and the SDK level (29 or above, or
     * below) picks which wrapper is created from the session token.
     */
    constructor(service: PlayerService, session: android.support.v4.media.session.s_2?) {
        tag = 5
        ConcurrentHashMap<Any, Any>()
        if (session == null) {
            throw IllegalArgumentException("session must not be null")
        }
        val token = (session.c as android.support.v4.media.session.m_2).b
        if (Build.VERSION.SDK_INT >= 29) {
            target = android.support.v4.media.session.g_2(service, token)
        } else {
            target = android.support.v4.media.session.f_2(service, token)
        }
    }

    /**
     * Tag 29 gets a ModelCache created with 500L; every other tag gets a new AtomicLong starting
     * at 0.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            29 -> target = ModelCache(500L)
            else -> target = AtomicLong()
        }
    }
}
