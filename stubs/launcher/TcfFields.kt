// Stand-in for the IAB TCF decoder's bit reader, field definitions and field functions (renamed internals):
// only the members media/codec's factories call.
package launcher

class BitReader(val bytes: ByteArray) {
    fun readByte(offset: Int): Byte = bytes[offset / 8]
}

interface LengthFunction {
    fun apply(o: Any?): Any?
    fun isDynamic(): Boolean
}

interface OffsetFunction {
    fun apply(o: Any?): Any?
    fun isDynamic(): Boolean
}

enum class FieldDefs {
    V1_PPC_NUMBER_CUSTOM_PURPOSES,
    PPTC_CUSTOM_PURPOSES_CONSENT;

    /**
     * Fixed 0 here; the decoder computes these from the bits.
     */
    fun getOffset(reader: BitReader): Int = 0
    fun getEnd(reader: BitReader): Int = 0
}
