// Stand-in for okio's ByteString.encodeUtf8 as OkHttp's renamed multipart builder names it (renamed internal): only the members this app's files call.
package playback;

public class ByteStrings {
    public static bytes.ByteString encodeUtf8(String text) { return new bytes.ByteString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
}
