// Stand-in for ExoPlayer's FileTypes and Assertions (renamed internal): hands on to ExoPlayer's real ones: only the members this app's files call.
package media;

public class MediaUtils {
    public static int fileTypeFromMimeType(String mimeType) { return com.google.android.exoplayer2.util.FileTypes.inferFileTypeFromMimeType(mimeType); }
    public static int fileTypeFromUri(android.net.Uri uri) { return com.google.android.exoplayer2.util.FileTypes.inferFileTypeFromUri(uri); }
    public static void checkState(boolean expression) { com.google.android.exoplayer2.util.Assertions.checkState(expression); }
}
