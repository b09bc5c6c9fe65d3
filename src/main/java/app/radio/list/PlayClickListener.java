package app.radio.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.online.bahrain.radio1.R;

import app.backend.dispatch.TaskDispatcher;
import billing.BillingState;
import collect.FixedList;
import collect.FixedListIterator;
import collect.FixedLists;
import collect.FixedMap;
import config.AppConfig;
import core.ClippingBuilder;
import core.ClippingProperties;
import core.DrmConfig;
import core.DrmConfigBuilder;
import core.LiveConfig;
import core.LocalConfig;
import core.MediaDetails;
import core.MediaEntry;
import core.PlayerImpl;
import core.RequestDetails;
import drmutil.DrmManagers;
import extractors.DefaultExtractors;
import model.RecordingItem;
import loading.LoadErrorPolicy;
import media.Checks;
import media.MediaUtil;
import mediasource.ExtractorProvider;
import playback.PlaybackManager;
import progressive.ProgressiveSource;
import refs.ActivityRef;
import session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;

/**
 * Plays a recording: it copies the activity's list into shared state, stops the radio service if
 * it is playing, then builds a progressive source on the shared PlaybackManager player.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final NotificationAdapter owner;
    public final int position;
    public final String streamUrl;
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
        NotificationAdapter adapter = owner;
        BillingState helper = (BillingState) adapter.helper;
        helper.getClass();
        ArrayList list = AppConfig.recorderItems;
        // Clears before copying, so the shared list ends up mirroring the activity's items
        // exactly.
        list.clear();
        ActivityRef ref = (ActivityRef) helper.callback;
        RecorderActivity activity = (RecorderActivity) ref.activity;
        list.addAll(activity.items);
        AppConfig.recorderPosition = this.position;
        RecorderActivity ra = (RecorderActivity) ref.activity;
        // Refreshes the list so rows can reflect the new recorderPosition.
        ra.adapter.notifyDataSetChanged();

        PlayerImpl instance = PlayerService.player;
        // Stops the radio service first so the two players do not play at once.
        if (instance != null) if (instance.isPlaying()) {
            Context ctx = ra.getApplicationContext();
            Intent svcIntent = new Intent(ctx, PlayerService.class);
            svcIntent.setAction("action.ACTION_STOP");
            ra.startService(svcIntent);
        }

        // Builds a progressive media source for the recording and starts it
        Context appContext = ((PlaybackManager) adapter.manager).context;
        String userAgent = MediaUtil.getUserAgent(appContext, "acmesoft_rc");
        TaskDispatcher dataSourceFactory = new TaskDispatcher(appContext, userAgent);

        DefaultExtractors extractors = new DefaultExtractors();
        ExtractorProvider extractorProvider = new ExtractorProvider(extractors, 17);
        Object sourceLock = new Object();
        LoadErrorPolicy errorPolicy = new LoadErrorPolicy(7);
        Uri mediaUri = Uri.parse(streamUrl);

        MediaEntry emptyEntry = MediaEntry.EMPTY;
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        DrmConfigBuilder builder = new DrmConfigBuilder();

        builder.licenseHeaders = FixedMap.EMPTY;
        FixedListIterator emptyIterator = FixedLists.EMPTY_ITERATOR;
        FixedList emptyTracks = FixedList.EMPTY;
        builder.forcedTrackTypes = emptyTracks;

        List emptyStreamKeys = Collections.emptyList();
        RequestDetails requestDetails = RequestDetails.EMPTY;
        // A license URI needs a scheme. Neither is set here, so the check passes.
        Checks.checkState(builder.licenseUri == null || builder.scheme != null);
        com.google.android.exoplayer2.drm.b_2 sessionManager = null;

        LocalConfig localConfig;
        if (mediaUri != null) {
            // No DRM scheme is set, so drmConfig is null and the else branch below picks
            // UNSUPPORTED.
            localConfig = new LocalConfig(mediaUri, null, builder.scheme != null ? new DrmConfig(builder) : null, null, emptyStreamKeys, null, emptyTracks);
        } else {
            localConfig = null;
        }

        ClippingProperties clipping = new ClippingProperties(clippingBuilder);
        // These sentinel values leave every live-playback setting unset.
        LiveConfig liveConfig = new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F);
        MediaDetails mediaDetails = MediaDetails.EMPTY;
        MediaEntry mediaItem = new MediaEntry("", clipping, localConfig, liveConfig, mediaDetails, requestDetails);
        localConfig.getClass();
        mediaItem.localConfig.getClass();

        DrmConfig drmConfig = mediaItem.localConfig.drmConfig;
        SessionManager drmSession;
        if (drmConfig != null && MediaUtil.SDK_INT >= 18) {
            synchronized (sourceLock) {
                if (!drmConfig.equals(null)) {
                    sessionManager = DrmManagers.create(drmConfig);
                }
                sessionManager.getClass();
                drmSession = sessionManager;
            }
        } else {
            drmSession = SessionManager.UNSUPPORTED;
        }

        ProgressiveSource source = new ProgressiveSource(mediaItem, dataSourceFactory, extractorProvider, drmSession, errorPolicy);

        PlayerImpl player = PlaybackManager.player;
        // The player must be used from its own thread, so this checks that before setting the
        // source.
        player.checkThread();
        player.setMediaSources(Collections.singletonList(source));
        PlaybackManager.player.prepare();
        PlaybackManager.player.setPlayWhenReady(true);

        SongViewHolder holder = this.holder;
        holder.pauseButton.setImageResource(R.drawable.ic_pause);
        ImageView playBtn = holder.playButton;
        playBtn.setImageResource(R.drawable.ic_play);
        // 8 is View.GONE and 0 is View.VISIBLE, so this swaps to the pause button.
        playBtn.setVisibility(8);

        holder.pauseButton.setVisibility(0);
    }
}
