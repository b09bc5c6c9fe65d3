// Stand-in for androidx.webkit's boundary interface WebMessagePayloadBoundaryInterface (not served here): the getters TaggedAdapter reads.
package org.chromium.support_lib_boundary

interface WebMessagePayloadBoundaryInterface {
    fun getType(): Int
    fun getAsString(): String?
    fun getAsArrayBuffer(): ByteArray
}
