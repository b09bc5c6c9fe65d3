package okio;

import java.io.Closeable;

/**
 * Closeable, so callers must close it when reading is done.
 */
public interface Source extends Closeable {

    long read(Buffer sink, long byteCount);

    /** Returns the timeout for this source. */
    Timeout timeout();
}
