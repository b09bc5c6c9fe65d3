// Stand-in for OkHttp's ResponseBody (renamed http.ResponseBody): the reply text.
package http;

public final class ResponseBody {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Always UTF-8 here; OkHttp uses the Content-Type charset.
     */
    public String string() {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public byte[] bytes() {
        return bytes;
    }
}
