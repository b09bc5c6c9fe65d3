package utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import config.AppConfig;
import http.ClientBuilder;
import http.HttpClient;
import http.RequestBuilder;
import http.ResponseBody;
import network.ApiRequest;

/** Sizing and time formatting for the screens, and the app's one HTTP call to its content server. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Posts the request to AppConfig.baseUrl + "api.php" and returns the reply text; "" when the
     * server can't be reached (the callers' JSON parsing then reports the failure).
     */
    public static String fetchResponse(ApiRequest request) {
        try {
            ClientBuilder builder = new ClientBuilder();
            // 15 s to connect and 30 s to read. The call blocks, so it must run off the main
            // thread.
            builder.connectTimeout(15L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            HttpClient client = new HttpClient(builder);
            RequestBuilder requestBuilder = new RequestBuilder();
            // "api.php" is appended as is, so baseUrl must end with "/".
            requestBuilder.url(AppConfig.baseUrl + "api.php");
            requestBuilder.body(request);
            ResponseBody body = client.newCall(requestBuilder.build()).execute().body;
            // A missing body gives "", the same as a failure.
            return body == null ? "" : body.string();
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure, a timeout included, becomes "".
            return "";
        }
    }

    /** dp to pixels with the system's display metrics. */
    public static int dpToPx(int dp) {
        // Uses the system display metrics, not an activity's. 16 dp at density 2.0 gives 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The width of one cell when the screen width is split into columns with spacing (dp) around them. */
    public static int getColumnWidth(int columns, Context context, int spacing) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, metrics);
        // Width 1080 px, 3 columns, 8 dp at density 2.625 (21 px): (1080 - 4 × 21) / 3 = 332.
        // Fractions are dropped.
        return (int) ((metrics.widthPixels - (columns + 1) * padding) / columns);
    }

    /** Position as a percentage (0-100) of the total, both in ms. */
    public static int getProgressPercentage(long position, long total) {
        // A zero or negative total gives 0 instead of dividing by zero.
        if (total <= 0) {
            return 0;
        }
        // Multiplying first keeps precision: 45,000 of 180,000 ms gives 25. A position past the
        // total gives more than 100.
        return (int) (position * 100 / total);
    }

    /** A time in ms as m:ss, or h:mm:ss when the total reaches an hour. */
    public static String formatTime(long millis, long total) {
        // Hours are not wrapped, so 25 h shows as 25:00:00.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        // The total picks the format, so a position lines up with its total: 5 min into a 2 h show
        // gives "0:05:00".
        if (hours > 0 || total >= TimeUnit.HOURS.toMillis(1)) {
            // Locale.US keeps ASCII digits whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
