/*
 * Routes many unrelated callbacks and helpers through one class, where the integer kind decides
 * what the two untyped slots, primary and secondary, hold. Each method casts those slots to the
 * types it expects, so it must only be called on an instance built by the matching constructor.
 * The WorkManager database constructor backs the tag query, and the Int constructor's default lock
 * and LinkedHashMap back the start-token methods. The LoaderContext constructor wires a lazy
 * default type and a memoized erasure function for the type-erasure helpers. Some methods write
 * back into the slots to keep state across calls, such as the backend map, the installation file
 * and the tagged data. Apart from the constructors, only onComplete branches on kind itself.
 */
package app.backend.dispatch

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.BaseBundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import app.online.bahrain.radio1.R
import appcore.AppInstance
import arraymaps.ArrayStore
import balancer.Balancer
import browser.TabIntentBuilder
import channel.AddressGroup
import channel.Attrs
import channel.CallStatus
import channel.LinkState
import channel.StateInfo
import channel.SubLink
import channel.SubchannelListener
import com.google.common.base.Preconditions
import classrefs.ClassRef
import com.google.common.collect.ImmutableList
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.firebase_auth_api.zzacl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.GenericIdpActivity
import config.AppConfig
import constraints.ConstraintEntry
import constraints.ConstraintGroup
import constraints.CustomAttributes
import descriptors.ClassDecl
import descriptors.TypeParam
import enums.EnumOrdinals
import erasure.ErasureAttributes
import extractors.ExtensionLoader
import extractors.Extractor
import focus.FocusController
import focus.FocusView
import fontresult.FontResult
import fonts.FontCallback
import functions.UnaryFunction
import headers.HeadersBuilder
import app.home.adapter.HomeSectionsAdapter
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import httpsource.HttpSourceFactory
import installations.InstallationEntry
import model.HomeSection
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jvmclasses.ClassMapping
import keys.ClassTripleKey
import lazies.Lazies
import lazyvalues.LazyValue
import callbacks.IndexedCallback
import loading.LoaderContext
import media.ByteSource
import media.ContentByteSource
import media.SourceFactory
import models.DataModel
import names.Name
import lantevik.landalia.activity.PlayerService
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import rpc.BackedCall
import rpc.Errors
import rpc.Reply
import rpc.ReplyCallback
import serialcache.CacheEntry
import serialcache.SerializerCache
import serializers.Serializer
import signatures.Signature
import state.TaggedData
import storage.LockBasedStorage
import storage.MemoFunction
import tags.DataTag
import taskqueue.TaskQueue
import tasks.TaskRegistry
import utils.AppUtils
import tokens.StartToken
import typeutil.TypeUtils
import types.BoundedType
import types.ErasureQuery
import types.PlainType
import types.ResolvedType
import types.StarArgument
import types.SubstitutionContext
import types.TypeArgument
import types.TypeEdits
import types.TypeFactory
import types.TypeRef

/**
 * Multi-purpose callback and helper; [kind] selects which behaviour an instance serves
 * and what [primary] and [secondary] hold.
 */
class TaskDispatcher(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?
) :
    HttpCallback,
    SourceFactory,
    OnCompleteListener<Any?>,
    SerializerCache,
    SubchannelListener {

    /**
     * Both slots start null; the Boolean only selects this overload and is not stored.
     */
    constructor(kind: Int, ignored: Boolean) : this(kind, null, null)

    /**
     * Fills only secondary; primary stays null until a method or caller sets it.
     */
    constructor(secondary: Any?, kind: Int) : this(kind, null, secondary)

    /**
     * The argument order differs from the primary constructor, with secondary first and kind last;
     * the Boolean is not stored.
     */
    constructor(secondary: Any?, ignored: Boolean, primary: Any?, kind: Int) : this(kind, primary, secondary)

    /**
     * Kind 29 keeps the view in primary for restoreFocus, which also needs a FocusController in
     * secondary before it does anything.
     */
    constructor(view: FocusView) : this(29, view, null)

    /**
     * Kind 8 serves the type-erasure helpers. Primary becomes a lazy value and secondary a
     * memoized function created from one lock-based storage. getDefaultType reads the former and
     * getErasedUpperBound calls the latter.
     */
    constructor(components: LoaderContext) : this(8, null, null) {
        val storage = LockBasedStorage("Type parameter upper bound erasure results")
        primary = Lazies.create(androidx.lifecycle.u0_2(this, 9))
        secondary = storage.createMemoizedFunction(androidx.work.n_2(this, 10))
    }

    /**
     * Kind 0 keeps the database in primary for getTagsForWorkSpecId.
     */
    constructor(db: WorkDatabase_Impl) : this(0, db, null) {
        secondary = InsertAdapter(db, 6)
        SharedStatement(db, 16)
    }

    /**
     * Fills the slots per kind. Any kind not listed gets a plain lock object and an empty
     * LinkedHashMap, the layout that contains, remove, removeByWorkSpecId and tokenFor expect.
     * Kind 27 starts with the DEFAULT tag and null data, so a first setData(DataTag.DEFAULT, null)
     * changes nothing.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            17 -> {
                primary = Rect()
                secondary = Rect()
            }
            21 -> {
                primary = HashSet<Any?>()
            }
            24 -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayStore<Any?, Any?>()
            }
            27 -> {
                primary = TaggedData(DataTag.DEFAULT, null)
                secondary = ArrayList<Any?>()
            }
            else -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 3. A null status fails right away with a message naming "status"; detail may be null.
     */
    constructor(status: CallStatus, detail: Any?) : this(3, null, null) {
        Preconditions.checkNotNull(status, "status")
        primary = status
        secondary = detail
    }

    /**
     * Kind 5 keeps the application context rather than the passed one, so a shorter-lived context
     * is not retained. The factory carries the user agent into every source that createSource
     * builds.
     */
    constructor(context: Context, userAgent: String) : this(5, null, null) {
        val factory = HttpSourceFactory(2)
        factory.userAgent = userAgent
        primary = context.applicationContext
        secondary = factory
    }

    /**
     * Kind 28. Secondary starts null, which getBackendFactory reads as "backend map not loaded
     * yet".
     */
    constructor(context: Context) : this(28, context, null)

    constructor(
        primary: androidx.appcompat.widget.w_2,
        values: HashMap<*, *>,
        extra: HashMap<*, *>
    ) : this(10, primary, values)

    /**
     * Kind 11. On a cache miss, get asks this function for a serializer; the concurrent map in
     * secondary is the cache.
     */
    constructor(function: UnaryFunction) : this(11, function, ConcurrentHashMap<Any, Any>())

    /**
     * Kind 22. The flag starts false, meaning the extension has not yet been found missing.
     */
    constructor(loader: ExtensionLoader) : this(22, loader, AtomicBoolean(false))

    /**
     * Joins the name and the JVM descriptor into one signature string; for example, name foo with
     * descriptor (I)V gives foo(I)V. The returned handle also holds this dispatcher.
     */
    fun methodSignature(name: Name, desc: String): MemberHandle {
        val signature = Signature(name.asString() + desc)
        return MemberHandle(this, signature)
    }

    /**
     * Caches serializers keyed by the type's Java class. On a miss, the function in primary is
     * asked, and its result, even a null serializer, is wrapped in a CacheEntry so the type is not
     * asked again. When two threads miss together, putIfAbsent keeps only the first entry, and the
     * losing thread returns that stored entry instead of its own, so every caller sees one entry
     * per class.
     */
    override fun get(type: ClassRef): Serializer? {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val key = ClassMapping.javaClassOf(type)
        var entry = cache.get(key)
        if (entry == null) {
            entry = CacheEntry((primary as UnaryFunction).invoke(type) as Serializer?)
            val previous = cache.putIfAbsent(key, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return (entry as CacheEntry).serializer
    }

    /**
     * Reads the token map under the same lock object that remove, tokenFor and removeByWorkSpecId
     * use.
     */
    fun contains(id: WorkId): Boolean {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<WorkId, StartToken>).containsKey(id)
        }
    }

    /**
     * Each call builds a fresh upstream HTTP source carrying the constructor's user agent. It
     * wraps that source, together with the application context, in a ContentByteSource.
     */
    override fun createSource(): ByteSource {
        val upstream = (secondary as HttpSourceFactory).createSource()
        val context = primary as Context
        return ContentByteSource(context, upstream)
    }

    /**
     * Maps a backend name to a new factory instance. The name-to-class map is built once from the
     * manifest metadata of the TransportBackendDiscovery service and then kept in secondary. If
     * the metadata cannot be read, an empty map is cached instead, so later calls return null
     * without asking the PackageManager again. An unknown name, or a class that cannot be loaded
     * or built, gives null after a warning.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if ((secondary as Map<*, *>?) == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        // Each "backend:<class>" entry lists the backend names served by that class.
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                // substring(8) drops the "backend:" prefix. For example, key
                                // "backend:a.B" with value "x, y" maps both x and y to a.B, and
                                // empty parts such as the middle of "x,,y" are skipped.
                                backends[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        val className = (secondary as Map<*, *>).get(name) as String?
        if (className == null) {
            return null
        }
        try {
            // Builds the class through its no-argument constructor. Every call makes a new
            // instance; only the name map is cached.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Uses double-checked lazy initialisation. The outer check skips locking once the path is set,
     * and the inner check under the lock stops two threads from both building it. The file name
     * contains the app's persistence key, and checkNotDeleted runs before the app is used.
     */
    fun getInstallationFile(): File {
        if ((primary as File?) == null) {
            synchronized(this) {
                if ((primary as File?) == null) {
                    val app = secondary as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val fileName = "PersistedInstallation." + (secondary as AppInstance).persistenceKey() + ".json"
                    primary = File(filesDir, fileName)
                }
            }
        }
        return primary as File
    }

    /**
     * Prefers the star projection of the attributes' default type. When there is no default type,
     * or the projection is null, it falls back to the lazy value in primary.
     */
    fun getDefaultType(typeAttr: ErasureAttributes): ResolvedType {
        val defaultType = typeAttr.defaultType
        if (defaultType != null) {
            val starProjected = TypeUtils.starProjected(defaultType)
            if (starProjected != null) {
                return starProjected
            }
        }
        return (primary as LazyValue).value as ResolvedType
    }

    /**
     * Wraps the parameter and attributes in one query key, so the memoized function in secondary
     * can answer a repeated pair without erasing again.
     */
    fun getErasedUpperBound(typeParameter: TypeParam, typeAttr: ErasureAttributes): TypeRef {
        val query = ErasureQuery(typeParameter, typeAttr)
        return (secondary as MemoFunction).invoke(query) as TypeRef
    }

    /**
     * Once the flag in secondary is set, every later call returns null without any lookup. While
     * it is false, each call looks the constructor up again under the flag's lock. Lookup errors
     * other than ClassNotFoundException, and any error while building the extractor, are thrown
     * wrapped rather than returned as null. The varargs go straight to the constructor, so their
     * count and types must match it.
     */
    fun getExtractor(vararg args: Any?): Extractor? {
        val loaded = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(loaded) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not on the classpath; remember that and stop looking.
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Binds the id, or SQL NULL when the id is null, at placeholder 1; DISTINCT keeps each tag
     * once. The finally block closes the cursor and releases the pooled statement even if reading
     * fails. A NULL tag column becomes a null list element.
     */
    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        val db = primary as WorkDatabase_Impl
        // Room throws here when this blocking query is called from inside a suspending
        // transaction.
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(statement, null)
        val list: ArrayList<String?>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return list
    }

    /**
     * Replaces every header with this name, compared ignoring case, with one pair appended at the
     * end. Names and values may hold only characters 0x20 to 0x7e; for example, a tab at index 4
     * of name "X-Id\tA" fails with "Unexpected char 0x09 at 4". An empty name or a null value is
     * rejected too. All checks run before the list changes, so a rejected call leaves the builder
     * untouched. The value is stored trimmed; the name is kept as given.
     */
    fun setHeader(name: String, value: String?) {
        var i = 0
        val builder = secondary as HeadersBuilder
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        for (index in 0 until length) {
            val charAt = name[index]
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                val message = String.format(
                    Locale.US, "Unexpected char %#04x at %d in header name: %s",
                    charAt.code, index, name
                )
                throw IllegalArgumentException(message)
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        val valueLength = value.length
        for (index in 0 until valueLength) {
            val charAt = value[index]
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                val message = String.format(
                    Locale.US, "Unexpected char %#04x at %d in header value: %s",
                    charAt.code, index, value
                )
                throw IllegalArgumentException(message)
            }
        }
        // Names and values are stored pairwise; drop every existing pair with this name.
        val namesAndValues = builder.namesAndValues
        // Steps through the list two slots at a time. After a pair is removed, i moves back by 2,
        // so the pair that shifted into slot i is checked as well. For example, [a,1,A,2,b,3] with
        // name "a" leaves [b,3].
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Writes the entry as JSON into a temporary file in the app's files directory, then renames it
     * onto getInstallationFile. This way the installation file is only replaced once the whole
     * content is written. The status is stored as its ordinal, which readInstallation maps back.
     * JSON and I/O errors, including a failed rename, are caught here and not passed to the
     * caller.
     */
    fun persistInstallation(builder: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", builder.fid)
            json.put("Status", EnumOrdinals.ordinal(builder.status))
            json.put("AuthToken", builder.authToken)
            json.put("RefreshToken", builder.refreshToken)
            json.put("TokenCreationEpochInSecs", builder.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", builder.expiresInSecs)
            json.put("FisError", builder.fisError)
            val app = secondary as AppInstance
            app.checkNotDeleted()
            val tmpfile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)
            FileOutputStream(tmpfile).use { stream -> stream.write(json.toString().toByteArray(charset("UTF-8"))) }
            if (!tmpfile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ex: JSONException) {
        } catch (ex: IOException) {
        }
    }

    /**
     * Without a network connection, this only shows the no-internet message. Otherwise the
     * playlist key is "home" followed by the id of the section at this holder's adapter position.
     * The global playlist is refilled and flagged as new only when that key differs from the
     * current one, so taps within the same section keep the list and only move playPosition.
     */
    fun openRadio(position: Int) {
        val adapter = secondary as HomeSectionsAdapter
        if (adapter.navigator.isNetworkAvailable()) {
            val requested: Boolean = true
            AppConfig.isPlayed = requested
            val sections = adapter.sections
            val holder = primary as RecyclerView.ViewHolder
            val key = "home" + (sections[holder.absoluteAdapterPosition] as HomeSection).id
            if (!AppConfig.currentListKey.equals(key)) {
                val playlist = AppConfig.playList
                playlist.clear()
                playlist.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                AppConfig.currentListKey = key
                AppConfig.isNewList = requested
            }
            AppConfig.playPosition = position
            adapter.navigator.handleClick(position, adapter.activity.getString(R.string.radio))
        } else {
            val activity = adapter.activity
            AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0)
        }
    }

    /**
     * Ignores the change unless the balancer's map still holds this exact link object for its
     * address group. TRANSIENT_FAILURE and IDLE both trigger a name-resolution refresh, and IDLE
     * also asks the link to connect again.
     */
    override fun onStateChange(stateInfo: StateInfo) {
        val balancer = secondary as Balancer
        val subchannels = balancer.subchannels
        val subLink = primary as SubLink
        val group = subLink.addressGroup()
        // Only react when this link is still the one registered for its addresses.
        if (subchannels.get(AddressGroup(group.addresses, Attrs.EMPTY)) === subLink) {
            val current = stateInfo.state
            val failure = LinkState.TRANSIENT_FAILURE
            val idle = LinkState.IDLE
            if (current == failure || current == idle) {
                balancer.helper.refreshNameResolution()
            }
            val newState = stateInfo.state
            if (newState == idle) {
                subLink.requestConnection()
            }
            val stateRef = Balancer.stateRefOf(subLink)
            // A link already stored as TRANSIENT_FAILURE keeps that state through CONNECTING and
            // IDLE. Trace: stored TRANSIENT_FAILURE with new CONNECTING gives false || false, so
            // nothing is stored. Any state other than CONNECTING or IDLE gives false || true, so
            // it is stored and the balancer recomputes.
            if (!stateRef.info.state.equals(failure) || !newState.equals(LinkState.CONNECTING) && !newState.equals(idle)) {
                stateRef.info = stateInfo
                balancer.updateBalancingState()
            }
        }
    }

    /**
     * Drops this task's completion source from the registry's pending set while holding the
     * registry's lock.
     */
    private fun removeCompletedTask(task: Task<*>) {
        val registry = primary as TaskRegistry
        val source = secondary as TaskCompletionSource<*>
        synchronized(registry.lock) {
            registry.pendingSources.remove(source)
        }
    }

    /**
     * Clears secondary, then copies and empties the session set before notifying anyone. Sessions
     * that change the set during their call therefore cannot disturb the loop, and the set is
     * empty afterwards. Each session gets the error with code 1 for a provisioning failure and 3
     * otherwise.
     */
    fun onSessionsError(error: Exception, provisioning: Boolean) {
        secondary = null
        val sessions = primary as HashSet<Any?>
        val snapshot = ImmutableList.copyOf(sessions)
        sessions.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as com.google.android.exoplayer2.drm.a_2
            session.e(error, if (provisioning) 1 else 3)
        }
    }

    /**
     * Runs the same playlist setup as openRadio, but only while the preferences hold a credit; one
     * credit is spent first. Playback then starts the player service directly with
     * action.ACTION_PLAY and shows the remaining credit. With no credit, the navigator is asked
     * for access to the item, with a callback carrying this dispatcher and the position.
     */
    fun playWithCredit(position: Int) {
        val adapter = secondary as HomeSectionsAdapter
        if (adapter.preferences.creditCount() != 0) {
            adapter.preferences.useCredit()
            if (adapter.navigator.isNetworkAvailable()) {
                val requested: Boolean = true
                AppConfig.isPlayed = requested
                val sections = adapter.sections
                val holder = primary as RecyclerView.ViewHolder
                val key = "home" + (sections[holder.absoluteAdapterPosition] as HomeSection).id
                if (!AppConfig.currentListKey.equals(key)) {
                    val playlist = AppConfig.playList
                    playlist.clear()
                    playlist.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                    AppConfig.currentListKey = key
                    AppConfig.isNewList = requested
                }
                AppConfig.playPosition = position
                val intent = Intent(adapter.activity, PlayerService::class.java)
                intent.action = "action.ACTION_PLAY"
                adapter.activity.startService(intent)
                val activity = adapter.activity
                val builder = StringBuilder("Your Total Credit (")
                AppUtils.showCreditToast(adapter.preferences, builder, ")", activity, 0)
            } else {
                val activity = adapter.activity
                AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0)
            }
        } else {
            adapter.navigator.requestItemAccess(position, IndexedCallback(this, position, 10))
        }
    }

    /**
     * Kind 9 opens the URI that the task produced. Kind 16 and every other kind remove the
     * completed task's source from a pending set under its owner's lock.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            9 -> {
                val browserIntent = Intent("android.intent.action.VIEW")
                val activity = primary as GenericIdpActivity
                val resolveInfo = activity.packageManager.resolveActivity(browserIntent, 0)
                val packageName = secondary as String?
                // If a browser is present on the device, resolveInfo will not be null.
                if (resolveInfo != null) {
                    val deeplinkResolveInfo = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // A custom tab is used only when some package answers the CustomTabsService intent.
                    val useDeeplink = deeplinkResolveInfo != null && !deeplinkResolveInfo.isEmpty()
                    if (useDeeplink) {
                        val customTabsIntent = TabIntentBuilder().build()
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                        customTabsIntent.launchUrl(activity, task.result as Uri)
                    } else {
                        val browserIntentDeepLinkAttempt =
                            Intent("android.intent.action.VIEW", task.result as Uri?)
                        browserIntentDeepLinkAttempt.putExtra("com.android.browser.application_id", packageName)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                        // NO_HISTORY keeps the page off the back stack once it is left, and
                        // NEW_TASK lets the browser start in its own task.
                        browserIntentDeepLinkAttempt.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        browserIntentDeepLinkAttempt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(browserIntentDeepLinkAttempt)
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    // With no handler for VIEW, nothing is launched; the activity and package name
                    // are passed to zzacl.zzb instead.
                    zzacl.zzb(activity, packageName)
                }
            }
            16 -> {
                removeCompletedTask(task)
            }
            else -> {
                // This branch casts primary to TaskQueue, so every kind other than 9 and 16 must
                // be built with a TaskQueue and its completion source.
                val queue = primary as TaskQueue
                val source = secondary as TaskCompletionSource<*>
                synchronized(queue.lock) {
                    queue.pendingSources.remove(source)
                }
            }
        }
    }

    /**
     * Sends transport failures to the reply callback together with the backed call in secondary.
     * An error thrown by the callback is rethrown only if throwIfFatal treats it as fatal;
     * otherwise it is printed and does not reach the HTTP layer.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        try {
            (primary as ReplyCallback<Any?>).onFailure(secondary as BackedCall<Any?>, e)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Parses before delivering. A non-fatal parse error goes to onFailure and returns early, so
     * the callback gets at most one of onFailure or onResponse.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (primary as ReplyCallback<Any?>).let {
            lateinit var parsedReply: Reply<Any?>
            val call = secondary as BackedCall<Any?>
            try {
                parsedReply = call.parseResponse(response)
            } catch (e: Throwable) {
                Errors.throwIfFatal(e)
                callFailure(it, call, e)
                return
            }
            callSuccess(it, call, parsedReply)
        }
    }

    private fun callFailure(callback: ReplyCallback<Any?>, call: BackedCall<Any?>, e: Throwable) {
        try {
            callback.onFailure(call, e)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    private fun callSuccess(callback: ReplyCallback<Any?>, call: BackedCall<Any?>, reply: Reply<Any?>) {
        try {
            callback.onResponse(call, reply)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * A result code of 0 posts the typeface; any other code posts that code. Both are posted on
     * the handler in secondary, so the callback runs on that handler's thread rather than the
     * caller's.
     */
    fun deliverResult(result: FontResult) {
        val resultCode = result.resultCode
        val handler = secondary as Handler
        val callback = primary as FontCallback
        if (resultCode == 0) {
            handler.post(androidx.work.p_2(21, callback, result.typeface))
        } else {
            handler.post(androidx.viewpager2.widget.p_2(callback, resultCode, 2))
        }
    }

    /**
     * Looks for the first "id" attribute and parses the following tags into one group. It stores
     * that group in the SparseArray in secondary under the id, then stops. If there is no id
     * attribute, nothing is parsed or stored.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val group = ConstraintGroup()
        val attributeCount = parser.attributeCount
        var i = 0
        while (i < attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                i++
                continue
            }
            var identifier: Int
            // A value with a slash, such as "@+id/top_bar", is resolved through resources by the
            // part after the slash. A value without a slash is read as a number after its first
            // character, so "@12" gives 12. A one-character value logs an error and keeps -1.
            if (attributeValue.contains("/")) {
                val idName = attributeValue.substring(attributeValue.indexOf('/') + 1)
                identifier = context.resources.getIdentifier(idName, "id", context.packageName)
            } else {
                identifier = -1
            }
            if (identifier == -1) {
                if (attributeValue.length > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1))
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var eventType = parser.eventType
                var entry: ConstraintEntry? = null
                // Event codes follow XmlPullParser: 0 START_DOCUMENT, 1 END_DOCUMENT, 2 START_TAG,
                // 3 END_TAG. The loop runs until the document ends or the ConstraintSet end tag is
                // reached.
                parsing@ while (eventType != 1) {
                    if (eventType != 0) {
                        var tagType = 3
                        if (eventType != 2) {
                            if (eventType == 3) {
                                val endTag = when (parser.name.lowercase(Locale.ROOT)) {
                                    "guideline" -> 3
                                    "constraint" -> 1
                                    "constraintoverride" -> 2
                                    "constraintset" -> 0
                                    else -> -1
                                }
                                if (endTag == 0) {
                                    break@parsing
                                }
                                // Closing a Constraint, ConstraintOverride or Guideline tag files
                                // the open entry under its view id and clears it, so the next
                                // start tag begins a fresh entry.
                                if (endTag == 1 || endTag == 2 || endTag == 3) {
                                    group.constraints.put(entry!!.viewId, entry)
                                    entry = null
                                }
                            }
                        } else {
                            // Barrier keeps the default of 3.
                            tagType = when (parser.name) {
                                "Layout" -> 6
                                "Motion" -> 7
                                "ConstraintOverride" -> 1
                                "PropertySet" -> 4
                                "Transform" -> 5
                                "Guideline" -> 2
                                "CustomMethod" -> 9
                                "Barrier" -> tagType
                                "CustomAttribute" -> 8
                                "Constraint" -> 0
                                else -> -1
                            }
                            // Constraint, ConstraintOverride, Guideline and Barrier each start a
                            // new entry; the override is read with the flag true. PropertySet,
                            // Transform, Layout, Motion and both custom tags add to the open
                            // entry, and fail with the parser line number when no entry is open.
                            // Unknown tags are passed over.
                            when (tagType) {
                                0 -> {
                                    entry = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), false)
                                }
                                1 -> {
                                    entry = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), true)
                                }
                                2 -> {
                                    entry = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), false)
                                    entry!!.layout.isGuideline = true
                                }
                                3 -> {
                                    entry = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), false)
                                    entry!!.layout.helperType = 1
                                }
                                4 -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                5 -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                6 -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                7 -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }
                                8, 9 -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    CustomAttributes.parse(context, parser, entry.customAttributes)
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        parser.name
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            (secondary as SparseArray<Any?>).put(identifier, group)
            break
        }
    }

    /**
     * Maps the model, resource and transcode classes to their class list. The store itself serves
     * as the lock, so concurrent writers do not interleave.
     */
    fun putResourceClasses(model: Class<*>, resource: Class<*>, transcode: Class<*>, classes: List<*>) {
        synchronized(secondary as ArrayStore<Any?, Any?>) {
            (secondary as ArrayStore<Any?, Any?>).put(ClassTripleKey(model, resource, transcode), classes)
        }
    }

    /**
     * Reads the file written by persistInstallation in 16 KiB chunks. A missing or unreadable
     * file, or content that is not JSON, yields an empty object. Every field then takes its
     * default: null strings, 0 for both times and status index 0.
     */
    fun readInstallation(): InstallationEntry {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json = try {
            FileInputStream(getInstallationFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    stream.write(buffer, 0, read)
                }
                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored ordinal indexes the five status values, reversing EnumOrdinals.ordinal from
        // persistInstallation.
        val status = EnumOrdinals.values(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }

    /**
     * Removes and returns the token for this id under the shared lock; gives null when none is
     * held.
     */
    fun remove(id: WorkId): StartToken? {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<WorkId, StartToken>).remove(id)
        }
    }

    /**
     * Copies the matches first and removes them after the scan, because removing from a
     * LinkedHashMap while iterating it would throw ConcurrentModificationException. The tokens
     * come back in the map's insertion order; an unknown workSpecId gives an empty list.
     */
    fun removeByWorkSpecId(workSpecId: String): List<StartToken> {
        synchronized(primary!!) {
            val tokens = secondary as LinkedHashMap<WorkId, StartToken>
            val matching = LinkedHashMap<WorkId, StartToken>()
            for ((key, value) in tokens) {
                if (key.workSpecId == workSpecId) {
                    matching[key] = value
                }
            }
            for (id in matching.keys) {
                (secondary as LinkedHashMap<WorkId, StartToken>).remove(id)
            }
            return matching.values.toList()
        }
    }

    /**
     * On each side, the card's padding becomes the given inset plus its content padding; for
     * example, left 4 with content padding 8 gives 12. setPaddingRelative treats left and right as
     * start and end, so they swap in right-to-left layouts.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        val shadowPadding = android.graphics.Rect(left, top, right, bottom)
        val shadowBounds = android.graphics.Rect(cardView.contentPaddingLeft, cardView.contentPaddingTop, cardView.contentPaddingRight, cardView.contentPaddingBottom)
        androidx.core.view.ViewCompat.setPaddingRelative(
            cardView,
            left + shadowBounds.left,
            top + shadowBounds.top,
            right + shadowBounds.right,
            bottom + shadowBounds.bottom
        )
    }

    /**
     * Acts only when a controller is set and the window has focus. The view is made focusable
     * first, because requestFocus fails on a view that cannot take focus. A visible view then
     * takes focus; a hidden view that still holds focus hands it to the root view with direction
     * 33, View.FOCUS_UP.
     */
    fun restoreFocus() {
        if ((secondary as FocusController?) != null) {
            val view: View = primary as FocusView
            if (view.hasWindowFocus()) {
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                if (view.isShown) {
                    view.requestFocus()
                } else if (view.hasFocus()) {
                    val rootView = view.rootView
                    if (rootView != null) {
                        rootView.requestFocus(33)
                    }
                }
            }
        }
    }

    /**
     * Erases each type and collects the results, with the set dropping duplicates. In a class
     * type, each argument becomes a star projection when it is missing, its parameter was already
     * visited, or the substitutor has no entry for it; for example, List<T> with T visited becomes
     * List<*>. Flexible types get this on both bounds and are rebuilt from them. A visited type
     * parameter gives the default type; any other is replaced by its erased upper bounds through
     * recursion.
     */
    fun collectErasedBounds(
        context: SubstitutionContext,
        types: List<*>,
        typeAttr: ErasureAttributes
    ): Set<Any?> = buildSet {
        val iterator = types.iterator()
        while (iterator.hasNext()) {
            val type = iterator.next() as TypeRef
            val declaration = type.typeConstructor().declaration()
            if (declaration is ClassDecl) {
                val visited = typeAttr.visitedTypeParameters
                val unwrapped = type.unwrap()
                val erased: ResolvedType
                if (unwrapped is BoundedType) {
                    var lowerBound = unwrapped.lowerBound
                    if (lowerBound.typeConstructor().parameters.isNotEmpty() &&
                        lowerBound.typeConstructor().declaration() != null
                    ) {
                        val newArguments = lowerBound.typeConstructor().parameters.map { parameter: TypeParam ->
                            val arguments = type.arguments()
                            var argument = arguments.getOrNull(parameter.index()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited ||
                                context.substitutor().get(argument.type()) == null
                            ) {
                                argument = StarArgument(parameter)
                            }
                            argument
                        }
                        lowerBound = TypeEdits.replaceArguments(lowerBound, newArguments, null, 2)
                    }
                    var upperBound = unwrapped.upperBound
                    if (upperBound.typeConstructor().parameters.isNotEmpty() &&
                        upperBound.typeConstructor().declaration() != null
                    ) {
                        val newArguments = upperBound.typeConstructor().parameters.map { parameter: TypeParam ->
                            val arguments = type.arguments()
                            var argument = arguments.getOrNull(parameter.index()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited ||
                                context.substitutor().get(argument.type()) == null
                            ) {
                                argument = StarArgument(parameter)
                            }
                            argument
                        }
                        upperBound = TypeEdits.replaceArguments(upperBound, newArguments, null, 2)
                    }
                    erased = TypeFactory.flexibleType(lowerBound, upperBound)
                } else {
                    // Apart from bounded types, only plain types are handled; any other unwrapped
                    // form throws.
                    if (unwrapped !is PlainType) {
                        throw androidx.fragment.app.z_2(7)
                    }
                    if (unwrapped.typeConstructor().parameters.isNotEmpty() &&
                        unwrapped.typeConstructor().declaration() != null
                    ) {
                        val newArguments = unwrapped.typeConstructor().parameters.map { parameter: TypeParam ->
                            val arguments = type.arguments()
                            var argument = arguments.getOrNull(parameter.index()) as TypeArgument?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited ||
                                context.substitutor().get(argument.type()) == null
                            ) {
                                argument = StarArgument(parameter)
                            }
                            argument
                        }
                        erased = TypeEdits.replaceArguments(unwrapped, newArguments, null, 2)
                    } else {
                        erased = unwrapped
                    }
                }
                // The erased type keeps the enhancement of the unwrapped original and is
                // substituted through the context before it joins the set.
                add(context.safeSubstitute(3, TypeEdits.inheritEnhancement(erased, unwrapped)))
            } else if (declaration is TypeParam) {
                val visited = typeAttr.visitedTypeParameters
                if (visited != null && visited.contains(declaration)) {
                    add(getDefaultType(typeAttr))
                } else {
                    val upperBounds = declaration.upperBounds
                    addAll(collectErasedBounds(context, upperBounds, typeAttr))
                }
            }
        }
    }

    /**
     * Returns the token already held for this id, or creates and records one, all under the shared
     * lock. Repeated calls for the same id therefore return the same token.
     */
    fun tokenFor(id: WorkId): StartToken {
        synchronized(primary!!) {
            val tokens = secondary as LinkedHashMap<WorkId, StartToken>
            var token = tokens.get(id)
            if (token == null) {
                token = StartToken(id)
                tokens.put(id, token)
            }
            return token
        }
    }

    /**
     * Skips the update when the tag is equal and the data is the same object; an equal but
     * distinct data object still counts as a change. Otherwise the new pair replaces primary, and
     * each observer in secondary is called with it in list order.
     */
    fun setData(tag: DataTag, data: DataModel?) {
        if (tag == (primary as TaggedData).tag && (primary as TaggedData).data === data) {
            return
        }
        primary = TaggedData(tag, data)
        for (observer in secondary as ArrayList<UnaryFunction>) {
            observer.invoke(primary as TaggedData)
        }
    }
}
