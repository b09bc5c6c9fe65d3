/*
 * Picasso target that gives loaded artwork to Palette for colour extraction. The
 * GoogleSignInListener receives this target, whose public activity field stays reachable from it.
 */
package app.landalia.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import callbacks.GoogleSignInListener;

import lantevik.landalia.activity.NSoftsPlayerActivity;

/**
 * Builds a Palette from each loaded artwork bitmap for a GoogleSignInListener of type 11. Load
 * failures and placeholders are ignored.
 */
public final class PaletteBitmapTarget implements Target {

    public final NSoftsPlayerActivity activity;

    public PaletteBitmapTarget(NSoftsPlayerActivity nSoftsPlayerActivity) {
        this.activity = nSoftsPlayerActivity;
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        try {
            // generate with a listener runs in the background and reports the palette to that
            // listener later; exceptions thrown while starting it are printed, not rethrown.
            new androidx.palette.graphics.Palette.Builder(bitmap).generate(new GoogleSignInListener(this, 11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
