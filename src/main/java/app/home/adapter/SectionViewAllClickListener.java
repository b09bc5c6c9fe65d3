/*
 * Opens the full screen behind a home section's view-all link. The type selects a category,
 * country, podcast grid or, for any other value, radio fragment. Every branch follows the same
 * steps: build the fragment and its arguments from the section at the holder's position, hide the
 * current fragment, and add the new one into R.id.fragment on the back stack. It then commits and
 * sets the action bar title and navigation badge on MainActivity. The owner's activity must be a
 * MainActivity, and the holder must still be bound, because an unbound holder reports NO_POSITION
 * (-1) and the section lookup throws.
 */
package app.home.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.HomeFragment;
import app.podcasts.ui.PodcastGridFragment;
import helper.FragmentTransactionHelper;
import model.HomeSection;

import java.util.Objects;

import lantevik.landalia.activity.MainActivity;

public final class SectionViewAllClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 categories, 1 countries, 2 podcasts, anything else radio.
     */
    public final int type;

    public final HomeSectionsAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public SectionViewAllClickListener(HomeSectionsAdapter owner, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The section is looked up again through the holder on each access instead of being
        // cached, so every read uses the holder's current position.
        switch (type) {
            case 0:
                int badge;
                String title;

                CategoryFragment categoryFragment = new CategoryFragment();
                // Only a custom section passes ishome and its id to CategoryFragment, and it uses
                // badge 5 with the section's own title. A plain categories section gets no
                // arguments, badge 3 and the generic categories string.
                if (Boolean.TRUE.equals(((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).isCustom)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", ((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).id);
                    categoryFragment.setArguments(bundle);
                    badge = 5;
                    title = ((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).title;
                } else {
                    badge = 3;
                    title = owner.activity.getString(R.string.categories);
                }
                FragmentActivity activity2 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();
                // beginTransaction receives the same FragmentManager for both of its parameters.
                androidx.fragment.app.FragmentTransaction transaction2 = FragmentTransactionHelper.beginTransaction(fragmentManager2, fragmentManager2);
                // Open transition: the current fragment is hidden and the new one added
                transaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Hides the fragment whose index in the manager's list equals the back stack
                // count: the first fragment with 0 entries, the second after one pushed screen.
                // This reaches the visible screen as long as each back stack entry added exactly
                // one fragment, in order.
                transaction2.hide(activity2.getSupportFragmentManager().getFragments().get(activity2.getSupportFragmentManager().getBackStackEntryCount()));
                transaction2.add(R.id.fragment, categoryFragment, owner.activity.getString(R.string.categories));
                // The back stack entry name matches the fragment tag, so both can be found by the
                // same categories string.
                transaction2.addToBackStack(owner.activity.getString(R.string.categories));
                // commit only schedules the transaction, so the title and badge below change
                // before the new fragment is actually added.
                transaction2.commit();
                MainActivity mainActivity2 = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity2.getSupportActionBar())
                        .setTitle(title);
                mainActivity2.updateNavBadges(badge);
                break;
            case 1:
                // The country, podcast and radio branches always pass the section id. Only the
                // radio branch leaves out the ishome flag.
                CountryFragment countryFragment = new CountryFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("ishome", true);
                bundle1.putString("id", ((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).id);
                countryFragment.setArguments(bundle1);
                FragmentActivity activity1 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager1 = activity1.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction1 = FragmentTransactionHelper.beginTransaction(fragmentManager1, fragmentManager1);
                transaction1.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction1.hide(activity1.getSupportFragmentManager().getFragments().get(activity1.getSupportFragmentManager().getBackStackEntryCount()));
                transaction1.add(R.id.fragment, countryFragment, owner.activity.getString(R.string.countries));
                transaction1.addToBackStack(owner.activity.getString(R.string.countries));
                transaction1.commit();
                MainActivity mainActivity1 = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity1.getSupportActionBar())
                        .setTitle(((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).title);
                // The country and podcast screens both use badge 5, the same as a custom category
                // section.
                mainActivity1.updateNavBadges(5);
                break;
            case 2:
                PodcastGridFragment podcastsFragment = new PodcastGridFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("ishome", true);
                bundle2.putString("id", ((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).id);
                podcastsFragment.setArguments(bundle2);
                FragmentActivity activity = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, podcastsFragment, owner.activity.getString(R.string.podcasts));
                transaction.addToBackStack(owner.activity.getString(R.string.podcasts));
                transaction.commit();
                MainActivity mainActivity = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity.getSupportActionBar())
                        .setTitle(((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).title);
                mainActivity.updateNavBadges(5);
                break;
            default:
                // Only this branch casts holder to RadioHolder, so the default type must be used
                // with radio rows. Its title comes from the row's title text, not from the
                // HomeSection.
                HomeFragment homeFragment = new HomeFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", ((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).id);
                homeFragment.setArguments(bundle3);
                FragmentActivity activity3 = ((AppCompatActivity) owner.activity);
                FragmentManager fragmentManager3 = activity3.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction3 = FragmentTransactionHelper.beginTransaction(fragmentManager3, fragmentManager3);
                transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction3.hide(activity3.getSupportFragmentManager().getFragments().get(activity3.getSupportFragmentManager().getBackStackEntryCount()));
                transaction3.add(R.id.fragment, homeFragment, owner.activity.getString(R.string.radio));
                transaction3.addToBackStack(owner.activity.getString(R.string.radio));
                transaction3.commit();
                MainActivity mainActivity3 = (MainActivity) owner.activity;
                Objects.requireNonNull(mainActivity3.getSupportActionBar())
                        .setTitle(((RadioHolder) holder).title.getText().toString());
                mainActivity3.updateNavBadges(5);
                break;
        }
    }
}
