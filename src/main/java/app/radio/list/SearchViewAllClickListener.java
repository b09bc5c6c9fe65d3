/*
 * Opens the full screen for a home section when its view-all control is clicked. The action value
 * picks the destination: 0 categories, 1 countries, 2 the podcasts grid, and anything else the
 * latest list. Each branch builds the fragment, hides the one currently shown and adds the new one
 * into R.id.fragment, using the section's string as both tag and back stack name. It then commits
 * and sets the action bar title and nav badges on MainActivity.
 */
package app.radio.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.online.bahrain.radio1.R;


import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.LatestFragment;

import helper.FragmentTransactionHelper;
import lantevik.landalia.activity.MainActivity;
import androidx.fragment.app.FragmentTransaction;

public final class SearchViewAllClickListener implements View.OnClickListener {

    public final int action;
    public final HomeSectionAdapter adapter;

    public SearchViewAllClickListener(HomeSectionAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (action){
            case 1:
                CountryFragment countryFragment = new CountryFragment();
                Context context = adapter.activity;
                // adapter.activity must be a MainActivity, since it is cast to AppCompatActivity
                // here and to MainActivity after the commit.
                FragmentActivity mainActivity = (AppCompatActivity) context;
                androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The fragment to hide is the one at the index equal to the back stack count, so
                // with one back stack entry the second fragment in getFragments() is hidden. If
                // the list is shorter than that, get throws IndexOutOfBoundsException.
                transaction.hide(mainActivity.getSupportFragmentManager().getFragments().get(mainActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, countryFragment, context.getString(R.string.countries));
                transaction.addToBackStack(context.getString(R.string.countries));
                // commit() only schedules the transaction, so the title and badge updates below
                // run before the new fragment is actually shown.
                transaction.commit();
                ((MainActivity) context).getSupportActionBar().setTitle(context.getString(R.string.countries));
                ((MainActivity) context).updateNavBadges(5);
                break;
            case 2:
                // The podcasts grid, tagged and titled "podcasts" in the back stack.
                androidx.fragment.app.Fragment podcastsFragment = new app.podcasts.ui.PodcastGridFragment();
                // context, mainActivity, fragmentManager and transaction are declared in case 1
                // but scoped to the whole switch. Jumping to another label skips case 1's
                // assignments, so each case assigns them again before use.
                context = adapter.activity;
                mainActivity = (AppCompatActivity) context;
                fragmentManager = mainActivity.getSupportFragmentManager();
                transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(mainActivity.getSupportFragmentManager().getFragments().get(mainActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, podcastsFragment, context.getString(R.string.podcasts));
                transaction.addToBackStack(context.getString(R.string.podcasts));
                transaction.commit();
                ((MainActivity) context).getSupportActionBar().setTitle(context.getString(R.string.podcasts));
                ((MainActivity) context).updateNavBadges(5);
                break;
            // Placing default before case 0 does not change how labels match, and its break keeps
            // it from falling through into the categories branch.
            default:
                LatestFragment latestFragment = new LatestFragment();
                context = adapter.activity;
                mainActivity = (AppCompatActivity) context;
                fragmentManager = mainActivity.getSupportFragmentManager();
                transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(mainActivity.getSupportFragmentManager().getFragments().get(mainActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, latestFragment, context.getString(R.string.latest));
                transaction.addToBackStack(context.getString(R.string.latest));
                transaction.commit();
                ((MainActivity) context).getSupportActionBar().setTitle(context.getString(R.string.latest));
                ((MainActivity) context).updateNavBadges(1);
                break;
            // As the last label, case 0 needs no break.
            case 0:
                CategoryFragment categoryFragment = new CategoryFragment();
                context = adapter.activity;
                mainActivity = (AppCompatActivity) context;
                fragmentManager = mainActivity.getSupportFragmentManager();
                transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(mainActivity.getSupportFragmentManager().getFragments().get(mainActivity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, categoryFragment, context.getString(R.string.categories));
                transaction.addToBackStack(context.getString(R.string.categories));
                transaction.commit();
                ((MainActivity) context).getSupportActionBar().setTitle(context.getString(R.string.categories));
                ((MainActivity) context).updateNavBadges(3);
        }
    }
}
