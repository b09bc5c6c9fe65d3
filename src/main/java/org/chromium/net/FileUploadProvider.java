/*
 * Feeds a file's bytes to Cronet as an upload body. The FileChannel is obtained lazily from
 * channelProvider.a() on the first call to getLength, read or rewind. close closes the channel
 * only if it was opened.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileUploadProvider extends UploadDataProvider {
    public final d_2 channelProvider;
    public final Object lock = new Object();
    /**
     * Volatile for the double-checked open in getChannel(), so channelProvider.a() runs at most once,
     * under lock.
     */
    public volatile FileChannel fileChannel;

    public FileUploadProvider(d_2 channelProvider) {
        this.channelProvider = channelProvider;
    }

    @Override
    public void close() throws IOException {
        FileChannel channel = fileChannel;
        if (channel != null) {
            channel.close();
        }
    }

    public FileChannel getChannel() throws IOException {
        if (fileChannel == null) {
            synchronized (lock) {
                if (fileChannel == null) {
                    fileChannel = channelProvider.a();
                }
            }
        }
        return fileChannel;
    }

    @Override
    public long getLength() throws IOException {
        return getChannel().size();
    }

    @Override
    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        // The buffer must have space left, because reading into a full buffer returns 0 and the
        // loop below would never end.
        if (!byteBuffer.hasRemaining()) throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        FileChannel channel = getChannel();
        int bytesRead = 0;
        // Keeps reading until at least one byte arrives or read returns -1 at the end of the file;
        // a return of 0 loops again.
        while (bytesRead == 0) {
            int read = channel.read(byteBuffer);
            if (read == -1) break;
            bytesRead += read;
        }
        // Passing false tells Cronet that this read is not the final chunk.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public void rewind(UploadDataSink uploadDataSink) throws IOException {
        FileChannel channel = getChannel();
        channel.position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
