/*
 * Hosts the home sections screen in a child container and sets the activity title. Each view
 * creation opens a new HomeSectionsFragment. If a child fragment tagged with the search string
 * sits at the index equal to the back stack count, that fragment is hidden and home is added on
 * top with a back stack entry. Otherwise home replaces whatever is in fragment_dash.
 */
package dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.online.bahrain.radio1.R;

import java.util.List;
import java.util.Objects;

import lantevik.landalia.activity.MainActivity;

import helper.FragmentTransactionHelper;

public class DashboardFragment extends Fragment {

    public FragmentManager fragmentManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        setHasOptionsMenu(true);

        // The child manager keeps this transaction limited to fragments nested in this fragment's
        // own layout.
        fragmentManager = getChildFragmentManager();
        Fragment newFragment = new HomeSectionsFragment();

        String title = getString(R.string.nav_home);
        androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
        transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (!fragmentManager.getFragments().isEmpty() && Objects.equals(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()).getTag(), getString(R.string.search))) {
            List<Fragment> fragmentList = fragmentManager.getFragments();
            // The back stack count must fall inside the fragment list, or get throws
            // IndexOutOfBoundsException.
            Fragment currentFragment = fragmentList.get(fragmentManager.getBackStackEntryCount());
            transaction.hide(currentFragment);
            transaction.add(R.id.fragment_dash, newFragment, title);
            // The back stack entry is named by the title, so going back removes home and shows the
            // hidden search fragment again.
            transaction.addToBackStack(title);
        } else {
            transaction.replace(R.id.fragment_dash, newFragment, title);
        }
        transaction.commit();
        // Throws ClassCastException if the host activity is not a MainActivity.
        MainActivity activity = (MainActivity) requireActivity();
        // requireNonNull fails fast when there is no action bar, before setTitle is called.
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle(title);
        return rootView;
    }
}
