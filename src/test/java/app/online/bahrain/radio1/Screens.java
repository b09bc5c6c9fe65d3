package app.online.bahrain.radio1;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.browse.SearchRadioFragment;
import app.podcasts.ui.HomeFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.RadioByActivity;
import model.RadioItem;

/** Test helper: runs the main looper until a condition holds (background tasks post back to it). */
final class Screens {

    private Screens() {
    }

    /**
     * Polls in real time, up to 30 s, running the main looper's due tasks every 20 ms. The sleep
     * gives background threads time to post their results.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The player's clock is the test's: it moves on 10 ms a step until the condition holds. */
    static void playUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Lays the list out at the given size, binding the rows it shows. */
    static void relayout(View list, int width, int height) {
        // EXACTLY specs make the list take exactly this size whatever its own layout params say.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
    }

    /** A finger tap on the cell at position of a horizontal row. */
    static void tap(RecyclerView row, int position) {
        View cell = row.getLayoutManager().findViewByPosition(position);
        // The tap lands in the cell's centre, in the row's own coordinates.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, so the row reads a tap and not a drag or a
        // long press.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The station search of a home collection: submits the word there and returns its results screen, loaded and laid out. */
    static SearchRadioFragment searchStations(MainActivity main, String word) throws InterruptedException {
        HomeFragment collection = new HomeFragment();
        Bundle args = new Bundle();
        // The collection is opened with id "4"; its results screen is found by the search title
        // tag.
        args.putString("id", "4");
        collection.setArguments(args);
        main.showFragment(collection, main.getString(R.string.radio), main.getSupportFragmentManager());
        // A non-null adapter means the collection has loaded, so its query listener can be driven.
        waitFor(() -> collection.adapter != null);
        collection.queryListener.onQueryTextSubmit(word);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.search)) != null);
        SearchRadioFragment found = (SearchRadioFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.search));
        waitFor(() -> found.adapter != null);
        // Laid out so the result rows are bound before the caller clicks them.
        relayout(found.recyclerView, 1080, 1920);
        return found;
    }

    /** A player screen (over an empty station list) whose queue holds the items under the list key, nothing played yet. */
    static RadioByActivity openPlayer(String listKey, RadioItem... queue) {
        // The play list, key, position and played flag are static and carry over between tests, so
        // each is set afresh here.
        AppConfig.playList.clear();
        AppConfig.playList.addAll(Arrays.asList(queue));
        AppConfig.currentListKey = listKey;
        AppConfig.playPosition = 0;
        AppConfig.isPlayed = false;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.categories))
                .putExtra("id", "0").putExtra("name", "News");
        return Robolectric.buildActivity(RadioByActivity.class, open).setup().get();
    }
}
