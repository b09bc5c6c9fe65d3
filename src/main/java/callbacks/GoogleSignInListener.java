package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.palette.graphics.Palette;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import java.util.ArrayList;

import app.home.adapter.HomeSectionsAdapter;
import app.landalia.listeners.DriveModeColorTarget;
import app.landalia.listeners.PaletteBitmapTarget;
import app.online.bahrain.radio1.R;
import app.radio.list.HomeSectionAdapter;
import dialog.DialogHelper;
import interfaces.ErrorListener;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SignInActivity;
import model.CategoryItem;
import model.CountryItem;
import model.HomeSection;
import model.PodcastItem;

/**
 * The app's multi-kind listener (its callers name it under callbacks., listeners., auth. and
 * menulisteners.). Kinds 14 (app.radio.list.HomeSectionAdapter, the search sections) and 16
 * (app.home.adapter.HomeSectionsAdapter, the home sections) are the adapters' after-interstitial
 * callback: the tapped item of the chosen section opens by the type the click gave (categories
 * and countries open their stations, podcasts their episodes, radio plays the queue set by the
 * click). Kinds 8 (DriveModeColorTarget) and 11 (PaletteBitmapTarget) take the artwork's palette:
 * its dominant colour backs the drive-mode screen or the mini player. Kind 10 (NSoftsPlayerActivity)
 * is the player's options menu: record and share act as the player's own buttons, drive mode opens
 * its screen. Kind 13 (SignInActivity) is the end of the Firebase sign-in with the Google account;
 * a failure shows the Google login error.
 */
public final class GoogleSignInListener implements ErrorListener, Palette.PaletteAsyncListener,
        PopupMenu.OnMenuItemClickListener, OnCompleteListener<AuthResult> {
    public final Object owner;
    /**
     * Picks the role: onItemAction tells 14 from any other kind, and onGenerated tells 8 from any
     * other.
     */
    public final int kind;

    public GoogleSignInListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * position is ignored for radio; for the other types it indexes the matching list of the
     * selected section.
     */
    @Override
    public void onItemAction(int position, String type) {
        Activity activity;
        ArrayList sections;
        int sectionPosition;
        // Any kind other than 14 is read as a HomeSectionsAdapter.
        if (kind == 14) {
            HomeSectionAdapter adapter = (HomeSectionAdapter) owner;
            activity = adapter.activity;
            sections = adapter.sections;
            sectionPosition = adapter.selectedPosition;
        } else {
            HomeSectionsAdapter adapter = (HomeSectionsAdapter) owner;
            activity = adapter.activity;
            sections = adapter.sections;
            sectionPosition = adapter.selectedPosition;
        }
        // type is matched against the localized resource strings, so callers must pass those same
        // strings. Radio returns before the section is read.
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
            CountryItem item = section.countries.get(position);
            intent = new Intent(activity, RadioByActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.title);
        } else {
            // Any type other than categories and countries lands here and is read as a podcast;
            // this intent carries no "type" extra.
            PodcastItem item = section.podcasts.get(position);
            intent = new Intent(activity, PodcastsByActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.title);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onGenerated(Palette palette) {
        // A null palette leaves the background as it was.
        if (palette == null) {
            return;
        }
        if (kind == 8) {
            DriveModeActivity activity = ((DriveModeColorTarget) owner).activity;
            // 0xFF000000 is opaque black, used when the palette has no dominant swatch.
            activity.getWindow().getDecorView().setBackgroundColor(palette.getDominantColor(0xFF000000));
        } else {
            // Any kind other than 8 is read as a PaletteBitmapTarget.
            NSoftsPlayerActivity activity = ((PaletteBitmapTarget) owner).activity;
            activity.minHeader.setBackgroundColor(palette.getDominantColor(0xFF000000));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        NSoftsPlayerActivity activity = (NSoftsPlayerActivity) owner;
        int id = item.getItemId();
        // performClick runs the buttons' own listeners, so the menu acts exactly as the buttons
        // do.
        if (id == R.id.popup_record) {
            activity.microphoneIcon.performClick();
        } else if (id == R.id.popup_share) {
            activity.shareIcon.performClick();
        } else if (id == R.id.popup_drive_mode) {
            activity.startActivity(new Intent(activity, DriveModeActivity.class));
        }
        // Returns true for every item, including ids it does not handle.
        return true;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        SignInActivity activity = (SignInActivity) owner;
        // A successful sign-in does nothing here; only a failure shows a message.
        if (!task.isSuccessful()) {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_login_google));
        }
    }
}
