// Stand-in for okio's ByteString.encodeUtf8 (renamed internal): only the members this app's files call.
package media.codec;

public class ByteStrings {
    public static okio.ByteString encodeUtf8(String text) { return new okio.ByteString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
}
