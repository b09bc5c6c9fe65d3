/*
 * Handles a recording row's popup menu. Share looks up the file's media-store id by its absolute
 * path and sends a chooser with that content URI. Delete opens a confirm dialog whose delete
 * button passes the adapter, file, position and owner to RecordingDeleteListener; cancel only
 * closes the dialog.
 */
package com.applovin.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.io.File;

import app.online.bahrain.radio1.R;
import app.radio.list.NotificationAdapter;
import app.radio.list.RecordingDeleteListener;
import billing.BillingState;
import model.RecordingItem;

/**
 * The app's menu handler of a recording row (popup_song_off), under the name its caller gives it:
 * share sends the recording's audio through its media-store entry; delete asks first, then
 * RecordingDeleteListener removes the file and the row.
 */
public final class cw implements PopupMenu.OnMenuItemClickListener {
    /**
     * The row index given when the menu was built, passed unchanged to the delete listener.
     */
    public final int position;
    public final NotificationAdapter adapter;
    public final BillingState owner;
    public final RecordingItem item;

    public cw(int position, NotificationAdapter adapter, BillingState owner, RecordingItem item) {
        this.position = position;
        this.adapter = adapter;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context = adapter.context;
        // The item's url is treated as a local file path for both actions.
        File file = new File(item.url);
        if (menuItem.getItemId() == R.id.popup_song_share) {
            Uri uri = mediaUri(context, file);
            // A file with no media-store entry gives no share, yet the click still counts as
            // handled.
            if (uri != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("audio/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant the receiving app could not open the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
            }
            return true;
        }
        if (menuItem.getItemId() == R.id.popup_song_delete) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.delete)
                    .setMessage(item.name)
                    .setPositiveButton(R.string.delete, new RecordingDeleteListener(adapter, file, position, owner))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return true;
        }
        // Any other menu item returns false, so it is left unhandled here.
        return false;
    }

    /** The media-store entry of a file, found by its path (null when it has none). */
    private static Uri mediaUri(Context context, File file) {
        Uri filesUri = MediaStore.Files.getContentUri("external");
        // The query may return null; try-with-resources skips closing a null cursor and closes it
        // otherwise.
        try (Cursor cursor = context.getContentResolver().query(filesUri, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching row is used; its id becomes the last path segment of the
                // files URI.
                return Uri.withAppendedPath(filesUri, String.valueOf(cursor.getLong(0)));
            }
        }
        return null;
    }
}
