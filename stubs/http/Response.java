// Stand-in for OkHttp's Response (renamed): the status code and body of one call.
package http;

public final class Response {
    public final int code;
    public final ResponseBody body;

    public Response(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }
}
