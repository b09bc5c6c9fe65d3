package okio;

import java.io.Closeable;
import java.io.Flushable;

/**
 * close and flush are redeclared without IOException.
 */
public interface Sink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    @Override void flush();

    /** Returns the timeout for this sink. */
    Timeout timeout();

    @Override void close();
}
