/*
 * Handles a tap on one entry of a station's bottom-sheet menu: the action code picked at
 * construction decides what happens to the station at the stored position of the
 * RadioListAdapter's items. Codes 0, 1 and 2 open the playlist dialog, add the station to
 * favourites, or open the rating dialog. Any other code starts a YouTube search for the station
 * title. Every branch dismisses the bottom sheet after acting.
 */
package app.radio.list;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

import dialogs.RatingDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.PlaylistDialog;
import model.RadioItem;

public final class ItemMenuClickListener implements View.OnClickListener {

    /**
     * Index into adapter.items, fixed when the listener is made; the station is read from that
     * index at tap time, so it is whatever sits there then.
     */
    public final int position;
    public final BottomSheetDialog dialog;
    public final RadioListAdapter adapter;
    public final int action;

    public ItemMenuClickListener(
            RadioListAdapter recyclerViewAdapter,
            int position,
            BottomSheetDialog bottomSheetDialog,
            int action) {
        this.action = action;
        this.adapter = recyclerViewAdapter;
        this.position = position;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                // The adapter's context must be an Activity here, as the cast throws otherwise;
                // the playlist dialog gets the station id and title.
                PlaylistDialog playlistDialog = new PlaylistDialog(
                        (Activity) adapter.context);
                playlistDialog.show(
                        ((RadioItem) adapter.items.get(position)).id,
                        ((RadioItem) adapter.items.get(position)).title);
                dialog.dismiss();
            }
            case 1 -> {
                adapter.addToFavourite(position);
                dialog.dismiss();
            }
            case 2 -> {
                // Opens the rating dialog for this station, seeded with its rating and count; the
                // replies go to RadioActionListener.
                RatingDialog ratingDialog = new RatingDialog(
                        (Activity) adapter.context, new RadioActionListener(adapter, position));
                ratingDialog.O(
                        ((RadioItem) adapter.items.get(position)).id,
                        ((RadioItem) adapter.items.get(position)).rating,
                        ((RadioItem) adapter.items.get(position)).ratingCount);
                dialog.dismiss();
            }
            default -> {
                Intent searchIntent = new Intent(Intent.ACTION_SEARCH);
                // setPackage limits the search intent to components of that one app instead of
                // offering a chooser.
                searchIntent.setPackage("com.google.android.youtube");
                searchIntent.putExtra(SearchManager.QUERY, ((RadioItem) adapter.items.get(position)).title);
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(searchIntent);
                dialog.dismiss();
            }
        }
    }
}
