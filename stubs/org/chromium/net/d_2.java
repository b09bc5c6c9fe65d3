// Stand-in for Cronet's UploadDataProviders file-channel provider (renamed internal): only the members this app's files call.
package org.chromium.net;

public interface d_2 {
    java.nio.channels.FileChannel a() throws java.io.IOException;
}
