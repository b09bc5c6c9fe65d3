// Stand-in for OkHttp's OkHttpClient (renamed http.HttpClient): a small working client over the
// platform's HttpURLConnection, with the builder's timeouts and proxy.
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public final class HttpClient {
    final int connectTimeout;
    final int readTimeout;
    final Proxy proxy;

    /**
     * Unlike OkHttp, the builder's write timeout is dropped here, so no write timeout applies.
     */
    public HttpClient(ClientBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.proxy = builder.proxy;
    }

    public HttpClient() {
        this(new ClientBuilder());
    }

    public Call newCall(Request request) {
        return new Call(this, request);
    }

    /** One request, run on the calling thread by execute(). */
    public static final class Call {
        private final HttpClient client;
        private final Request request;

        Call(HttpClient client, Request request) {
            this.client = client;
            this.request = request;
        }

        /** Nothing runs before execute(), so there is nothing to stop. */
        public void cancel() {
        }

        /**
         * Unlike OkHttp, a call may be executed more than once, the whole reply is read into
         * memory before disconnecting, and cancel() cannot abort it from another thread.
         */
        public Response execute() throws IOException {
            URL url = new URL(request.url);
            HttpURLConnection connection = (HttpURLConnection) (client.proxy == null
                    ? url.openConnection() : url.openConnection(client.proxy));
            try {
                connection.setConnectTimeout(client.connectTimeout);
                connection.setReadTimeout(client.readTimeout);
                connection.setRequestMethod(request.method);
                if (request.body != null) {
                    connection.setDoOutput(true);
                    String type = request.body.contentTypeHeader();
                    if (type != null) {
                        connection.setRequestProperty("Content-Type", type);
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        request.body.writeTo(out);
                    }
                }
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = stream.read(buffer)) != -1; ) {
                            bytes.write(buffer, 0, n);
                        }
                    }
                }
                return new Response(code, new ResponseBody(bytes.toByteArray()));
            } finally {
                connection.disconnect();
            }
        }
    }
}
