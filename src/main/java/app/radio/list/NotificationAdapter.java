/*
 * Drives a RecyclerView in one of two modes, fixed by the constructor used. Mode 0 lists
 * NotificationItem rows from NotificationActivity plus a trailing progress row, whose shared bar
 * is hidden when the list is empty. Mode 1 lists RecordingItem rows and plays them through one
 * ExoPlayer that it builds and stores in PlaybackManager.player. Every recording holder registers
 * a listener on that player, and each bind reads AppConfig.recorderPosition and recorderItems to
 * choose between the pause and play buttons. The item list is the caller's own list and is cast
 * per mode when read.
 */
package app.radio.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import app.player.ui.PlayerEventListener;

import com.applovin.impl.iw;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import billing.BillingState;
import com.google.android.exoplayer2.audio.AudioAttributes;
import playback.PlaybackManager;
import app.landalia.listeners.DialogOptionClickListener;
import config.AppConfig;
import lantevik.landalia.activity.NotificationActivity;
import model.NotificationItem;
import model.RecordingItem;
import prefs.ImageLoader;
import utils.AppHelper;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 = notification list, 1 = recordings list
    public final int mode;
    /**
     * Typed Object because its class depends on the mode: ImageLoader in mode 0, PlaybackManager
     * in mode 1; helper likewise holds an AppHelper or the BillingState.
     */
    public final Object manager;
    public final Object helper;
    public final ArrayList<?> items;
    public final Context context;

    public NotificationAdapter(NotificationActivity activity, ArrayList<?> arrayList) {
        this.mode = 0;
        this.items = arrayList;
        this.context = activity;
        this.helper = new AppHelper(activity);
        this.manager = new ImageLoader(activity);
    }

    /**
     * Recordings mode; builds a new player and stores it in the static PlaybackManager.player, so
     * the most recently created adapter owns playback for every instance.
     */
    public NotificationAdapter(Context context, ArrayList<?> arrayList, BillingState helper) {
        this.mode = 1;
        this.items = arrayList;
        this.context = context;
        this.helper = helper;
        this.manager = new PlaybackManager(context, 3);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // A builder can be built only once; build() throws if it was already called.
        ExoPlayer built = builder.build();
        // build() marks the builder used and makes the player.
        PlaybackManager.player = built;

        // Marks the stream as music for media playback, lets any app capture it and leaves
        // spatialization automatic.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setFlags(0).setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL).setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO).build();
        // false means the player does not manage audio focus itself.
        PlaybackManager.player.setAudioAttributes(audioAttributes, false);
    }

    @Override
    public int getItemCount() {
        return switch (mode) {
            // The extra slot is the trailing progress row.
            case 0 -> items.size() + 1;
            default -> items.size();
        };
    }

    @Override
    public long getItemId(int position) {
        return switch (mode) {
            case 0 -> position;
            default -> position;
        };
    }

    @Override
    public int getItemViewType(int position) {
        return switch (mode) {
            // Type 0 only for the slot just past the list, the progress row; every notification is
            // type 1. With 3 items, positions 0 to 2 give 1 and position 3 gives 0.
            case 0 -> position == items.size() ? 0 : 1;
            // Recordings all share the adapter's default single view type.
            default -> super.getItemViewType(position);
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (mode == 0) {
            RecyclerView.ViewHolder holder;
            if (viewType == 1) {
                View view = iw.d(viewGroup, R.layout.row_notification, viewGroup, false);
                holder = new NotificationViewHolder(view);
            } else {
                View view = iw.d(viewGroup, R.layout.row_progressbar, viewGroup, false);
                holder = new ProgressHolder(view);
                // The bar is kept in a static field, so the most recently created progress row is
                // the one onBindViewHolder hides.
                ProgressHolder.notificationProgressBar = view.findViewById(com.zenvovel.ads.R.id.progressBar);
            }
            return holder;
        } else {
            View view = iw.d(viewGroup, R.layout.row_recorder, viewGroup, false);
            SongViewHolder songHolder = new SongViewHolder(view);
            // One listener per holder on the shared player, added when the holder is made.
            PlaybackManager.player.addListener(new PlayerEventListener(songHolder, 1));
            return songHolder;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (mode == 0) {
            if (holder instanceof NotificationViewHolder notificationViewHolder) {
                notificationViewHolder.title.setText(((NotificationItem) items.get(position)).title);
                notificationViewHolder.note.setText(((NotificationItem) items.get(position)).note);
                notificationViewHolder.date.setText(((NotificationItem) items.get(position)).date);

                notificationViewHolder.date.setText(((NotificationItem) items.get(position)).date);

                // Taps on the row's close area go to ItemClickListener with this adapter, the
                // bound position and the holder.
                ItemClickListener clickListener = new ItemClickListener(this, position, holder);
                notificationViewHolder.closeLayout.setOnClickListener(clickListener);

            } else {
                // A count of 1 means only the progress row is left, so there are no notifications
                // and the spinner is hidden; otherwise it stays visible.
                if (getItemCount() == 1) {
                    ProgressHolder.notificationProgressBar.setVisibility(View.GONE);
                }
            }
        } else {
            final SongViewHolder songHolder = (SongViewHolder) holder;

            final RecordingItem item = (RecordingItem) items.get(position);
            // replace removes every occurrence of .mp3 in the name, not only a trailing one.
            songHolder.name.setText(item.name.replace(".mp3",""));
            songHolder.category.setText(item.date);

            // Sizes use binary units with two decimals: 512 bytes gives 0.50 Kb, 1,572,864 bytes
            // gives 1.50 Mb.
            DecimalFormat df=new DecimalFormat("0.00");
            String size = "";
            float fileSize = item.size;
            if (fileSize < 1024 * 1024) {
                size = df.format(fileSize / (1024)) + " Kb";
            } else if (fileSize < 1024 * 1024 * 1024) {
                size = df.format(fileSize / (1024 * 1024)) + " Mb";
            } else if (fileSize < 1024f * 1024 * 1024 * 1024) {
                size = df.format(fileSize / (1024 * 1024 * 1024)) + " Gb";
            }

            songHolder.views.setText(size);

            // Pausing stops the shared player but swaps only this row's buttons.
            songHolder.pauseButton.setOnClickListener(v -> {
                PlaybackManager.player.pause();
                songHolder.pauseButton.setVisibility(View.GONE);
                songHolder.playButton.setVisibility(View.VISIBLE);
            });

            // Play taps go to PlayClickListener with the item, its position, its URL and this
            // holder.
            songHolder.playButton.setOnClickListener(new PlayClickListener(this, item, position, item.url, songHolder));

            // The pause button is shown only when the player is playing and the item at
            // AppConfig.recorderPosition in the playlist has the same id as this row.
            if (PlaybackManager.player != null && PlaybackManager.player.isPlaying() && AppConfig.recorderPosition <= songHolder.getAbsoluteAdapterPosition() && ((RecordingItem) AppConfig.recorderItems.get(AppConfig.recorderPosition)).id.equals(((RecordingItem) items.get(position)).id)) {
                songHolder.playButton.setVisibility(View.GONE);
                songHolder.pauseButton.setVisibility(View.VISIBLE);
            } else {
                songHolder.pauseButton.setVisibility(View.GONE);
                songHolder.playButton.setVisibility(View.VISIBLE);
            }

            // The option button opens DialogOptionClickListener with this adapter, the holder and
            // the recording.
            songHolder.optionButton.setOnClickListener(new DialogOptionClickListener(1,this,songHolder,item));
        }
    }
}
