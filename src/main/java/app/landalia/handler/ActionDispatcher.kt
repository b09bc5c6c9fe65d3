/*
 * Puts many unrelated callback and helper interfaces behind one class. An integer kind picks the
 * branch where a method has several, and target holds the object each method casts and works on:
 * an activity, a bundle, an input stream, an array of buffer loaders, a map or a set. Each method
 * assumes target was built for it, so calling one on an instance made with another target fails at
 * the cast. Constructors either take a target directly or build one from the kind through
 * createTarget. The playback and favourite callbacks read and write the shared static play state
 * in AppConfig (playList, playPosition, currentListKey).
 */
package app.landalia.handler

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.z_2
import androidx.recyclerview.widget.RecyclerView

import app.online.bahrain.radio1.R

import routes.Route

import interstitials.WortiseInterstitialHolder

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.appbar.AppBarLayout
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

import types.TypeModel

import annotationvisitor.ArgumentVisitor
import annotationvisitor.ArrayVisitor

import cachekeys.SchemaKey

import imageheader.ByteReader
import imageheader.EndOfStreamException

import callbacks.DialogCallback

import audiorenderer.AudioEventRunnable
import audiorenderer.AudioRenderer

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.min

import source.BufferLoader
import media.codec.LegacyCodecAdapterFactory

import names.ClassId
import names.Name

import members.CopyBuilder
import members.FunctionDescriptor
import members.Owner
import members.Visibility

import lantevik.landalia.activity.DriveModeActivity
import lantevik.landalia.activity.MainActivity
import lantevik.landalia.activity.PlayerService
import lantevik.landalia.activity.PodcastsByActivity
import lantevik.landalia.activity.ProfileActivity
import lantevik.landalia.activity.SignInActivity
import lantevik.landalia.activity.SignUpActivity

import evaluable.ArgumentSpec
import evaluable.EvaluationException
import evaluable.Expression
import evaluable.ValueType

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import comparison.ComparisonOp
import comparison.Greater
import comparison.GreaterOrEqual
import comparison.Less
import comparison.LessOrEqual

import substitution.TypeSubstitution

import values.ColorValue
import values.DateTimeValue
import values.UrlValue

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import listeners.FavouriteListener
import listeners.RewardListener
import listeners.SignUpListener
import listeners.TrackClickListener

import config.AppConfig
import model.HomeSection
import model.RadioItem

import adloaders.AdMobInterstitialLoadCallback
import adloaders.AdMobRewardedLoadCallback
import adloaders.StartAppRewardedHolder
import adloaders.StartAppRewardedLoadListener
import adloaders.UnityInterstitialLoadListener
import adloaders.UnityRewardedLoadListener

import applovin.AppLovinAds
import adslots.AdInstances

import requests.RequestKey
import requests.RequestListener
import callbacks.ResultCallback
import fragmentstate.StateHolder
import headers.HeaderListBuilder
import fonts.TypefaceProvider
import compat.HandlerApi28
import medialog.MediaLog
import arrayvisitor.ArrayCollector
import functions.ExpressionFunction
import descriptors.Descriptor
import impl.CopiedFunction
import annotationsets.AnnotationSet
import literals.ClassLiteral
import binding.HolderBinding
import app.home.adapter.HomeSectionsAdapter
import filters.ListFilter
import cache.LoadRequest
import cache.ResultCache
import loaded.LoadedItem
import utils.AppUtils
import dialog.DialogHelper
import prefs.ImageLoader
import sheet.InsetsCallback
import sheet.SheetDialog

/**
 * Shared implementation of several callbacks and helpers; [kind] selects the behaviour
 * and [target] holds the object it works on.
 */
class ActionDispatcher : RequestListener,
    CopyBuilder,
    ArgumentVisitor,
    ByteReader,
    SignUpListener,
    FavouriteListener,
    SearchView.OnQueryTextListener,
    TrackClickListener,
    OnApplyWindowInsetsListener,
    ResultCallback,
    RewardListener,
    BufferLoader,
    StateHolder

{
    // Read only by onStart, onFavouriteResult, onApplyWindowInsets and toString to choose a
    // branch; every other method ignores it and depends only on what target is.
    val kind: Int
    // Set once at construction and never replaced; each method casts it to the type it needs.
    val target: Any?

    constructor(kind: Int) : this(createTarget(kind), kind)

    // Primary constructor; every other constructor ends here, and the one taking only a kind first
    // builds target through createTarget.
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Uses kind 19, which no switch here names, so any kind-based method falls to its default
    // branch.
    constructor(typefaceProvider: TypefaceProvider) : this(typefaceProvider, 19)

    // Copies the header entries into a String array that toString, under kind 1, reads as
    // alternating name and value pairs.
    constructor(builder: HeaderListBuilder) : this(builder.entries.toArray(arrayOfNulls<String>(builder.entries.size)), 1)
    // Keeps a copy of the bundle, so later reads and copyNonGoogleExtras work on a snapshot that
    // changes to the caller's bundle do not touch.
    constructor(bundle: Bundle) : this(Bundle(bundle), 28)


    private fun resetState() {
    }

    // Filters the podcast list as the user types. Text is ignored while there is no adapter or the
    // search view is iconified. The filter is created on first use and then reused. True is
    // returned in every branch, so the change is always reported as handled.
    override fun onQueryTextChange(s: String): Boolean {
        val podcastsByActivity = (target as PodcastsByActivity)

        if (podcastsByActivity.adapter == null || podcastsByActivity.searchView.isIconified){
            return true
        } else {
            if (podcastsByActivity.adapter.searchFilter == null){
                podcastsByActivity.adapter.searchFilter = ListFilter(podcastsByActivity.adapter, 1)
            }
            podcastsByActivity.adapter.searchFilter.filter(s)
            podcastsByActivity.adapter.notifyDataSetChanged()
            return true
        }
    }

    // Returns false so the search view keeps its default submit handling; filtering already ran on
    // each text change.
    override fun onQueryTextSubmit(s: String): Boolean {
        return false
    }

    // Stores the finished result in the request's cache under the request key's id, so a later
    // lookup by that id finds it; a second result with the same id replaces the first.
    override fun onAdLoaded() {
        val request = (target as LoadRequest)
        (request.cache as ResultCache).entries.put((request.key as RequestKey).id, request.result as LoadedItem)
    }

    // Kind 11 flips the shown favourite state straight away. onFavouriteResult later sets the final
    // value from the server reply.
    override fun onStart() {
        // Kind 12 shows nothing, 15 shows the profile dialog, and any other kind expects a sign-up
        // activity as target.
        when (kind) {
            11 -> {
                (target as DriveModeActivity).setFavouriteState(!(AppConfig.playList[AppConfig.playPosition] as RadioItem).favourite)
            }

            12 -> {
            }

            15 -> {
                (target as ProfileActivity).progressDialog.show()
            }

            else -> {
                (target as SignUpActivity).progressDialog.show()
            }
        }
    }

    // Every copy option is accepted and ignored, and each returns this so chained calls keep
    // working; build then hands back target as the copy.
    override fun withDroppedOriginal(): CopyBuilder = this
    override fun withPreservedSource(): CopyBuilder = this
    override fun withSignatureChange(): CopyBuilder = this
    override fun withHiddenClash(): CopyBuilder = this
    override fun withHiddenForSupercalls(): CopyBuilder = this
    override fun withSubstitutionOnly(): CopyBuilder = this
    override fun withCopiedOverrides(): CopyBuilder = this
    override fun withName(name: Name): CopyBuilder {
        return this
    }
    override fun withList(list: List<*>): CopyBuilder = this
    override fun withTypeSelf(type: TypeModel): CopyBuilder {
        return this
    }
    override fun withKind(kind: Int): CopyBuilder {
        return this
    }
    override fun withOwner(owner: Owner): CopyBuilder = this
    override fun withAnnotations(additionalAnnotations: AnnotationSet): CopyBuilder = this
    override fun withSource(substitution: TypeSubstitution): CopyBuilder = this
    override fun withVisibility(visibility: Visibility): CopyBuilder = this
    override fun withModality(kind: Int): CopyBuilder {
        return this
    }
    override fun setAnnotationValue(name: Name, value: Any?)
    {
    }
    // Returns target unchanged, so the options set above have no effect on the result.
    override fun build(): FunctionDescriptor = target as CopiedFunction
    // In every branch a result of "1" counts as success; any other value is treated as a failure.
    override fun onFavouriteResult(result: String, error: String, message: String) {
        when (kind) {
            11 -> {
                val activity = (target as DriveModeActivity)
                // On success the stored flag comes from the message text: exactly "Added to
                // Favourite" sets it true and any other message sets it false. On failure the
                // stored flag is left alone and shown again, which undoes the flip onStart showed.
                if ("1" == result) {
                    (AppConfig.playList[AppConfig.playPosition] as RadioItem).favourite = "Added to Favourite" == message
                    activity.setFavouriteState((AppConfig.playList[AppConfig.playPosition] as RadioItem).favourite)
                    activity.showMessage(message)
                } else {
                    activity.setFavouriteState((AppConfig.playList[AppConfig.playPosition] as RadioItem).favourite)
                    activity.showMessage(activity.getString(R.string.err_server_not_connected))
                }
            }

            // Kind 12, with a main activity target: on success it refreshes the login menu, opens
            // the local database and then preloads interstitial and rewarded ads for the
            // configured network.
            12 -> {
                if ("1" == result) {
                    val activity = (target as MainActivity)
                    activity.updateLoginMenu()
                    activity.dataHelper.openDatabase()

                    // Ads load when the feature is on and the user is either not subscribed or
                    // still has ads enabled. E.g. subscribed with isAds false skips loading;
                    // subscribed with no isAds value defaults to true and loads.
                    if (AppConfig.isInterstitialEnabled && (!(ImageLoader(activity).sharedPreferences as SharedPreferences).getBoolean("isSubscribed", false) ||
                                (ImageLoader(activity).sharedPreferences as SharedPreferences).getBoolean("isAds", true))) {
                        // A network name that matches no branch loads nothing.
                        when (AppConfig.adNetwork) {
                            "yandex" -> {
                                val configuration = AdRequestConfiguration.Builder(AppConfig.yandexInterstitialId).build()
                                val interstitialAdLoader = InterstitialAdLoader(activity)
                                interstitialAdLoader.setAdLoadListener(LegacyCodecAdapterFactory(16))
                                interstitialAdLoader.loadAd(configuration)
                            }

                            "admob" -> {
                                // The interstitial request carries the "npa" extra set to "1"; the
                                // rewarded request below is built without it.
                                val adRequest = AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("npa", "1") })
                                    .build()
                                InterstitialAd.load(activity.applicationContext, AppConfig.admobInterstitialId, adRequest, AdMobInterstitialLoadCallback())
                            }

                            "unity" -> UnityAds.load(AppConfig.unityInterstitialId, UnityInterstitialLoadListener())

                            "applovin" -> {
                                // Each load replaces the instance kept in the static holder before
                                // loading starts.
                                AppLovinAds.interstitialAd = MaxInterstitialAd(AppConfig.applovinInterstitialId, activity)
                                AppLovinAds.interstitialAd.loadAd()
                            }

                            "startapp" -> {
                                AdInstances.startAppInterstitial = StartAppAd(activity.applicationContext)
                                AdInstances.startAppInterstitial.loadAd()
                            }

                            "zenvovel" -> {
                                WortiseInterstitialHolder.interstitialAd = com.zenvovel.ads.interstitial.InterstitialAd(activity, AppConfig.zenvovelInterstitialId)
                                WortiseInterstitialHolder.interstitialAd.loadAd()
                            }
                        }
                    }
                    // Uses the same subscription rule as the interstitial block, checked again
                    // with fresh preference reads.
                    if (AppConfig.isRewardedEnabled && (!(ImageLoader(activity).sharedPreferences as SharedPreferences).getBoolean("isSubscribed",false) ||
                                (ImageLoader(activity).sharedPreferences as SharedPreferences).getBoolean("isAds",true))) {
                        // This switch has no yandex branch, so that network preloads only an
                        // interstitial.
                        when (AppConfig.adNetwork) {
                            "admob" -> RewardedAd.load(activity.applicationContext, AppConfig.admobRewardedId, AdRequest.Builder().build(), AdMobRewardedLoadCallback())
                            "unity" -> UnityAds.load(AppConfig.unityRewardedId, UnityRewardedLoadListener())
                            "applovin" -> {
                                AppLovinAds.rewardedAd = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, activity)
                                AppLovinAds.rewardedAd.loadAd()
                            }

                            "startapp" -> {
                                StartAppRewardedHolder.rewardedAd = StartAppAd(activity.applicationContext)
                                StartAppRewardedHolder.rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppRewardedLoadListener())
                            }

                            "zenvovel" -> {
                                AdInstances.zenvovelRewarded = com.zenvovel.ads.rewarded.RewardedAd(activity.applicationContext, AppConfig.zenvovelRewardedId)
                                AdInstances.zenvovelRewarded.loadAd()
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other kind expects a profile activity. The dialog shown by onStart closes
                // first whatever the result; then "1" reloads the profile and anything else shows
                // a connection error.
                val activity = (target as ProfileActivity)
                activity.progressDialog.dismiss()
                if ("1" == result) {
                    activity.loadProfile()
                } else {
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected))
                }
            }
        }
    }
    // A result of "1" means the server answered; code then picks the outcome. "1" goes to sign-in,
    // "-1" opens an unauthorised dialog, and any other code shows data as an error.
    override fun handleSignUpResponse(result: String, code: String, data: String, msg: String, name: String, email: String)
    {
        val activity = (target as SignUpActivity)
        activity.progressDialog.dismiss()

        if ("1" == result) {
            if ("1" == code) {
                Toast.makeText(activity, data, Toast.LENGTH_SHORT).show()
                val intent = Intent(activity, SignInActivity::class.java)
                // An existing sign-in screen is brought forward instead of being stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("from", "")
                activity.startActivity(intent)
                // Finishing removes the sign-up screen, so back from sign-in does not return to
                // it.
                activity.finish()
            } else if ("-1" == code) {
                DialogHelper.showDialog(activity, activity.getString(R.string.err_unauthorized_access), data, DialogCallback(20))
            } else {
                // Messages containing "already" or "Invalid email format" are set on the email
                // field, and focus moves there; any other message goes to a dialog.
                if (data.contains("already") || data.contains("Invalid email format")) {
                    activity.emailField.error = data
                    activity.emailField.requestFocus()
                } else DialogHelper.showMessage(activity, data)
            }
        } else DialogHelper.showMessage(activity, activity.resources.getString(R.string.err_server_not_connected))
    }

    // Visit callbacks record nothing; only findFunctionHandler returns a nested visitor.
    override fun recordVisit(name: Name, literal: ClassLiteral) {
    }
    override fun recordSubstitution(name: Name, classId: ClassId, entryName: Name) {
    }
    // Always null, so no argument gets a nested argument visitor.
    override fun findOverride(classId: ClassId, name: Name): ArgumentVisitor? = null

    override fun findFunctionHandler(name: Name): ArrayVisitor? {
        // Only the name whose text is "b" gets an array collector, built with this instance and
        // kind 2; every other name returns null.
        return if ("b" == name.asText()) {
            ArrayCollector(this, 2)
        } else null
    }

    override fun finishVisit() {
    }

    // Synchronized on this instance, so removals made through this method never run at the same
    // time on the same set.
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    // Passes this instance as the evaluation context. An EvaluationException passes through
    // unchanged; any other exception is wrapped in one that keeps it as the cause and uses its
    // message, or an empty message when it has none.
    fun evaluate(expr: Expression): Any? {
        try {
            return expr.evaluate(this)
        } catch (e: EvaluationException) {
            throw e
        } catch (e: Exception) {
            throw EvaluationException(e.message ?: "", e)
        }
    }

    // Gives the smallest buffered position among the loaders and skips those reporting
    // Long.MIN_VALUE. E.g. 5000, MIN_VALUE and 3000 give 3000; all MIN_VALUE, or an empty array,
    // gives MIN_VALUE.
    override fun getBufferedPositionUs(): Long {
        val array = (target as Array<BufferLoader>)

        var bufferedPositionUs = Long.MAX_VALUE
        for (loadingInfoProvider in array) {
            val sourceBufferedPositionUs = loadingInfoProvider.getBufferedPositionUs()
            if (sourceBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = min(bufferedPositionUs, sourceBufferedPositionUs)
            }
        }
        return if (bufferedPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPositionUs
    }

    // Same reduction as getBufferedPositionUs, over next load positions; continueLoading uses the
    // result as the earliest position and as its stop signal.
    override fun getNextLoadPositionUs(): Long {
        val array = (target as Array<BufferLoader>)

        var nextLoadPositionUs = Long.MAX_VALUE
        for (loadingInfoProvider in array) {
            val sourceNextLoadPositionUs = loadingInfoProvider.getNextLoadPositionUs()
            if (sourceNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = min(nextLoadPositionUs, sourceNextLoadPositionUs)
            }
        }
        return if (nextLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadPositionUs
    }

    // Two-level lookup: descriptor picks an inner map and key picks the value in it. A descriptor
    // with no entry gives null without looking at key.
    fun getCachedValue(descriptor: Descriptor, key: SchemaKey?): Any? {
        val map = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        return map?.get(key)
    }

    // True as soon as any loader is loading; an empty array gives false.
    override fun isLoading(): Boolean {
        val array = (target as Array<BufferLoader>)

        for (loadingInfoProvider in array) {
            if (loadingInfoProvider.isLoading()) {
                return true
            }
        }
        return false
    }

    // Repeats rounds until no loader has a next position or a round makes no progress. Each round
    // calls every loader whose next position equals the earliest one, or already lies at or before
    // positionUs. E.g. with positionUs 1000 and next positions 500 and 2000, only the first loader
    // is called; if it reports progress, positions are read again and another round runs.
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        while (true) {
            // Read again each round because loading moves each loader's next position.
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            val array = (target as Array<BufferLoader>)
            var progressThisRound = false
            for (loadingInfoProvider in array) {
                val sourceNextLoadPositionUs = loadingInfoProvider.getNextLoadPositionUs()
                if (sourceNextLoadPositionUs == nextLoadPositionUs || (sourceNextLoadPositionUs != Long.MIN_VALUE && sourceNextLoadPositionUs <= positionUs)) {
                    // Uses or, not ||, so every matching loader is still called after an earlier
                    // one reports progress.
                    progressThisRound = progressThisRound or loadingInfoProvider.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or progressThisRound
            if (!progressThisRound) {
                return madeProgress
            }
        }
    }

    // Passes the position to every loader in order; there is no result to combine.
    override fun reevaluateBuffer(positionUs: Long) {
        val array = (target as Array<BufferLoader>)

        for (loadingInfoProvider in array) {
            loadingInfoProvider.reevaluateBuffer(positionUs)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Kind 17 keeps an app bar's insets in sync; any other kind expects a sheet dialog as
            // target.
            17 -> {
                val appBarLayout = (target as AppBarLayout)

                // Insets apply only when the app bar fits system windows; otherwise they are
                // treated as null.
                val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
                // The view is updated only when its root insets differ from the new ones, which
                // avoids relayout for identical insets.
                if (!Objects.equals(androidx.core.view.ViewCompat.getRootWindowInsets(appBarLayout), newInsets)) {
                    newInsets?.let { androidx.core.view.ViewCompat.onApplyWindowInsets(appBarLayout, it) }
                    // Drawing stays on only while a status bar foreground exists and the top inset
                    // is above zero; e.g. a top inset of 0, or null insets, turns it off.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && (newInsets?.systemWindowInsetTop ?: 0) > 0))
                    appBarLayout.requestLayout()
                }
                // Both branches return the incoming insets unchanged rather than consuming them.
                return insets
            }

            else -> {
                val dialog = (target as SheetDialog)

                // The old callback is removed before a new one replaces it, so repeated inset
                // passes do not leave callbacks holding earlier insets.
                if (dialog.insetsCallback != null){
                    dialog.behavior.callbacks.remove(dialog.insetsCallback)
                }
                dialog.insetsCallback = InsetsCallback(dialog.container, insets)
                dialog.insetsCallback.attachWindow(dialog.window)
                val callbacks = dialog.behavior.callbacks
                val callback = dialog.insetsCallback
                // The contains check keeps the same callback from being added twice.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback)
                }

                return insets
            }
        }
    }

    // A successful reward adds AppConfig.rewardCredit and applies the editor before the network
    // check, so the credit is kept even when playback cannot start.
    override fun onRewardResult(position: Int, isSuccess: Boolean) {
        val binding = (target as HolderBinding)

        if (isSuccess) {
            (binding.adapter as HomeSectionsAdapter).preferences.addCredit(AppConfig.rewardCredit)
            val adapter = (binding.adapter as HomeSectionsAdapter)
            adapter.preferences.editor.apply()
            if (adapter.navigator.isNetworkAvailable()) {
                AppConfig.isPlayed = true

                val holder = (binding.holder as RecyclerView.ViewHolder)
                // The key is "home" plus the section id; e.g. id 7 gives "home7". The shared
                // playlist is rebuilt only when this key differs from the current one, so another
                // item in the same section just moves playPosition.
                val playlistKey = "home" + (adapter.sections[holder.absoluteAdapterPosition] as HomeSection).id

                if (AppConfig.currentListKey != playlistKey) {
                    AppConfig.playList.clear()
                    // The list is copied from the section's radios; later edits to
                    // AppConfig.playList do not change the section.
                    AppConfig.playList.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                    AppConfig.currentListKey = playlistKey
                    AppConfig.isNewList = true
                }
                AppConfig.playPosition = position

                // Starts the player service with the play action after playList and playPosition
                // are set, so the service is asked to play only once that state is in place.
                adapter.activity.startService(Intent(adapter.activity, PlayerService::class.java).setAction("action.ACTION_PLAY"))
                AppUtils.showCreditToast(adapter.preferences, StringBuilder("Your Total Credit ("), ")", adapter.activity, 0)
            } else AppUtils.showMessage(adapter.activity, R.string.err_internet_not_connected, adapter.activity, 0)
        } else Toast.makeText((binding.adapter as HomeSectionsAdapter).activity, "Display Failed", Toast.LENGTH_SHORT).show()
    }

    // Same playback path as a successful reward, but without adding credit; the credit toast is
    // still shown.
    override fun playSelectedTrack(position: Int) {
        val binding = (target as HolderBinding)
        val isConnected = (binding.adapter as HomeSectionsAdapter).navigator.isNetworkAvailable()
        val adapter = (binding.adapter as HomeSectionsAdapter)

        if (isConnected) {
            AppConfig.isPlayed = true

            val holder = (binding.holder as RecyclerView.ViewHolder)
            val playlistKey = "home" + (adapter.sections[holder.absoluteAdapterPosition] as HomeSection).id

            if (AppConfig.currentListKey != playlistKey) {
                AppConfig.playList.clear()
                AppConfig.playList.addAll((adapter.sections[holder.absoluteAdapterPosition] as HomeSection).radios)
                AppConfig.currentListKey = playlistKey
                AppConfig.isNewList = true
            }
            AppConfig.playPosition = position

            adapter.activity.startService(Intent(adapter.activity, PlayerService::class.java).setAction("action.ACTION_PLAY"))
            AppUtils.showCreditToast(adapter.preferences, StringBuilder("Your Total Credit ("), ")", adapter.activity, 0)
        } else AppUtils.showMessage(adapter.activity, R.string.err_internet_not_connected, adapter.activity, 0)
    }

    // Kind 1 prints the header pairs, kind 27 appends target as a fragment, and other kinds use
    // the default text.
    override fun toString(): String {
        when (kind) {
            1 -> {
                val builder = StringBuilder()
                val entries = target as Array<String?>
                // Integer division drops an unpaired last entry; e.g. entries ["Host", "a",
                // "Accept", "b"] print "Host: a" and "Accept: b" on separate lines, while a fifth
                // entry would be skipped.
                val count = entries.size / 2
                for (index in 0 until count) {
                    val nameIndex = index * 2
                    builder.append(entries.getOrNull(nameIndex))
                    builder.append(": ")
                    builder.append(entries.getOrNull(nameIndex + 1))
                    builder.append("\n")
                }
                return builder.toString()
            }

            27 -> return super.toString() + "{fragment=" + target + "}"

            else -> return super.toString()
        }
    }

    // "1" or "true" in any case gives true; a missing key, empty text or any other text gives
    // false.
    fun getBooleanParam(key: String): Boolean {
        val param = getRawParam(key)
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    fun getRawParam(key: String): String? {
        val bundle = (target as Bundle)

        // Fall back to the long "gcm.notification." form of a "gcm.n." key.
        val firebaseKey = if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val modifiedKey = key.replace("gcm.n.", "gcm.notification.")
            // The long form is used only when the short key is absent and the long one exists;
            // e.g. with "gcm.n.title" missing and "gcm.notification.title" present, the latter is
            // read.
            if (bundle.containsKey(modifiedKey)) modifiedKey else key
        } else key

        // Bundle.getString returns null when the key is missing or holds a non-string value.
        return bundle.getString(firebaseKey)
    }

    // A missing or empty value gives null; text that does not parse, such as "12a", logs a warning
    // and also gives null.
    fun getIntegerParam(key: String): Int? {
        val param = getRawParam(key)
        if (!TextUtils.isEmpty(param)) {
            try {
                return param!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of ${stripGcmPrefix(key)}($param) into an int"
                )
            }
        }
        return null
    }

    // Same pattern as getIntegerParam: missing, empty or malformed JSON gives null, and malformed
    // JSON also logs a warning.
    fun getJsonArrayParam(key: String): JSONArray? {
        val param = getRawParam(key)
        if (!TextUtils.isEmpty(param)) {
            try {
                return JSONArray(param)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key ${stripGcmPrefix(key)}: $param, falling back to default"
                )
            }
        }
        return null
    }

    // Order of lookup: a literal value under key wins. Otherwise key_loc_key names a string
    // resource in packageName, formatted with key_loc_args when present. Any failure gives null so
    // the caller can use its own default.
    fun getLocalizedParam(
        resources: Resources,
        packageName: String,
        key: String
    ): String? {

        var value = getRawParam(key)
        if (!TextUtils.isEmpty(value)) return value

        val locKey = getRawParam("${key}_loc_key")
        if (TextUtils.isEmpty(locKey)) return null

        // getIdentifier returns 0 when no resource has that name, which the next check treats as
        // not found.
        val resId = resources.getIdentifier(locKey, "string", packageName)

        if (resId == 0) {
            Log.w(
                "NotificationParams",
                "${stripGcmPrefix("${key}_loc_key")} resource not found: $key Default value will be used."
            )
            return null
        }

        // Each array element becomes a string through optString; a missing or malformed args array
        // counts as no arguments, and the resource is then read unformatted.
        val formatArgs = getJsonArrayParam("${key}_loc_args")?.let { arr ->
            Array(arr.length()) { i -> arr.optString(i) }
        }

        return if (formatArgs == null) {
            resources.getString(resId)
        } else {
            try {
                // Too few arguments for the resource's placeholders throws
                // MissingFormatArgumentException, which gives null rather than partly formatted
                // text.
                resources.getString(resId, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for ${stripGcmPrefix(key)}: ${Arrays.toString(formatArgs)} Default value will be used.",
                    e
                )
                null
            }
        }
    }

    companion object {

        /**
         * Kind 24 gets a weak map, 7 a concurrent map as getCachedValue expects, 8 a main-thread
         * handler, and any other kind a linked set as removeRoute expects.
         */
        private fun createTarget(kind: Int): Any {
            return when (kind) {
                24 -> WeakHashMap<Any, Any>()
                7  -> ConcurrentHashMap<Any, Any>(16)
                8  -> createHandler(Looper.getMainLooper())
                else -> LinkedHashSet<Any>()
            }
        }

        /* ***********************************************
         * Handler creator, version aware
         * ----------------------------------------------
         */

        private fun createHandler(looper: Looper): Handler {
            // API 28 and later use HandlerApi28.createAsync; older versions reach the non-public
            // three-argument constructor by reflection and pass true as its last argument.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                HandlerApi28.createAsync(looper)
            } else {
                try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        ).newInstance(looper, null, true)
                } catch (e: IllegalAccessException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    // When reflection cannot reach the constructor, a plain Handler on the same
                    // looper is returned, so callers always get a handler.
                    Handler(looper)
                } catch (e: InstantiationException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: NoSuchMethodException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside the constructor is rethrown rather than hidden:
                    // runtime exceptions and errors as they are, anything else wrapped in a
                    // RuntimeException.
                    val cause = e.cause

                    when (cause) {
                        is RuntimeException -> throw cause
                        is Error -> throw cause
                        else -> throw RuntimeException(cause)
                    }
                }
            }
        }

        /* ***********************************************
         * Notification detection
         * ----------------------------------------------
         */

        @JvmStatic
        fun notificationEvent(bundle: Bundle): Boolean {
            // True when "gcm.n.e" or its "gcm.notification." form equals "1"; missing keys give
            // false.
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /* ***********************************************
         * Strip gcm prefix
         * ----------------------------------------------
         */

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            // Removes the six-character "gcm.n." prefix for log messages; e.g. "gcm.n.title"
            // becomes "title", and other keys pass unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun evalNumericBinary(
            operator: ComparisonOp,
            left: Comparable<Any>,
            right: Comparable<Any>
        ): Boolean {
            // Maps the four ordering operators onto the sign of compareTo; e.g. 3 against 5
            // compares negative, so Less and LessOrEqual give true. Any other operator throws.
            return when (operator) {
                is Less -> (left.compareTo(right) < 0)
                is LessOrEqual -> (left.compareTo(right) <= 0)
                is GreaterOrEqual -> (left.compareTo(right) >= 0)
                is Greater -> (left.compareTo(right) > 0)
                else -> throw z_2(7)
            }
        }

        // Widens Long arguments to Double where the declared argument type differs.
        @JvmStatic
        @Throws(EvaluationException::class)
        fun convertToTypedList(function: ExpressionFunction, list: ArrayList<Any?>): ArrayList<Any?> {
            val types = function.getArgumentSpecs()
            return list.mapIndexed { i, item ->
                val matchedType = when (item) {
                    is Long -> ValueType.INTEGER
                    is Double -> ValueType.NUMBER
                    is Boolean -> ValueType.BOOLEAN
                    is String -> ValueType.STRING
                    is DateTimeValue -> ValueType.DATETIME
                    is ColorValue -> ValueType.COLOR
                    is UrlValue -> ValueType.URL
                    is JSONObject -> ValueType.DICT
                    is JSONArray -> ValueType.ARRAY
                    // A null item has no type and stops the whole conversion with an
                    // EvaluationException.
                    null -> throw EvaluationException("Unable to find type for null", null)
                    else -> throw EvaluationException("Unable to find type for ${item.javaClass.name}", null)
                }

                // Items past the last spec reuse the last spec; e.g. with specs [NUMBER], items 0,
                // 1 and 2 are all checked against NUMBER.
                val expected = (types[min(i, types.lastIndex)] as ArgumentSpec).type
                // Only Long items change, and only when NUMBER is expected: 3L becomes 3.0, while
                // a Long checked against STRING stays a Long.
                if (expected != matchedType && item is Long) {
                    when (expected) {
                        ValueType.NUMBER -> item.toLong().toDouble()
                        else -> item
                    }
                } else item
            } as ArrayList<Any?>
        }
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        // Returns the count actually skipped, at most n; a negative n skips nothing.
        if (n < 0) return 0
        var remaining = n
        val ins = target as InputStream
        while (remaining > 0) {
            // InputStream.skip may return 0 before the end, so one read decides: -1 stops and any
            // byte counts as one skipped. E.g. n 10 with 4 bytes left returns 4.
            val skipped = ins.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else if (ins.read() == -1) {
                break  // end of stream
            } else {
                remaining--
            }
        }
        return n - remaining
    }

    // Logs the error, then posts it to the audio renderer's event dispatcher handler, so it is
    // delivered on that handler's thread; with no handler it is only logged.
    fun reportAudioSinkError(e: Exception) {
        MediaLog.error(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            e
        )
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventRunnable(dispatcher, e, 6))
        }
    }

    fun copyNonGoogleExtras(): Bundle {
        val original = target as Bundle
        // Keys are removed from the copy while iterating the original's key set, so the removals
        // do not change the set being looped over.
        val clean = Bundle(original)
        for (key in original.keySet()) {
            // Keep only "google.c.a." keys and the "from" field
            if (!key.startsWith("google.c.a.") && key != "from") {
                clean.remove(key)
            }
        }
        return clean
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val c = (target as InputStream).read()
        // -1 from read marks the end of the stream and throws instead of being returned as a byte.
        if (c == -1) {
            throw EndOfStreamException()
        }
        return c.toShort()
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: the first byte read is the high byte, because Kotlin evaluates the left call
        // first; e.g. bytes 0x01 then 0x02 give 258.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }
}
