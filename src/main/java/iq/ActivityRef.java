/*
 * Both kinds run as an AsyncTask, but they finish at different points. For kind 1, onPreExecute
 * shows the progress bar, doInBackground fills recordings off the main thread, and onPostExecute
 * hands that list to RecorderActivity's adapter. For kind 3, doInBackground opens the stream pair
 * into the shared AppConfig fields, starts a copy thread and returns at once. Recording then
 * continues past onPostExecute, which only clears AppConfig.isRecording when setup failed.
 */
package iq;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.landalia.listeners.Mp3FilenameFilter;
import app.landalia.listeners.PlayerCallback;
import app.radio.list.NotificationAdapter;
import billing.BillingState;
import config.AppConfig;
import lantevik.landalia.activity.RecorderActivity;
import model.RadioItem;
import model.RecordingItem;

/**
 * The recordings' background work, by kind: 1 lists the .mp3 files of the recordings folder on
 * RecorderActivity (activity); 3 copies the playing station's stream into a new .mp3 file there
 * until AppConfig.isStreamOpen is cleared or the stream ends, then closes both streams
 * (PlayerCallback.closeStreams(); activity is the PlayerCallback).
 */
public final class ActivityRef extends AsyncTask<String, String, String> {

    public final Object activity;
    public final int kind;
    /**
     * Written only in doInBackground and read only in onPostExecute, so the main thread sees it
     * once it is complete.
     */
    public final ArrayList<RecordingItem> recordings = new ArrayList<>();

    public ActivityRef(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The folder the recordings are written to and listed from. */
    public static File recordingsFolder(Context context) {
        // getExternalFilesDir gives null when shared storage is unavailable, so the app's internal
        // files folder is used instead.
        File base = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File folder = new File(base != null ? base : context.getFilesDir(), "recordings");
        folder.mkdirs();
        return folder;
    }

    @Override
    public void onPreExecute() {
        if (kind == 1) {
            ((RecorderActivity) activity).progressBar.setVisibility(android.view.View.VISIBLE);
        }
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            if (kind == 1) {
                // listFiles gives null on an I/O error, and the task then still reports "1" with
                // an empty list.
                File[] files = recordingsFolder((RecorderActivity) activity).listFiles(new Mp3FilenameFilter());
                if (files != null) {
                    SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
                    for (File file : files) {
                        recordings.add(new RecordingItem(String.valueOf(file.getAbsolutePath().hashCode()), file.getName(),
                                format.format(new Date(file.lastModified())), file.length(), file.getAbsolutePath()));
                    }
                }
                return "1";
            }
            PlayerCallback callback = (PlayerCallback) activity;
            RadioItem item = AppConfig.playList.get(AppConfig.playPosition);
            // Each character outside letters, digits, space, underscore and hyphen becomes "_", so
            // the title "Radio/One!" gives "Radio_One_" before the timestamp.
            File file = new File(recordingsFolder(callback.activity), item.title.replaceAll("[^A-Za-z0-9 _-]", "_")
                    + " " + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp3");
            AppConfig.streamInput = new URL(item.url).openStream();
            AppConfig.streamOutput = new FileOutputStream(file);
            // This is set only after both streams opened, so a failed open returns "0" before any
            // copy starts.
            AppConfig.isStreamOpen = true;
            // The thread keeps these locals, even if the AppConfig fields are later replaced.
            InputStream input = AppConfig.streamInput;
            OutputStream output = AppConfig.streamOutput;
            // The copy runs on its own thread, so that the serial AsyncTask queue stays free.
            new Thread(() -> {
                byte[] buffer = new byte[8192];
                try {
                    int read;
                    // The flag is checked before every read, so clearing it stops the copy after
                    // the read in progress returns.
                    while (AppConfig.isStreamOpen && (read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs whether the loop ended by the flag, the end of the stream or an
                // exception.
                PlayerCallback.closeStreams();
                AppConfig.isRecording = false;
            }).start();
            // Returns while the copy thread is still running, so "1" means only that recording
            // started.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String result) {
        if (kind == 1) {
            RecorderActivity recorder = (RecorderActivity) activity;
            recorder.items.clear();
            recorder.items.addAll(recordings);
            recorder.adapter = new NotificationAdapter(recorder, recorder.items, new BillingState(this, 1));
            recorder.recyclerView.setAdapter(recorder.adapter);
            recorder.updateView();
        } else if (!"1".equals(result)) {
            AppConfig.isRecording = false;
        }
        super.onPostExecute(result);
    }
}
