package app.backend.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.like.OnLikeListener;

import app.radio.list.RadioListAdapter;

/**
 * The heart button of a station row (kind 19: RadioListAdapter): liking or unliking toggles the
 * station's favourite through the adapter's "favourite_post" request, for the holder's row.
 */
public final class FavouriteLikeListener implements OnLikeListener {
    public final int kind;
    /**
     * Cast to RadioListAdapter in both callbacks, so any other adapter type throws
     * ClassCastException on the first tap.
     */
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;

    public FavouriteLikeListener(int kind, Object adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Liking and unliking send the same call, so the button's new state is never passed. The row
     * position is read at tap time.
     */
    @Override
    public void liked(LikeButton likeButton) {
        ((RadioListAdapter) adapter).addToFavourite(holder.getAbsoluteAdapterPosition());
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        ((RadioListAdapter) adapter).addToFavourite(holder.getAbsoluteAdapterPosition());
    }
}
