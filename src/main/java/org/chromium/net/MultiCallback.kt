/*
 * Bundles many unrelated callbacks into one class: the kind fixed at construction decides which
 * branch of each interface method runs and what payload holds, whether a fragment, an ad wrapper,
 * a Random, a ClassLoader or a ContentInfo. The typed constructors set both kind and a matching
 * payload, and most methods cast payload to the type their branch expects, so calling a method
 * meant for another kind fails at the cast. List loads go through onStart and then onResult, which
 * append items to a fragment, insert null native ad slots and start native ad loads. Item clicks
 * either spend a credit or request a rewarded ad, whose outcome comes back through onRewardResult.
 * The other methods are small adapters: Pangle ad events forwarded to a mediation callback,
 * ContentInfo getters, random numbers in a range, class lookup by ClassId, and divider styling in
 * the companion.
 */
package org.chromium.net

import app.radio.list.CategoryAdapter
import app.radio.list.OnItemActionListener
import app.radio.list.PodcastAdapter
import app.radio.list.ProgressHolder
import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.work.impl.WorkDatabase
import app.online.bahrain.radio1.R
import callbacks.DialogCallback
import media.codec.LegacyCodecAdapterFactory
import collections.CollectionUtils
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import util.AppUtils
import compat.MultiAdapter
import config.AppConfig
import descriptors.ClassDescriptor
import displaycallbacks.DisplayCallbacks
import divider.DividerView
import divstyle.DividerOrientation
import divstyle.DividerStyle
import errors.ActivityHelper
import expression.ExpressionResolver
import app.landalia.util.MultiHandler
import app.podcasts.ui.CategoryFragment
import app.podcasts.ui.CategoryListener
import fragment.CreditFragment
import androidx.fragment.app.Fragment
import prefs.ImageLoader
import app.podcasts.ui.TrendingFragment
import function.Transformer
import inputcontent.ContentInfoImpl25
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.util.Random
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.absoluteValue
import kotlinclass.ReflectClassReader
import legacy.CategoryItemViewHolder
import listener.CreditListener
import interfaces.CategoryListener as LoadListener
import listeners.RewardListener
import loader.DisplayUtils
import lookup.LookupLocation
import messagedisplay.DisplayBinding
import messaging.Logging
import messaging.NativeAdCallback
import metadata.JvmMetadataVersion
import model.CategoryItem
import model.PodcastItem
import names.ClassId
import names.SimpleName as Name
import packages.PackageFragmentProvider
import pangle.PangleInterstitialAd
import pangle.PangleRewardedAd
import reflection.ConfigFetcher
import resolution.PackageFragment
import app.adapter.CallbackAdapter
import rewarded.RewardedAdWrapper
import app.browse.CountriesFragment
import app.browse.PodcastsFragment
import app.browse.PodcastClickListener
import app.browse.SearchFragment
import app.browse.SearchRadioFragment
import text.StringUtils
import textview.TextViewHelper
import utils.AppHelper
import viewcompat.ContentInfoCompatImpl
import viewcompat.ViewControllerApi30
import wrapper.FunctionHolder

class MultiCallback : d_2, LoadListener, OnItemActionListener, RewardListener,
    PAGInterstitialAdInteractionListener, PAGRewardedAdInteractionListener, SearchView.OnQueryTextListener,
    CreditListener, ContentInfoCompatImpl, NativeAdCallback, Transformer, OnUserEarnedRewardListener {

    /** Selects which behaviour this instance provides; the concrete type of [payload] depends on it. */
    @JvmField
    val kind: Int

    /**
     * Holds whatever object the current kind works on. Its type is never checked before the casts,
     * so it must match the kind, and it may be null for kinds 18 and 21.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Takes the payload and kind as given, without checking that they match.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Chooses a payload from the kind alone. Kind 18 returns before any assignment and kind 21
     * sets null, so both keep a null payload. Kind 20 gets an empty ConcurrentLinkedQueue, and
     * every other kind gets a Random seeded with the current time, which randomInRange and
     * nextGaussianInRange depend on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> return
            20 -> payload = ConcurrentLinkedQueue<Any>()
            21 -> payload = null
            else -> payload = Random(System.currentTimeMillis())
        }
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 6
        payload = workDatabase
    }

    constructor(view: View) {
        kind = 14
        // From API 30 the view is wrapped in ViewControllerApi30, and its view field is set again
        // after construction. Older releases get a MultiAdapter built with the same selector.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, 18)
            controller.view = view
            payload = controller
        } else {
            payload = MultiAdapter(view, 18)
        }
    }

    constructor(view: TextView) {
        kind = 1
        payload = TextViewHelper(view)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        kind = 22
        // ContentInfoImpl25 is used only from API 25; below that, the same content URI,
        // description and link URI go to a CategoryItemViewHolder.
        if (Build.VERSION.SDK_INT >= 25) {
            payload = ContentInfoImpl25(contentUri, description, linkUri)
        } else {
            payload = CategoryItemViewHolder(contentUri, false, description, linkUri, 5)
        }
    }

    constructor(contentInfo: ContentInfo) {
        kind = 13
        payload = contentInfo
    }

    /**
     * Opens a new FileInputStream on the payload File at each call and returns its channel. A file
     * that cannot be opened throws FileNotFoundException to the caller.
     */
    @Throws(FileNotFoundException::class)
    override fun a(): FileChannel {
        return FileInputStream(payload as File).channel
    }

    /**
     * Wraps the single argument in a one-element array and passes it to the factory held in the
     * payload FunctionHolder, whose result is returned unchanged.
     */
    override fun apply(t: Any?): Any? {
        return ((payload as FunctionHolder).function as LegacyCodecAdapterFactory).apply(arrayOf<Any?>(t))
    }

    /**
     * Kind 3 drives a CategoryFragment, every other kind a PodcastsFragment. Status "1" means success;
     * within it, requestUrl "-1" shows the response text in an unauthorized-access dialog instead
     * of adding items. Nothing runs once the fragment has no activity, since requireContext would
     * throw.
     */
    override fun onResult(statusCode: String, requestUrl: String, response: String, items: ArrayList<CategoryItem>) {
        // Both branches follow the same order: append the items, advance page, then either build a
        // new adapter or refresh the existing one. Every path that passes the activity check ends
        // by hiding the progress bar and clearing isLoading, so the fragment can request the next
        // page.
        when (kind) {
            3 -> {
                val fragment = payload as CategoryFragment
                if (fragment.activity != null) {
                    if (statusCode == "1") {
                        if (requestUrl != "-1") {
                            if (items.isEmpty()) {
                                fragment.isLastPage = true
                                fragment.emptyMessage = fragment.getString(R.string.err_no_cat_found)
                                fragment.updateEmptyView()
                            } else {
                                for (i in 0 until items.size) {
                                    fragment.items.add(items[i] as CategoryItem)
                                    val context = fragment.requireContext()
                                    if (AppHelper.isAdEnabled(context, "category_native")) {
                                        // a null entry marks a native ad slot after every full group of items
                                        val lastIndexOf = fragment.items.lastIndexOf(null)
                                        // Counts the items since the last null; with no null yet,
                                        // lastIndexOf gives -1 and the count is the whole list.
                                        // With columnCount 3 and items [a, b, c, null, d, e, f],
                                        // lastIndexOf is 3 and the count is 7 - 4 = 3, so a null
                                        // slot is appended. A zero columnCount makes the modulo
                                        // throw ArithmeticException.
                                        if ((fragment.items.size - (lastIndexOf + 1)) % fragment.columnCount == 0) {
                                            fragment.items.add(null)
                                        }
                                    }
                                }
                                // The page advances once per non-empty result, after all items are
                                // appended.
                                fragment.page++
                                if (false == fragment.isLoadingAds) {
                                    val adCategoryAdapter = CategoryAdapter(fragment.requireContext(), fragment.items, CategoryListener(fragment))
                                    fragment.adapter = adCategoryAdapter
                                    fragment.recyclerView.adapter = adCategoryAdapter
                                    fragment.updateEmptyView()
                                    val context = fragment.requireContext()
                                    // && binds tighter than ||, so an ad load starts when native
                                    // ads are enabled on admob, or on meta whenever at least 10
                                    // entries are listed, whatever the enabled flag says.
                                    if (AppHelper.isAdEnabled(context, "category_native") && AppConfig.adNetwork == "admob"
                                        || AppConfig.adNetwork == "meta" && fragment.items.size >= 10) {
                                        // Both networks load through the AdMob native unit ID. The
                                        // meta request adds an empty extras bundle for the
                                        // Facebook mediation adapter next to the AdMob one.
                                        val builder = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                        val bundle = Bundle()
                                        val request = if (AppConfig.adNetwork == "admob")
                                            AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                                        else
                                            AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                                .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, bundle)
                                                .build()
                                        val adLoader = builder.forNativeAd(CategoryListener(fragment)).build()
                                        fragment.adLoader = adLoader
                                        // Asks for up to 5 native ads in one request; each ad
                                        // arrives at the CategoryListener built for this fragment.
                                        adLoader.loadAds(request, 5)
                                    }
                                } else {
                                    // While ads are loading, the existing adapter is kept and only
                                    // told that its list changed, so the ad loader's listener
                                    // keeps the same adapter.
                                    fragment.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            AppUtils.showNotificationDialog(fragment.requireActivity(),
                                fragment.getString(R.string.err_unauthorized_access), response,
                                DialogCallback(20))
                        }
                    } else {
                        // A failed status marks the list as finished, so no further pages are
                        // requested.
                        fragment.isLastPage = true
                        try {
                            // checkNotNull throws IllegalStateException when no adapter exists
                            // yet, which skips hiding the shared category progress bar; the outer
                            // catch only prints it.
                            checkNotNull(fragment.adapter)
                            try {
                                ProgressHolder.categoryProgressBar.visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.emptyMessage = fragment.getString(R.string.err_server)
                        fragment.updateEmptyView()
                    }
                    fragment.progressBar.visibility = View.GONE
                    fragment.isLoading = false
                }
                return
            }
            else -> {
                val fragment = payload as PodcastsFragment
                if (fragment.activity != null) {
                    if (statusCode == "1") {
                        if (requestUrl != "-1") {
                            if (items.isEmpty()) {
                                fragment.isLastPage = true
                                fragment.errorMessage = fragment.getString(R.string.err_no_data_found)
                                fragment.updateEmptyView()
                            } else {
                                for (i in 0 until items.size) {
                                    fragment.items.add((items as ArrayList<*>)[i] as PodcastItem)
                                    val context = fragment.requireContext()
                                    if (AppHelper.isAdEnabled(context, "category_native")) {
                                        // a null entry marks a native ad slot after every full group of items
                                        val lastIndexOf = fragment.items.lastIndexOf(null)
                                        // Same slot rule as the category branch, with pageSize as
                                        // the group length instead of columnCount.
                                        if ((fragment.items.size - (lastIndexOf + 1)) % fragment.pageSize == 0) {
                                            fragment.items.add(null)
                                        }
                                    }
                                }
                                fragment.page++
                                if (false == fragment.isLoadingAds) {
                                    val podcastAdapter = PodcastAdapter(fragment.activity, fragment.items, PodcastClickListener(fragment))
                                    fragment.adapter = podcastAdapter
                                    fragment.recyclerView.adapter = podcastAdapter
                                    fragment.updateEmptyView()
                                    val context = fragment.requireContext()
                                    if (AppHelper.isAdEnabled(context, "category_native") && AppConfig.adNetwork == "admob"
                                        || AppConfig.adNetwork == "meta" && fragment.items.size >= 10) {
                                        val builder = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                        val bundle = Bundle()
                                        val request = if (AppConfig.adNetwork == "admob")
                                            AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                                        else
                                            AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                                .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, bundle)
                                                .build()
                                        val adLoader = builder.forNativeAd(PodcastClickListener(fragment)).build()
                                        fragment.adLoader = adLoader
                                        adLoader.loadAds(request, 5)
                                    }
                                } else {
                                    fragment.adapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            AppUtils.showNotificationDialog(fragment.requireActivity(),
                                fragment.getString(R.string.err_unauthorized_access), response,
                                DialogCallback(20))
                        }
                    } else {
                        fragment.isLastPage = true
                        try {
                            // Any exception from hideProgress, including an adapter that was never
                            // set, is printed and does not stop the error message from being
                            // shown.
                            fragment.adapter.hideProgress()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.errorMessage = fragment.getString(R.string.err_server)
                        fragment.updateEmptyView()
                    }
                    fragment.progressBar.visibility = View.GONE
                    fragment.isLoading = false
                }
                return
            }
        }
    }

    /**
     * Kind 11 (PodcastsFragment) takes its podcast pages through this view of the same listener:
     * a class cannot implement both list listeners, whose onResult differ only in the item type.
     */
    fun asPodcastListener(): interfaces.PodcastListener = object : interfaces.PodcastListener {
        override fun onStart() = this@MultiCallback.onStart()

        // The cast only changes the generic type. Items stay PodcastItem, so this view works only
        // for kinds other than 3; kind 3 would fail casting each item to CategoryItem.
        @Suppress("UNCHECKED_CAST")
        override fun onResult(result: String, status: String, message: String, items: ArrayList<PodcastItem>) =
            this@MultiCallback.onResult(result, status, message, items as ArrayList<CategoryItem>)
    }

    /**
     * Kind 13 stores a platform ContentInfo, and this getter and the other ContentInfo getters
     * read straight from it.
     */
    override fun getSource2(): Int {
        return (payload as ContentInfo).source
    }

    /**
     * A non-zero credit count spends one credit and unlocks the item at position at once; otherwise a rewarded
     * ad is shown with a callback wrapping this instance. Kind 4 uses CreditFragment, any other
     * kind SearchRadioFragment.
     */
    override fun onItemClick(position: Int) {
        when (kind) {
            4 -> {
                val fragment = payload as CreditFragment
                if (fragment.mFavoritesStore.creditCount() != 0) {
                    fragment.mFavoritesStore.useCredit()
                    CreditFragment.unlockItem(fragment, position)
                    val activity = fragment.requireActivity()
                    val builder = StringBuilder("Your Total Credit (")
                    utils.AppUtils.showCreditToast(fragment.mFavoritesStore, builder, ")", activity, 0)
                } else {
                    // Passes this instance as the RewardListener. Its onRewardResult branch for
                    // kind 4 credits the reward and unlocks the same position.
                    fragment.mHelper.requestItemAccess(position, this)
                }
            }
            else -> {
                val fragment = payload as SearchRadioFragment
                if (fragment.dataLoader.creditCount() != 0) {
                    fragment.dataLoader.useCredit()
                    fragment.adHelper.handleClick(position, "")
                    val activity = fragment.requireActivity()
                    val builder = StringBuilder("Your Total Credit (")
                    utils.AppUtils.showCreditToast(fragment.dataLoader, builder, ")", activity, 0)
                } else {
                    fragment.adHelper.requestItemAccess(position, this)
                }
            }
        }
    }

    override fun getFlags2(): Int {
        return (payload as ContentInfo).flags
    }

    /**
     * A long click opens the item through the helper without checking or spending credits.
     */
    override fun onItemLongClick(position: Int) {
        when (kind) {
            4 -> (payload as CreditFragment).mHelper.handleClick(position, "")
            else -> (payload as SearchRadioFragment).adHelper.handleClick(position, "")
        }
    }

    /**
     * Opens the item in the TrendingFragment behind the CallbackAdapter payload, without touching
     * credits; onRewardResult uses the same payload shape for kind 5.
     */
    override fun awardCredit(position: Int) {
        ((payload as CallbackAdapter).delegate as TrendingFragment).openItem(position)
    }

    /**
     * Every kind returns false, so typing never counts as handled and SearchView keeps its default
     * handling of text changes.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        return when (kind) {
            9 -> false
            else -> false
        }
    }

    override fun getContentInfo(): ContentInfo {
        return payload as ContentInfo
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        when (kind) {
            9 -> {
                val fragment = payload as SearchFragment
                if (fragment.helper.isNetworkAvailable()) {
                    // Only spaces are encoded: "news talk" is stored as "news%20talk". The query
                    // goes into shared AppConfig state that the following search reads.
                    AppConfig.searchQuery = query.replace(" ", "%20")
                    // The list is emptied and the adapter told before the new search, so old
                    // results are not shown alongside new ones; a null adapter is skipped.
                    fragment.items.clear()
                    val adapter = fragment.searchAdapter
                    adapter?.notifyDataSetChanged()
                    fragment.search()
                } else {
                    Toast.makeText(fragment.activity,
                        fragment.resources.getString(R.string.err_internet_not_connected),
                        Toast.LENGTH_SHORT).show()
                }
                // Returns true even when offline, so SearchView treats the submit as handled and
                // only the toast appears.
                return true
            }
            else -> {
                val fragment = payload as CountriesFragment
                if (fragment.helper.isNetworkAvailable()) {
                    // The page and ad-loading flag are reset before the list is cleared, so the
                    // new query starts loading from the first page.
                    fragment.page = 1
                    fragment.isLoadingAds = false
                    AppConfig.searchQuery = query.replace(" ", "%20")
                    fragment.items.clear()
                    val adapter = fragment.adapter
                    adapter?.notifyDataSetChanged()
                    fragment.loadCountries()
                } else {
                    Toast.makeText(fragment.activity,
                        fragment.resources.getString(R.string.err_internet_not_connected),
                        Toast.LENGTH_SHORT).show()
                }
                return true
            }
        }
    }

    override fun getClip2(): ClipData {
        return (payload as ContentInfo).clip
    }

    fun loadClassMetadata(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): MultiHandler? {
        // Turns nesting dots into '$' to form the binary class name. For Outer.Inner in package
        // a.b, the name is "a.b.Outer$Inner"; in the root package it is just "Outer$Inner".
        val className = StringUtils.replaceChar('.', '$', classId.relativeClassName().asString())
        val fullName = if (!classId.packageFqName().isRoot()) "${classId.packageFqName()}.$className" else className
        // Returns null when the payload ClassLoader finds no class, or when the reader gives no
        // result for it.
        val clazz = DisplayUtils.tryLoadClass(payload as ClassLoader, fullName)
        if (clazz != null) {
            val kotlinClass = ReflectClassReader.create(clazz)
            if (kotlinClass != null) {
                return MultiHandler(kotlinClass, 28)
            }
        }
        return null
    }

    fun nextGaussianInRange(): Double {
        while (true) {
            // A standard Gaussian divided by 3 has a spread of one third. Draws outside the open
            // range -1 to 1 are three or more standard deviations out, so they are rare, and the
            // loop draws again until one fits.
            val value = (payload as Random).nextGaussian() / 3
            if (value > -1 && value < 1) return value
        }
    }

    /**
     * Both ends are inclusive: start 2, end 5 gives span 3 and values 2..5. The Gaussian path
     * scales |value| < 1 by span + 1 and truncates, so results cluster near start. span + 1 must be
     * positive, so nextInt throws IllegalArgumentException when end is below start.
     */
    fun randomInRange(start: Int, end: Int, useGaussian: Boolean): Int {
        val span = end - start
        // With start 2 and end 5, span is 3. A Gaussian value of 0.4 gives 0.4 * 4 = 1.6, which
        // truncates to 1, so the result is 3. Because |value| < 1, the offset never exceeds span;
        // nextInt likewise gives 0..span.
        val offset = if (useGaussian) (nextGaussianInRange().absoluteValue * (span + 1)).toInt()
        else (payload as Random).nextInt(span + 1)
        return offset + start
    }

    /**
     * Kind 7 holds a Pangle interstitial wrapper and every other kind a rewarded one. With no
     * adCallback set, the event is dropped.
     */
    override fun onAdClicked() {
        when (kind) {
            7 -> {
                val cb = (payload as PangleInterstitialAd).adCallback
                cb?.reportAdClicked()
            }
            else -> {
                val cb = (payload as PangleRewardedAd).adCallback
                cb?.reportAdClicked()
            }
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            7 -> {
                val cb = (payload as PangleInterstitialAd).adCallback
                cb?.onAdClosed()
            }
            else -> {
                val cb = (payload as PangleRewardedAd).adCallback
                cb?.onAdClosed()
            }
        }
    }

    /**
     * The opened event is sent before the impression report, and both are sent only when a
     * callback is set.
     */
    override fun onAdShowed() {
        when (kind) {
            7 -> {
                val helper = payload as PangleInterstitialAd
                val cb = helper.adCallback
                if (cb != null) {
                    cb.onAdOpened()
                    helper.adCallback.reportAdImpression()
                }
            }
            else -> {
                val helper = payload as PangleRewardedAd
                val cb = helper.adCallback
                if (cb != null) {
                    cb.onAdOpened()
                    helper.adCallback.reportAdImpression()
                }
            }
        }
    }

    override fun onFinish() {
        // Counts an impression only when the binding has both a message and callbacks. The
        // campaign name is logged first, then impressionDetected is called once for this timer.
        val binding = payload as DisplayBinding
        val display = binding.display
        if (display.message != null && display.callbacks != null) {
            Logging.info(
                "Impression timer onFinish for: " + (binding.display.message.metadata.campaignName as String)
            )
            (binding.display.callbacks as DisplayCallbacks).impressionDetected()
        }
    }

    /**
     * Views are swapped for the progress bar only when the list is still empty. Later page loads
     * keep the current list on screen.
     */
    override fun onStart() {
        when (kind) {
            3 -> {
                val fragment = payload as CategoryFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                }
            }
            else -> {
                val fragment = payload as PodcastsFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyContainer.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only the event is forwarded: the amount and type in the RewardItem are not passed to the
     * wrapper's listener.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        (payload as RewardedAdWrapper).listener.onUserEarnedReward()
    }

    /**
     * The failure is only logged under the Pangle adapter tag; no callback learns of it.
     */
    override fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String) {
        val error = ActivityHelper.createAdapterError(errorCode, "Failed to reward user: $errorMessage")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * A nested class is resolved recursively. For a.b.Outer.Inner, Outer is resolved from package
     * a.b first, then "Inner" is looked up in Outer's inner-classes scope.
     */
    fun resolveClassDescriptor(javaClass: ConfigFetcher): ClassDescriptor? {
        val fqName = javaClass.fqName()
        val jClass = javaClass.type
        val declaringClass = jClass.declaringClass
        var result: ClassDescriptor? = null
        val outerClass = if (declaringClass != null) ConfigFetcher(declaringClass) else null
        if (outerClass != null) {
            val outerResult = resolveClassDescriptor(outerClass)
            val outerScope = outerResult?.innerClassesScope()
            val classifier = outerScope?.classifier(Name.identifier(jClass.simpleName), LookupLocation.FROM_JAVA_LOADER)
            // For a nested class, result is still null here, so a missing outer descriptor or a
            // classifier that is not a ClassDescriptor gives null.
            return if (classifier is ClassDescriptor) classifier else result
        }
        val parent = fqName.parent()
        // Only the first package fragment for the parent name is searched. With no fragment, the
        // method returns null.
        val packageFragment = CollectionUtils.firstOrNull((payload as PackageFragmentProvider).packageFragments(parent)) as PackageFragment?
        if (packageFragment != null) {
            val scope = packageFragment.content.classScope
            result = scope.findClass(Name.identifier(jClass.simpleName), javaClass)
        }
        return result
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 13 gets the ContentInfoCompat text around its ContentInfo; all other kinds
            // keep Object's default toString.
            13 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * On success the reward is credited and one credit is spent at once to unlock the item at position, so the
     * balance rises by rewardCredit minus one. For example, a reward of 3 on a balance of 0 leaves
     * 2.
     */
    override fun onRewardResult(position: Int, success: Boolean) {
        when (kind) {
            4 -> {
                val fragment = payload as CreditFragment
                onReward(fragment, fragment.mFavoritesStore, success) { CreditFragment.unlockItem(fragment, position) }
            }
            5 -> {
                val fragment = (payload as CallbackAdapter).delegate as TrendingFragment
                // Kind 5 takes its credit store from the TrendingFragment behind the
                // CallbackAdapter payload.
                onReward(fragment, fragment.credits, success) { fragment.openItem(position) }
            }
            else -> {
                val fragment = payload as SearchRadioFragment
                onReward(fragment, fragment.dataLoader, success) { fragment.adHelper.handleClick(position, "") }
            }
        }
    }

    /** A reward adds the reward's credits, spends one and opens the item; no reward says that the ad failed. */
    private fun onReward(fragment: Fragment, credits: ImageLoader, success: Boolean, open: () -> Unit) {
        if (success) {
            // The credit is added before one is spent, so a balance of 0 never goes negative on a
            // successful reward.
            credits.addCredit(AppConfig.rewardCredit)
            credits.useCredit()
            open()
            utils.AppUtils.showCreditToast(credits, StringBuilder("Your Total Credit ("), ")", fragment.requireActivity(), 0)
        } else {
            // A failed or skipped ad only shows a toast. No credit changes and the item stays
            // locked.
            Toast.makeText(fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onUserEarnedReward(reward: PAGRewardItem) {
        // The Pangle reward is wrapped in a MultiAdapter with selector 12 before going to the
        // mediation callback. With no callback, nothing is reported.
        val rewardItem = MultiAdapter(reward, 12)
        val cb = (payload as PangleRewardedAd).adCallback
        cb?.onUserEarnedReward(rewardItem)
    }

    companion object {
        /**
         * DivKit's slider refresh, which ViewBindingLambda kind 14 calls when a slider expression
         * changes. No DivKit slider is ever bound here (DivKit comes with the ad SDK, and ads
         * answer "no ad"), so there is nothing to restyle.
         */
        @JvmStatic
        fun refreshSlider(view: divview.DivSliderView, slider: divmodel.SliderElement, resolver: ExpressionResolver) {
        }

        /**
         * A null style falls back to a fixed default colour and a horizontal line.
         */
        @JvmStatic
        fun applyDividerStyle(view: DividerView, style: DividerStyle?, resolver: ExpressionResolver) {
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
            } else {
                // Both values are evaluated against the resolver at each call. Any orientation
                // other than HORIZONTAL draws a vertical divider.
                view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
                view.setHorizontal((style.orientation.evaluate(resolver) as DividerOrientation) == DividerOrientation.HORIZONTAL)
            }
        }
    }
}
