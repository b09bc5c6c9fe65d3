/*
 * Keeps one ExoPlayer in a static so that screens can read the play state and the audio session
 * without binding; the service instance is static as well. Control arrives three ways: intents to
 * onStartCommand, MediaSession callbacks and player events. All of them lead to play, toggle,
 * next, previous and stop, which read and write AppConfig's shared queue, index and flags. Every
 * play-state change goes through changePlayState, which posts to EventBus, updates the session and
 * refreshes the foreground notification. stop leaves the foreground and ends the service, and
 * onDestroy releases everything and clears the statics.
 */
package lantevik.landalia.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.IBinder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import org.greenrobot.eventbus.EventBus;

import app.listeners.AudioFocusHandler;
import app.online.bahrain.radio1.R;
import config.AppConfig;
import messages.StatusMessage;
import model.CategoryItem;
import model.RadioItem;
import prefs.ImageLoader;
import utils.AppHelper;
import utils.DisplayUtils;

/**
 * Plays AppConfig's queue at AppConfig's index with ExoPlayer. It takes the intents
 * "action.ACTION_PLAY", "action.ACTION_TOGGLE", "action.ACTION_NEXT", "action.ACTION_PREVIOUS",
 * "action.ACTION_SEEKTO" (extra "seekto", ms) and "action.ACTION_STOP", and posts sticky on
 * EventBus the playing item (RadioItem), the loading and playing state (StatusMessage "buffering"
 * and "play") and, for the lists' playing marks, a CategoryItem.
 */
public class PlayerService extends Service {
    /**
     * Intent actions matched in onStartCommand; the notification buttons and the drive screen send
     * these same strings.
     */
    public static final String ACTION_PLAY = "action.ACTION_PLAY";
    public static final String ACTION_TOGGLE = "action.ACTION_TOGGLE";
    public static final String ACTION_NEXT = "action.ACTION_NEXT";
    public static final String ACTION_PREVIOUS = "action.ACTION_PREVIOUS";
    public static final String ACTION_SEEKTO = "action.ACTION_SEEKTO";
    public static final String ACTION_STOP = "action.ACTION_STOP";

    private static final String CHANNEL_ID = "player_channel";
    /**
     * The same id is reused by every startForeground call, so each call replaces the one
     * notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 101;

    /** The one player; null while the service is not running. */
    public static ExoPlayer player;
    /**
     * Set in onCreate and cleared in onDestroy, so a non-null value means the service is alive.
     */
    private static PlayerService instance;

    private AudioManager audioManager;
    private AudioFocusHandler focusListener;
    private MediaSession mediaSession;
    private NotificationManager notificationManager;

    public static PlayerService getInstance() {
        return instance;
    }

    public static boolean isServiceRunning() {
        return instance != null;
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Pauses playback (audio focus lost); play resumes it through ACTION_TOGGLE. */
    public static void pausePlayback() {
        // Checks both statics, so calling it when the service is not running does nothing.
        if (instance != null && player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /** The duration of the playing item in ms, C.TIME_UNSET while unknown. */
    public long getTotalDuration() {
        return player.getDuration();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        focusListener = new AudioFocusHandler(this, 1);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Older versions use the builder without a
        // channel in showNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }

        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Buffering posts true and ready posts false, so screens can show and hide a
                // loading mark. When an item ends, playback moves on to the next one in the queue.
                if (playbackState == Player.STATE_BUFFERING) {
                    EventBus.getDefault().postSticky(new StatusMessage(true, "buffering"));
                } else if (playbackState == Player.STATE_READY) {
                    EventBus.getDefault().postSticky(new StatusMessage(false, "buffering"));
                } else if (playbackState == Player.STATE_ENDED) {
                    next();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Handles play and pause from every source, including ExoPlayer's own state
                // changes, in one place.
                changePlayState(isPlaying);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                // Clearing isPlayed makes the next toggle call play and load the item again
                // instead of only resuming the failed player.
                AppConfig.isPlayed = false;
                EventBus.getDefault().postSticky(new StatusMessage(false, "buffering"));
                changePlayState(false);
                utils.AppUtils.showMessage(PlayerService.this, R.string.err_server_not_connected, PlayerService.this, 0);
            }
        });

        mediaSession = new MediaSession(this, "PlayerService");
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                // Both play and pause go to toggle, which decides from the player's state what to
                // do.
                toggle();
            }

            @Override
            public void onPause() {
                toggle();
            }

            @Override
            public void onSkipToNext() {
                next();
            }

            @Override
            public void onSkipToPrevious() {
                previous();
            }

            @Override
            public void onStop() {
                stop();
            }
        });
        mediaSession.setActive(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an intent without an action does nothing.
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            switch (action) {
                case ACTION_PLAY:
                    play();
                    break;
                case ACTION_TOGGLE:
                    toggle();
                    break;
                case ACTION_NEXT:
                    next();
                    break;
                case ACTION_PREVIOUS:
                    previous();
                    break;
                case ACTION_SEEKTO:
                    // If the extra is missing, the default of 0 seeks to the start.
                    player.seekTo(intent.getLongExtra("seekto", 0L));
                    break;
                case ACTION_STOP:
                    stop();
                    break;
                default:
                    break;
            }
        }
        // The system does not recreate the service after killing it; playback resumes only when a
        // new intent arrives.
        return START_NOT_STICKY;
    }

    /** Starts the queue's item at AppConfig.playPosition from its beginning. */
    private void play() {
        // With an empty queue there is nothing to start, and the index is not read.
        if (AppConfig.playList.isEmpty()) {
            return;
        }
        RadioItem item = AppConfig.playList.get(AppConfig.playPosition);
        AppConfig.isPlayed = true;
        // Episodes come from PodcastsByActivity's lists ("podcasts" + name); they get the seek bar.
        AppConfig.isRadio = !AppConfig.currentListKey.startsWith("podcasts");
        // Posted sticky, so screens that register later still get the current item and the loading
        // state at once.
        EventBus.getDefault().postSticky(item);
        EventBus.getDefault().postSticky(new StatusMessage(true, "buffering"));
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        String url = item.url.toLowerCase(java.util.Locale.ROOT);
        if (url.endsWith(".m3u") || url.endsWith(".pls")) {
            // A playlist file names the stream: it is read off the main thread, then played here.
            String type = url.endsWith(".m3u") ? "m3u" : "pls";
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            new Thread(() -> {
                String stream = util.AppUtils.getStreamUrl(item.url, type);
                main.post(() -> {
                    // Starts the resolved stream only if the service is still alive and the user
                    // has not moved to another item in the meantime; the identity check compares
                    // the exact queue entry. If resolving fails, the playlist URL itself is
                    // played.
                    if (player != null && item == AppConfig.playList.get(AppConfig.playPosition)) {
                        startStream(stream != null ? stream : item.url);
                    }
                });
            }).start();
        } else {
            startStream(item.url);
        }
        // Shown straight away, before the stream is ready, which puts the service in the
        // foreground.
        showNotification(item);
        if (Boolean.TRUE.equals(AppConfig.isRadio)) {
            // Only radio items are counted; podcast episodes are not.
            sendView(item.id);
        }
    }

    private void startStream(String url) {
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        // Loads the new item, replacing the previous one, and starts playing once it is buffered.
        player.setPlayWhenReady(true);
    }

    private void toggle() {
        // After stop or an ended item the player is idle or ended, so resuming is not possible and
        // play must load the item again.
        boolean stopped = player.getPlaybackState() == Player.STATE_IDLE || player.getPlaybackState() == Player.STATE_ENDED;
        if (player.getPlayWhenReady() && !stopped) {
            // Playing or loading on its way to play (a stream rebuffers now and then): pause.
            player.setPlayWhenReady(false);
        } else if (!Boolean.TRUE.equals(AppConfig.isPlayed) || stopped) {
            play();
        } else {
            // Focus is requested again when resuming, since it may have been lost when playback
            // paused.
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            player.setPlayWhenReady(true);
        }
    }

    private void next() {
        if (AppConfig.playList.isEmpty()) {
            return;
        }
        // Wraps around: with 3 items, position 2 becomes (2 + 1) % 3 = 0.
        AppConfig.playPosition = (AppConfig.playPosition + 1) % AppConfig.playList.size();
        play();
    }

    private void previous() {
        if (AppConfig.playList.isEmpty()) {
            return;
        }
        // Adding the size keeps the value from going negative: with 3 items, position 0 becomes (0
        // - 1 + 3) % 3 = 2.
        AppConfig.playPosition = (AppConfig.playPosition - 1 + AppConfig.playList.size()) % AppConfig.playList.size();
        play();
    }

    /** Ends playback, removes the notification and the service. */
    private void stop() {
        player.stop();
        // isPlayed is cleared before changePlayState, so that call does not show the notification
        // again and put the service back in the foreground.
        AppConfig.isPlayed = false;
        EventBus.getDefault().postSticky(new StatusMessage(false, "buffering"));
        changePlayState(false);
        audioManager.abandonAudioFocus(focusListener);
        stopForeground(true);
        // stopForeground(true) removes the notification; stopSelf then ends the service, and
        // onDestroy clears the statics.
        stopSelf();
    }

    /** Tells the screens (player buttons, lists' playing marks) and the session the new state. */
    private void changePlayState(boolean isPlaying) {
        // Posted sticky, so a screen that registers later still receives the latest state on
        // registration.
        EventBus.getDefault().postSticky(new StatusMessage(isPlaying, "play"));
        EventBus.getDefault().postSticky(new CategoryItem("", "", ""));
        mediaSession.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT
                        | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_STOP)
                .setState(isPlaying ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED,
                        player.getCurrentPosition(), 1f)
                .build());
        // Shows the notification again only after a play has started and only while the index
        // still fits the queue, so it reflects the new play state.
        if (Boolean.TRUE.equals(AppConfig.isPlayed) && !AppConfig.playList.isEmpty()
                && AppConfig.playPosition < AppConfig.playList.size()) {
            showNotification(AppConfig.playList.get(AppConfig.playPosition));
        }
    }

    /** The playback notification (title, category, previous, play/pause, next) in the foreground. */
    private void showNotification(RadioItem item) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        // Uses the requested state rather than the actual one, so the button shows pause while a
        // stream is still buffering on its way to play.
        boolean playing = player.getPlayWhenReady();
        // While paused the notification is not ongoing and can be swiped away; the delete intent
        // then sends ACTION_STOP. The compact view shows actions 0 to 2: previous, play/pause and
        // next.
        builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(item.title)
                .setContentText(item.category)
                .setOngoing(playing)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .addAction(new Notification.Action.Builder(null, getString(R.string.previous), actionIntent(ACTION_PREVIOUS, 1)).build())
                .addAction(new Notification.Action.Builder(Icon.createWithResource(this, playing ? R.drawable.ic_pause : R.drawable.ic_play),
                        getString(playing ? R.string.pause : R.string.play),
                        actionIntent(ACTION_TOGGLE, 2)).build())
                .addAction(new Notification.Action.Builder(null, getString(R.string.next), actionIntent(ACTION_NEXT, 3)).build())
                .setDeleteIntent(actionIntent(ACTION_STOP, 4))
                .setStyle(new Notification.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        // Tapping the notification opens the app's launch screen; if the package has no launch
        // intent, the notification has no tap action.
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE));
        }
        startForeground(NOTIFICATION_ID, builder.build());
    }

    private PendingIntent actionIntent(String action, int requestCode) {
        Intent intent = new Intent(this, PlayerService.class).setAction(action);
        // Each button gets its own request code (1 to 4), which keeps the four PendingIntents
        // apart.
        return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** Counts a view of the station on the server, which also records it as recently played. */
    private void sendView(String id) {
        // The user id is read on the calling thread; the request runs on a new thread, and its
        // reply is ignored.
        final String userId = new ImageLoader(this).getUserId();
        final AppHelper helper = new AppHelper(this);
        new Thread(() -> DisplayUtils.fetchResponse(helper.getApiRequest("radio_view", 0, id, "", "", "",
                userId, "", "", "", "", "", "", "", null))).start();
    }

    @Override
    public void onDestroy() {
        audioManager.abandonAudioFocus(focusListener);
        mediaSession.release();
        // The player is released and set to null, so isPlaying and pausePlayback see that no
        // player exists.
        player.release();
        player = null;
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; clients control it through intents and never bind.
        return null;
    }
}
