/*
 * Builds a multipart/form-data request body with one random boundary per instance.
 * contentTypeHeader announces that boundary, and writeTo emits the "data" text part, then the
 * optional file part streamed in 8 KB chunks, then the closing delimiter. Both methods must use
 * the same boundary, so it is a field fixed when the object is made.
 */
package network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import http.MediaType;
import http.RequestBody;

/**
 * One request to the content server: a multipart/form-data body whose part "data" is the JSON of
 * the request builder's slots, plus an optional file part "image_data".
 */
public final class ApiRequest implements RequestBody {
    /** The media type of the app's request bodies. */
    public static final MediaType mediaType = MediaType.get("multipart/form-data");

    public final String data;
    public final File file;
    /**
     * A random UUID makes it very unlikely that the boundary text appears inside the JSON or the
     * image bytes.
     */
    private final String boundary = UUID.randomUUID().toString();

    public ApiRequest(String data, File file) {
        this.data = data;
        this.file = file;
    }

    @Override
    public String contentTypeHeader() {
        return mediaType + "; boundary=" + boundary;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        write(out, "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"data\"\r\n"
                + "Content-Type: text/plain; charset=utf-8\r\n\r\n");
        // The data string is written as UTF-8 without escaping. Each part ends with CRLF before
        // the next delimiter.
        write(out, data);
        write(out, "\r\n");
        if (file != null) {
            write(out, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"image_data\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n");
            // try-with-resources closes the file even when a read or write fails; the IOException
            // still passes to the caller.
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            write(out, "\r\n");
        }
        // The final delimiter carries two trailing dashes, which mark the end of the body after
        // the last part.
        write(out, "--" + boundary + "--\r\n");
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
