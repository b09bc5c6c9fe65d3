package callbacks;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.backend.dispatch.MultiTypeHolder;
import app.backend.dispatch.TaskDispatcher;
import app.home.adapter.HomeSectionsAdapter;
import app.radio.list.HomeSectionAdapter;
import config.AppConfig;
import listeners.RewardListener;
import prefs.ImageLoader;

/**
 * The rewarded-ad result of a premium station in a home row, for the holder at a position. A reward
 * adds the reward credits and goes back through the row's credit path, which spends one and plays.
 * Kinds: 9 (MultiTypeHolder kind 19, station list), 10 (TaskDispatcher kind 20, home radio row),
 * 11 (MultiTypeHolder kind 21, trending and latest rows).
 */
public final class IndexedCallback implements RewardListener {
    public final Object owner;
    public final int position;
    /**
     * Kinds 9 and 10 select their own owners; 11 and every other kind are read as a
     * MultiTypeHolder with a HomeSectionsAdapter.
     */
    public final int kind;

    public IndexedCallback(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onRewardResult(int position, boolean rewarded) {
        FragmentActivity activity;
        if (kind == 9) {
            activity = ((HomeSectionAdapter) ((MultiTypeHolder) owner).second).activity;
        } else if (kind == 10) {
            activity = ((HomeSectionsAdapter) ((TaskDispatcher) owner).getSecondary()).activity;
        } else {
            activity = ((HomeSectionsAdapter) ((MultiTypeHolder) owner).second).activity;
        }
        // Without a reward, no credits are added and nothing plays.
        if (!rewarded) {
            Toast.makeText(activity, "Display Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Credits go in before the replay, so the credit path finds one to spend. With
        // rewardCredit at 0, nothing is added.
        new ImageLoader(activity).addCredit(AppConfig.rewardCredit);
        if (kind == 10) {
            ((TaskDispatcher) owner).playWithCredit(this.position);
        } else {
            ((MultiTypeHolder) owner).onOptionClick(this.position);
        }
    }
}
