// Stand-in for okio's ByteString (the real okio stays off the classpath; the app's own okio names it): only the members this app's files call.
package okio;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;
    public ByteString(byte[] data) { this.data = data; }
}
