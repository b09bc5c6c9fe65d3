/*
 * Turns a list of HomeSection objects into rows, one per section, each holding a horizontally
 * scrolling inner list, with the row kind taken from the section's type string. The inner adapter
 * is rebuilt on every bind: HorizontalItemsAdapter for categories, countries and podcasts, and
 * NestedSectionAdapter for radios. Taps on inner items reach SearchItemSelectListener through a
 * touch listener set once at holder creation, while view-all taps go to
 * SearchViewAllClickListener. Both get an index for the section kind: 0 categories, 1 countries, 2
 * podcasts and 3 for the radio view-all. The public fields, sections and activity above all, must
 * be assigned from outside before the list is shown, because getItemCount and onCreateViewHolder
 * read them.
 */
package app.radio.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.HorizontalItemsAdapter;
import app.home.adapter.NestedSectionAdapter;
import app.backend.dispatch.MultiTypeHolder;
import app.online.bahrain.radio1.R;

import com.applovin.impl.iw;

import java.util.ArrayList;

import model.HomeSection;
import prefs.ImageLoader;
import utils.AppHelper;
import listener.RecyclerItemTouchListener;

/**
 * Search results list (SearchFragment) where each HomeSection becomes a row type chosen from its type
 * string.
 */
public final class HomeSectionAdapter extends RecyclerView.Adapter {

    /**
     * Used as the context for the inner layout managers, touch listeners and the nested radio
     * adapter.
     */
    public FragmentActivity activity;
    public AppHelper navigator;
    public ImageLoader imageLoader;
    /**
     * Elements are cast to HomeSection; getItemCount throws NullPointerException while this is
     * null.
     */
    public ArrayList sections;
    public int selectedPosition;
    /**
     * Replaced on every radio bind; no other code here reads it.
     */
    public NestedSectionAdapter nestedAdapter;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null type throws NullPointerException from the string switch. Any unknown type, e.g.
        // "banner", maps to 0, which onCreateViewHolder builds as a progress row and
        // onBindViewHolder leaves untouched.
        return switch (((HomeSection) sections.get(position)).type) {
            case "category" -> 1;
            case "countries" -> 2;
            case "podcasts" -> 3;
            case "radio" -> 4;
            default -> 0;
        };
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategorySectionViewHolder) {
            CategorySectionViewHolder categoryHolder = (CategorySectionViewHolder) holder;
            // The section is read at getAbsoluteAdapterPosition rather than at the position
            // argument, so the title and the inner list come from the same lookup.
            categoryHolder.titleText.setText(((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).title);
            // A new inner adapter is built on every bind; its second argument matches the index
            // given to this kind's listeners.
            HorizontalItemsAdapter adapter = new HorizontalItemsAdapter(((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).categories, 0);
            categoryHolder.recyclerView.setAdapter(adapter);

            // Index 0 matches the one given to this row's SearchItemSelectListener.
            categoryHolder.container.setOnClickListener(new SearchViewAllClickListener(this, 0));
        } else if (holder instanceof CountrySectionViewHolder) {
            CountrySectionViewHolder countryHolder = (CountrySectionViewHolder) holder;
            countryHolder.titleText.setText(((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).title);
            // Index 1 here, for countries, in the adapter, the view-all listener and the touch
            // listener.
            HorizontalItemsAdapter adapter = new HorizontalItemsAdapter(((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).countries, 1);
            countryHolder.recyclerView.setAdapter(adapter);

            countryHolder.container.setOnClickListener(new SearchViewAllClickListener(this, 1));
        } else if (holder instanceof PodcastSectionViewHolder) {
            PodcastSectionViewHolder podcastHolder = (PodcastSectionViewHolder) holder;
            podcastHolder.titleText.setText(((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).title);
            // Index 2 marks podcasts for the inner adapter and both listeners.
            HorizontalItemsAdapter adapter = new HorizontalItemsAdapter(((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).podcasts, 2);
            podcastHolder.recyclerView.setAdapter(adapter);

            podcastHolder.container.setOnClickListener(new SearchViewAllClickListener(this, 2));
        } else if (holder instanceof RadioSectionViewHolder) {
            // Every bind of a radio row sets it up; nestedAdapter is the one bound last.
            RadioSectionViewHolder radioHolder = (RadioSectionViewHolder) holder;
            radioHolder.titleView.setText(((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).title);
            // The MultiTypeHolder carries this adapter and the holder into the nested adapter.
            // Unlike the other three kinds, radio rows get no RecyclerItemTouchListener in
            // onCreateViewHolder.
            nestedAdapter = new NestedSectionAdapter(activity, ((HomeSection) sections.get(holder.getAbsoluteAdapterPosition())).radios, false,
                    new MultiTypeHolder(this, false, holder, 19));
            radioHolder.recyclerView.setAdapter(nestedAdapter);

            ((RadioSectionViewHolder) holder).viewAllButton.setOnClickListener(new SearchViewAllClickListener(this, 3));
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Types 1 to 3 share one layout and the same wiring; they differ only in holder class and
        // in the index passed to SearchItemSelectListener.
        if (viewType == 1) {
            View categoryView = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            CategorySectionViewHolder horizontalViewHolder = new CategorySectionViewHolder(categoryView);
            RecyclerView innerRecyclerView = categoryView.findViewById(R.id.rv_home_cat);
            horizontalViewHolder.recyclerView = innerRecyclerView;
            horizontalViewHolder.titleText = categoryView.findViewById(R.id.tv_home_title);
            horizontalViewHolder.container = categoryView.findViewById(R.id.ll_home_view_all);

            // All inner lists scroll horizontally.
            innerRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            innerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The touch listener is added once per holder, so a rebind does not stack another.
            innerRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity,
                    new SearchItemSelectListener(this, horizontalViewHolder, 0)));

            return horizontalViewHolder;
        } else if (viewType == 2) {
            View categoryView = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            CountrySectionViewHolder horizontalViewHolder = new CountrySectionViewHolder(categoryView);
            RecyclerView innerRecyclerView = categoryView.findViewById(R.id.rv_home_cat);
            horizontalViewHolder.recyclerView = innerRecyclerView;
            horizontalViewHolder.titleText = categoryView.findViewById(R.id.tv_home_title);
            horizontalViewHolder.container = categoryView.findViewById(R.id.ll_home_view_all);
            innerRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            innerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            innerRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity,
                    new SearchItemSelectListener(this, horizontalViewHolder, 1)));
            return horizontalViewHolder;
        } else if (viewType == 3) {
            View horizontalView = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            PodcastSectionViewHolder horizontalViewHolder = new PodcastSectionViewHolder(horizontalView);
            RecyclerView innerRecyclerView = horizontalView.findViewById(R.id.rv_home_cat);
            horizontalViewHolder.recyclerView = innerRecyclerView;
            horizontalViewHolder.titleText = horizontalView.findViewById(R.id.tv_home_title);
            horizontalViewHolder.container = horizontalView.findViewById(R.id.ll_home_view_all);

            innerRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            innerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            innerRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity,
                    new SearchItemSelectListener(this, horizontalViewHolder, 2)));

            return horizontalViewHolder;
        } else if (viewType == 4) {
            // The same layout as the other kinds, but no item touch listener is added for radio
            // rows.
            View radioView = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            RadioSectionViewHolder horizontalViewHolder = new RadioSectionViewHolder(radioView);
            RecyclerView innerRecyclerView = radioView.findViewById(R.id.rv_home_cat);
            horizontalViewHolder.recyclerView = innerRecyclerView;
            horizontalViewHolder.titleView = radioView.findViewById(R.id.tv_home_title);
            // The view with the id that the other kinds hold as container is kept here as
            // viewAllButton.
            horizontalViewHolder.viewAllButton = radioView.findViewById(R.id.ll_home_view_all);

            innerRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            innerRecyclerView.setItemAnimator(new DefaultItemAnimator());

            return horizontalViewHolder;
        } else {
            // Type 0 rows, which come from unknown section types, get a progress layout and no
            // bound data.
            View v = iw.d(parent, R.layout.row_progressbar, parent, false);
            ProgressHolder vh = new ProgressHolder(v);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
            return vh;
        }
    }
}
