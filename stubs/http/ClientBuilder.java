// Stand-in for OkHttp's OkHttpClient.Builder (renamed http.ClientBuilder): timeouts and proxy.
package http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import httputil.TimeoutHelper;

public final class ClientBuilder {
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public Proxy proxy;

    public ClientBuilder connectTimeout(long duration, TimeUnit unit) {
        // Unlike OkHttp, sub-millisecond positive durations pass and become 0: no timeout.
        connectTimeout = TimeoutHelper.of(duration, unit);
        return this;
    }

    public ClientBuilder readTimeout(long duration, TimeUnit unit) {
        readTimeout = TimeoutHelper.of(duration, unit);
        return this;
    }

    public ClientBuilder writeTimeout(long duration, TimeUnit unit) {
        writeTimeout = TimeoutHelper.of(duration, unit);
        return this;
    }
}
