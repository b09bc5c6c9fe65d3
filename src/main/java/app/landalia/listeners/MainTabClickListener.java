/*
 * Bottom-tab click handler for the main screen: each action code selects one tab. For that tab it
 * shows a new fragment through showFragment, with a localized title and the activity's fragment
 * manager, then updates the navigation badges with the same index. Codes 0 to 3 are dashboard,
 * latest, trending and categories; every other code, negatives included, falls through to
 * recently.
 */
package app.landalia.listeners;

import android.view.View;

import app.online.bahrain.radio1.R;

import dashboard.DashboardFragment;

import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.TrendingFragment;

import lantevik.landalia.activity.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The fragment is replaced only when its tab is not already active, so tapping the
                // current tab keeps the existing fragment and its state, while updateNavBadges
                // still runs.
                if (!activity.navHome.isActive()) {
                    activity.showFragment(new DashboardFragment(), activity.getString(R.string.dashboard), activity.fragmentManager);
                }
                activity.updateNavBadges(0);
                break;
            case 1:
                if (!activity.navLatest.isActive()) {
                    activity.showFragment(new LatestFragment(), activity.getString(R.string.latest), activity.fragmentManager);
                }
                activity.updateNavBadges(1);
                break;
            case 2:
                if (!activity.navMost.isActive()) {
                    activity.showFragment(new TrendingFragment(), activity.getString(R.string.trending), activity.fragmentManager);
                }
                activity.updateNavBadges(2);
                break;
            case 3:
                if (!activity.navCategory.isActive()) {
                    activity.showFragment(new CategoryFragment(), activity.getString(R.string.categories), activity.fragmentManager);
                }
                activity.updateNavBadges(3);
                break;
            default:
                // Example: action 7 checks navRestore, opens a RecentlyFragment if that tab is
                // inactive, and calls updateNavBadges(4), not 7.
                if (!activity.navRestore.isActive()) {
                    activity.showFragment(new RecentlyFragment(), activity.getString(R.string.recently), activity.fragmentManager);
                }
                activity.updateNavBadges(4);
                break;
        }
    }
}
