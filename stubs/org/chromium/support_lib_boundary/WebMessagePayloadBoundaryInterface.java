// Stand-in for androidx.webkit's boundary interface WebMessagePayloadBoundaryInterface (not served here): the getters TaggedAdapter reads.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
