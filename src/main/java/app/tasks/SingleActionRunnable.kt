/*
 * Holds a single target and an integer code, and when run casts the target to the type its code
 * expects and performs one action on it. The secondary constructor fixes code 2 for a TaskAction.
 * Several branches hand work onward instead of finishing it: code 7 submits an IndexedTask with
 * code 9 to the host's executor, code 9 posts an IndexedAction with code 22 to the owner's
 * scheduler, and code 15 posts a new instance with code 16 to the same EditText. Any code outside
 * 0 to 28 reaches the last branch, which expects a z7_2.
 */
package app.tasks

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.l0_2
import androidx.lifecycle.Lifecycle
import androidx.nemosofts.view.SwitchButton
import androidx.nemosofts.view.ToggleView
import androidx.work.CoroutineWorker

import actions.TaskAction
import androidx.core.content.ContextCompat
import deferred.DeferredTask
import dispatch.IndexedAction
import executor.TaskExecutor
import host.TaskHost
import imaging.ImageLoader
import loading.LoadListener
import loading.LoadRequest
import session.SessionHandle
import session.SessionTask
import state.ConnectionState

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.exoplayer2.ui.b_2
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.j
import com.google.android.material.timepicker.e_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
import com.startapp.sdk.internal.k8
import com.startapp.sdk.internal.ti_2
import com.startapp.sdk.internal.z7_2

import java.util.concurrent.CountDownLatch

/** Runs one of several deferred calls, selected by [opcode], on [target]. */
class SingleActionRunnable(
    val target: Any,
    val opcode: Int
) : Runnable {

    /**
     * Lets a TaskAction be wrapped without naming a code; code 2 simply invokes it.
     */
    constructor(target: TaskAction) : this(target, 2)

    override fun run() {
        when (opcode) {
            0 -> {
                val flags = target as StateFlags
                // The active flag is cleared once it has been blocked
                flags.active = when {
                    flags.active && flags.blocked -> false
                    flags.active -> true
                    else -> false
                }
            }
            1 -> {
                // The bare cast narrows target for the call and throws ClassCastException if the
                // type is wrong.
                target as DeferredTask
                DeferredTask.execute(target)
            }
            2 -> {
                target as TaskAction
                target.invoke()
            }
            3 -> {
                target as l0_2
                // The c check comes first, so a run where c is 0 sets d and can then dispatch
                // ON_STOP in the same pass, keeping pause ahead of stop. With c and b both 0, both
                // events go out. With c nonzero but d already true, only ON_STOP is sent, and only
                // when b is 0.
                if (target.c == 0) {
                    target.d = true
                    target.h.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (target.b == 0 && target.d) {
                    target.h.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    target.f = true
                }
            }
            4 -> {
                target as SwitchButton
                SwitchButton.c(target)
            }
            5 -> {
                target as ToggleView
                ToggleView.e(target)
            }
            6 -> {
                target as CoroutineWorker
                CoroutineWorker.a(target)
            }
            7 -> {
                target as TaskHost
                val executor = target.executor
                // The executor field is cast to TaskExecutor, so a host holding another executor
                // type fails here.
                val taskExecutor = executor as TaskExecutor
                taskExecutor.submit(IndexedTask(target, 9))
            }
            8 -> {
                target as SessionHandle
                val connection = target.connection
                if (connection != null) {
                    val state = connection.state as ConnectionState
                    // The connection is closed only when its state is neither closed nor closing,
                    // so a closing connection is not closed twice. The state must be a
                    // ConnectionState.
                    if (!(state.closed || state.closing)) {
                        connection.close()
                    }
                }
                // pending is cleared whether or not there was a connection to close.
                target.pending = null
            }
            9 -> {
                target as SessionTask
                val owner = target.owner
                // The follow-up is posted to the owner's scheduler instead of running inline in
                // this call.
                owner.scheduler.post(IndexedAction(owner, 22))
            }
            10 -> {
                target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.a(target)
            }
            11 -> {
                target as b_2
                b_2.b(target)
            }
            12 -> {
                target as AppLovinCommunicatorMessage
                MessagingServiceImpl.c(target)
            }
            13 -> {
                target as MaxNativeAdView
                MaxNativeAdView.c(target)
            }
            14 -> {
                target as MaxAdPlacer
                MaxAdPlacer.c(target)
            }
            15 -> {
                target as EditText
                target.requestFocus()
                // Showing the keyboard is posted to run after the current message, so it follows
                // the focus request. An EditText is a View, so code 16's cast succeeds.
                target.post(SingleActionRunnable(target, 16))
            }
            16 -> {
                target as View
                // The !! throws if no InputMethodManager is available. SHOW_IMPLICIT marks the
                // request as not made explicitly by the user.
                ContextCompat.getSystemService(
                    target.getContext(),
                    InputMethodManager::class.java
                )!!
                    .showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
            17 -> {
                target as ImageLoader
                val listener = target.listener as LoadListener?
                if (listener != null) {
                    // Nothing happens without a listener. The request and view are cast to
                    // LoadRequest and View and reported with true.
                    listener.onLoaded(target.request as LoadRequest, target.view as View, true)
                }
            }
            18 -> {
                target as c_2
                target.t(true)
            }
            19 -> {
                target as j
                // The popup state is read once, so the value passed to t() and the one stored in m
                // always agree.
                val popupShowing = target.h.isPopupShowing()
                target.t(popupShowing)
                target.m = popupShowing
            }
            20 -> {
                target as TextInputLayout
                // The !! throws if the layout has no EditText attached.
                target.editText!!.requestLayout()
            }
            21 -> {
                target as e_2
                target.l()
            }
            22 -> {
                target as CountDownLatch
                IronSourceThreadManager.c(target)

            }
            23 -> {
                // Written fully qualified because e_2 already names the timepicker class imported
                // above.
                com.monetization.ads.mediation.banner.e_2.b(target as com.monetization.ads.mediation.banner.d_2)
            }
            24 -> {
                com.onesignal.core.internal.application.impl.n_2.b(target as com.onesignal.common.threading.j)
            }
            25 -> {
                target as com.onesignal.core.internal.purchases.impl.h_2
                com.onesignal.core.internal.purchases.impl.h_2.a(target)
            }
            26 -> {
                target as BannerStandard
                BannerStandard.c(target)
            }
            27 -> {
                target as k8
                target.c()
            }
            28 -> {
                target as ti_2
                target.a()
            }
            else -> {
                // Reached by every code not matched above, negative ones included.
                target as z7_2
                z7_2.a(target)
            }
        }
    }

}
