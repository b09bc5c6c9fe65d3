// Stand-in for ExoPlayer's TraceUtil and Log.i as the renamed code names them: hands on to ExoPlayer's real ones: only the members this app's files call.
package util;

public class TraceUtil {
    public static void logInfo(String tag, String message) { com.google.android.exoplayer2.util.Log.i(tag, message); }
    public static void beginSection(String section) { com.google.android.exoplayer2.util.TraceUtil.beginSection(section); }
    public static void endSection() { com.google.android.exoplayer2.util.TraceUtil.endSection(); }
}
