/*
 * Handles a tap on an item inside a home section's inner list. The type selects categories, radio,
 * countries or, for any other value, podcasts. Non-radio types save the section row's adapter
 * position in the owner and then ask its navigator to open the item. The radio type instead loads
 * the section's stations into the global AppConfig play list.
 */
package app.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import utils.AppUtils;
import config.AppConfig;
import interfaces.OnSelectListener;
import model.HomeSection;

public final class SectionItemSelectListener implements OnSelectListener {

    public final int type;

    public final HomeSectionsAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public SectionItemSelectListener(HomeSectionsAdapter owner, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onSelect(int position) {
        switch (type) {
            case 0:
                // getAbsoluteAdapterPosition gives the outer section row, while position is the
                // index inside that section's list.
                owner.selectedPosition = holder.getAbsoluteAdapterPosition();
                owner.navigator.handleClick(position, owner.activity.getString(R.string.categories));
                break;
            case 1:
                if (owner.navigator.isNetworkAvailable()) {
                    AppConfig.isPlayed = true;
                    // The key is "home" plus the section title, e.g. title Top gives homeTop. Two
                    // sections with the same title share a key, so the list is not replaced when
                    // moving between them.
                    String listKey = "home".concat(((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).title);
                    // Replace the play list only when another section is chosen
                    if (!AppConfig.currentListKey.equals(listKey)){
                        AppConfig.playList.clear();
                        AppConfig.playList.addAll(((HomeSection) owner.sections.get(holder.getAbsoluteAdapterPosition())).radios);
                        AppConfig.currentListKey = listKey;
                        AppConfig.isNewList = true;
                    }
                    // This is set on every tap, even when the list is kept, so choosing another
                    // station in the same section only moves the index.
                    AppConfig.playPosition = position;
                    owner.navigator.handleClick(position, owner.activity.getString(R.string.radio));
                } else {
                    AppUtils.showMessage(owner.activity, R.string.err_internet_not_connected, owner.activity, 0);
                }
                break;
            case 2:
                owner.selectedPosition = holder.getAbsoluteAdapterPosition();
                owner.navigator.handleClick(position, owner.activity.getString(R.string.countries));
                break;
            default:
                owner.selectedPosition = holder.getAbsoluteAdapterPosition();
                owner.navigator.handleClick(position, owner.activity.getString(R.string.podcasts));
                break;
        }
    }
}
