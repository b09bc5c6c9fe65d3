/*
 * Holds the views of one song row, found once in the constructor so each bind reuses them: name,
 * category and views text views plus play, pause and option image views.
 */
package app.radio.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final class SongViewHolder extends RecyclerView.ViewHolder {

    public final TextView name, category, views;
    public final ImageView playButton, pauseButton, optionButton;

    public SongViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.tv_songlist_name);
        category = itemView.findViewById(R.id.tv_songlist_cat);
        playButton = itemView.findViewById(R.id.play);
        pauseButton = itemView.findViewById(R.id.pause);
        views = itemView.findViewById(R.id.tv_songlist_vie);
        optionButton = itemView.findViewById(R.id.iv_option);
    }
}
