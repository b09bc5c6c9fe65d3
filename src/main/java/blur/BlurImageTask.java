package blur;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the artwork at the given URL off the main thread and shows a blurred copy in the player's
 * background view (theme style 3); the view keeps what it showed when the image can't be had.
 */
public class BlurImageTask extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;

    public BlurImageTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try {
            // Only the first URL is read. With no URL, the index error is caught below and null
            // comes back.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return bitmap == null ? null : blur(bitmap);
            } finally {
                // This runs after try-with-resources has closed the stream.
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /** Blurs by shrinking the image to a sixteenth and scaling it back up with filtering. */
    static Bitmap blur(Bitmap bitmap) {
        // A 1080x720 image shrinks to 67x45 and is scaled back to 1080x720. Math.max keeps images
        // under 16 px from reaching a zero size, which createScaledBitmap rejects.
        int width = Math.max(1, bitmap.getWidth() / 16);
        int height = Math.max(1, bitmap.getHeight() / 16);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, Math.max(1, bitmap.getWidth()), Math.max(1, bitmap.getHeight()), true);
    }
}
