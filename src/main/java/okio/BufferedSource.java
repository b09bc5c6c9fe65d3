/*
 * Declares a buffered Source that is also a ReadableByteChannel. It offers methods to check for
 * more bytes, read fixed-width numbers, strings and byte strings, skip input, match input against
 * an Options set and drain everything into a Sink.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {

    boolean exhausted();

    /**
     * Declared to throw EOFException, whereas request answers with a boolean.
     */
    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte();

    short readShort();

    int readInt();

    long m0() throws EOFException;

    void skip(long byteCount);

    ByteString readByteString();

    String j(long byteCount) throws EOFException;

    String J() throws EOFException;

    String readString(Charset charset);

    ByteString readByteString(long byteCount);

    byte[] readByteArray();

    int select(Options options);

    InputStream inputStream();

    long readAll(Sink sink);

    Buffer getBuffer();

    boolean rangeEquals(long offset, ByteString bytes);
}
