/*
 * Packs up to three untyped arguments with a selector so that one of eleven unrelated calls can
 * run later as a plain Runnable. Each case casts first, second and third to the types its call
 * needs, so whoever builds the task must store them in that order or run fails with
 * ClassCastException. Case 9 and the default also report an outcome, through a callback or a task
 * completion source. The second constructor fixes selector 5 and fills the slots in the order that
 * case reads them.
 */
package app.listeners;

import ads.NativeAdHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.s0_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.b6_2;
import com.inmobi.media.cb_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.m8_2;
import com.inmobi.media.u8_2;
import com.inmobi.media.yc_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.onesignal.core.activities.PermissionsActivity;

import core.Dispatcher;
import core.Payload;
import core.Result;

import discovery.FontProviderFinder;

import emoji.FontMetadataLoader;
import emoji.LoaderCallback;
import emoji.MetadataLoader;

import event.EventInfo;
import event.EventReceiver;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.i1_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.ThreadPoolExecutor;

import messaging.MessageIntentHandler;

import org.json.JSONObject;

import startup.EmojiLoaderTask;

public final class MultiArgTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int selector;

    public  MultiArgTaskRunnable(int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Any selector above 9 or below 0 runs the default branch.
        switch (selector) {
            case 0:
                b6_2.a((b6_2) first, (cb_2) second, (Context) third);
                return;
            case 1:
                h2_2.b_2.a((f2_2) first, (h2_2.b_2) second, (Handler) third);
                return;
            case 2:
                m8_2.a((m8_2) first, (u8_2) second, (ViewGroup) third);
                return;
            case 3:
                yc_2.b((InMobiUnifiedIdInterface) first, (JSONObject) second, (Error) third);
                return;
            case 4:
                B0.a((B0) first, (PluginErrorDetails) second, (String) third);
                return;
            case 5:
                ((i1_2) first).b((Context) third, (AppMetricaConfig) second);
                return;
            case 6:
                EventInfo info = (EventInfo) first;
                ((EventReceiver) second).onFailure(info.code, info.data, (Exception) third);
                return;
            case 7:
                NativeAdHelper adHelper = (NativeAdHelper) first;
                ((Dispatcher) second).dispatch(adHelper.index, (Payload) adHelper.payload, (Result) third);
                return;
            case 8:
                PermissionsActivity.a((PermissionsActivity) first, (String[]) second, (int[]) third);
                return;
            case 9:
                EmojiLoaderTask loaderTask = (EmojiLoaderTask) first;
                com.android.billingclient.api.r_2 callback = (com.android.billingclient.api.r_2) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                // getClass() makes a null task throw NullPointerException here, before the try, so
                // the callback is not notified.
                loaderTask.getClass();
                try {
                    s0_2 providerEntry = FontProviderFinder.find(loaderTask.context);
                    if (providerEntry == null) {
                        // Thrown so that the catch below reports a missing provider through the
                        // callback like any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader loader = (FontMetadataLoader) providerEntry.b;
                    // The executor is set under the loader's lock, the same lock that case 24 of
                    // MultiTaskRunnable holds around the callback.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) providerEntry.b).load(new LoaderCallback(callback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // Any failure, including one thrown by load, is passed to callback.P, and then
                    // the pool is shut down.
                    callback.P(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                MessageIntentHandler handler = (MessageIntentHandler) first;
                Intent intent = (Intent) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                // A null handler throws here, outside the try, so the completion source is left
                // unset.
                handler.getClass();
                try {
                    handler.handle(intent);
                    return;
                } finally {
                    // The finally completes the task with null whether handle returns or throws; a
                    // thrown exception still propagates after it.
                    taskCompletionSource.setResult(null);
                }
        }
    }

    /**
     * Builds the selector 5 task, with the receiver in first, the context in third and the config
     * in second.
     */
    public  MultiArgTaskRunnable(i1_2 receiver, Context context, AppMetricaConfig config) {
        selector = 5;
        first = receiver;
        third = context;
        second = config;
    }
}
