// Stand-in for OkHttp's RequestBody (renamed): what HttpClient needs to send a body.
package http;

import java.io.IOException;
import java.io.OutputStream;

public interface RequestBody {
    /** The Content-Type header value, or null. */
    String contentTypeHeader();

    void writeTo(OutputStream out) throws IOException;
}
