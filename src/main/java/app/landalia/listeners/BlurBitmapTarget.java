/*
 * Picasso target for the now-playing artwork. A loaded bitmap is blurred into imageView and the
 * iv_bg_blur view is shown. A failed load puts a fixed drawable in imageView and hides that view.
 * The blur strength comes from the session's blur_amount preference.
 */
package app.landalia.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.nemosofts.view.BlurImage;

import app.online.bahrain.radio1.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import lantevik.landalia.activity.NSoftsPlayerActivity;

public final class BlurBitmapTarget implements Target {

    public final NSoftsPlayerActivity activity;
    public final ImageView imageView;

    public BlurBitmapTarget(NSoftsPlayerActivity nSoftsPlayerActivity, ImageView imageView) {
        this.activity = nSoftsPlayerActivity;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        imageView.setImageResource(R.drawable.shadow_up_now_play);
        activity.findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        try {
            // With no stored value the default 50 is used. Stored values 0 to 5 are raised to 5
            // before being passed as fastBlur's last argument, so 3 is passed as 5 and 50 as 50.
            int blurAmount = activity.sessionManager.sharedPreferences.getInt("blur_amount", 50);
            if (blurAmount < 0 || blurAmount >= 6) {
                imageView.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, blurAmount));
            } else {
                imageView.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, 5));
            }
            activity.findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
