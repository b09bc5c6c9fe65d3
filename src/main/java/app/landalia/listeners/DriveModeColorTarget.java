/*
 * Picasso target that extracts a colour palette from the loaded picture for the drive-mode screen;
 * load failures and the placeholder are ignored, so the screen's colours stay as they were.
 */
package app.landalia.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import androidx.palette.graphics.Palette;
import callbacks.GoogleSignInListener;

import lantevik.landalia.activity.DriveModeActivity;

public final class DriveModeColorTarget implements Target {

    public final DriveModeActivity activity;

    public DriveModeColorTarget(DriveModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Palette generation with a listener runs in the background and hands the result to a
        // GoogleSignInListener built with this target and code 8.
        new Palette.Builder(bitmap).generate(new GoogleSignInListener(this, 8));
    }

    @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {}
    @Override public void onPrepareLoad(Drawable placeHolderDrawable) {}
}
