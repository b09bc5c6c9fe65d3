// Stand-in for Picasso's RequestCreator (Picasso needs the real okio, so it stays out): one image request.
// Only the members this app's files call.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class RequestCreator {

    private final Picasso picasso;
    private final String path;
    private int placeholderResId;
    private int targetWidth, targetHeight;
    private boolean centerCrop;

    RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    public RequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * Any sizes are accepted, and a zero in either one turns resizing off, unlike Picasso, which
     * refuses negative sizes or two zeros and keeps the aspect ratio when only one is zero.
     */
    public RequestCreator resize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    /**
     * Without resize this has no effect here, whereas Picasso refuses such a request with an
     * IllegalStateException.
     */
    public RequestCreator centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** Shows the placeholder (or nothing), then the loaded bitmap; on failure the placeholder stays. */
    public void into(ImageView imageView) {
        // Nothing checks that this runs on the main thread, and the image is set with no fade-in,
        // unlike Picasso, which throws off the main thread and fades the image in by default.
        imageView.setImageDrawable(placeholder(imageView.getContext()));
        start(imageView, new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /** Calls onPrepareLoad with the placeholder, then onBitmapLoaded or onBitmapFailed. */
    public void into(Target target) {
        // The application context comes from PicassoProvider; without it no placeholder can be made.
        target.onPrepareLoad(PicassoProvider.context == null ? null : placeholder(PicassoProvider.context));
        start(target, target);
    }

    private Drawable placeholder(Context context) {
        return placeholderResId == 0 ? null : ContextCompat.getDrawable(context, placeholderResId);
    }

    private void start(Object key, Target target) {
        picasso.latest.put(key, this);
        if (path == null) {
            return;
        }
        picasso.executor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(download());
                if (bitmap == null) {
                    error = new IOException("Cannot decode image: " + path);
                }
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            picasso.mainHandler.post(() -> {
                if (picasso.latest.get(key) != this) {
                    return;
                }
                picasso.latest.remove(key);
                if (result != null) {
                    // Always reported as NETWORK, as nothing is cached here.
                    target.onBitmapLoaded(result, Picasso.LoadedFrom.NETWORK);
                } else {
                    target.onBitmapFailed(failure, null);
                }
            });
        });
    }

    private byte[] download() throws IOException {
        URLConnection connection = new URL(path).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        try (InputStream in = connection.getInputStream()) {
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() >= 300) {
                throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode() + ": " + path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /** Decodes the bytes; with resize, samples down on decoding, then scales (cropping the middle for centerCrop). */
    private Bitmap decode(byte[] data) {
        if (targetWidth == 0 || targetHeight == 0) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= targetWidth && options.outHeight / (sample * 2) >= targetHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return null;
        }
        int x = 0, y = 0, w = bitmap.getWidth(), h = bitmap.getHeight();
        if (centerCrop) {
            float scale = Math.max(targetWidth / (float) w, targetHeight / (float) h);
            int cropWidth = Math.min(w, Math.round(targetWidth / scale));
            int cropHeight = Math.min(h, Math.round(targetHeight / scale));
            x = (w - cropWidth) / 2;
            y = (h - cropHeight) / 2;
            w = cropWidth;
            h = cropHeight;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
        return Bitmap.createScaledBitmap(cropped, targetWidth, targetHeight, true);
    }
}
