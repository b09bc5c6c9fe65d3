/*
 * Opens the recently played, trending or latest screen when a home list's view-all link is tapped;
 * type 0, 1 or any other value chooses among them. Each branch hides the current fragment and adds
 * the new one into R.id.fragment, using one string resource for both the tag and the back stack
 * name. It then commits and sets MainActivity's action bar title and navigation badge. No
 * arguments are passed and no view holder is kept, since these screens use nothing from the tapped
 * row.
 */
package app.home.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.online.bahrain.radio1.R;

import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.TrendingFragment;
import helper.FragmentTransactionHelper;

import java.util.Objects;

import lantevik.landalia.activity.MainActivity;

public final class StationListViewAllClickListener implements View.OnClickListener {

    /**
     * 0 opens recently with badge 4, 1 opens trending with badge 2, and any other value opens
     * latest with badge 1.
     */
    public final int type;

    public final HomeSectionsAdapter owner;

    /**
     * type is fixed at construction, so each listener always opens the same screen.
     */
    public StationListViewAllClickListener(HomeSectionsAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                RecentlyFragment recentlyFragment = new RecentlyFragment();
                AppCompatActivity activity2 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();
                // The helper receives the same FragmentManager for both of its parameters.
                androidx.fragment.app.FragmentTransaction transaction2 = FragmentTransactionHelper.beginTransaction(fragmentManager2, fragmentManager2);
                // Open transition: the current fragment is hidden and the new one added
                transaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The index equals the back stack count: 0 entries hides the first fragment and 2
                // entries the third. That is the visible fragment when each entry added a single
                // fragment.
                transaction2.hide(activity2.getSupportFragmentManager().getFragments().get(activity2.getSupportFragmentManager().getBackStackEntryCount()));
                transaction2.add(R.id.fragment, recentlyFragment, owner.activity.getString(R.string.recently));
                transaction2.addToBackStack(owner.activity.getString(R.string.recently));
                // commit schedules the transaction, so the title and badge below are set before
                // the fragment manager runs it.
                transaction2.commit();
                // Casting to MainActivity throws unless the owner's activity is one. The
                // requireNonNull below throws if that activity has no action bar.
                MainActivity mainActivity2 = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity2.getSupportActionBar())
                        .setTitle(owner.activity.getString(R.string.recently));
                mainActivity2.updateNavBadges(4);
                break;
            case 1:
                TrendingFragment trendingFragment = new TrendingFragment();
                AppCompatActivity activity3 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager3 = activity3.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction3 = FragmentTransactionHelper.beginTransaction(fragmentManager3, fragmentManager3);
                transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction3.hide(activity3.getSupportFragmentManager().getFragments().get(activity3.getSupportFragmentManager().getBackStackEntryCount()));
                transaction3.add(R.id.fragment, trendingFragment, owner.activity.getString(R.string.trending));
                transaction3.addToBackStack(owner.activity.getString(R.string.trending));
                transaction3.commit();
                MainActivity mainActivity3 = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity3.getSupportActionBar())
                        .setTitle(owner.activity.getString(R.string.trending));
                mainActivity3.updateNavBadges(2);
                break;
            default:
                LatestFragment latestFragment = new LatestFragment();
                AppCompatActivity activity1 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager1 = activity1.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction1 = FragmentTransactionHelper.beginTransaction(fragmentManager1, fragmentManager1);
                transaction1.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction1.hide(activity1.getSupportFragmentManager().getFragments().get(activity1.getSupportFragmentManager().getBackStackEntryCount()));
                transaction1.add(R.id.fragment, latestFragment, owner.activity.getString(R.string.latest));
                transaction1.addToBackStack(owner.activity.getString(R.string.latest));
                transaction1.commit();
                MainActivity mainActivity = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity.getSupportActionBar())
                        .setTitle(owner.activity.getString(R.string.latest));
                mainActivity.updateNavBadges(1);
                break;
        }
    }
}
