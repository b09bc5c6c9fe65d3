/*
 * Starts playback of one recording when its row's play control is tapped, and swaps that row's
 * play control for its pause control. The click first copies the recorder screen's list into the
 * shared AppConfig.recorderItems, stores the tapped index in AppConfig.recorderPosition and
 * refreshes that screen's adapter. It then sends a stop action to PlayerService if that player is
 * playing. Next it builds a progressive media source for streamUrl and plays it on
 * PlaybackManager.player. The click must run on that player's application looper, or
 * Assertions.checkState throws IllegalStateException.
 */
package app.radio.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.online.bahrain.radio1.R;

import android.os.Looper;
import billing.BillingState;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import config.AppConfig;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import iq.ActivityRef;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.common.collect.ImmutableList;
import model.RecordingItem;
import playback.PlaybackManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;

/**
 * One listener is made per row, holding the adapter, row index, stream URL and holder that the
 * click needs.
 */
public final class PlayClickListener implements View.OnClickListener {

    /**
     * The adapter gives access to the billing helper (which leads to the recorder activity) and to
     * the playback manager's context.
     */
    public final NotificationAdapter owner;
    /**
     * Copied into AppConfig.recorderPosition on click, so it must index the same list that is
     * copied into AppConfig.recorderItems.
     */
    public final int position;
    /**
     * Parsed into the media URI.
     */
    public final String streamUrl;
    /**
     * The row whose play and pause controls are swapped after playback starts.
     */
    public final SongViewHolder holder;

    public PlayClickListener(NotificationAdapter adapter, RecordingItem item,
                             int index, String url, SongViewHolder holder) {
        this.owner = adapter;
        this.position = index;
        this.streamUrl = url;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The recorder activity is reached through two casts: the billing helper's callback is an
        // ActivityRef whose activity must be a RecorderActivity, or a ClassCastException is
        // thrown.
        BillingState helper = (BillingState) owner.helper;
        ArrayList list = AppConfig.recorderItems;
        // Clearing before addAll replaces the shared list's contents rather than appending, so
        // repeated clicks do not pile up duplicates.
        list.clear();
        ActivityRef ref = (ActivityRef) helper.callback;
        RecorderActivity activity = (RecorderActivity) ref.activity;
        list.addAll(activity.items);
        AppConfig.recorderPosition = this.position;
        // Full refresh so every row redraws against the new recorder position.
        activity.adapter.notifyDataSetChanged();

        ExoPlayer instance = PlayerService.player;
        // Only a service player that exists and is playing gets the stop intent, so the two
        // players do not sound at once.
        if (instance != null) if (instance.isPlaying()) {
            Context ctx = activity.getApplicationContext();
            Intent svcIntent = new Intent(ctx, PlayerService.class);
            svcIntent.setAction("action.ACTION_STOP");
            activity.startService(svcIntent);
        }

        // Builds a progressive media source for the recording and starts it
        Context appContext = ((PlaybackManager) owner.manager).context;
        // The HTTP data source sends this user agent, and DefaultDataSource.Factory also handles
        // non-HTTP URIs such as local files.
        String userAgent = Util.getUserAgent(appContext, "acmesoft_rc");
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(appContext, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));

        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        // The lambda ignores the player id and wraps the same extractor set for every load.
        ProgressiveMediaExtractor.Factory extractorProvider = playerId -> new BundledExtractorsAdapter(extractors);
        Object sourceLock = new Object();
        DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
        Uri mediaUri = Uri.parse(streamUrl);

        MediaItem emptyEntry = MediaItem.EMPTY;
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.Builder builder = new MediaItem.Builder();

        // The DRM configuration stays empty: no licence headers,
        // no forced track types and no scheme.
        ImmutableList<MediaItem.SubtitleConfiguration> emptyTracks = ImmutableList.of();
        // With the DRM configuration cleared, the built item has no drmConfiguration, so the check
        // before the source factory takes the DRM_UNSUPPORTED branch.
        builder.setDrmConfiguration(null);

        List emptyStreamKeys = Collections.emptyList();
        MediaItem.RequestMetadata requestDetails = MediaItem.RequestMetadata.EMPTY;
        // A license URI needs a scheme. Neither is set here, so the check passes.
        // MediaItem.Builder.build() makes that check.
        DrmSessionManager sessionManager = null;

        MediaItem.LocalConfiguration localConfig;
        if (mediaUri != null) {
            localConfig = builder.setUri(mediaUri).setStreamKeys(emptyStreamKeys).setSubtitleConfigurations(emptyTracks).build().localConfiguration;
        } else {
            localConfig = null;
        }

        MediaItem.ClippingConfiguration clipping = clippingBuilder.build();
        MediaItem.LiveConfiguration liveConfig = new MediaItem.LiveConfiguration(C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, C.RATE_UNSET,
                C.RATE_UNSET);
        MediaMetadata mediaDetails = MediaMetadata.EMPTY;
        // The same builder is reused, so the URI, stream keys and subtitle list set when
        // localConfig was built carry into this final item. The empty media id, default clipping,
        // unset live targets and empty metadata fill in the rest.
        MediaItem mediaItem = builder.setMediaId("").setClippingConfiguration(clipping).setLiveConfiguration(liveConfig).setMediaMetadata(mediaDetails).setRequestMetadata(requestDetails).build();
        // getClass() is used only as a null check: it throws NullPointerException if either local
        // configuration is missing.
        localConfig.getClass();
        mediaItem.localConfiguration.getClass();

        MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
        final DrmSessionManager drmSession;
        if (drmConfig != null && Util.SDK_INT >= 18) {
            synchronized (sourceLock) {
                if (!drmConfig.equals(null)) {
                    sessionManager = new DefaultDrmSessionManagerProvider().get(mediaItem);
                }
                sessionManager.getClass();
                drmSession = sessionManager;
            }
        } else {
            drmSession = DrmSessionManager.DRM_UNSUPPORTED;
        }

        // Each load asks the lambda for a DRM manager and always gets the one chosen above. Load
        // errors follow the default retry policy.
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorProvider, item -> drmSession, errorPolicy, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(mediaItem);

        ExoPlayer player = PlaybackManager.player;
        // ExoPlayer must be used from its application thread, so this fails fast when called from
        // any other looper.
        Assertions.checkState(Looper.myLooper() == player.getApplicationLooper());
        // Replaces whatever the shared player held with this single source, then prepares and
        // starts as soon as it is ready.
        player.setMediaSources(Collections.singletonList(source));
        PlaybackManager.player.prepare();
        PlaybackManager.player.setPlayWhenReady(true);

        SongViewHolder holder = this.holder;
        // Both icons are set before the visibility swap, so each control shows its correct icon
        // whichever one is visible.
        holder.pauseButton.setImageResource(R.drawable.ic_pause);
        ImageView playBtn = holder.playButton;
        playBtn.setImageResource(R.drawable.ic_play);
        // Swaps to the pause button.
        playBtn.setVisibility(View.GONE);

        // Only the pause control stays visible for this row.
        holder.pauseButton.setVisibility(View.VISIBLE);
    }
}
