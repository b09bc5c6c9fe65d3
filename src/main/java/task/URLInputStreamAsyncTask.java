/*
 * Downloads one image in the background, then on the main thread paints the view with a gradient
 * from the image's dominant colour, at the bottom, to transparent. Only the first URL passed to
 * execute is read. A failed download leaves the view's background as it was.
 */
package task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.View;

import androidx.palette.graphics.Palette;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a banner image from its URL and shades the banner's overlay view with the image's
 * dominant colour, fading to transparent at the top.
 */
public final class URLInputStreamAsyncTask extends AsyncTask<String, Void, Bitmap> {
    public final View view;

    public URLInputStreamAsyncTask(View view) {
        this.view = view;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try {
            // The finally block disconnects even when opening the stream or decoding throws.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // null comes from any caught exception or from a stream that is not an image.
        if (bitmap == null) {
            return;
        }
        // BLACK is the colour used when Palette finds no dominant swatch.
        int color = Palette.from(bitmap).generate().getDominantColor(Color.BLACK);
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{color, Color.TRANSPARENT}));
    }
}
