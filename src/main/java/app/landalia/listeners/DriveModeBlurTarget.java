/*
 * Picasso target that shows the loaded picture blurred in the drive-mode screen's image view, with
 * the blur strength taken from saved preferences. When loading fails it falls back to a bundled
 * default drawable.
 */
package app.landalia.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.nemosofts.view.BlurImage;

import app.online.bahrain.radio1.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import lantevik.landalia.activity.DriveModeActivity;

public final class DriveModeBlurTarget implements Target {

    public final DriveModeActivity activity;

    public DriveModeBlurTarget(DriveModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // If blur_amount_drive was never saved, the strength is 5; any exception while reading it
        // or blurring is printed, and the image view keeps whatever it showed before.
        try {
            // Blur bitmap image
            int amount = activity.preferences.sharedPreferences.getInt("blur_amount_drive", 5);
            // Set image
            activity.driveModeImage.setImageBitmap(BlurImage.fastBlur(bitmap, 1f, amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        activity.driveModeImage.setImageResource(R.drawable.material_design_default);
    }

    @Override public void onPrepareLoad(Drawable placeHolderDrawable) {}
}
