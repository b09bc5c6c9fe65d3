/*
 * Implements many small interfaces in one class, and the integer type fixed at construction
 * chooses what apply, isDynamic and toString do. Most of the other overrides either do nothing,
 * return a constant or throw. createAdapter picks an asynchronous codec adapter on newer SDKs and
 * otherwise hands the work to LegacyCodecAdapterFactory. Both log overloads map a
 * java.util.logging Level to an Android priority through toAndroidLogPriority and write under the
 * "EventBus" tag.
 */
package media.codec

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.ErrorHooks
import com.google.android.exoplayer2.extractor.ExtractorInput
import app.adapter.OggSeeker
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.SeekMap.Unseekable
import app.div.bind.DivBindingLambda
import app.landalia.util.EventLogger
import asyncadapter.AsyncAdapterFactory
import chunk.ChunkIterator
import decoder.DecoderInputBuffer
import events.EventHandler
import exceptions.OnErrorNotImplementedException
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.FormatHolder
import functions.Action
import functions.Consumer
import hooks.Hook
import java.io.IOException
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import launcher.BitReader
import launcher.FieldDefs
import launcher.LengthFunction
import launcher.OffsetFunction
import mediacodec.AdapterConfiguration
import mediacodec.AdapterFactory
import mediacodec.CodecAdapter
import profile.ResultListener
import settings.SettingsSource
import storage.StorageManager
import suppliers.ListSupplier
import text.PlayingScreenIds
import timing.TimeMapper
import units.Dimens
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util

/**
 * The type value selects behaviour in apply, isDynamic and toString: 13 reads a byte and reports
 * dynamic, and 10 names the object "EmptyAction". The secondary constructors fix type to 15 or 20.
 */
class CodecAdapterFactory(@JvmField val type: Int) : CountryViewHolder, OggSeeker, ChunkIterator, Hook, Action, Consumer, LengthFunction, OffsetFunction, ResultListener, TimeMapper, EventHandler, EventLogger, AdapterFactory, ListSupplier {

    constructor(storageManager : StorageManager): this(15) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(settings: SettingsSource): this(20) {
    }

    override fun create(): Any =
        ArrayList<Any>()

    /**
     * The argument is cast to Throwable, so a null or non-Throwable argument throws at the cast
     * and never reaches the hook.
     */
    override fun accept(throwable: Any?) {
        ErrorHooks.onError(OnErrorNotImplementedException(throwable as Throwable))
    }

    /**
     * For type 13, reads the byte at the offset resolved from the field definition and masks it to
     * 0..255, so a stored byte of -1 returns 255. Any other type still casts the argument to
     * BitReader, so a wrong argument type throws, and then returns 0.
     */
    override fun apply(reader: Any?): Any {
        when(type) {
            13 -> {
                reader as BitReader
                return reader.readByte(FieldDefs.V1_PPC_NUMBER_CUSTOM_PURPOSES.getOffset(reader)).toInt() and 0xFF
            }
            else -> {
                reader as BitReader
                return 0
            }
        }
    }

    /**
     * Returns -1 for every input without reading from it.
     */
    override fun read(input: ExtractorInput?): Long =
        -1

    override fun isDynamic(): Boolean {
        when(type) {
            13 -> return true
            else -> return false
        }
    }

    override fun consume(l: Any?) {
    }

    override fun transform(l: Long): Long =
        l

    /**
     * Start and end times are never available, so both getters always throw.
     */
    override fun getStartTime(): Long {
        throw NoSuchElementException()
    }

    override fun reset() {
    }

    override fun getEndTime(): Long {
        throw NoSuchElementException()
    }

    fun attach(block: DivBindingLambda) {
    }

    override fun isReady(): Boolean =
        true

    @Throws(IOException::class)
    override fun createAdapter(configuration: AdapterConfiguration): CodecAdapter {
        val sdk = Util.SDK_INT
        // Only SDK 31 and above take the asynchronous path; the track type comes from the format's
        // sample MIME type and is also logged as text.
        if (sdk >= 23 && sdk >= 31) {
            val trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType)
            com.google.android.exoplayer2.util.Log.i(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType)
            )
            return AsyncAdapterFactory(trackType).createAdapter(configuration)
        } else
            return LegacyCodecAdapterFactory(23).createAdapter(configuration)
    }

    /**
     * Level.OFF is dropped. Otherwise the message and the stack trace text of t are joined with a
     * newline; Android's getStackTraceString returns an empty string for a null t.
     */
    override fun log(level: Level, msg: String, t: Throwable?) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", PlayingScreenIds.newBuilder(msg, "\n").append(Log.getStackTraceString(t)).toString())
        }
    }

    override fun skipData(time: Long): Int =
        0

    override fun log(level: Level, msg: String) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", msg)
        }
    }

    /**
     * Every read reports end of stream: the buffer is flagged END_OF_STREAM and RESULT_BUFFER_READ
     * is returned, so no sample data is ever delivered.
     */
    override fun readData(formatHolder: FormatHolder?, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.flags = C.BUFFER_FLAG_END_OF_STREAM
        return C.RESULT_BUFFER_READ
    }

    override fun next(): Boolean =
        false

    /**
     * Reports an unseekable stream of unknown duration.
     */
    override fun createSeekMap(): SeekMap =
        Unseekable(C.TIME_UNSET)

    override fun startSeek(targetGranule: Long) {
    }

    override fun run() {
    }

    override fun toString(): String {
        when(type) {
            10 -> return "EmptyAction"
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Mutable static fields, exposed to Java as plain fields.
         */
        @JvmField
        var instance: CodecAdapterFactory? = null

        @JvmField
        var enabled: Boolean = false

        /**
         * Converts 10 dp to pixels using the view's display metrics.
         */
        @JvmStatic
        fun getDefaultSpacing(view: View): Float {
            val metrics: DisplayMetrics = view.resources.displayMetrics
            return Dimens.dpToPx(10, metrics)
        }

        /**
         * Return the Android priority level for the given [Level].
         */
        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            val value: Int = level.intValue()
            // Thresholds use the standard Level values (FINE 500, INFO 800, WARNING 900, SEVERE
            // 1000). For example, FINER 400 gives VERBOSE, CONFIG 700 gives DEBUG, INFO gives
            // INFO, WARNING gives WARN and SEVERE gives ERROR. OFF would also give ERROR, but both
            // log methods filter it out first.
            return when {
                value < Level.INFO.intValue() -> if (value < Level.FINE.intValue()) {
                    Log.VERBOSE
                } else {
                    Log.DEBUG
                }
                value < Level.WARNING.intValue() -> Log.INFO
                value < Level.SEVERE.intValue() -> Log.WARN
                else -> Log.ERROR
            }
        }
    }
}
