/*
 * Shows a list of radio items as RecyclerView rows and builds the per-item bottom sheet of
 * actions. Each row shows title, category, a premium badge and an icon loaded by Picasso. The row
 * click and the option button get their own listeners. showBottomSheet fills the sheet for one
 * position, sets the favourite row's label and icon from the item's flag, and gives each action
 * row a listener carrying its mode number. The list passed in is stored as it is, so the caller's
 * later changes appear here once the adapter is notified.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.radio.list.ItemClickListener;
import app.radio.list.ShareClickListener;
import app.online.bahrain.radio1.R;
import app.backend.dispatch.TaskDispatcher;
import app.listeners.ClickHandler;
import utils.AppHelper;
import prefs.ImageLoader;
import model.RadioItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

public final class HomeRadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FragmentActivity activity;
    public final ArrayList<RadioItem> list_radio;

    public final TaskDispatcher listener;

    public final AppHelper apiHelper;
    public final ImageLoader prefs;

    public HomeRadioAdapter(FragmentActivity activity, ArrayList<RadioItem> list_radio, TaskDispatcher listener) {
        this.list_radio = list_radio;
        this.activity = activity;
        this.listener = listener;

        // The helpers are built once per adapter from the activity and are shared by all rows.
        apiHelper = new AppHelper(activity);
        prefs = new ImageLoader(activity);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row layout serves every item, and viewType is not used.
        return new HomeRadioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_radio, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        HomeRadioViewHolder holder = (HomeRadioViewHolder) viewHolder;

        holder.name.setText(list_radio.get(position).title);
        holder.category.setText(list_radio.get(position).category);
        // isPremium is a Boolean, and Boolean.TRUE.equals treats null as false, so a missing flag
        // hides the badge.
        holder.premiumBadge.setVisibility(Boolean.TRUE.equals(list_radio.get(position).isPremium) ? View.VISIBLE : View.GONE);

        // The image is scaled to 300 by 300 before display, and the placeholder shows until it
        // loads.
        Picasso.get()
                .load(list_radio.get(position).imageUrl)
                .resize(300, 300)
                .placeholder(R.drawable.material_design_default)
                .into(holder.icon);

        // The option handler gets the holder instead of the bound position, while the row handler
        // below gets the position fixed at bind time.
        holder.optionButton.setOnClickListener(new ClickHandler(10, this, holder));
        holder.root.setOnClickListener(new ItemClickListener(this, holder, position, 2));
    }

    @Override
    public int getItemCount() {
        return list_radio.size();
    }

    public void showBottomSheet(int position) {
        // Inflated with no parent because the dialog becomes the container in the next step.
        @SuppressLint("InflateParams") View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_radio, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // The content must be set before the lookups below, since dialog.findViewById searches
        // only the dialog's content.
        dialog.setContentView(view);

        TextView radioTitle = dialog.findViewById(R.id.tv_sheet_text);
        TextView radioCat = dialog.findViewById(R.id.tv_sheet_list_cat);
        ImageHelperView radioIcon = dialog.findViewById(R.id.iv_sheet_post);
        LinearLayout report = dialog.findViewById(R.id.ll_sheet_report);
        LinearLayout share = dialog.findViewById(R.id.ll_sheet_share);
        LinearLayout favourite = dialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout rating = dialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout youTube = dialog.findViewById(R.id.ll_sheet_youtube);
        ImageView iv_turned = dialog.findViewById(R.id.iv_turned);
        TextView tv_turned = dialog.findViewById(R.id.tv_turned);

        // A null favourite flag counts as not favourite, so the sheet then offers to add it.
        if (iv_turned != null && tv_turned != null) {
            if (Boolean.TRUE.equals(list_radio.get(position).favourite)){
                tv_turned.setText(activity.getResources().getString(R.string.un_favourite));
                iv_turned.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_fill, null));
            } else {
                tv_turned.setText(activity.getResources().getString(R.string.add_favourite));
                iv_turned.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_line, null));
            }
        }

        if (radioIcon != null) {
            Picasso.get()
                    .load(list_radio.get(position).imageUrl)
                    .centerCrop()
                    .resize(300, 300)
                    .placeholder(R.drawable.material_design_default)
                    .into(radioIcon);
        }

        // These views are required: a layout without one throws NullPointerException here, while
        // the icon and favourite views above are optional.
        Objects.requireNonNull(radioCat).setText(list_radio.get(position).category);
        Objects.requireNonNull(radioTitle).setText(list_radio.get(position).title);
        // Each action row passes its own mode number, 0 to 3, and only the share row is not given
        // the dialog.
        Objects.requireNonNull(report).setOnClickListener(new ItemActionListener(this, position, dialog, 0));
        Objects.requireNonNull(share).setOnClickListener(new ShareClickListener(this, position, 1));
        Objects.requireNonNull(favourite).setOnClickListener(new ItemActionListener(this, position, dialog, 1));
        Objects.requireNonNull(rating).setOnClickListener(new ItemActionListener(this, position, dialog, 2));
        Objects.requireNonNull(youTube).setOnClickListener(new ItemActionListener(this, position, dialog, 3));

        // The sheet opens only after all rows are filled and wired.
        dialog.show();
    }
}
