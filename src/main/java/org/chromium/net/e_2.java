package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class e_2 extends UploadDataProvider {
    public final d_2 c;
    public final Object d = new Object();
    /**
     * Volatile for the double-checked open in e(), so c.a() runs at most once, under lock d.
     */
    public volatile FileChannel b;

    public e_2(d_2 c) {
        this.c = c;
    }

    @Override
    public void close() throws IOException {
        // Read once into a local; if the channel was never opened there is nothing to close.
        FileChannel channel = b;
        if (channel != null) {
            channel.close();
        }
    }

    public FileChannel e() throws IOException {
        if (b == null) {
            synchronized (d) {
                if (b == null) {
                    b = c.a();
                }
            }
        }
        return b;
    }

    @Override
    public long getLength() throws IOException {
        return e().size();
    }

    @Override
    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        // An empty buffer would make the read loop spin forever, since each read would return 0.
        if (!byteBuffer.hasRemaining()) throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        FileChannel c = e();
        int bytesRead = 0;
        // Loops until at least one byte arrives or the channel reports end of file.
        while (bytesRead == 0) {
            int read = c.read(byteBuffer);
            if (read == -1) break;
            bytesRead += read;
        }
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public void rewind(UploadDataSink uploadDataSink) throws IOException {
        FileChannel c = e();
        // Position zero makes the next read restart from the first byte.
        c.position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
