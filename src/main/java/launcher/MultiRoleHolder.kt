/*
 * Serves as a single holder for several unrelated roles: an interstitial ad display listener, a
 * content-info source, a metadata payload reader, a value observer for text and slider views, a
 * subtitle cue timeline, an object-pool front, and helpers for signals, page indicators, feature
 * lookups and transactions. Each constructor fills the untyped primary, secondary and tertiary
 * slots for one role. The methods for that role cast the slots back to the types they need, so
 * calling a method on an instance built for another role fails with a ClassCastException. The kind
 * code only picks between the text and slider branches.
 */
package launcher

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipDescription
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.appcompat.widget.v2_2

import app.online.bahrain.radio1.R

import action.ActionHandler

import ads.InterstitialManager

import animation.AnimationCallbacks

import binder.ItemsBinder
import binder.SliderBinder
import binder.SliderChangeHandler

import binding.TextChangeHandler
import binding.TextValueCallback
import binding.ViewChangeCallback

import callback.TransactionListener

import collection.SmallMap

import com.google.android.gms.ads.query.QueryInfo
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.lantevik.ui.PageIndicatorView
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener

import config.AppConfig

import content.ContentInfo

import draw.DrawController

import extractor.ConsentChecker
import extractor.OutputSink
import extractor.TrackSink

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.text.Cue

import utils.AppHelper

import indicator.Indicator

import java.util.Arrays
import java.util.Collections
import java.util.EnumMap

import kotlin.jvm.internal.Ref

import loader.SignalsCallback

import mask.InputMask

import measure.MeasureHelper

import com.google.android.exoplayer2.util.Assertions
import media.MediaUtil
import com.google.android.exoplayer2.util.ParsableByteArray
import media.TimestampAdjuster

import lantevik.landalia.activity.LauncherActivity
import lantevik.landalia.activity.MainActivity

import pool.ObjectPool

import signals.QueryInfoCache

import sorting.SelectorComparator

import stream.PayloadReader

import subtitle.CueTimeline

import support.ConfigFetcher
import support.SignalHolder

import app.home.tasks.ApiAsyncTask

import track.TrackIdSource

import ui.BindingContext
import ui.NativeAdHelper

import util.Toolkit

import v4.ObjectFactory
import v4.ObjectResetter
import v4.PooledObject

import value.AnimationValue

import variable.ValueObserver

import webvtt.TimedCaption

import widget.InputView
import widget.SliderView

class MultiRoleHolder : AdDisplayListener, ContentInfo, PayloadReader, ValueObserver, CueTimeline {

    /**
     * Set by every constructor; only the value 10 is tested, and any other value takes the slider
     * branch in onValueChanged and setViewStateChangeListener.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent slot, for example the sorted cue-time LongArray, the InterstitialManager, the
     * TrackSink after init, or the ObjectPool used by create and release.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Role-dependent slot, for example the Format for metadata reading (replaced in consume when
     * the offset changes), the cue list, the ObjectFactory or the ConfigFetcher.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Role-dependent slot, for example the TimestampAdjuster set by init, the packed start/end cue
     * times, the ObjectResetter or the Activity for transactions.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Stores all three slots without checking their types; a wrong type surfaces only when a
     * method casts it.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Reads the sorted copy of all start and end times; index must lie in 0 until
     * getEventTimeCount(), otherwise Assertions throws IllegalArgumentException.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val eventTimes = primary as LongArray
        Assertions.checkArgument(index < eventTimes.size)
        return eventTimes[index]
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun adClicked(ad: Ad?) {
    }

    /**
     * The global flag is set before anything else; adHidden and adNotDisplayed skip reloading
     * while it is true.
     */
    override fun adDisplayed(ad: Ad?) {
        AppConfig.adWasDisplayed = true
        (primary as InterstitialManager).isShowing = true
    }

    /**
     * Clears the manager's ad and showing state. If the activity is the launcher, it then opens
     * MainActivity with CLEAR_TOP and finishes the launcher.
     */
    override fun adHidden(ad: Ad?) {
        val manager = primary as InterstitialManager
        manager.ad = null
        manager.isShowing = false
        val activity = secondary as Activity?
        if (activity is LauncherActivity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.finish()
        }
        // a consent checker has to be attached
        tertiary as ConsentChecker
        // A reload happens only when no ad has been displayed and consent is OBTAINED,
        // NOT_REQUIRED or UNKNOWN; REQUIRED skips it.
        val consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).consentStatus
        if (!AppConfig.adWasDisplayed && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(activity)
        }
    }

    /**
     * Performs the same reset and consent-gated reload as adHidden, without the launcher redirect.
     */
    override fun adNotDisplayed(ad: Ad?) {
        val manager = primary as InterstitialManager
        manager.ad = null
        manager.isShowing = false
        // a consent checker has to be attached
        tertiary as ConsentChecker
        val consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).consentStatus
        if (!AppConfig.adWasDisplayed && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd(secondary as Activity?)
        }
    }

    /**
     * Must run before consume. It stores the adjuster, generates a track id before reading it,
     * opens a metadata track and declares the format built in the kind-8 constructor.
     */
    override fun init(timestampAdjuster: TimestampAdjuster?, output: OutputSink, idSource: TrackIdSource) {
        tertiary = timestampAdjuster
        idSource.generateNewId()
        idSource.checkInitialized()
        val trackOutput = output.track(idSource.trackId, C.TRACK_TYPE_METADATA)
        primary = trackOutput
        trackOutput.format(secondary as Format?)
    }

    /**
     * Time example: last unadjusted 1000000 with offset 500000 gives 1500000. With no last
     * timestamp, the adjuster's first-sample time is used. Nothing is written while that time or
     * the current offset is C.TIME_UNSET.
     */
    override fun consume(data: ParsableByteArray) {
        Assertions.checkStateNotNull(tertiary as TimestampAdjuster?)
        val sdkInt = MediaUtil.sdkInt
        val adjuster = tertiary as TimestampAdjuster
        // Both the last timestamp and the offset are read inside one lock on the adjuster.
        val sampleTimeUs = synchronized(adjuster) {
            val lastTimestampUs = adjuster.lastUnadjustedTimestampUs
            if (lastTimestampUs != C.TIME_UNSET) lastTimestampUs + adjuster.timestampOffsetUs else adjuster.firstSampleTimestampUs()
        }
        val offsetUs = (tertiary as TimestampAdjuster).currentTimestampOffsetUs()
        if (sampleTimeUs != C.TIME_UNSET && offsetUs != C.TIME_UNSET) {
            val format = secondary as Format
            // The format is re-sent only when the offset changes; for example, going from offset 0
            // to 500000 sends exactly one updated format.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updatedFormat = builder.build()
                secondary = updatedFormat
                (primary as TrackSink).format(updatedFormat)
            }
            // All remaining bytes become one key-frame sample of that size, ending at the last
            // byte written, with no crypto data.
            val size = data.bytesLeft()
            (primary as TrackSink).sampleData(size, data)
            (primary as TrackSink).sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, size, 0, null)
        }
    }

    /**
     * With a mask, a null text becomes empty, is applied as the raw value, and the formatted
     * result is passed to the callback and shown. Without a mask, the raw text, possibly null, is
     * set directly.
     */
    override fun onValueChanged(value: Any?) {
        when (kind) {
            10 -> {
                var text = value as String?
                val mask = (secondary as Ref.ObjectRef<*>).element as InputMask?
                if (mask != null) {
                    if (text == null) {
                        text = ""
                    }
                    mask.applyRawValue(text)
                    val formatted = mask.formattedValue()
                    (primary as TextValueCallback).invoke(formatted)
                    text = mask.formattedValue()
                }
                (tertiary as InputView).setText(text)
            }
            else -> {
                // A null value shows as 0.0f; 42L becomes 42.0f.
                val time = value as Long?
                val position = time?.toFloat() ?: 0.0f
                (secondary as SliderView).setValue(position, false, true)
            }
        }
    }

    /**
     * A search result at or past the end of the times means there is no later event, which is
     * reported as -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = primary as LongArray
        val index = MediaUtil.binarySearchCeil(eventTimes, timeUs, false)
        return if (index >= eventTimes.size) -1 else index
    }

    /**
     * In the content-info role, this URI, the link URI and the description come from secondary,
     * primary and tertiary as the generic constructors set them.
     */
    override fun getContentUri(): Uri? {
        return secondary as Uri?
    }

    override fun requestPermission() {
    }

    override fun getDescription(): ClipDescription? {
        return tertiary as ClipDescription?
    }

    override fun getLinkUri(): Uri? {
        return primary as Uri?
    }

    /**
     * Each call appends one handler, so registering twice gives two handlers.
     */
    override fun setViewStateChangeListener(callback: ViewChangeCallback?) {
        when (kind) {
            10 -> {
                val maskRef = secondary as Ref.ObjectRef<*>?
                val onText = primary as TextValueCallback?
                val input = tertiary as InputView
                val handler = TextChangeHandler(maskRef, callback, input, onText, 8)
                // The input's watcher is created and attached only on the first registration;
                // later handlers share it instead of stacking watchers.
                if (input.textWatcher == null) {
                    val watcher = v2_2(input, 1)
                    input.addTextChangedListener(watcher)
                    input.textWatcher = watcher
                }
                input.textChangeListeners.add(handler)
            }
            else -> {
                val binder = tertiary as SliderBinder?
                val helper = primary as NativeAdHelper?
                val slider = secondary as SliderView
                val handler = SliderChangeHandler(binder, helper, slider, callback, 1)
                slider.listeners.add(handler)
            }
        }
    }

    /**
     * A pooled instance is reused, and the factory runs only when acquire returns null. Fresh
     * creations are logged under FactoryPools at verbose level. A PooledObject is marked as not
     * released before it is handed out, which is the counterpart of release.
     */
    fun create(): Any? {
        var instance = (primary as ObjectPool).acquire()
        if (instance == null) {
            instance = (secondary as ObjectFactory).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + instance.javaClass)
            }
        }
        if (instance is PooledObject) {
            instance.stateVerifier().isReleased = false
        }
        return instance
    }

    /**
     * Non-cacheable features are computed on every call. A cacheable feature is computed once per
     * map, but a stored null still counts as missing and is recomputed on the next call.
     */
    fun resolve(feature: Feature, cache: EnumMap<Feature, Int?>, resolver: FeatureResolver): Int? {
        val cacheable = feature.isCacheable()
        val source = secondary as FeatureSource?
        if (!cacheable) {
            return resolver.apply(source) as Int?
        }
        var value = cache[feature]
        if (value == null) {
            value = resolver.apply(source) as Int?
            cache[feature] = value
        }
        return value
    }

    /**
     * Counts start and end times together, so n cues give 2n.
     */
    override fun getEventTimeCount(): Int {
        return (primary as LongArray).size
    }

    /**
     * A repeated key overwrites its earlier signal. The query info is stored only when a cache is
     * attached. The callback fires after both stores.
     */
    fun onSignalCollected(key: String?, signal: String?, info: QueryInfo?) {
        ((primary as SignalHolder).signals as HashMap<String?, String?>).put(key, signal)
        val cache = tertiary as QueryInfoCache?
        if (cache != null) {
            cache.queryInfos.put(key, info)
        }
        (secondary as SignalsCallback).onSignalsReady()
    }

    /**
     * Passes the value to the draw controller built in the PageIndicatorView constructor, then
     * invalidates the view so it redraws.
     */
    fun onValueUpdated(value: AnimationValue?) {
        ((secondary as ConfigFetcher).drawController as DrawController).animationValue = value
        (primary as PageIndicatorView).invalidate()
    }

    /**
     * Without a network, only an error message is shown and no request is sent. Otherwise the
     * stored uid, decoded by CredentialCodec, goes with the item fields to the transaction API on
     * an ApiAsyncTask whose listener wraps this holder.
     */
    fun sendTransaction(itemId: String?, itemName: String?, price: String?, duration: String?, gateway: String?) {
        val appHelper = primary as AppHelper
        val connected = appHelper.isNetworkAvailable()
        val activity = tertiary as Activity
        if (connected) {
            val listener = TransactionListener(this)
            val toolkit = common.CredentialCodec(activity)
            // Mode 0 is MODE_PRIVATE.
            val sharedPreferences = activity.getSharedPreferences("setting_app", 0)
            sharedPreferences.edit()
            val requestBody = appHelper.getApiRequest("transaction", 0, itemId, itemName, price, duration,
                toolkit.decode(sharedPreferences.getString("uid", "")), gateway, "", "",
                "", "", "", "", null)
            ApiAsyncTask(listener, requestBody).execute()
        } else {
            dialog.DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected))
        }
    }

    /**
     * Marks the object as released and resets it before handing it to the pool, then returns
     * whatever the pool's release reports.
     */
    fun release(instance: Any?): Boolean {
        if (instance is PooledObject) {
            instance.stateVerifier().isReleased = true
        }
        (tertiary as ObjectResetter).reset(instance)
        return (primary as ObjectPool).release(instance)
    }

    /**
     * Scans every cue linearly; a cue is active when start <= timeUs < end, so a cue 1000–2000
     * shows at 1000 but not at 2000. Cues with a set line keep their input order. Unset-line cues
     * are sorted and appended with lines -1, -2, … counted as line numbers.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val cues = ArrayList<Any?>()
        val unsetLineCueInfos = ArrayList<TimedCaption>()
        var i = 0
        var index = 0
        while (true) {
            val cueInfos = secondary as List<*>
            if (index >= cueInfos.size) {
                break
            }
            var timeIndex = index * 2
            val cueTimes = tertiary as LongArray
            if (cueTimes[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < cueTimes[timeIndex]) {
                    val cueInfo = cueInfos[index] as TimedCaption
                    val caption = cueInfo.caption
                    // captions without a set line are placed after the others
                    if (caption.line == Cue.DIMEN_UNSET) {
                        unsetLineCueInfos.add(cueInfo)
                    } else {
                        cues.add(caption)
                    }
                }
            }
            index++
        }
        Collections.sort(unsetLineCueInfos, SelectorComparator(17))
        while (i < unsetLineCueInfos.size) {
            val builder = unsetLineCueInfos[i].caption.buildUpon()
            builder.setLine((-1 - i).toFloat(), builder.lineType)
            // The second setLine keeps the new value and switches its type to LINE_TYPE_NUMBER.
            builder.setLine(builder.line, Cue.LINE_TYPE_NUMBER)
            cues.add(builder.build())
            i++
        }
        return cues
    }

    /**
     * Takes the slots in secondary, tertiary, primary order, followed by the kind.
     */
    constructor(secondary: Any?, reordered: Boolean, tertiary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * Kind 4: one Indicator is assigned to the fetcher before the draw controller and the measure
     * helper are built from it, so both share it. The fetcher goes in secondary and a Toolkit over
     * its value controller and this holder goes in tertiary.
     */
    constructor(view: PageIndicatorView) {
        kind = 4
        primary = view
        val fetcher = ConfigFetcher()
        val indicator = Indicator()
        fetcher.indicator = indicator
        fetcher.drawController = DrawController(indicator)
        fetcher.animationCallbacks = AnimationCallbacks(9)
        fetcher.measureHelper = MeasureHelper(fetcher.indicator as Indicator, 14)
        secondary = fetcher
        tertiary = Toolkit(fetcher.valueController(), this)
    }

    /**
     * Kind 1: primary starts as a new empty SmallMap.
     */
    constructor(divActionHandler: ActionHandler, adColonyConfig: com.adcolony.sdk.g_2?) {
        kind = 1
        secondary = divActionHandler
        tertiary = adColonyConfig
        primary = SmallMap()
    }

    /**
     * Kind 7, used by sendTransaction: the activity in tertiary, an AppHelper in primary, and a
     * dialogTheme ProgressDialog in secondary.
     */
    constructor(activity: Activity?) {
        kind = 7
        tertiary = activity
        primary = AppHelper(activity)
        secondary = ProgressDialog(activity, R.style.dialogTheme)
    }

    /**
     * Kind 0, used by resolve: the source in secondary, plus two empty Feature-keyed EnumMaps.
     */
    constructor(source: FeatureSource?) {
        kind = 0
        tertiary = EnumMap<Feature, Int?>(Feature::class.java)
        primary = EnumMap<Feature, Int?>(Feature::class.java)
        secondary = source
    }

    /**
     * Kind 12: packs times as [s0, e0, s1, e1, …] and keeps a sorted copy in primary. For example,
     * cues 0–5 and 2–3 give [0,5,2,3] and sorted [0,2,3,5]. The in-place sort after the assignment
     * still reaches primary.
     */
    constructor(cueInfos: ArrayList<*>) {
        kind = 12
        secondary = Collections.unmodifiableList(ArrayList(cueInfos))
        tertiary = LongArray(cueInfos.size * 2)
        for (i in 0 until cueInfos.size) {
            val cueInfo = cueInfos[i] as TimedCaption
            val timeIndex = i * 2
            val cueTimes = tertiary as LongArray
            cueTimes[timeIndex] = cueInfo.startTimeUs
            cueTimes[timeIndex + 1] = cueInfo.endTimeUs
        }
        val cueTimes = tertiary as LongArray
        val sortedTimes = Arrays.copyOf(cueTimes, cueTimes.size)
        primary = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * Kind 8: only the format is built; primary and tertiary stay null until init.
     */
    constructor(sampleMimeType: String?) {
        kind = 8
        val builder = Format.Builder()
        builder.setSampleMimeType(sampleMimeType)
        secondary = builder.build()
    }

    /**
     * Kind 9 stores the binder, context and item list as given.
     */
    constructor(binder: ItemsBinder?, context: BindingContext, items: List<*>) {
        kind = 9
        primary = binder
        secondary = context
        tertiary = items
    }
}
