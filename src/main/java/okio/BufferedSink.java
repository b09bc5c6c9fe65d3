/*
 * Declares a sink that exposes its internal Buffer and returns itself from each write method, so
 * writes can be chained. It is also a WritableByteChannel.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    /** Returns this sink's internal buffer. */
    Buffer getBuffer();

    long writeAll(Source source);

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink j0(int offset, int byteCount, byte[] source);

    BufferedSink writeUtf8(String string);


    BufferedSink writeByte(int b);

    BufferedSink writeInt(int b);

    BufferedSink writeShort(int s);

    BufferedSink M(long v);

    BufferedSink a0(long v);


    @Override void flush();
}
