/*
 * Builds the drive screen in code and keeps it in step with the player through EventBus.
 * Registration in onStart and onStop receives the sticky station and state posts, and each station
 * post redraws the screen through showStation. The buttons send intents to PlayerService and never
 * touch the player directly. The favourite button calls the server through ApiAsyncTask: the icon
 * flips at once and flips back if the request fails.
 */
package lantevik.landalia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jetradarmobile.snowfall.SnowfallView;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.home.tasks.ApiAsyncTask;
import app.landalia.listeners.DriveModeBlurTarget;
import app.landalia.listeners.DriveModeColorTarget;
import app.online.bahrain.radio1.R;
import config.AppConfig;
import listeners.FavouriteListener;
import messages.StatusMessage;
import model.RadioItem;
import prefs.ImageLoader;
import utils.AppHelper;

/**
 * Large controls for the playing station (drive mode): artwork (blurred by blur_amount_drive, or
 * its colour with switch_color_drive), title, previous, play/pause, next and favourite, following
 * the player's station and play state; drive_screen keeps the screen on and drive_snow_fall lets
 * snow fall. Opened from the player's options menu.
 */
public class DriveModeActivity extends AppCompatActivity {

    /**
     * Read for the drive_* and switch_color_drive flags and for the login state that
     * toggleFavourite checks.
     */
    public ImageLoader preferences;
    public AppHelper apiHelper;
    public ImageView driveModeImage;
    public ImageView favouriteButton;
    public ImageView playButton;
    public TextView titleView;
    /**
     * Picasso keeps only a weak reference to a Target, so the targets are held in fields to keep
     * them alive until their image has loaded.
     */
    public DriveModeBlurTarget blurTarget;
    public DriveModeColorTarget colorTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.drive_mode);
        preferences = new ImageLoader(this);
        apiHelper = new AppHelper(this);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        driveModeImage = new ImageView(this);
        // A height of 0 with weight 1 lets the artwork fill whatever the title and control row
        // leave free.
        layout.addView(driveModeImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);

        LinearLayout controls = new LinearLayout(this);
        controls.setGravity(Gravity.CENTER);
        TextView previous = new TextView(this);
        previous.setText("<<");
        // Each control goes through sendAction, so a tap also creates PlayerService if it is not
        // running.
        previous.setOnClickListener(v -> sendAction(PlayerService.ACTION_PREVIOUS));
        controls.addView(previous);
        playButton = new ImageView(this);
        playButton.setOnClickListener(v -> sendAction(PlayerService.ACTION_TOGGLE));
        controls.addView(playButton);
        TextView next = new TextView(this);
        next.setText(">>");
        next.setOnClickListener(v -> sendAction(PlayerService.ACTION_NEXT));
        controls.addView(next);
        favouriteButton = new ImageView(this);
        favouriteButton.setOnClickListener(v -> toggleFavourite());
        controls.addView(favouriteButton);
        layout.addView(controls);
        // drive_snow_fall lets snow fall over the screen, as switch_snow_fall does on the player.
        FrameLayout root = new FrameLayout(this);
        root.addView(layout);
        // The snow view is added after the content, so the FrameLayout draws it on top.
        if (preferences.sharedPreferences.getBoolean("drive_snow_fall", false)) {
            root.addView(new SnowfallView(this, null));
        }
        setContentView(root);
        if (preferences.sharedPreferences.getBoolean("drive_screen", false)) {
            // The flag applies only to this window, so it ends when the screen closes without
            // being cleared.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Fills the screen right away; the sticky posts delivered on registration in onStart
        // redraw it again with the latest station.
        showStation();
    }

    /** Shows the playing station: its title, artwork, play state and favourite. */
    public void showStation() {
        // Set before the empty-queue check, so the play icon is correct even when there is nothing
        // to show.
        playButton.setImageResource(PlayerService.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
        if (AppConfig.playList.isEmpty()) {
            return;
        }
        // Uses the shared queue and index that PlayerService plays, so the screen shows whatever
        // is playing now.
        RadioItem item = AppConfig.playList.get(AppConfig.playPosition);
        titleView.setText(item.title);
        // favourite is a Boolean that may be null; TRUE.equals treats null as not a favourite.
        setFavouriteState(Boolean.TRUE.equals(item.favourite));
        // switch_color_drive backs the screen with the artwork's colour; otherwise the artwork
        // shows blurred.
        if (preferences.sharedPreferences.getBoolean("switch_color_drive", false)) {
            colorTarget = new DriveModeColorTarget(this);
            // A new target is built for each load, so a load that finishes late writes to its own
            // target and not to the one from the next station.
            Picasso.get().load(item.imageUrl).into(colorTarget);
        } else {
            blurTarget = new DriveModeBlurTarget(this);
            Picasso.get().load(item.imageUrl).into(blurTarget);
        }
    }

    public void setFavouriteState(boolean favourite) {
        favouriteButton.setImageResource(favourite ? R.drawable.ic_heart_fill : R.drawable.ic_heart_line);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void sendAction(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering for sticky events delivers the last RadioItem and StatusMessage at once;
        // unregistering in onStop means a screen that is not visible gets no updates.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The player's station, which PlayerService posts when it changes. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(RadioItem item) {
        showStation();
    }

    /** The player's play state (type "play"; the other types are its loading state). */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(StatusMessage message) {
        // Only "play" messages carry the play state; "buffering" ones are ignored here. A null
        // state counts as not playing.
        if ("play".equals(message.type)) {
            playButton.setImageResource(Boolean.TRUE.equals(message.state) ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }

    /** The favourite of the playing station (favourite_post); logged out, the login opens. */
    private void toggleFavourite() {
        // With nothing queued there is no station to mark.
        if (AppConfig.playList.isEmpty()) {
            return;
        }
        if (!preferences.isLogged()) {
            apiHelper.openLogin();
            return;
        }
        RadioItem item = AppConfig.playList.get(AppConfig.playPosition);
        new ApiAsyncTask(new FavouriteListener() {
            @Override
            public void onStart() {
                // Shows the expected result before the reply arrives, e.g. an empty heart turns
                // filled straight away.
                setFavouriteState(!Boolean.TRUE.equals(item.favourite));
            }

            @Override
            public void onFavouriteResult(String result, String success, String message) {
                // "1" means the server handled the request. The new state comes from the message
                // text: "Added to Favourite" gives true and any other message gives false.
                if ("1".equals(result)) {
                    item.favourite = "Added to Favourite".equals(message);
                    setFavouriteState(item.favourite);
                    showMessage(message);
                } else {
                    // Puts back the icon for the unchanged stored state, undoing the flip made in
                    // onStart.
                    setFavouriteState(Boolean.TRUE.equals(item.favourite));
                    showMessage(getString(R.string.err_server_not_connected));
                }
            }
        }, apiHelper.getApiRequest("favourite_post", 0, item.id, "", "", "", preferences.getUserId(),
                "", "", "", "", "", "", "radio", null)).execute();
    }
}
