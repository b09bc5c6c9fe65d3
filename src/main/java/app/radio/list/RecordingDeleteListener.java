/*
 * Runs when a delete dialog button is pressed for a recording. It removes the file's MediaStore
 * row by matching its absolute path, then deletes the file itself. Only if the file delete
 * succeeds does it drop the row from the adapter's list, notify the adapter, refresh the
 * RecorderActivity and show a toast. A failed file delete shows a failure toast, and any exception
 * is printed with nothing further done.
 */
package app.radio.list;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import app.online.bahrain.radio1.R;

import java.io.File;

import billing.BillingState;
import iq.ActivityRef;
import lantevik.landalia.activity.RecorderActivity;

public final class RecordingDeleteListener implements DialogInterface.OnClickListener {

    public final NotificationAdapter adapter;
    public final File file;
    public final int position;
    /**
     * owner.callback must be an ActivityRef whose activity is a RecorderActivity, or the casts in
     * onClick throw.
     */
    public final BillingState owner;

    public RecordingDeleteListener(NotificationAdapter adapter, File file, int position, BillingState owner) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String[] selectionArgs = {file.getAbsolutePath()};
        ContentResolver contentResolver = adapter.context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        // Delete the entry from the media database.
        try {
            // The media entry is removed before the file, so it is already gone even when
            // file.delete() then fails.
            contentResolver.delete(filesUri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
            if (file.delete()) {
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                ((RecorderActivity) ((ActivityRef) owner.callback).activity).updateView();
                Toast.makeText(adapter.context,
                        adapter.context.getString(R.string.file_deleted),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(adapter.context,
                        adapter.context.getString(R.string.file_deletion_failed),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
