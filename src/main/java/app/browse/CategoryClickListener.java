/*
 * Routes list clicks for CategoriesFragment: onItemClick hands the position to the fragment's
 * helper, and onItemAction opens RadioByActivity for the category at that position, passing type,
 * id and name extras.
 */
package app.browse;

import android.content.Intent;

import app.online.bahrain.radio1.R;

import lantevik.landalia.activity.RadioByActivity;

import interfaces.ErrorListener;

import app.radio.list.OnItemClickListener;

public final class CategoryClickListener implements ErrorListener, OnItemClickListener {

    public final CategoriesFragment fragment;
    public CategoryClickListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.helper.handleClick(position,"");
    }

    @Override
    public void onItemAction(int position, String actionTag) {
        Intent intent = new Intent(fragment.getActivity(), RadioByActivity.class);
        intent.putExtra("type", fragment.requireActivity().getString(R.string.categories));
        // The position must be within fragment.items or get throws IndexOutOfBoundsException; id
        // and title both come from that one entry.
        intent.putExtra("id", fragment.items.get(position).id);
        intent.putExtra("name", fragment.items.get(position).title);
        fragment.requireActivity().startActivity(intent);
    }
}
