package app.home.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.online.bahrain.radio1.R;

import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.TrendingFragment;
import helper.FragmentTransactionHelper;

import java.util.Objects;

import lantevik.landalia.activity.MainActivity;

/**
 * Opens a full screen from a home header: type 0 is recently, 1 is trending, and any other value
 * is latest. Each push goes on the back stack and also sets the toolbar title and nav badge.
 */
public final class DrawerMenuClickListener implements View.OnClickListener {

    public final int type;

    public final HomeSectionsAdapter owner;

    public DrawerMenuClickListener(HomeSectionsAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                RecentlyFragment rty = new RecentlyFragment();
                // owner.activity must be a MainActivity, since it is cast to one below.
                AppCompatActivity activity2 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction2 = FragmentTransactionHelper.beginTransaction(fragmentManager2, fragmentManager2);
                // 4097: fragment open transition; the current fragment is hidden and the new one added
                transaction2.setTransition(4097);
                transaction2.hide((Fragment) activity2.getSupportFragmentManager().getFragments().get(activity2.getSupportFragmentManager().getBackStackEntryCount()));
                transaction2.add(R.id.fragment, rty, owner.activity.getString(R.string.recently));
                // The back stack entry name matches the fragment tag, so a pop by that name
                // reaches this screen.
                transaction2.addToBackStack(owner.activity.getString(R.string.recently));
                transaction2.commit();
                MainActivity mainActivity2 = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity2.getSupportActionBar())
                        .setTitle(owner.activity.getString(R.string.recently));
                // Badge indices differ per screen: 4 for recently, 2 for trending, 1 for latest.
                mainActivity2.updateNavBadges(4);
                break;
            case 1:
                TrendingFragment rct = new TrendingFragment();
                AppCompatActivity activity3 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager3 = activity3.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction3 = FragmentTransactionHelper.beginTransaction(fragmentManager3, fragmentManager3);
                transaction3.setTransition(4097);
                transaction3.hide((Fragment) activity3.getSupportFragmentManager().getFragments().get(activity3.getSupportFragmentManager().getBackStackEntryCount()));
                transaction3.add(R.id.fragment, rct, owner.activity.getString(R.string.trending));
                transaction3.addToBackStack(owner.activity.getString(R.string.trending));
                transaction3.commit();
                MainActivity mainActivity3 = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity3.getSupportActionBar())
                        .setTitle(owner.activity.getString(R.string.trending));
                mainActivity3.updateNavBadges(2);
                break;
            default:
                LatestFragment prt = new LatestFragment();
                AppCompatActivity activity1 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager1 = activity1.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction1 = FragmentTransactionHelper.beginTransaction(fragmentManager1, fragmentManager1);
                transaction1.setTransition(4097);
                transaction1.hide((Fragment) activity1.getSupportFragmentManager().getFragments().get(activity1.getSupportFragmentManager().getBackStackEntryCount()));
                transaction1.add(R.id.fragment, prt, owner.activity.getString(R.string.latest));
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
