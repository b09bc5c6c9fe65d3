// Stand-in for androidx.core's TypefaceCompatUtil (renamed internal): only the members this app's files call.
package util;

public class IoUtils {
    /**
     * Always null; androidx maps the file read-only.
     */
    public static java.nio.MappedByteBuffer mapReadOnly(android.content.Context context, android.net.Uri uri) { return null; }
}
