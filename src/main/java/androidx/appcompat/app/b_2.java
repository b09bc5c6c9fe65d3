/*
 * Empties the app's internal and external cache folders on a worker thread while a progress dialog
 * shows, then on the UI thread hides it, shows zero bytes and a toast.
 */
package androidx.appcompat.app;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.online.bahrain.radio1.R;
import lantevik.landalia.activity.SettingActivity;

/**
 * The app's own click listener under this minified name: kind 7 is the settings screen's cache
 * row, which deletes the app's cache folders and shows the new size.
 */
public final class b_2 implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    public b_2(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog.show();
        // The deleting runs off the UI thread; every view change goes back to it through
        // runOnUiThread.
        new Thread(() -> {
            deleteContents(activity.getCacheDir());
            deleteContents(activity.getExternalCacheDir());
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.cacheSizeView.setText("0 Bytes");
                Toast.makeText(activity, activity.getString(R.string.clear_cache), Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    /**
     * Recursively empties a folder but keeps the folder itself; a null folder, such as an absent
     * external cache, or a failed listing returns at once.
     */
    private static void deleteContents(File folder) {
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A directory is emptied first, since File.delete fails on a directory that still
                // holds files.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
