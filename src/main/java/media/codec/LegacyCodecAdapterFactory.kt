/*
 * Implements many interfaces in one class, where the integer type chooses the behaviour of apply,
 * isDynamic and toString. createAdapter creates a MediaCodec by name, configures and starts it,
 * and wraps it in an ImageLoader; if either step fails, the codec is released. Other overrides log
 * profile-installer results, store loaded interstitial ads, build status outcomes or throw for
 * unsupported extractor output calls. The companion adds a binary search over a newline-separated
 * public-suffix list and a helper that deletes text around the cursor so that any emoji span it
 * touches is removed whole.
 */
package media.codec

import ads.InterstitialHolder
import android.media.MediaCodec
import android.text.Editable
import android.text.Selection
import android.util.Log
import app.adapter.Combiner
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import cache.CacheKeyUpdater
import com.google.firebase.components.ComponentRegistrar
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import components.Component
import emoji.EmojiSpan
import emojiinput.EmojiInputConnection
import entries.NamedPayload
import extensions.Extension
import factories.DelegatingFactory
import hooks.Hook
import java.io.IOException
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import launcher.BitReader
import launcher.FieldDefs
import launcher.LengthFunction
import launcher.OffsetFunction
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import loader.ImageLoader
import mediacodec.AdapterConfiguration
import mediacodec.AdapterFactory
import mediacodec.CodecAdapter
import outcome.Outcome
import payload.Payload
import profile.DiagnosticsCallback
import results.ResultDetail
import results.ResultFactory
import results.ResultStatus
import results.StatusResult
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.TraceUtil

/**
 * The Combiner constructor sets type 10, and CodecAdapterFactory builds instances with type 23.
 */
class LegacyCodecAdapterFactory(@JvmField val type: Int) : Lifecycle, ExtractorOutput, CacheKeyUpdater, ResultFactory, functions.Function, LengthFunction, OffsetFunction, InterstitialAdLoadListener, DiagnosticsCallback, Hook, Extension, AdapterFactory {

    constructor(combiner: Combiner) : this(10)

    override fun createDefault(): Outcome =
        StatusResult(ResultStatus.DEFAULT, null)

    /**
     * Calls onStart at once and keeps no reference to the listener; removeListener is likewise a
     * no-op.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Type 10 turns a two-element array [String, Payload] into a NamedPayload; for example, ["a",
     * p] yields NamedPayload("a", p), and an array of size 3 throws IllegalArgumentException. Type
     * 11 returns its argument unchanged, which matches its "IdentityFunction" name. Type 13
     * returns the end position of the consent field. Any other type casts to BitReader and then
     * throws UnsupportedOperationException.
     */
    override fun apply(argument: Any?): Any? {
        when (type) {
            10 -> {
                argument as Array<*>
                if (argument.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + argument.size)
                }
                val name = argument[0] as String
                val payload = argument[1] as Payload
                return NamedPayload(name, payload)
            }
            11 -> {
                return argument
            }
            13 -> {
                argument as BitReader
                return FieldDefs.PPTC_CUSTOM_PURPOSES_CONSENT.getEnd(argument)
            }
            else -> {
                argument as BitReader
                throw UnsupportedOperationException()
            }
        }
    }

    override fun update(bs: ByteArray?, o: Any?, digest: MessageDigest?) {}

    override fun isDynamic(): Boolean {
        when(type) {
            13 -> return true
            else -> return false
        }
    }

    override fun removeListener(listener: LifecycleListener) {}

    override fun onResultReceived(code: Int, data: Serializable?) {
        val text =
            when (code) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6 to 8 are the error results. Only for these is data cast to Throwable, so callers
        // must pass a Throwable or null with them. Code 9 and unknown codes log an empty message.
        if (code == 6
            || code == 7
            || code == 8) {
            Log.e("ProfileInstaller", text, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", text)
        }
    }

    override fun handle(o: Any?) {}

    override fun create(status: ResultStatus?, detail: ResultDetail?): Outcome =
        StatusResult(status, detail)

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: AdapterConfiguration): CodecAdapter {
        // codec is declared outside the try so that both catch blocks can release it if configure
        // or start fails. If createMediaCodec itself throws, codec is still null and nothing is
        // released. Each exception is rethrown unchanged.
        var codec: MediaCodec? = null
        try {
            codec = createMediaCodec(configuration)
            TraceUtil.beginSection("configureCodec")
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            TraceUtil.endSection()
            TraceUtil.beginSection("startCodec")
            codec.start()
            TraceUtil.endSection()
            val ret: ImageLoader = ImageLoader()
            ret.codec = codec
            // Below SDK 21 the input and output buffer arrays are fetched once after start and
            // stored on the wrapper; from SDK 21 on they stay unset.
            if (Util.SDK_INT < 21) {
                ret.inputBuffers = codec.inputBuffers
                ret.outputBuffers = codec.outputBuffers
            }
            return ret
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * Keeps the registrar's order. A component with a non-null name is rebuilt with all the same
     * fields except its factory, which becomes a DelegatingFactory (type 26) that holds the name
     * and the original component. A nameless component is passed through as it is.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<Component> {
        val components = ArrayList<Component>()
        for (component in registrar.components as List<Component>) {
            var wrapped = component
            val name = component.name
            if (name != null) {
                val factory = DelegatingFactory(26, name, component)
                wrapped = Component(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            components.add(wrapped)
        }
        return components
    }

    /**
     * All three ExtractorOutput methods throw, so this object cannot take extractor output.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun seekMap(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {}

    /**
     * Replaces any ad already held in the shared holder. Load failures are ignored.
     */
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        InterstitialHolder.ad = interstitialAd
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun toString(): String {
        when(type) {
            11 -> return "IdentityFunction"
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Binary-searches the newline-separated rule list for the domain labels starting at
         * [labelIndex] and returns the matching rule, or null.
         */
        @JvmStatic
        fun lookupPublicSuffix(
            publicSuffixListBytes: ByteArray,
            reversedDomainBytes: Array<ByteArray>,
            labelIndex: Int): String? {
            // i and end bound the bytes still being searched. Each pass takes the middle byte,
            // widens it to its whole line, compares that rule, then keeps only the lines after it
            // or before it. The list must be sorted byte-wise, and every rule, the last one
            // included, must end with '\n', because the forward scan stops only at a newline.
            var end = publicSuffixListBytes.size
            var i = 0
            while (i < end) {
                var low = (i + end) / 2

                // Search back to the start of the line.
                while (low > -1 && publicSuffixListBytes[low] != '\n'.code.toByte()) {
                    --low
                }
                // low ends on the newline before the line, or at -1 when the line is the first
                // one, which gives a lineStart of 0.
                val lineStart = low + 1

                // Search forward to the end of the line.
                var ruleEnd: Int
                // The scan starts one byte past lineStart, so the line's first byte is never taken
                // as the terminator.
                var offset = 1
                while (true) {
                    ruleEnd = lineStart + offset
                    if (publicSuffixListBytes[ruleEnd] == '\n'.code.toByte()) {
                        break
                    }
                    ++offset
                }

                val length: Int = ruleEnd - lineStart

                // Walks the domain labels from labelIndex as if they were joined by dots; for
                // example, labels ["co","uk"] are compared as the bytes of "co.uk" against the
                // rule.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareValue: Int
                while (true) {
                    val domainByte: Int
                    // The dot between labels is never stored in the arrays, so it is injected
                    // here. Setting labelByteIndex to -1 below makes the increment after the dot
                    // comparison land on the next label's first byte.
                    if (expectDot) {
                        domainByte = '.'.code
                        expectDot = false
                    } else {
                        domainByte = reversedDomainBytes[currentLabel][labelByteIndex].toInt() and 0xff
                    }

                    // Both bytes are masked to 0..255, so non-ASCII bytes sort after ASCII,
                    // matching a byte-wise sort.
                    compareValue = domainByte - (publicSuffixListBytes[lineStart + ruleByteIndex].toInt() and 0xff)
                    if (compareValue != 0) {
                        break
                    }

                    ++ruleByteIndex
                    ++labelByteIndex

                    // Comparison stops when the rule runs out, or below, when the last label runs
                    // out.
                    if (ruleByteIndex == length) {
                        break
                    }

                    if (reversedDomainBytes[currentLabel].size == labelByteIndex) {
                        if (currentLabel == reversedDomainBytes.size - 1) {
                            break
                        }

                        ++currentLabel
                        expectDot = true
                        labelByteIndex = -1
                    }
                }

                // A positive difference means the domain sorts after this rule, so the search
                // resumes just after this line. A negative one falls through to searching before
                // it.
                if (compareValue > 0) {
                    i = ruleEnd + 1
                    continue
                }
                // One side is a prefix of the other; it is a match only if no bytes are left on
                // either side. With rule "co.uk" and domain "co.uk", both counts are 0 and the
                // rule is returned. A longer domain sorts after the rule, and a shorter one falls
                // through to the lower half.
                if (compareValue == 0) {
                    val ruleBytesLeft = length - ruleByteIndex
                    var labelBytesLeft = reversedDomainBytes[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until reversedDomainBytes.size) {
                        labelBytesLeft += reversedDomainBytes[index].size
                    }
                    if (labelBytesLeft > ruleBytesLeft) {
                        i = ruleEnd + 1
                        continue
                    }
                    if (labelBytesLeft == ruleBytesLeft) {
                        return String(publicSuffixListBytes, lineStart, length, StandardCharsets.UTF_8)
                    }
                }
                // Later passes search only the lines before this one.
                end = low
            }

            return null
        }

        @JvmStatic
        fun createMediaCodec(configuration: AdapterConfiguration): MediaCodec {
            val codecName: String = configuration.codecInfo.name
            TraceUtil.beginSection("createCodec:$codecName")
            // The codec is opened by the exact name from codecInfo, inside its own trace section.
            val codec: MediaCodec = MediaCodec.createByCodecName(codecName)
            TraceUtil.endSection()
            return codec
        }

        /** Deletes text around the cursor, widening the range to cover any emoji span it touches. */
        @JvmStatic
        fun deleteSurroundingText(
            conn: EmojiInputConnection, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean
        ): Boolean {
            var beforeLength = beforeLength
            var afterLength = afterLength
            // A null editable or a negative length returns false and deletes nothing.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            var start: Int = Selection.getSelectionStart(editable)
            var end: Int = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; a missing selection (-1) or a selected range
            // returns false.
            if (start == -1 || end == -1 || start != end) {
                return false
            }

            // In code-point mode each surrogate pair counts as one unit of length.
            if (inCodePoints) {
                // Find the edge of the previous code point.
                var bcp = Math.max(beforeLength, 0)
                var i: Int = editable.length
                if (start < 0 || i < start || bcp < 0) {
                    start = -1
                } else {
                    var waitingHighSurrogate = false
                    while (true) {
                        if (bcp == 0) {
                            break
                        }
                        --start
                        if (start < 0) {
                            // Reaching the start of the text stops at 0 unless the walk is halfway
                            // through a pair.
                            start = if (waitingHighSurrogate) -1 else 0
                            break
                        }
                        val c: Char = editable.get(start)
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            }
                            --bcp
                            waitingHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            --bcp
                        } else if (Character.isHighSurrogate(c)) {
                            start = -1
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }

                // Find the edge of the next code point.
                var acp = Math.max(afterLength, 0)
                i = editable.length
                if (end < 0 || i < end || acp < 0) {
                    end = -1
                } else {
                    var waitingLowSurrogate = false
                    while (true) {
                        if (acp == 0) {
                            break
                        }
                        if (end >= i) {
                            end = if (waitingLowSurrogate) -1 else i
                            break
                        }
                        val c: Char = editable.get(end)
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            }
                            --acp
                            ++end
                            waitingLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            --acp
                            ++end
                        } else if (Character.isLowSurrogate(c)) {
                            end = -1
                            break
                        } else {
                            ++end
                            waitingLowSurrogate = true
                        }
                    }
                }
            } else {
                // Code-unit mode clamps the range to the text; for example, a cursor at 2 with
                // beforeLength 5 gives a start of 0.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, editable.length)
            }

            if (start == -1 || end == -1) {
                return false
            }

            val spans: Array<EmojiSpan>? = editable.getSpans(start, end, EmojiSpan::class.java)
            // Text is deleted only when an emoji span overlaps the range. The range then grows to
            // cover every such span and is clamped again; with no span, false is returned and the
            // text is left unchanged.
            if (spans != null && spans.isNotEmpty()) {
                for (span: EmojiSpan in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }
                start = Math.max(start, 0)
                end = Math.min(end, editable.length)
                // The deletion is wrapped in a batch edit on the connection.
                conn.beginBatchEdit()
                editable.delete(start, end)
                conn.endBatchEdit()
                return true
            }

            return false
        }
    }
}
