/*
 * Runs the radio and podcast player screen: a sliding panel holding a small header with quick
 * controls and a full player with seek bar, volume bar, rating and action icons. onCreate picks a
 * layout from the stored theme, finds the views, wires listeners and applies theme colours. Button
 * taps become intents with action strings sent to PlayerService. Between onStart and onStop the
 * activity receives sticky EventBus events on the main thread that update title, rating, pager,
 * buffering and play state. State is shared through static AppConfig fields, and a Handler reposts
 * progressUpdater each second while non-radio media plays.
 */
package lantevik.landalia.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import dialogs.RatingDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.PlayPauseButton;
import androidx.nemosofts.view.ToggleView;
import androidx.viewpager.widget.ViewPager;


import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;

import app.online.bahrain.radio1.R;

import blur.BlurImageTask;

import billing.BillingState;

import androidx.core.content.ContextCompat;

import config.AppConfig;

import dialogs.PlaylistDialog;

import model.PodcastItem;
import model.RadioItem;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.C;

import callbacks.GoogleSignInListener;

import androidx.appcompat.view.SupportMenuInflater;


import org.greenrobot.eventbus.EventBus;

import pager.PageChangeHandler;

import theme.ThemeColors;

import particles.SnowParticle;

import messages.StatusMessage;

import iq.ActivityRef;
import app.landalia.listeners.VolumeSeekListener;
import app.landalia.listeners.PaletteBitmapTarget;
import app.landalia.listeners.ActionClickListener;
import app.landalia.listeners.PlayerClickListener;
import app.landalia.listeners.SlidingPanelListener;
import app.landalia.listeners.BlurBitmapTarget;
import app.landalia.listeners.PlayerCallback;
import playerui.SongPagerAdapter;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;


import prefs.ImageLoader;

import app.listeners.MultiTaskRunnable;

import ui.ActivityHelper;

import org.greenrobot.eventbus.Subscribe;

import app.home.tasks.ApiAsyncTask;


import themes.ThemeConverter;

import utils.DisplayUtils;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;

import utils.AppHelper;
import utils.StartAppAdListener;

/**
 * Activity that both shows player state and sends user commands; most click handling funnels into
 * onClick, which branches on the view id.
 */
public class NSoftsPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adViewContainer, bottomNav;
    public RelativeLayout minHeader, musicLoadingLayout;
    public MaterialTextView minTitle;
    public TextView musicTitle, musicArtist, musicSongCount, musicTimeText, musicTotalTimeText;
    public ImageView microphoneIcon, volumeDownIcon, volumeUpIcon, minPrevious, minPlay, minNext, musicPreviousIcon, musicNextIcon, equalizerIcon, rateIcon, favIcon, shareIcon, bugIcon, optionIcon;
    public ProgressBar minLoadingBar, minProgressBar;
    public CircularProgressIndicator minCircularProgress;
    public SlidingUpPanelLayout slidingPanel;
    public ViewPager songViewPager;
    public SongPagerAdapter songPagerAdapter;
    public SeekBar musicSeekBar, volumeSeekBar;
    public NavigationView navigationView;
    public PlayPauseButton musicPlayPause;
    public RatingBar musicRating;
    /**
     * Preference store for this screen: it supplies the theme, the volume switch, the snowfall
     * switch, the login state and the user id.
     */
    public ImageLoader sessionManager;
    /**
     * Helper for network checks, building API requests and opening the login screen.
     */
    public AppHelper apiRequests;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public StartAppAdListener dataHelper;
    /**
     * Both AudioManager fields come from AUDIO_SERVICE. This one supplies the volume bar's
     * maximum, and audioManager supplies its starting level.
     */
    public AudioManager audioService;
    public AudioManager audioManager;
    public View musicPlayerOptions, mediaSeekBarView;
    /**
     * Handler() with no argument binds to the looper of the constructing thread, which for an
     * activity is the main thread, so progressUpdater runs where it may touch views.
     */
    public final Handler handler = new Handler();
    public Boolean volumeSeekEnabled = Boolean.TRUE;
    public ThemeEngine themeEngine;
    public ToggleView navHome, navLatest, navMost, navCategory, navRestore;

    @Override
    public final int getLayoutResId() {
        // Style index 2 selects the flat layout; every other index, including 3 and 4, uses the
        // normal layout.
        if (AppConfig.themeStyle == 2) {
            return R.layout.activity_base_flat;
        } else {
            return R.layout.activity_base_normal;
        }
    }

    /**
     * Builds the whole screen in a fixed order: theme index, base creation, window and display
     * setup, helpers, toolbar and drawer, view lookup and listeners, volume bar, snowfall, theme
     * tinting, and finally the microphone icon.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        sessionManager = new ImageLoader(this);
        // getLayoutResId reads AppConfig.themeStyle, so the stored theme has to be turned into a
        // style index before the base onCreate runs.
        AppConfig.themeStyle = ThemeConverter.toIndex(sessionManager.getTheme());
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        // Used only to read the current music stream volume for the volume bar.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        apiRequests = new AppHelper(this);
        dataHelper = new StartAppAdListener(this);
        themeEngine = new ThemeEngine(this);

        toolbar = findViewById(R.id.toolbar_offline_music);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // With the drawer indicator disabled, the toggle shows the ic_menu up icon and routes taps
        // on it to the toolbar navigation listener instead of opening the drawer itself; syncState
        // applies that icon.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu);
        toggle.setToolbarNavigationClickListener(new PlayerClickListener(this, 0));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Theme mode tints the navigation icon white and the other mode tints it black.
        // requireNonNull throws NullPointerException at once if the toolbar has no navigation
        // icon.
        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.ns_white), PorterDuff.Mode.SRC_ATOP);
        } else {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.ns_black), PorterDuff.Mode.SRC_ATOP);
        }

        bottomNav = findViewById(R.id.ll_bottom_nav);
        adViewContainer = findViewById(R.id.ll_adView_player);
        // The ad area starts hidden on this screen.
        adViewContainer.setVisibility(View.GONE);
        navHome = findViewById(R.id.tv_nav_home);
        // The home tab gets an empty badge text.
        navHome.setBadgeText("");
        navLatest = findViewById(R.id.tv_nav_latest);
        navMost = findViewById(R.id.tv_nav_most);
        navCategory = findViewById(R.id.tv_nav_category);
        navRestore = findViewById(R.id.tv_nav_restore);

        slidingPanel = findViewById(R.id.sliding_layout);
        minHeader = findViewById(R.id.rl_min_header);
        // Both the small header and rl_c use the same ActionClickListener(0), so they behave
        // alike.
        minHeader.setOnClickListener(new ActionClickListener(0));
        findViewById(R.id.iv_open_player).setOnClickListener(new PlayerClickListener(this, 1));
        findViewById(R.id.iv_open_player_2).setOnClickListener(new PlayerClickListener(this, 2));

        minLoadingBar = findViewById(R.id.progressBar_min);
        minCircularProgress = findViewById(R.id.circular_min);
        minTitle = findViewById(R.id.tv_min_title);
        minProgressBar = findViewById(R.id.pb_min);
        minPrevious = findViewById(R.id.iv_min_previous);
        minPlay = findViewById(R.id.iv_min_play);
        minNext = findViewById(R.id.iv_min_next);
        microphoneIcon = findViewById(R.id.iv_radio_microphone);
        // The small play, next and previous buttons and the microphone all share onClick with the
        // full player buttons.
        minPlay.setOnClickListener(this);
        minNext.setOnClickListener(this);
        minPrevious.setOnClickListener(this);
        microphoneIcon.setOnClickListener(this);

        audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        findViewById(R.id.rl_c).setOnClickListener(new ActionClickListener(0));
        volumeDownIcon = findViewById(R.id.volumeDown);
        volumeUpIcon = findViewById(R.id.volumeUp);
        TextView songMin = findViewById(R.id.textView_timer);
        musicLoadingLayout = findViewById(R.id.rl_music_loading);
        musicPlayPause = findViewById(R.id.iv_music_play);
        musicSeekBar = findViewById(R.id.seekbar_music);
        musicTimeText = findViewById(R.id.tv_music_time);
        musicTotalTimeText = findViewById(R.id.tv_music_total_time);
        musicPreviousIcon = findViewById(R.id.iv_music_previous);
        musicNextIcon = findViewById(R.id.iv_music_next);
        musicRating = findViewById(R.id.rb_music);
        musicTitle = findViewById(R.id.tv_music_title);
        musicArtist = findViewById(R.id.tv_music_artist);
        musicSongCount = findViewById(R.id.tv_music_song_count);
        volumeSeekBar = findViewById(R.id.volumeSeekBar);
        // Both time labels read 00:00 until updateProgress fills them for non-radio media.
        musicTimeText.setText("00:00");
        musicTotalTimeText.setText("00:00");
        equalizerIcon = findViewById(R.id.iv_player_equalizer);
        rateIcon = findViewById(R.id.iv_player_rate);
        favIcon = findViewById(R.id.iv_player_fav);
        shareIcon = findViewById(R.id.iv_player_share);
        bugIcon = findViewById(R.id.iv_player_bug);
        optionIcon = findViewById(R.id.iv_player_option);
        musicPlayerOptions = findViewById(R.id.music_player_options);
        mediaSeekBarView = findViewById(R.id.media_seekbar);

        // Every full-player action icon is dispatched by view id in onClick.
        musicPlayPause.setOnClickListener(this);
        musicPreviousIcon.setOnClickListener(this);
        musicNextIcon.setOnClickListener(this);
        equalizerIcon.setOnClickListener(this);
        rateIcon.setOnClickListener(this);
        favIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        bugIcon.setOnClickListener(this);
        optionIcon.setOnClickListener(this);

        songPagerAdapter = new SongPagerAdapter(this);
        songViewPager = findViewById(R.id.viewPager_song);
        // The pager keeps up to five pages on each side of the current one alive, so nearby pages
        // are not rebuilt while swiping.
        songViewPager.setOffscreenPageLimit(5);

        // The volume bar maps one step to one stream volume level. For example, a stream maximum
        // of 15 with current volume 7 shows progress 7 out of 15.
        volumeSeekBar.setMax(audioService.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(streamVolume);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        // The volume preference shows or hides the bar and both volume icons together.
        volumeSeekBar.setVisibility(Boolean.TRUE.equals(sessionManager.getIsVolume()) ? View.VISIBLE : View.GONE);
        volumeDownIcon.setVisibility(Boolean.TRUE.equals(sessionManager.getIsVolume()) ? View.VISIBLE : View.GONE);
        volumeUpIcon.setVisibility(Boolean.TRUE.equals(sessionManager.getIsVolume()) ? View.VISIBLE : View.GONE);

        slidingPanel.addPanelSlideListener(new SlidingPanelListener(this));

        songViewPager.addOnPageChangeListener(new PageChangeHandler(this, 1));

        // The music seek bar uses the same listener class as the volume bar with index 1 instead
        // of 0.
        musicSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));

        SnowfallView snowfallView = findViewById(R.id.view_snow_fall);
        // Snowfall can appear only in theme mode or with styles 3 and 4. The switch_snow_fall
        // preference defaults to false, and the view stays hidden unless it is set.
        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode()) || AppConfig.themeStyle == 3 || AppConfig.themeStyle == 4) {
            if (Boolean.TRUE.equals(sessionManager.sharedPreferences.getBoolean("switch_snow_fall", false))) {
                // lets every flake fall again
                SnowParticle[] flakes = snowfallView.o;
                if (flakes != null) {
                    for (SnowParticle flake : flakes) {
                        flake.recycle = true;
                    }
                }
            } else {
                snowfallView.a();
            }
            snowfallView.setVisibility(Boolean.TRUE.equals(sessionManager.sharedPreferences.getBoolean("switch_snow_fall", false)) ? View.VISIBLE : View.GONE);
        } else {
            // Outside those themes the snow view is hidden whatever the preference says.
            snowfallView.a();
            snowfallView.setVisibility(View.GONE);
        }

        // Styles 3 and 4 draw a blurred artwork background in onSongChange, so titles, times, the
        // seek bar and the icons are tinted white here.
        if (AppConfig.themeStyle == 3 || AppConfig.themeStyle == 4) {
            musicTitle.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            musicArtist.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            musicSongCount.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            musicTimeText.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            musicTotalTimeText.setTextColor(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            musicSeekBar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white)));
            volumeDownIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            volumeUpIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            musicPreviousIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            musicNextIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            equalizerIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            rateIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            favIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            shareIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            bugIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            optionIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
            microphoneIcon.setImageResource(R.drawable.ic_microphone2);
        }

        // The loading overlay over the play button has its own PlayerClickListener index.
        musicLoadingLayout.setOnClickListener(new PlayerClickListener(this, 3));
        // Overrides the icon chosen above so it matches AppConfig.isRecording when the screen
        // opens.
        updateMicIcon();
    }

    /**
     * Chooses among four microphone drawables. While recording it uses ic_microphone_b in theme
     * mode or styles 3 and 4, otherwise ic_microphone_b2. When idle it uses ic_microphone2 in the
     * same cases, otherwise ic_microphone. onClick repeats this same choice inline when recording
     * starts or stops.
     */
    public final void updateMicIcon() {
        if (Boolean.TRUE.equals(AppConfig.isRecording)) {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                microphoneIcon.setImageResource(R.drawable.ic_microphone_b);
            } else {
                if (AppConfig.themeStyle != 3 && AppConfig.themeStyle != 4) {
                    microphoneIcon.setImageResource(R.drawable.ic_microphone_b2);
                } else {
                    microphoneIcon.setImageResource(R.drawable.ic_microphone_b);
                }
            }
        } else {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                microphoneIcon.setImageResource(R.drawable.ic_microphone2);
            } else {
                if (AppConfig.themeStyle != 3 && AppConfig.themeStyle != 4) {
                    microphoneIcon.setImageResource(R.drawable.ic_microphone);
                } else {
                    microphoneIcon.setImageResource(R.drawable.ic_microphone2);
                }
            }
        }
    }

    /**
     * Switches between loading and loaded views. Only Boolean.FALSE counts as loaded; TRUE shows
     * the loading overlay and the small progress bar. The argument must be non-null, because the
     * setEnabled calls unbox it.
     */
    public final void setBufferingState(Boolean isBuffering) {
        if (Boolean.FALSE.equals(isBuffering)) { // Loaded state
            musicPlayPause.setVisibility(View.VISIBLE);
            musicLoadingLayout.setVisibility(View.INVISIBLE);
            minProgressBar.setVisibility(View.INVISIBLE);
            // Once loading ends, both play buttons show the playing state and progress updates
            // restart through updatePlayPause.
            updatePlayPause(Boolean.TRUE);
        } else { // Loading state
            musicPlayPause.setVisibility(View.INVISIBLE);
            musicLoadingLayout.setVisibility(View.VISIBLE);
            minProgressBar.setVisibility(View.VISIBLE);
        }
        // Skip and seek controls stay disabled while buffering, so no commands go out before the
        // media has loaded.
        minNext.setEnabled(!isBuffering);
        minPrevious.setEnabled(!isBuffering);
        musicNextIcon.setEnabled(!isBuffering);
        musicPreviousIcon.setEnabled(!isBuffering);
        musicSeekBar.setEnabled(!isBuffering);
    }

    /**
     * Dispatches taps by view id. Playback actions check that the playlist is not empty and, where
     * needed, that the network is up, then send an action intent to PlayerService. Each failed
     * check shows a message and sends nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // If something has already played, the tap sends TOGGLE without a network check. A first
        // start sends PLAY and needs a connection.
        if (id == R.id.iv_min_play || id == R.id.iv_music_play) {
            if (!AppConfig.playList.isEmpty()) {
                Intent intent = new Intent(this, PlayerService.class);
                if (Boolean.TRUE.equals(AppConfig.isPlayed)) {
                    intent.setAction("action.ACTION_TOGGLE");
                    startService(intent);
                } else {
                    if (apiRequests.isNetworkAvailable()) {
                        intent.setAction("action.ACTION_PLAY");
                        startService(intent);
                    } else {
                        AppUtils.showMessage(this, R.string.err_internet_not_connected, this, 0);
                    }
                }
            } else {
                AppUtils.showMessage(this, R.string.error_no_radio_selected, this, 0);
            }
        } else {
            // Next and previous both need a connection even when the playlist is already loaded.
            if (id == R.id.iv_min_next || id == R.id.iv_music_next) {
                if (!AppConfig.playList.isEmpty()) {
                    if (apiRequests.isNetworkAvailable()) {
                        Intent intent = new Intent(this, PlayerService.class);
                        intent.setAction("action.ACTION_NEXT");
                        startService(intent);
                    } else {
                        AppUtils.showMessage(this, R.string.err_internet_not_connected, this, 0);
                    }
                } else {
                    AppUtils.showMessage(this, R.string.error_no_radio_selected, this, 0);
                }
            } else {
                if (id == R.id.iv_min_previous || id == R.id.iv_music_previous) {
                    if (!AppConfig.playList.isEmpty()) {
                        if (apiRequests.isNetworkAvailable()) {
                            Intent intent = new Intent(this, PlayerService.class);
                            intent.setAction("action.ACTION_PREVIOUS");
                            startService(intent);
                        } else {
                            AppUtils.showMessage(this, R.string.err_internet_not_connected, this, 0);
                        }
                    } else {
                        AppUtils.showMessage(this, R.string.error_no_radio_selected, this, 0);
                    }
                } else {
                    // checkPermissions may start a permission request and return false, and in
                    // that case the tap does nothing. The user has to tap again after granting.
                    if (id == R.id.iv_radio_microphone) {
                        if (Boolean.TRUE.equals(checkPermissions())) {
                            if (Boolean.FALSE.equals(AppConfig.isRecording)) {
                                // Recording starts only with a running service, something played,
                                // and radio mode on. Otherwise not_start_fm is shown.
                                if (PlayerService.getInstance() != null && AppConfig.isPlayed && Boolean.TRUE.equals(AppConfig.isRadio)) {
                                    PlayerCallback record = new PlayerCallback(this);
                                    try {
                                        // AppConfig.isRecording becomes true only when execute
                                        // returns without throwing.
                                        new ActivityRef(record, 3).execute();
                                        AppConfig.isRecording = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                                        microphoneIcon.setImageResource(R.drawable.ic_microphone_b);
                                    } else {
                                        if (AppConfig.themeStyle != 3 && AppConfig.themeStyle != 4) {
                                            microphoneIcon.setImageResource(R.drawable.ic_microphone_b2);
                                        } else {
                                            microphoneIcon.setImageResource(R.drawable.ic_microphone_b);
                                        }
                                    }
                                    AppUtils.showMessage(this, R.string.recording_start, this, 0);
                                } else {
                                    AppUtils.showMessage(this, R.string.not_start_fm, this, 0);
                                }
                            } else {
                                // A second tap while recording stops it and switches back to the
                                // idle microphone icon. The copy ends at its next read and then
                                // closes the streams itself (ActivityRef).
                                AppConfig.isStreamOpen = false;
                                if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                                    microphoneIcon.setImageResource(R.drawable.ic_microphone2);
                                } else {
                                    if (AppConfig.themeStyle != 3 && AppConfig.themeStyle != 4) {
                                        microphoneIcon.setImageResource(R.drawable.ic_microphone);
                                    } else {
                                        microphoneIcon.setImageResource(R.drawable.ic_microphone2);
                                    }
                                }
                                AppUtils.showMessage(this, R.string.recording_complete, this, 0);
                            }
                        }
                    } else {
                        // The equalizer opens only when the service exists and playback has
                        // started.
                        if (id == R.id.iv_player_equalizer) {
                            if (PlayerService.getInstance() != null && AppConfig.isPlayed) {
                                startActivity(new Intent(this, EqualizerActivity.class));
                            } else {
                                Toast.makeText(this, "play a Radio", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (id == R.id.iv_player_rate) {
                                if (!AppConfig.playList.isEmpty()) {
                                    // The rating dialog gets the id, rating and rating count of
                                    // the item at the pager's current page, which is used as an
                                    // index into AppConfig.playList.
                                    new RatingDialog(this, new PlayerCallback(this)).O(AppConfig.playList.get(songViewPager.getCurrentItem()).id, AppConfig.playList.get(songViewPager.getCurrentItem()).rating, AppConfig.playList.get(songViewPager.getCurrentItem()).ratingCount);
                                } else {
                                    AppUtils.showMessage(this, R.string.err_no_data_found, this, 0);
                                }
                            } else {
                                // Order of checks: an empty list shows an error, a logged-out user
                                // is sent to login, and no connection shows an error. Only then is
                                // a favourite_post request for the current item and user sent.
                                if (id == R.id.iv_player_fav) {
                                    if (!AppConfig.playList.isEmpty()) {
                                        if (sessionManager.isLogged()) {
                                            if (apiRequests.isNetworkAvailable()) {
                                                new ApiAsyncTask(new BillingState(this, 8), apiRequests.getApiRequest("favourite_post", 0, AppConfig.playList.get(songViewPager.getCurrentItem()).id, "", "", "", sessionManager.getUserId(), "", "", "", "", "", "", "", null)).execute();
                                            } else {
                                                AppUtils.showMessage(this, R.string.err_internet_not_connected, this, 0);
                                            }
                                        } else {
                                            apiRequests.openLogin();
                                        }
                                    } else {
                                        AppUtils.showMessage(this, R.string.error_no_radio_selected, this, 0);
                                    }
                                } else {
                                    // Shares plain text made of the current item's title, a blank
                                    // line, its category, and a store listing address built from
                                    // getPackageName().
                                    if (id == R.id.iv_player_share) {
                                        if (!AppConfig.playList.isEmpty()) {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_SEND);
                                            intent.putExtra(Intent.EXTRA_TEXT, AppConfig.playList.get(songViewPager.getCurrentItem()).title + "\n\n" + AppConfig.playList.get(songViewPager.getCurrentItem()).category + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                                            intent.setType("text/plain");
                                            startActivity(intent);
                                        } else {
                                            AppUtils.showMessage(this, R.string.error_no_radio_selected, this, 0);
                                        }
                                    } else {
                                        if (id == R.id.iv_player_bug) {
                                            if (!AppConfig.playList.isEmpty()) {
                                                // Opens PlaylistDialog with the current page's item
                                                // id and title.
                                                new PlaylistDialog(this).show(AppConfig.playList.get(songViewPager.getCurrentItem()).id, AppConfig.playList.get(songViewPager.getCurrentItem()).title);
                                            } else {
                                                AppUtils.showMessage(this, R.string.err_no_data_found, this, 0);
                                            }
                                        } else {
                                            if(id == R.id.iv_player_option) {
                                                // The wrapper applies the dark or light popup style
                                                // to match theme mode before the menu is built.
                                                androidx.appcompat.view.ContextThemeWrapper contextThemeWrapper = new androidx.appcompat.view.ContextThemeWrapper(this, Boolean.TRUE.equals(themeEngine.getIsThemeMode()) ? R.style.PopupMenuDark : R.style.PopupMenuLight);
                                                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(contextThemeWrapper, optionIcon, Gravity.NO_GRAVITY);
                                                // The menu is inflated into the PopupMenu's own
                                                // MenuBuilder but shown by a separate
                                                // MenuPopupHelper, which can force item icons to
                                                // show. Item taps still reach the listener set on
                                                // the PopupMenu, because that menu's callback
                                                // belongs to the PopupMenu.
                                                new SupportMenuInflater(contextThemeWrapper).inflate(R.menu.popup_player_option, (MenuBuilder) popup.getMenu());
                                                MenuPopupHelper popupHelper = new MenuPopupHelper(contextThemeWrapper, (MenuBuilder) popup.getMenu(), optionIcon);
                                                popupHelper.setForceShowIcon(true);
                                                MenuPopupHelper menuView = popupHelper;
                                                if (menuView != null) {
                                                    menuView.setForceShowIcon(true);
                                                }
                                                popup.setOnMenuItemClickListener(new GoogleSignInListener(this, 10));
                                                // The helper needs a non-null anchor, so a missing
                                                // optionIcon throws before show is called.
                                                if (!popupHelper.isShowing()) {
                                                    if (optionIcon == null) {
                                                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                                                    }
                                                    popupHelper.show();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the storage permission that fits the API level: READ_MEDIA_AUDIO from API 33,
     * READ_EXTERNAL_STORAGE from API 29 to 32, and WRITE_EXTERNAL_STORAGE below that. If it is
     * missing, the method starts an asynchronous request with code 101 and returns false at once.
     * The answer arrives in onRequestPermissionsResult.
     */
    public final Boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 101);
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                return false;
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which happens when the request is cancelled, is treated like a
        // denial and shows the features message.
        if (requestCode == 101) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppUtils.showMessage(this, R.string.err_cannot_use_features, this, 0);
            }
        }
        // The base class is still called for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only Boolean.FALSE shows the play icon on the small button; any other value shows pause. The
     * full player's button gets the inverted flag. The call to updateProgress refreshes the bars
     * and, for non-radio playback, restarts the per-second ticks.
     */
    public final void updatePlayPause(Boolean isPlaying) {
        if (Boolean.FALSE.equals(isPlaying)) {
            minPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play));
        } else {
            minPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause));
        }
        musicPlayPause.change(!isPlaying);
        updateProgress();
    }

    /**
     * Sticky and main-thread, so registering in onStart at once delivers the last posted item and
     * views are touched on the UI thread. item.category and item.rating must be non-null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(RadioItem item) {
        String singerName = "";
        if (!item.category.isEmpty()) {
            singerName = item.category;
        }
        // The title and category are joined with " • ". An empty category still keeps the
        // separator, for example "Jazz FM • ".
        String title = new StringBuilder().append(item.title).append(" • ").append(singerName).toString();
        minTitle.setText(title);
        // starts the scrolling of the title
        if (!minTitle.getText().toString().isEmpty()) {
            minTitle.setSelected(true);
        }

        // The rating arrives as text and must parse as a number. A non-numeric or empty
        // value throws NumberFormatException.
        musicRating.setRating(Float.parseFloat(item.rating));
        musicTitle.setText(item.title);
        musicArtist.setText(item.category);
        // The position is shown one-based. For example, playPosition 0 in a list of 12 shows "1/12".
        musicSongCount.setText(AppConfig.playPosition + 1 + "/" + AppConfig.playList.size());
        updateFavIcon(item.favourite);
        // Radio items show the rating and the options row and hide the circular and linear
        // progress and the media seek bar; other items show the reverse.
        musicRating.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.VISIBLE : View.INVISIBLE);
        musicPlayerOptions.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.VISIBLE : View.INVISIBLE);
        minCircularProgress.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);
        minLoadingBar.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);
        mediaSeekBarView.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);

        // Style 2 loads a 100 by 100 centre-cropped copy of the artwork into PaletteBitmapTarget.
        // Exceptions thrown by the load call are printed and skipped.
        if (AppConfig.themeStyle == 2) {
            try {
                Picasso.get().load(item.imageUrl).centerCrop().resize(100, 100).into(new PaletteBitmapTarget(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Style 3 shows a shadow placeholder at once, then BlurImageTask loads the artwork from
        // item.imageUrl into the same view.
        if (AppConfig.themeStyle == 3) {
            ImageView imageView = findViewById(R.id.iv_bg_player_blur);
            imageView.setImageResource(R.drawable.shadow_up_now_play);
            new BlurImageTask(imageView).execute(item.imageUrl);
        }

        if (AppConfig.themeStyle == 4) {
            ImageView imageView = findViewById(R.id.iv_bg_player_blur);
            try {
                BlurBitmapTarget blurTarget = new BlurBitmapTarget(this, imageView);
                // Picasso keeps only a weak reference to a Target, so storing it as the view tag
                // keeps it alive until the image arrives.
                imageView.setTag(blurTarget);
                Picasso.get().load(item.imageUrl).placeholder(R.drawable.material_design_default).into(blurTarget);
            } catch (Exception e) {
                e.printStackTrace();
                // If starting the load throws, the shadow image is used and the second blur layer
                // is hidden.
                imageView.setImageResource(R.drawable.shadow_up_now_play);
                findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
            }
        }

        // The adapter is reattached when none is set, when a new list was flagged, or when the
        // adapter's listKey differs from AppConfig.currentListKey. The flag is cleared so later
        // items from the same list only move the pager.
        if (songViewPager.getAdapter() == null || AppConfig.isNewList || !AppConfig.currentListKey.equals(songPagerAdapter.listKey)) {
            songPagerAdapter.notifyDataSetChanged();
            songViewPager.setAdapter(songPagerAdapter);
            AppConfig.isNewList = false;
        }

        // If moving to playPosition fails, the adapter is refreshed and the move is tried once more. A
        // second failure is not caught.
        try {
            songViewPager.setCurrentItem(AppConfig.playPosition);
        } catch (Exception e) {
            songPagerAdapter.notifyDataSetChanged();
            songViewPager.setCurrentItem(AppConfig.playPosition);
        }
    }

    /**
     * Status messages of type "buffering" or "buffer" both switch the loading view. Any other type
     * is read as play state. The microphone icon is refreshed after every message so it follows
     * AppConfig.isRecording.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBufferChange(StatusMessage message) {
        if (message.type.equals("buffering")) {
            setBufferingState(message.state);
        } else if (message.type.equals("buffer")) {
            setBufferingState(message.state);
        } else {
            updatePlayPause(message.state);
        }
        updateMicIcon();
    }

    /**
     * Only Boolean.TRUE shows the filled heart; false and null show the outline. Styles 3 and 4
     * tint it white to match their dark background, and the other styles use the theme's text
     * colour.
     */
    public final void updateFavIcon(Boolean isFavorite) {
        favIcon.setImageDrawable(ContextCompat.getDrawable(this, Boolean.TRUE.equals(isFavorite) ? R.drawable.ic_heart_fill : R.drawable.ic_heart_line));
        if (AppConfig.themeStyle == 3 || AppConfig.themeStyle == 4) {
            favIcon.setColorFilter(ContextCompat.getColor(this, com.zenvovel.ads.R.color.white));
        } else {
            favIcon.setColorFilter(ThemeColors.textColor(this));
        }
    }

    /**
     * Runs only when AppConfig.isRadio is Boolean.FALSE, so radio and a null flag both skip it. It
     * fills the small and full progress bars and the time labels from the player. Any exception,
     * for example from a null player, is printed and ends this update.
     */
    public final void updateProgress() {
        if (Boolean.FALSE.equals(AppConfig.isRadio)) {
            try {
                minCircularProgress.setProgress(DisplayUtils.getProgressPercentage(PlayerService.player.getCurrentPosition(), PlayerService.getInstance().getTotalDuration()));
                minLoadingBar.setProgress(DisplayUtils.getProgressPercentage(PlayerService.player.getCurrentPosition(), PlayerService.getInstance().getTotalDuration()));
                musicSeekBar.setProgress(DisplayUtils.getProgressPercentage(PlayerService.player.getCurrentPosition(), PlayerService.getInstance().getTotalDuration()));
                musicTimeText.setText(DisplayUtils.formatTime(PlayerService.player.getCurrentPosition(), PlayerService.getInstance().getTotalDuration()));
                musicTotalTimeText.setText(DisplayUtils.formatTime(PlayerService.player.getDuration(), PlayerService.getInstance().getTotalDuration()));
                // Worked example: buffered 45000 ms of a 180000 ms track gives 4500000 / 180000 =
                // 25 percent. A zero duration counts as fully buffered (100), and results are
                // clamped to 0 to 100.
                long bufferedPosition = PlayerService.player.getBufferedPosition();
                long duration = PlayerService.player.getDuration();
                // buffered share in percent, 0 while position or duration is unknown
                int bufferPercentage = bufferedPosition != C.TIME_UNSET && duration != C.TIME_UNSET
                        ? duration == 0L ? 100 : Util.constrainValue((int) (bufferedPosition * 100L / duration), 0, 100)
                        : 0;
                musicSeekBar.setSecondaryProgress(bufferPercentage);
                // Ticks go on only while the player is actually playing and
                // AppConfig.isProgressUpdate is TRUE, so a paused track leaves the bars still.
                if (!PlayerService.player.isPlaying()) {
                    return;
                }

                if (!Boolean.TRUE.equals(AppConfig.isProgressUpdate)) {
                    return;
                }
                try {
                    // Removing before posting keeps at most one pending tick, even when several
                    // events call updateProgress close together.
                    handler.removeCallbacks(progressUpdater);
                    handler.postDelayed(progressUpdater, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The tick posted by updateProgress every 1000 ms and removed in onPause.
     */
    public final MultiTaskRunnable progressUpdater = new MultiTaskRunnable(this, 15);

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is limited to the visible period. Each onStart receives the sticky events
        // again, so the screen catches up on changes made while it was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Unregistering before the base onStop stops event delivery to views of a stopped
        // activity.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Refreshes the pages and the "position/size" counter, then removes this sticky event so it is
     * not delivered again at the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onViewPagerChanged(PodcastItem event) {
        songPagerAdapter.notifyDataSetChanged();
        musicSongCount.setText(AppConfig.playPosition + 1 + "/" + AppConfig.playList.size());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the headset button here, so the activity's default key handling
        // never sees it.
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ticks stopped in onPause start again while an episode plays.
        updateProgress();
    }

    @Override
    public final void onPause() {
        try {
            // No progress ticks run while paused. onResume and updatePlayPause start them again
            // through updateProgress.
            handler.removeCallbacks(progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base onPause runs after the pending tick has been removed.
        super.onPause();
    }
}
