/*
 * Packs many unrelated small tasks into one Runnable, chosen by the integer kind given at
 * construction, with context and object carrying the two inputs each task needs. run() casts both
 * values to the types that kind expects, so a mismatched pair fails with ClassCastException only
 * when the task runs, not when it is built. The tasks include completing a TaskCompletionSource
 * from a computation, forwarding to ad and map handlers, switching list screens to their empty
 * state, wiring WorkManager futures, scheduling a delayed main-thread post, and reporting billing
 * errors and purchases to a BillingConnectorActivity. Kinds 0 to 24 are matched exactly, and any
 * other value falls to the purchase-completed branch.
 */
package dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.o_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingFields
import androidx.work.ListenableWorker.Result.retry
import app.online.bahrain.radio1.R
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import lantevik.landalia.activity.BillingConnectorActivity
import oh.MapHandler
import dashboard.HomeSectionsFragment
import androidx.core.os.HandlerCompat
import p7.ImageUriLoader
import app.podcasts.ui.RecentlyFragment
import app.podcasts.ui.CategoryFragment
import app.podcasts.ui.CountryFragment
import app.podcasts.ui.HomeFragment
import app.podcasts.ui.LatestFragment
import app.podcasts.ui.PodcastGridFragment
import app.podcasts.ui.TrendingFragment
import q3.WorkerRunner
import app.browse.CategoriesFragment
import app.browse.CountriesFragment
import app.browse.PodcastsFragment
import app.browse.SearchFragment
import app.browse.SearchRadioFragment
import r3.CancelledFuture
import r3.SettableFuture
import s9.WorkResult
import t3.WorkerLogTags
import launcher.MultiRoleHolder
import uj.ErrorEvent
import w.StringUtils
import wq.BillingHost
import yq.PurchaseRecord

/**
 * kind selects the branch in run(); context is usually the receiver whose method is called and
 * object its argument, though kind 6 ignores context and reads object as the Context.
 */
class TaskRunnable(val kind: Int, val context: Any?, val `object`: Any?) : Runnable {

    // Always runs the purchase-restore branch; the int argument is ignored.
    constructor(host: BillingHost, ignored: Int, purchases: ArrayList<*>) : this(23, host, purchases)

    override fun run() {
        when (kind) {
            0 -> (context as NativeAdViewHolder).handle(`object` as Intent)
            1 -> {
                val taskCompletionSource = `object` as TaskCompletionSource<Any>
                val store = FirebaseMessaging.k
                try {
                    // Whatever a() returns or throws is moved into the task, so callers waiting on
                    // it get the result or the exception instead of the exception escaping run().
                    taskCompletionSource.setResult((context as FirebaseMessaging).a())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            2 -> {
                val taskCompletionSource = `object` as TaskCompletionSource<Any>
                try {
                    // Same pattern as kind 1, with computeResult() as the source of the value or
                    // the exception.
                    taskCompletionSource.setResult((context as ResultProvider).computeResult())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            3 -> LevelPlayNativeAd.e(context as LevelPlayNativeAd, `object` as IronSourceError)
            // The generic cast is unchecked, so a map with other key or value types passes here
            // and fails later, where an entry is read.
            4 -> MapHandler.handle(context as MapHandler, `object` as HashMap<String, String>)
            5 -> {
                val controller = context as HomeSectionsFragment
                val view = `object` as View
                // Both ids must exist in view, or findViewById returns null and !! throws
                // NullPointerException; the empty image is shown and the spinner hidden before the
                // fragment is called.
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                // loadHome runs only after the placeholder views are set, so it starts from the
                // empty-state layout.
                controller.loadHome()
            }

            6 -> {
                // From API 28 the main-thread handler is asynchronous, so its messages are not
                // held back by synchronization barriers; older versions use a plain Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) HandlerCompat.createAsync(Looper.getMainLooper())
                else Handler(Looper.getMainLooper())
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                // The delay is 5000 plus that random value, for example 5000 + 437 = 5437 ms, so
                // it always falls between 5000 and 5999 ms.
                handler.postDelayed(o_2(`object` as Context, 3), (nextInt + 5000).toLong())
            }

            7 -> {
                val loader = context as ImageUriLoader
                loader.isLoading = false
                loader.loadUri(`object` as Uri)
            }

            // Kinds 8 to 14 and 16 to 20 repeat kind 5's steps for other screens, ending in that
            // screen's updateEmptyView or updateEmptyState instead of loadHome.
            8 -> {
                val fragment = context as CategoryFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyView()
            }

            9 -> {
                val fragment = context as CountryFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyView()
            }

            10 -> {
                val fragment = context as LatestFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyView()
            }

            11 -> {
                val controller = context as PodcastGridFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                controller.updateEmptyState()
            }

            12 -> {
                val controller = context as RecentlyFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                controller.updateEmptyState()
            }

            13 -> {
                val fragment = context as HomeFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyState()
            }

            14 -> {
                val fragment = context as TrendingFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyState()
            }

            15 -> {
                val runner = context as WorkerRunner
                val foregroundFuture = `object` as SettableFuture<Any?>
                // The foreground-info future is chained in only while the runner's own future does
                // not hold a CancelledFuture.
                if (runner.future.value !is CancelledFuture) {
                    foregroundFuture.setFuture(runner.worker.getForegroundInfoAsync())
                } else {
                    // The argument true lets a running computation be interrupted, so a cancelled
                    // worker does not go on producing foreground info.
                    foregroundFuture.cancel(true)
                }
            }

            16 -> {
                val fragment = context as SearchFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyView()
            }

            17 -> {
                val fragment = context as CategoriesFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyView()
            }

            18 -> {
                val fragment = context as CountriesFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyView()
            }

            19 -> {
                val fragment = context as PodcastsFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.updateEmptyView()
            }

            20 -> {
                val controller = context as SearchRadioFragment
                val view = `object` as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                controller.updateEmptyView()
            }

            21 -> {
                val worker = context as ConstraintTrackingWorker
                val innerFuture = `object` as WorkResult
                // The check and the write happen under the worker's lock, so the outcome stays
                // consistent with any other code that takes the same lock to change it.
                synchronized(ConstraintTrackingFields.lock(worker)) {
                    if (ConstraintTrackingFields.constraintsUnmet(worker)) {
                        val future = ConstraintTrackingFields.future(worker)
                        val tag = WorkerLogTags.TAG
                        // When the constraints are unmet, the worker's future resolves to retry()
                        // instead of the inner result.
                        future.set(retry())
                    } else {
                        // Otherwise the worker's future follows innerFuture and completes with
                        // whatever it produces.
                        ConstraintTrackingFields.future(worker).setFuture(innerFuture)
                    }
                }
            }

            // object is the unknown product id; it is placed in the message, and the error goes to
            // the host's eventListener with codes 3 and 99.
            22 -> (context as BillingHost).eventListener
                .onError(ErrorEvent(3,
                    StringUtils.concat(StringBuilder("The product id: "), `object` as String,
                        " doesn't seem to exist on Play Console"), 99))

            23 -> {
                val listener = (context as BillingHost).eventListener
                // An empty list does nothing; the records are checked in order.
                for (record in `object` as ArrayList<PurchaseRecord>) {
                    val productId = record.productId
                    val activity = listener.activity as BillingConnectorActivity
                    // A record counts only if the screen is not yet marked purchased, its id
                    // matches case-insensitively, and it is acknowledged.
                    if (!activity.isPurchased && productId.equals(activity.productId, ignoreCase = true) && record.isAcknowledged) {
                        activity.purchaseView.visibility = View.INVISIBLE
                        // Because isPurchased becomes true inside the loop, only the first
                        // matching record sends a transaction and shows the toast; for example,
                        // two acknowledged records with the same id give one restore.
                        activity.isPurchased = true
                        MultiRoleHolder(activity).sendTransaction(activity.planId, activity.planName, activity.planPrice, activity.planDuration, activity.planCurrency)
                        Toast.makeText(activity, "The previous purchase was successfully restored.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            24 -> {
                // No action for this billing event.
            }

            else -> {
                // Reached for kind 25 and every other unmatched value, negatives included; object
                // is a single PurchaseRecord.
                val listener = (context as BillingHost).eventListener
                val productId = (`object` as PurchaseRecord).productId
                val activity = listener.activity as BillingConnectorActivity
                // Unlike the restore branch, this does not check isPurchased or isAcknowledged, so
                // every call with a matching id sends the transaction and shows the toast.
                if (productId.equals(activity.productId, ignoreCase = true)) {
                    activity.purchaseView.visibility = View.INVISIBLE
                    activity.isPurchased = true
                    MultiRoleHolder(activity).sendTransaction(activity.planId, activity.planName, activity.planPrice, activity.planDuration, activity.planCurrency)
                    Toast.makeText(activity, "The purchase was successfully made.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
