/*
 * Routes callbacks from many unrelated listener and provider interfaces through one object whose
 * behaviour is set by an integer kind and one untyped delegate. Each constructor fixes the kind
 * and builds or receives the delegate, such as a template map, an accessibility node provider, a
 * gesture detector, a window insets controller or a content provider client. Each override then
 * casts the delegate to the one type it serves, most often a fragment, dialog or ad, and forwards
 * the event. An instance therefore answers only the callbacks that match how it was built. Several
 * callbacks branch again on kind, for example to choose between two list fragments or two search
 * targets.
 */
package app.adapter

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.profileinstaller.ProfileInstallReceiver

import app.online.bahrain.radio1.R

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

import java.io.Serializable
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

import app.radio.list.OnItemActionListener
import app.radio.list.CountryAdapter
import app.browse.CountriesFragment
import app.browse.CountryClickListener
import app.browse.PodcastsFragment
import app.browse.CategoriesFragment
import app.podcasts.ui.TrendingFragment
import app.podcasts.ui.LatestFragment
import app.podcasts.ui.RecentlyFragment
import app.podcasts.ui.CountryFragment
import app.podcasts.ui.PodcastGridFragment
import config.AppConfig
import utils.AppUtils
import utils.AppHelper
import helper.FragmentTransactionHelper
import dispatch.ListScreenCallback
import dashboard.HomeSectionsFragment
import dialogs.PlaylistDialog
import listeners.FavouriteListener
import interfaces.CountryListener
import app.listener.CategoryListener
import model.CountryItem
import app.common.CommonUtils
import dialog.DialogHelper
import callbacks.DialogCallback
import sorting.ListComparator
import templateprovider.TemplateProvider
import template.Template
import template.TemplateEnvironment
import templatesource.TemplateSource
import tasks.DeferredTask
import maps.ArrayBackedMap
import cache.AccessOrderMap
import accessibility.NodeInfo
import accessibility.NodeProviderApi16
import accessibility.NodeProviderApi26
import contentquery.ContentQuery
import profiling.DiagnosticsCallback
import listeners.RewardListener
import inappdisplay.TimerCallback
import inappdisplay.DisplayLogger
import inappview.DisplaySession
import inappcore.DisplayCallbacksImpl
import inappmessaging.DismissType
import pangleads.PangleNativeAd
import imagetarget.ImageTarget
import imageview.LoadableImageView
import imageoptions.ImageOptions
import imagecallback.ImageLoadCallback
import imagetask.ImageResultHandler
import functions.ResultCallback
import unitvalue.UnitValue

import org.json.JSONObject

import insets.InsetsControllerApi20
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30

/**
 * kind is a val and cannot change after construction. Callers using the primary constructor must
 * pass a delegate whose type matches the methods they will call, because no cast below is checked
 * before use.
 */
class CallbackAdapter(
    delegate: Any?,
    val kind: Int
) : TemplateProvider, FavouriteListener, ContentQuery, org.chromium.net.d_2, DiagnosticsCallback, SearchView.OnQueryTextListener, CountryListener,
    OnItemActionListener, PAGNativeAdInteractionListener, CategoryListener, RewardListener, TimerCallback {

    /**
     * Holds the object every callback acts on, and its runtime type depends on the constructor and
     * kind. Calling a method on an instance whose delegate has another type throws
     * ClassCastException. Methods that cast to a non-null type also throw when the delegate is
     * null.
     */
    var delegate: Any? = delegate
        private set

    /**
     * Builds the delegate from the kind alone. Kind 5 gets an AccessOrderMap created with 5, kind
     * 24 gets a node provider chosen by API level, and kind 28 gets an empty Rect. Every other
     * kind, for example 0, gets an ArrayBackedMap, which is the type get() expects.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            5 -> delegate = AccessOrderMap(5, 1.0f, false)
            24 -> {
                // The API 26 provider is used from Android 8.0 upward and the API 16 one below
                // that; both receive this adapter.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = NodeProviderApi26(this)
                } else {
                    delegate = NodeProviderApi16(this)
                }
            }
            28 -> delegate = Rect()
            else -> delegate = ArrayBackedMap()
        }
    }

    /**
     * Uses kind 17 with the list callback as delegate. Once the delegate is set, it hands
     * CommonUtils.schedule a deferred task that holds the template source and this adapter.
     */
    constructor(source: TemplateSource, callback: ListScreenCallback, environment: TemplateEnvironment) : this(callback, 17) {
        CommonUtils.schedule(DeferredTask(17, source, this))
    }

    /**
     * Kind 20 wraps a GestureDetector that runs on the given handler and reports to the given
     * listener.
     */
    constructor(
        context: Context,
        listener: GestureDetector.SimpleOnGestureListener,
        handler: Handler
    ) : this(null, 20) {
        delegate = GestureDetector(context, listener, handler)
    }

    constructor(window: Window, view: View) : this(null, 21) {
        val keyboardController = org.chromium.net.MultiCallback(view)
        // Picks the insets controller by API level. From API 30 it wraps the window's own
        // insetsController and stores the window on it, from API 26 to 29 it uses the API 26
        // variant, and below that the API 20 variant. All three get the same helper built from the
        // view.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(window.insetsController, keyboardController)
            controller.window = window
            delegate = controller
        } else if (Build.VERSION.SDK_INT >= 26) {
            delegate = InsetsControllerApi26(window, keyboardController)
        } else {
            delegate = InsetsControllerApi20(window, keyboardController)
        }
    }

    /**
     * Kind 4 holds an unstable client for the provider serving uri.
     * acquireUnstableContentProviderClient returns null when no provider matches, and query() and
     * close() then do nothing.
     */
    constructor(context: Context, uri: Uri) : this(null, 4) {
        delegate = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Looks up name in the ArrayBackedMap created by the kind-only constructor. Returns null when
     * the name is absent.
     */
    override fun get(name: String): Template? {
        return (delegate as ArrayBackedMap).getOrDefault(name, null) as Template?
    }

    override fun getOrParse(name: String, json: JSONObject): Template? {
        return kotlin.jvm.internal.k_2.c(this, name, json)
    }

    /**
     * Handles one page of country results for a CountriesFragment and does nothing once the
     * fragment has no activity. accept "1" means a response arrived. Within it, valid "-1" means
     * rejection and message goes into a dialog; otherwise items is the page. Any other accept
     * value marks the last page and shows the server error.
     */
    override fun onResult(accept: String, valid: String, message: String, items: ArrayList<CountryItem>) {
        val countriesFragment: CountriesFragment = (delegate as CountriesFragment)
        if (countriesFragment.activity != null) {
            if (accept == "1") {
                if (valid != "-1") {
                    // An empty page ends paging: isLastPage is set and the empty view shows the
                    // no-categories text.
                    if (items.isEmpty()) {
                        countriesFragment.isLastPage = true
                        countriesFragment.errorMessage =
                            countriesFragment.getString(R.string.err_no_cat_found)
                        countriesFragment.updateEmptyView()
                    } else {
                        for (i in 0 until items.size) {
                            countriesFragment.items.add(items[i] as CountryItem)
                            // A null entry marks a native ad slot after every pageSize items
                            if (AppHelper.isAdEnabled(countriesFragment.requireContext(), "category_native")) {
                                // Worked example with pageSize 10: after the tenth item the list
                                // has 10 entries and no null, and 10 - 0 is a multiple of 10, so a
                                // null slot goes in at index 10. After the twentieth item the size
                                // is 21 and the last null is at 10, and 21 - 11 = 10 adds the next
                                // slot. pageSize must not be zero, or the remainder throws
                                // ArithmeticException.
                                val lastIndexOf = countriesFragment.items.lastIndexOf(null)
                                if ((countriesFragment.items.size - (lastIndexOf + 1)) % countriesFragment.pageSize == 0) {
                                    countriesFragment.items.add(null)
                                }
                            }
                        }
                        // page advances only when the page held items, so the next request asks
                        // for the following page.
                        countriesFragment.page = countriesFragment.page + 1
                        // While isLoadingAds is false, a new CountryAdapter is built over the
                        // whole list and attached to the RecyclerView. Otherwise the existing
                        // adapter is only told that its data changed.
                        if (false == countriesFragment.isLoadingAds) {
                            countriesFragment.adapter = CountryAdapter(
                                countriesFragment.activity,
                                countriesFragment.items,
                                CountryClickListener(countriesFragment)
                            )
                            countriesFragment.recyclerView.adapter = countriesFragment.adapter
                            countriesFragment.updateEmptyView()

                            if (AppHelper.isAdEnabled(
                                    countriesFragment.requireContext(),
                                    "category_native"
                                ) && AppConfig.adNetwork == "admob"
                                || AppConfig.adNetwork == "meta" && countriesFragment.items.size >= 10
                            ) {
                                val adLoaderBuilder = AdLoader.Builder(
                                    countriesFragment.requireContext(),
                                    AppConfig.admobNativeId
                                )
                                val bundle = Bundle()

                                // For admob the request carries only an AdMob extras bundle. For
                                // any other network it carries a fresh empty AdMob bundle plus the
                                // same empty bundle for the Facebook mediation adapter.
                                val request = if (AppConfig.adNetwork == "admob") AdRequest.Builder()
                                    .addNetworkExtrasBundle(
                                        AdMobAdapter::class.java, bundle
                                    ).build()
                                else AdRequest.Builder().addNetworkExtrasBundle(
                                    AdMobAdapter::class.java, Bundle()
                                ).addNetworkExtrasBundle(
                                    FacebookMediationAdapter::class.java, bundle
                                ).build()

                                // The CountryClickListener passed to forNativeAd receives each
                                // native ad that loads.
                                countriesFragment.adLoader = adLoaderBuilder.forNativeAd(
                                    CountryClickListener(
                                        countriesFragment
                                    )
                                ).build()
                                // Requests up to five native ads in one call.
                                countriesFragment.adLoader.loadAds(request, 5)
                            }
                        } else {
                            countriesFragment.adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    DialogHelper.showDialog(
                        countriesFragment.requireActivity(),
                        countriesFragment.getString(R.string.err_unauthorized_access),
                        message,
                        DialogCallback(20)
                    )
                }
            } else {
                // Any exception from reaching the adapter, such as when none has been created yet,
                // is printed and ignored, so the server error text is still set.
                try {
                    countriesFragment.isLastPage = true
                    countriesFragment.adapter.hideProgressBar()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                countriesFragment.errorMessage = countriesFragment.getString(R.string.err_server)
                countriesFragment.updateEmptyView()
            }
            // Runs for every response while attached, hiding the full-screen spinner and clearing
            // isLoading so the next page can be requested.
            countriesFragment.progressBar.visibility = View.GONE
            countriesFragment.isLoading = false
        }
    }

    override fun onFavouriteResult(result: String, success: String, message: String) {
        // result "1" means the request reached the server. success "1" means message is text to show
        // to the user.
        val reached = result == "1"
        val playlistDialog: PlaylistDialog = (delegate as PlaylistDialog)
        if (!reached) {
            Toast.makeText(
                playlistDialog.activity as Activity,
                (playlistDialog.activity as Activity).getString(R.string.err_server_not_connected),
                Toast.LENGTH_SHORT
            ).show()
        } else if (success == "1") {
            Toast.makeText(playlistDialog.activity as Activity, message, Toast.LENGTH_SHORT).show()
        }
        // finishRequest runs on every outcome, including when the server was not reached. A
        // reached request whose success is not "1" shows no toast.
        playlistDialog.finishRequest()
    }

    /**
     * Turns the ParcelFileDescriptor delegate into a FileChannel. statSize is -1 when the
     * descriptor is not a regular file, such as a pipe or socket; that descriptor is closed before
     * the IllegalArgumentException is thrown. Otherwise the channel comes from an
     * AutoCloseInputStream, which closes the descriptor when the stream is closed.
     */
    override fun a(): FileChannel {
        var parcelFileDescriptor: ParcelFileDescriptor = (delegate as ParcelFileDescriptor)
        return if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        } else {
            var inputStream: ParcelFileDescriptor.AutoCloseInputStream =
                ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)
            return inputStream.channel
        }
    }

    /**
     * Releases the client acquired in the Uri constructor and skips a null client left when no
     * provider matched.
     */
    override fun close() {
        val client = delegate as ContentProviderClient?
        if (client != null) {
            client.release()
        }
    }

    /**
     * Sorts the given list in place with the ListComparator delegate and returns that same list
     * instance, so list must be mutable. Collections.sort is stable, so items the comparator ranks
     * equal keep their order.
     */
    override fun apply(list: Any?): Any {
        val items = list as MutableList<Any?>
        Collections.sort(items, delegate as ListComparator)
        return items
    }

    /**
     * Kind 11 opens the item in a LatestFragment. Every other kind expects a RecentlyFragment, and
     * both are reached through the owner of the ListScreenCallback delegate.
     */
    fun onAdSkipped(index: Int) {
        when (kind) {
            11 -> ((delegate as ListScreenCallback).owner as LatestFragment).openItem(index)
            else -> ((delegate as ListScreenCallback).owner as RecentlyFragment).openItem(index)
        }
    }

    /**
     * Called after a rewarded ad with the position to open. On a reward, rewardCredit is added and
     * one credit is spent at once to open that item. For example, with rewardCredit 3 and no
     * credits, the count goes 0, 3, then 2 before the total-credit toast. Without a reward only a
     * "Display Failed" toast appears and nothing opens.
     */
    override fun onRewardResult(view: Int, rewarded: Boolean) {
        when (kind) {
            11 -> {
                if (rewarded) {
                    ((delegate as ListScreenCallback).owner as LatestFragment).credits.addCredit(AppConfig.rewardCredit)
                    val latestFragment = (delegate as ListScreenCallback).owner as LatestFragment
                    latestFragment.credits.useCredit()
                    latestFragment.openItem(view)
                    val activity: FragmentActivity = latestFragment.requireActivity()
                    val builder = StringBuilder("Your Total Credit (")
                    AppUtils.showCreditToast(latestFragment.credits, builder, ")", activity, 0)
                } else {
                    Toast.makeText(
                        ((delegate as ListScreenCallback).owner as LatestFragment).requireActivity(),
                        "Display Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // Same steps as the kind 11 branch, applied to the RecentlyFragment owner.
                if (rewarded) {
                    ((delegate as ListScreenCallback).owner as RecentlyFragment).credits.addCredit(AppConfig.rewardCredit)
                    val albumEmptyStateController = (delegate as ListScreenCallback).owner as RecentlyFragment
                    albumEmptyStateController.credits.useCredit()
                    albumEmptyStateController.openItem(view)
                    val activity: FragmentActivity = albumEmptyStateController.requireActivity()
                    val builder = StringBuilder("Your Total Credit (")
                    AppUtils.showCreditToast(albumEmptyStateController.credits, builder, ")", activity, 0)
                } else {
                    Toast.makeText(
                        ((delegate as ListScreenCallback).owner as RecentlyFragment).requireActivity(),
                        "Display Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Opens the item at once while the TrendingFragment has a nonzero credit count, spending one
     * credit and showing the new total. At zero, the helper is asked for access instead and is
     * handed onRewardResult of a MultiCallback built from this adapter and 5 for the outcome.
     */
    override fun onItemClick(position: Int) {
        val radioEmptyStateController: TrendingFragment =
            (delegate as TrendingFragment)
        val totalCredit = radioEmptyStateController.credits.creditCount()

        if (totalCredit != 0) {
            radioEmptyStateController.credits.useCredit()
            radioEmptyStateController.openItem(position)
            val activity: FragmentActivity = radioEmptyStateController.requireActivity()
            val builder = StringBuilder("Your Total Credit (")
            AppUtils.showCreditToast(radioEmptyStateController.credits, builder, ")", activity, 0)
        } else {
            radioEmptyStateController.helper.requestItemAccess(position, org.chromium.net.MultiCallback(this, 5)::onRewardResult)
        }
    }

    /**
     * Passes the position and an empty string to the helper's handleClick, without checking or
     * spending credits.
     */
    override fun onItemLongClick(view: Int) {
        val radioEmptyStateController: TrendingFragment =
            (delegate as TrendingFragment)
        radioEmptyStateController.helper.handleClick(view, "")

    }

    /**
     * Only logs that the profile was reported compressed, with no other effect.
     */
    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onAdDismissed() {
    }

    /**
     * Forwards the click to the ad's callback only when one is set. With no callback set, the
     * click goes unreported.
     */
    override fun onAdClicked() {
        if ((delegate as PangleNativeAd).adCallback != null) {
            (delegate as PangleNativeAd).adCallback!!.reportAdClicked()
        }
    }

    /**
     * Reports the impression the same way, only when a callback is set.
     */
    override fun onAdShowed() {
        if ((delegate as PangleNativeAd).adCallback != null) {
            (delegate as PangleNativeAd).adCallback!!.reportAdImpression()
        }
    }

    /**
     * Ends a timed in-app message. Listeners hear of an AUTO dismissal only when a message is
     * still present and callbacks exist, and those callbacks must be DisplayCallbacksImpl. The
     * display is then dismissed from the session's activity, and its message and callbacks are
     * cleared to null.
     */
    override fun onFinish() {
        val session = delegate as DisplaySession
        val display = session.display
        if (display.inAppMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) {
                val dismissType = DismissType.AUTO
                (callbacks as DisplayCallbacksImpl).messageDismissed(dismissType)
            }
        }
        val currentDisplay = session.display
        DisplayLogger.debug("Dismissing fiam")
        currentDisplay.dismiss(session.activity)
        currentDisplay.inAppMessage = null
        currentDisplay.callbacks = null
    }

    /**
     * Shows loading state before a request. Kind 3 shows the playlist dialog's ProgressDialog, and
     * kind 6 hides the home list and empty view behind a spinner. Every other kind treats the
     * delegate as a CountriesFragment.
     */
    override fun onStart() {
        when (kind) {
            3 -> ((delegate as PlaylistDialog).progressDialog as ProgressDialog).show()
            6 -> {
                val homeSectionsFragment = delegate as HomeSectionsFragment
                homeSectionsFragment.recyclerView.visibility = View.GONE
                homeSectionsFragment.fl_empty.visibility = View.GONE
                homeSectionsFragment.pb_home.visibility = View.VISIBLE
            }
            else -> {
                val countriesFragment = delegate as CountriesFragment
                // Only a load that starts with an empty list switches to the full-screen spinner.
                // Later pages keep the list visible.
                if (countriesFragment.items.isEmpty()) {
                    countriesFragment.emptyContainer.visibility = View.GONE
                    countriesFragment.recyclerView.visibility = View.GONE
                    countriesFragment.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs the query with the fixed selection "query = ?", so selectionArgs should hold exactly
     * one value. Returns null when no client was acquired or the call throws RemoteException,
     * which is logged as a warning.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = delegate as ContentProviderClient?
        return if (client == null) {
            null
        } else try {
            client.query(
                uri, projection, "query = ?", selectionArgs, null,
                null
            )
        } catch (remoteException: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException)
            null
        }
    }

    /**
     * Returns false for every kind, so typing never starts a search and SearchView keeps its
     * default handling; only submit acts.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        when (kind) {
            10 -> return false
            12 -> return false
            else -> return false
        }
    }

    /**
     * Returning true tells SearchView the submit was handled. Kinds 10 and 12 push a new results
     * fragment, and every other kind reloads a CategoriesFragment in place.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        when (kind) {
            10 -> {
                // Only spaces are encoded, so "rock music" becomes "rock%20music". The query is
                // stored in AppConfig rather than passed to the new fragment.
                AppConfig.searchQuery = query.replace(" ", "%20")
                val countriesFragment = CountriesFragment()
                val fragment: Fragment = delegate as CountryFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val fragmentTransaction =
                    FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager)
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // Hides the fragment whose index equals the back stack count, for example
                // fragments[0] with an empty back stack. A fragment list no longer than that count
                // throws IndexOutOfBoundsException.
                fragmentTransaction.hide(
                    fragment.parentFragmentManager.fragments
                        .get(fragment.parentFragmentManager.backStackEntryCount) as Fragment
                )
                fragmentTransaction.add(
                    R.id.fragment,
                    countriesFragment,
                    fragment.getString(R.string.search_countries)
                    // op 1 (add)
                )
                // The back stack entry has the same name as the fragment tag, so popping it
                // removes the results fragment and shows the hidden one again.
                fragmentTransaction.addToBackStack(fragment.getString(R.string.search_countries))
                fragmentTransaction.commit()
                return true
            }
            // Same flow as kind 10, opening a PodcastsFragment under the podcast search name.
            12 -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val podcastsFragment = PodcastsFragment()
                val fragment: Fragment = delegate as PodcastGridFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val podcastsTransaction =
                    FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager)
                podcastsTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                podcastsTransaction.hide(
                    fragment.parentFragmentManager.fragments
                        .get(fragment.parentFragmentManager.backStackEntryCount) as Fragment
                )
                podcastsTransaction.add(
                    R.id.fragment,
                    podcastsFragment,
                    fragment.getString(R.string.search_podcasts)
                    // op 1 (add)
                )
                podcastsTransaction.addToBackStack(fragment.getString(R.string.search_podcasts))
                podcastsTransaction.commit()
                return true
            }
            else -> {
                // When offline, only a toast appears, and the page, list and stored query stay
                // unchanged.
                if ((delegate as CategoriesFragment).helper.isNetworkAvailable()) {
                    (delegate as CategoriesFragment).page = 1
                    (delegate as CategoriesFragment).isLastPage = false
                    // page is reset to 1, isLastPage cleared and the list emptied before
                    // loadCategories, so the search starts from the first page. The adapter, if
                    // any, is notified of the empty list first.
                    AppConfig.searchQuery = query.replace(" ", "%20")
                    (delegate as CategoriesFragment).items.clear()
                    val callback = (delegate as CategoriesFragment).adapter
                    if (callback != null) {
                        callback.notifyDataSetChanged()
                    }
                    (delegate as CategoriesFragment).loadCategories()
                } else {
                    Toast.makeText(
                        (delegate as CategoriesFragment).activity, (delegate as CategoriesFragment).resources.getString(
                            R.string.err_internet_not_connected
                        ), Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return true
            }
        }
    }

    /**
     * Maps ProfileInstaller result codes to names for logging. Codes 6, 7 and 8 are logged as
     * errors with data as the Throwable, so data must be null or a Throwable for them. An unlisted
     * code, such as 9, logs an empty message. In every case the code is then set as the
     * ProfileInstallReceiver's result.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        var message = ""
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Loads url into a LoadableImageView and reports through the callbacks. A null url skips
     * loading and passes a ColorDrawable of color to onDrawable. Otherwise an unfinished earlier
     * loadingTask on the view is cancelled with interruption before the new task starts.
     */
    fun loadImage(
        imageView: ImageTarget,
        options: ImageOptions,
        url: String?,
        color: Int,
        sync: Boolean,
        onDrawable: ResultCallback,
        onBitmap: ResultCallback
    ) {
        var result: Any? = null
        if (url != null) {
            val callback = ImageLoadCallback(options, onDrawable, this, color, onBitmap)
            val loadableImageView = imageView as LoadableImageView
            val loadingTask: Future<*>? = loadableImageView.loadingTask
            if (loadingTask != null) {
                loadingTask.cancel(true)
            }
            val resultHandler = ImageResultHandler(13, callback, loadableImageView)
            val loadTask = androidx.fragment.app.h_2(url, sync, resultHandler)
            // Synchronous loads run on the calling thread, others on the executor
            if (sync) {
                loadTask.run()
            } else {
                // Here the delegate must be an ExecutorService. The Future it returns is stored on
                // the view under the bitmap load tag.
                result = (delegate as ExecutorService).submit(loadTask)
            }
            if (result != null) {
                loadableImageView.setTag(com.yandex.mobile.ads.R.id.bitmap_load_references_tag, result)
            }
            // Setting a non-null marker after any load attempt limits the colour fallback below to
            // the null url case.
            result = UnitValue.INSTANCE
        }
        if (result == null) {
            onDrawable.invoke(ColorDrawable(color))
        }
    }

    /**
     * Returns null for every virtual view id.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * Returns null for every focus value.
     */
    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Returns false for every action, so no action is ever reported as performed.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }
}
