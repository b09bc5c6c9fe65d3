// Stand-in for Cronet's UploadDataSink (Cronet is not served here): only the members this app's files call.
package org.chromium.net;

public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);
    public abstract void onRewindSucceeded();
}
