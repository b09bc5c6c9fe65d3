// Stand-in for OkHttp's Request.Builder (renamed http.RequestBuilder): url and POST body.
package http;

public final class RequestBuilder {
    private String url;
    private RequestBody body;

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A request with a body is a POST. */
    public RequestBuilder body(RequestBody body) {
        this.body = body;
        return this;
    }

    public Request build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new Request(url, body == null ? "GET" : "POST", body);
    }
}
