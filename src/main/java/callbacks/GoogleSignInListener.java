package callbacks;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import app.home.adapter.HomeSectionsAdapter;
import app.online.bahrain.radio1.R;
import app.radio.list.HomeSectionAdapter;
import interfaces.ErrorListener;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import model.CategoryItem;
import model.CategoryItem2;
import model.HomeSection;
import model.PodcastItem;

/**
 * The app's multi-kind listener (its callers name it under callbacks., listeners., auth. and
 * menulisteners.). Kinds 14 (app.radio.list.HomeSectionAdapter, the search sections) and 16
 * (app.home.adapter.HomeSectionsAdapter, the home sections) are the adapters' after-interstitial
 * callback: the tapped item of the chosen section opens by the type the click gave (categories
 * and countries open their stations, podcasts their episodes, radio plays the queue set by the
 * click).
 */
public final class GoogleSignInListener implements ErrorListener {
    public final Object owner;
    public final int kind;

    public GoogleSignInListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemAction(int position, String type) {
        Activity activity;
        ArrayList sections;
        int sectionPosition;
        if (kind == 14) {
            HomeSectionAdapter adapter = (HomeSectionAdapter) owner;
            activity = adapter.activity;
            sections = adapter.sections;
            sectionPosition = adapter.pendingType;
        } else {
            HomeSectionsAdapter adapter = (HomeSectionsAdapter) owner;
            activity = adapter.activity;
            sections = adapter.sections;
            sectionPosition = adapter.selectedPosition;
        }
        if (type.equals(activity.getString(R.string.radio))) {
            Intent intent = new Intent(activity, PlayerService.class);
            intent.setAction("action.ACTION_PLAY");
            activity.startService(intent);
            return;
        }
        HomeSection section = (HomeSection) sections.get(sectionPosition);
        Intent intent;
        if (type.equals(activity.getString(R.string.categories))) {
            CategoryItem item = section.categories.get(position);
            intent = new Intent(activity, RadioByActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.title);
        } else if (type.equals(activity.getString(R.string.countries))) {
            CategoryItem2 item = section.countries.get(position);
            intent = new Intent(activity, RadioByActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.title);
        } else {
            PodcastItem item = section.podcasts.get(position);
            intent = new Intent(activity, PodcastsByActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.title);
        }
        activity.startActivity(intent);
    }
}
