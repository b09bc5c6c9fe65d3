// Stand-in for Cronet's UploadDataProvider (Cronet is not served here): only the members this app's files call.
package org.chromium.net;

public abstract class UploadDataProvider implements java.io.Closeable {
    public abstract long getLength() throws java.io.IOException;
    public abstract void read(UploadDataSink uploadDataSink, java.nio.ByteBuffer byteBuffer) throws java.io.IOException;
    public abstract void rewind(UploadDataSink uploadDataSink) throws java.io.IOException;
    public void close() throws java.io.IOException {}
}
