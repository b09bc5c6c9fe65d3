/*
 * Wraps a single target object and a selector so that one of thirty cases, chosen when the task
 * runs, can be posted as a plain Runnable. Most cases forward the target to one static or instance
 * call. A few hold real logic: choosing between a launch screen and MainActivity, firing a pending
 * event once, building emoji font metadata and reporting it through the loader's callback, writing
 * a shared queue to preferences, and timing out an intent task. The target must be of the type its
 * case casts to, or run throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;

import com.adcolony.sdk.d3;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.inmobi.media.l0_2;
import com.inmobi.media.l0_2$c;
import com.inmobi.media.m4_2;
import com.inmobi.media.od_2;
import com.inmobi.media.q7_2;
import com.inmobi.media.s0_2;
import com.inmobi.media.v1_2;
import com.inmobi.media.w2_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.wd_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import config.AppConfig;

import emoji.FontMetadataLoader;

import event.EventListener;
import event.PendingEvent;

import font.FontResult;

import fontcompat.TypefaceFactory;

import helper.LaunchHelper;

import io.appmetrica.analytics.impl.e2;
import io.appmetrica.analytics.impl.i1_2;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;

import listener.ActivityCallback;

import messaging.IntentTask;

import metadata.MetadataStore;

import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.MyApplication;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;

import parser.MetadataReader;

import trace.TraceSupport;

import util.IoUtils;

import widget.LayoutContainer;

import work.WorkItem;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Cast in run to a type that depends on selector; nothing is checked at construction.
     */
    public final Object target;
    public final int selector;

    public  MultiTaskRunnable(Object value, int selector) {
        this.selector = selector;
        target = value;
    }

    // Writes every queued entry, each followed by the separator, to the preferences key.
    private final void persistQueue() {
        d3 sharedQueue = (d3) target;
        // Locking on the deque means any code that also synchronizes on it cannot change entries
        // during the loop.
        synchronized ((ArrayDeque) sharedQueue.f) {
            SharedPreferences.Editor editor = ((SharedPreferences) sharedQueue.b).edit();
            String key = (String) sharedQueue.c;
            StringBuilder builder = new StringBuilder();
            for (String entry : (ArrayDeque<String>) sharedQueue.f) {
                builder.append(entry);
                // The separator follows every entry, including the last, so entries x and y with
                // separator ; are stored as x;y; .
                builder.append((String) sharedQueue.d);
            }
            // commit writes synchronously and runs under the lock, so two queued runs cannot
            // commit their snapshots out of order.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        // Values 0 to 28 have their own case; any other value, negative or above 28, runs the
        // default WorkItem branch.
        switch (selector) {
            case  0:
                l0_2$c.a((l0_2) target);
                return;
            case  1:
                m4_2.a((m4_2) target);
                return;
            case  2:
                od_2.a((od_2) target);
                return;
            case  3:
                q7_2.a((q7_2) target);
                return;
            case  4:
                s0_2.a((s0_2) target);
                return;
            case  5:
                v1_2.a((v1_2) target);
                return;
            case  6:
                w2_2.a((w2_2) target);
                return;
            case  7:
                w5_2.a((w5_2) target);
                return;
            case  8:
                wd_2.a((wd_2) target);
                return;
            case  9:
                ((io.appmetrica.analytics.impl.e_2) target).a();
                return;
            case 10:
                e2.a((e2) target);
                return;
            case 11:
                ((i1_2) target).e();
                return;
            case 12:
                // Here the target is an Object array, not a single object.
                i1_2.a((Object[]) target);
                return;
            case 13:
                ((io.appmetrica.analytics.impl.n0_2) target).o();
                return;
            case 14:
                {
                    LauncherActivity activity = (LauncherActivity) target;
                    // Example: if the helper is ready, directLaunch is false and nothing is
                    // showing, show is called; if it is ready, directLaunch is true and nothing is
                    // showing, the code goes to MainActivity instead.
                    if (((MyApplication) activity.app).launchHelper.isReady()
                            && (!AppConfig.directLaunch || ((MyApplication) activity.app).launchHelper.isShowing)) {
                        // This repeats the readiness check; when directLaunch is true the outer
                        // test passes only while already showing, so show is then skipped.
                        if (((MyApplication) activity.app).launchHelper.isReady()) {
                            LaunchHelper launchHelper = ((MyApplication) activity.app).launchHelper;
                            if (!launchHelper.isShowing) {
                                launchHelper.show(activity);
                            }
                        }
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        // An existing MainActivity is brought forward with the activities above
                        // it cleared.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        // Finishing removes the launcher, so Back does not return to it.
                        activity.finish();
                    }
                    return;
                }
            case 15:
                ((NSoftsPlayerActivity) target).updateProgress();
                return;
            case 16:
                {
                    NotificationActivity activity = (NotificationActivity) ((ActivityCallback) target).owner;
                    // Set before loadNotifications, so the flag is already true while it runs.
                    activity.isRefreshing = Boolean.TRUE;
                    activity.loadNotifications();
                    return;
                }
            case 17:
                {
                    PodcastsByActivity activity = (PodcastsByActivity) ((ActivityCallback) target).owner;
                    activity.isRefreshing = Boolean.TRUE;
                    activity.loadPodcasts();
                    return;
                }
            case 18:
                {
                    RadioByActivity activity = (RadioByActivity) ((ActivityCallback) target).owner;
                    // Same pattern as case 16, with isLoadingMore in place of isRefreshing.
                    activity.isLoadingMore = Boolean.TRUE;
                    activity.loadRadios();
                    return;
                }
            case 19:
                ((LayoutContainer) target).requestLayout();
                return;
            case 20:
                {
                    PendingEvent pendingEvent = (PendingEvent) target;
                    // done makes this run once: after the listener fires, the event is removed
                    // from its owner's pending collection and marked, so a second run does
                    // nothing.
                    if (!pendingEvent.done) {
                        EventListener eventListener = pendingEvent.listener;
                        // A null listener is allowed; the event is still removed and marked done.
                        if (eventListener != null) {
                            eventListener.onEvent(pendingEvent.payload);
                        }
                        pendingEvent.owner.pending.remove(pendingEvent);
                        pendingEvent.done = true;
                    }
                    return;
                }
            case 21:
                ((com.google.android.exoplayer2.drm.a_2) target).a(null);
                return;
            case 22:
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                return;
            case 23:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                return;
            case 24:
                {
                    FontMetadataLoader loader = (FontMetadataLoader) target;
                    synchronized (loader.lock) {
                        // If callback is null at the start, no fetch is made and cleanUp is not
                        // called.
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontResult fontResult = loader.fetchFont();
                        int resultCode = fontResult.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.lock) {}
                        }
                        // Any result code other than 0 becomes an exception, so the catch reports
                        // it through callback.P; for example, code 1 gives a message ending in
                        // (1).
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        MetadataStore metadataStore;
                        try {
                            int traceFlags = TraceSupport.flags;
                            // The sections nest: the inner finally ends MetadataRepo.create and
                            // the outer ends buildTypeface, which keeps each begin and end paired
                            // on this thread even when a step throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.context;
                            FontResult[] fonts = {fontResult};
                            // The single fetched font is passed as a one-element array.
                            Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
                            MappedByteBuffer buffer = IoUtils.mapReadOnly(loader.context, fontResult.uri);
                            // A failed map or a failed typeface aborts to the catch with this
                            // message.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataStore = new MetadataStore(typeface, MetadataReader.read(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock rather than reused from the
                        // first check, and it is skipped if null.
                        synchronized (loader.lock) {
                            com.android.billingclient.api.r_2 callback = loader.callback;
                            if (callback != null) {
                                callback.R(metadataStore);
                            }
                        }
                        // cleanUp runs on both the success and the failure path, after the
                        // callback has been told.
                        loader.cleanUp();
                    } catch (Throwable throwable) {
                        synchronized (loader.lock) {
                            com.android.billingclient.api.r_2 callback = loader.callback;
                            if (callback != null) {
                                // Failures from the fetch, the buffer mapping, parsing or
                                // callback.R itself all end up here.
                                callback.P(throwable);
                            }
                        }
                        loader.cleanUp();
                    }
                    return;
                }
            case 25:
                ((CarouselLayoutManager) target).I0();
                return;
            case 26:
                persistQueue();
                return;
            case 27:
                {
                    IntentTask intentTask = (IntentTask) target;
                    // Logging does not stop the task: trySetResult completes it with null, and
                    // returns without error if it was already completed.
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                    intentTask.resultSource.trySetResult(null);
                    return;
                }
            case 28:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                return;
            default:
                WorkItem.execute((WorkItem) target);
                return;
        }
    }
}
