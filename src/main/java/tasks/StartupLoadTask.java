package tasks;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * The main screen's start-up step when online: it runs off the main thread and then calls back on
 * it, where the main screen opens its local database.
 */
public final class StartupLoadTask extends AsyncTask<Void, Void, Boolean> {

    /** Called on the main thread once the start-up step is done. */
    public interface Listener {
        void onLoaded(Boolean success);
    }

    public final Activity activity;
    public final Listener listener;

    public StartupLoadTask(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // False when the activity is already finishing by the time the background step runs.
        return !activity.isFinishing();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Called whether success is true or false; the listener decides what to do.
        listener.onLoaded(success);
    }
}
