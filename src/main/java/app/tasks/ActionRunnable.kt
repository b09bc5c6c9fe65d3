/*
 * Holds an integer code, a target and an argument, and when run casts the two values to the types
 * its code expects and hands them to exactly one call. The pair has no common type, so each
 * branch's casts are the contract a caller must meet. A wrong pair fails with ClassCastException
 * only when run, not when constructed. Codes 1 and 3 both run a Runnable and then call d() on an
 * r_2 in a finally block, with target and argument swapped between them, and code 2 also swaps
 * them. Any code outside 0 to 28, negative ones included, reaches the last branch.
 */
package app.tasks

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView

import androidx.appcompat.app.r_2
import androidx.nemosofts.view.jsevaluator.JsEvaluator
import androidx.nemosofts.view.jsevaluator.interfaces.JsCallback

import app.online.bahrain.radio1.R

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.adview.a_2
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.i_2
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.m_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b_2
import com.applovin.impl.sdk.q_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.f0_2
import com.google.android.material.datepicker.h_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.sdk.controller.v_2
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.internal.k8
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals

import experiments.ExperimentException
import experiments.ExperimentInfo
import logging.DebugLog

import java.util.Date
import java.util.concurrent.CountDownLatch

/** Runs one of several deferred calls, selected by [opcode], on [target] with [argument]. */
class ActionRunnable(
    val opcode: Int,
    val target: Any,
    val argument: Any
) : Runnable {

    /**
     * Returns nothing. Apart from the ExperimentException caught in code 0, any exception from a
     * cast or a forwarded call propagates to whoever runs this Runnable.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val payload = argument as ExperimentPayload
                val reporter = target as ExperimentReporter
                try {
                    DebugLog.debug("Updating active experiment: " + payload.toString())
                    // Copies the payload's experiment id, variant id, trigger event, timeout and
                    // time to live into an ExperimentInfo, wrapping only the start time in a Date,
                    // and marks it active on the reporter's tracker.
                    reporter.experimentTracker.setActive(
                        ExperimentInfo(
                            payload.getExperimentId(),
                            payload.getVariantId(),
                            payload.getTriggerEvent(),
                            Date(payload.getExperimentStartTimeMillis()),
                            payload.getTriggerTimeoutMillis(),
                            payload.getTimeToLiveMillis()
                        )
                    )
                } catch (e: ExperimentException) {
                    // Only ExperimentException is caught. It is logged and swallowed, so the run
                    // ends normally, while any other exception from the payload or tracker still
                    // propagates.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
            }
            1 -> {
                val runnable = argument as Runnable
                val host = target as r_2
                try {
                    runnable.run()
                } finally {
                    host.d()
                }
            }
            // Here target is the String and argument the JsCallback.
            2 -> {
                val script = target as String
                val callback = argument as JsCallback
                JsEvaluator.a(script, callback)
            }
            // Same sequence as code 1, but here the argument is the r_2 and the target is the
            // Runnable, so a caller must pick the code that matches the order of its pair.
            3 -> {
                val host = argument as r_2
                val runnable = target as Runnable
                try {
                    runnable.run()
                } finally {
                    host.d()
                }
            }
            4 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false as wantsReschedule tells the platform job scheduler that the job
                // is complete and should not be retried.
                service.jobFinished(params, false)
            }
            5 -> {
                // The argument is cast to Long and unboxed; since argument is declared non-null,
                // no null case arises here or in the other Long and Boolean branches.
                AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity, argument as Long)
            }
            6 -> {
                // Codes 6, 7 and 8 all act on the same a_2 and differ only in the argument type
                // and the static method chosen.
                val layout = target as a_2
                val ad = argument as AppLovinAd
                a_2.o(layout, ad)
            }
            7 -> {
                val layout = target as a_2
                val event = argument as MotionEvent
                a_2.a(layout, event)
            }
            8 -> {
                val layout = target as a_2
                val webView = argument as WebView
                a_2.u(layout, webView)
            }
            9 -> {
                val adService = target as AppLovinAdServiceImpl
                val value = argument as p9_2
                AppLovinAdServiceImpl.c(adService, value)
            }
            10 -> {
                // The argument type is written fully qualified because its simple name b_2 is
                // already taken by the import used in code 16.
                NativeCrashReporter.a(
                    target as NativeCrashReporter,
                    argument as com.applovin.impl.sdk.e_2.b_2
                )
            }
            11 -> {
                val activity = argument as Activity
                // Codes 11 and 12 share an i_2 receiver and differ only in whether the argument is
                // an Activity or a String.
                i_2.d(target as i_2, activity)
            }
            12 -> {
                i_2.a(target as i_2, argument as String)
            }
            13 -> {
                val receiver = target as j
                j.k(receiver, argument as AppLovinSdkInitializationConfiguration)
            }
            14 -> {
                val receiver = target as k_2
                val listener = argument as AppLovinBidTokenCollectionListener
                k_2.a(receiver, listener)
            }
            15 -> {
                val receiver = target as m_2
                val key = argument as Long
                m_2.a(receiver, key)
            }
            16 -> {
                val receiver = target as b_2
                val nativeAd = argument as AppLovinNativeAdImpl
                b_2.e(receiver, nativeAd)
            }
            17 -> {
                // Codes 17, 18 and 19 all target q_2, choosing e, c or a according to the
                // argument's type.
                val receiver = target as q_2
                // The cast checks only that the argument is a List; element types are erased and
                // are not checked here.
                val coordinatesList = argument as List<*>
                q_2.e(receiver, coordinatesList)
            }
            18 -> {
                val receiver = target as q_2
                q_2.c(receiver, argument as String)

            }

            19 -> {
                val receiver = target as q_2
                val request = argument as GetTopicsRequest
                q_2.a(receiver, request)
            }

            20 -> {
                val imageView = target as ImageView
                val bitmap = argument as Bitmap
                ImageViewUtils.b(imageView, bitmap)
            }
            21 -> {
                val listener = target as AppLovinAdapterAdViewListener
                AppLovinAdapterAdViewListener.a(listener, argument as AppLovinAd)
            }
            22 -> {
                // Builds a three-line error for the watcher's TextInputLayout: the invalid-format
                // message, the format hint with the argument inserted, and an example made by
                // formatting a date through textWatcher.d. Spaces in the argument and the example
                // become U+00A0 non-breaking spaces, so neither wraps inside the pattern. For
                // example, an argument of "MM dd yyyy" is inserted with its two spaces replaced by
                // non-breaking ones.
                val textWatcher = target as h_2
                val layout: TextInputLayout = textWatcher.b
                val layoutContext = layout.getContext()
                val layoutErrorMessage = layoutContext.getString(R.string.mtrl_picker_invalid_format)
                val nextLayoutError = String.format(
                    layoutContext.getString(R.string.mtrl_picker_invalid_format_use),
                    (argument as String).replace(' ', '\u00A0')
                )
                val layoutErrorHelp = layoutContext.getString(R.string.mtrl_picker_invalid_format_example)
                val today = Date(f0_2.h().getTimeInMillis())
                layout.setError(
                    "$layoutErrorMessage\n$nextLayoutError\n" +
                            String.format(layoutErrorHelp, textWatcher.d.format(today).replace(' ', '\u00A0'))
                )
                textWatcher.a()
            }
            23 -> {
                val runnable = target as Runnable
                val latch = argument as CountDownLatch
                // The runnable and latch are handed on together; code 22 of SingleActionRunnable
                // passes a latch alone to IronSourceThreadManager.c.
                IronSourceThreadManager.b(runnable, latch)
            }
            24 -> {
                val controller = target as v_2
                val text = argument as String
                v_2.i(controller, text)
            }
            25 -> {
                // This r_2 is the class nested in v_2, not the androidx r_2 used by codes 1 and 3.
                val receiver = target as v_2.r_2
                val text = argument as String
                v_2.r_2.a(receiver, text)
            }
            26 -> {
                val ad = target as StartAppAd
                val activity = argument as Activity
                StartAppAd.c(ad, activity)
            }
            27 -> {
                val receiver = target as k8
                receiver.b(argument as Boolean)
            }
            28 -> {
                val signals = argument as BiddingSignals
                BiddingBaseManager.a(target as BiddingBaseManager, signals)
            }
            else -> {
                // Reached by every code not matched above. It expects a BiddingBaseManager target
                // and a String argument, pairing with code 28's BiddingSignals call.
                BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            }
        }
    }
}
