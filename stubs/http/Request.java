// Stand-in for OkHttp's Request (renamed): url, method and body of one call.
package http;

public final class Request {
    public final String url;
    public final String method;
    public final RequestBody body;

    Request(String url, String method, RequestBody body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }
}
