/*
 * Gathers unrelated static helpers in the companion object of an abstract class, whose own members
 * are a default isSupported, a createTreatment factory, an onValue callback and an integer type.
 * The helpers cover themed drawables and colours, month/day date formatting, builders for typed
 * e_2 errors that carry truncated JSON context, checked Long arithmetic for an expression
 * evaluator, and JSON configuration building. Others read a playlist URL over HTTP, parse date
 * tokens, move the WorkManager database files and build popup dialogs. Two mutable companion
 * fields are shared state: useResourceCompat can turn the AppCompat drawable path off for good,
 * and dialog holds the popup that showExitDialog or showNotificationDialog built last.
 */
package util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.nemosofts.theme.ThemeEngine
import androidx.work.Logger
import app.online.bahrain.radio1.R
import b5.p1_2
import br.p_2
import com.adcolony.sdk.q2_2
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.material.datepicker.f0_2
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import fq.s_2
import androidx.core.content.res.ResourcesCompat
import im.l_2
import im.u_2
import im.y_2
import callbacks.DialogCallback
import lk.e_2
import org.json.JSONArray
import org.json.JSONObject
import androidx.appcompat.content.res.AppCompatResources
import pj.c0_2
import pj.d0_2
import pj.w_2
import app.dispatch.e0_2
import q0.b_2
import androidx.core.view.ViewCompat
import rp.j
import rp.k_2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects

abstract class AppUtils {

    /**
     * Accepts every item unless a subclass overrides it.
     */
    open fun isSupported(item: p1_2): Boolean = true

    abstract fun createTreatment(): yb.m_2

    abstract fun onValue(value: String)

    abstract fun getType(): Int

    companion object {

        @Volatile
        @JvmField
        var useResourceCompat = true

        /**
         * Shared by showExitDialog and showNotificationDialog. Each call replaces it with a new
         * Dialog, so it refers only to the popup built most recently.
         */
        @JvmField
        var dialog: Dialog? = null

        /**
         * A null receiver matches neither branch and yields null. ColorStateListDrawable is only
         * checked from API 29 (Q), where that class exists.
         */
        @JvmStatic
        fun Drawable?.toColorStateList(): ColorStateList? {
            // A ColorDrawable becomes a single-colour list. Any other drawable, on any API level,
            // falls through to null.
            when (this) {
                is ColorDrawable -> {
                    return ColorStateList.valueOf(color)
                }
                else ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is ColorStateListDrawable)
                        return colorStateList
            }
            return null
        }

        /**
         * The receiver is used only for its packageName, in the IllegalStateException branch.
         * Lookups go through AppCompat first and fall back to ResourcesCompat on appContext's
         * resources.
         */
        @JvmStatic
        fun Context.getDrawableCompat(appContext: Context, id: Int, theme: Resources.Theme?): Drawable? {
            try {
                // When theme is given, appContext is wrapped in n.b_2 with that theme stored in
                // its field b, and the wrapper is passed to AppCompatResources.
                if (useResourceCompat) {
                    val themedContext: Context
                    if (theme != null) {
                        val wrapper = n.b_2(appContext)
                        themedContext = wrapper
                        wrapper.b = theme
                    } else {
                        themedContext = appContext
                    }
                    return AppCompatResources.getDrawable(themedContext, id)
                }
            } catch (e: NoClassDefFoundError) {
                // Once AppCompat classes fail to load, later calls skip this path and go straight
                // to ResourcesCompat.
                useResourceCompat = false
            } catch (e: IllegalStateException) {
                // Only a receiver from another package retries with ContextCompat. For the same
                // package the exception is rethrown to the caller.
                if (packageName != appContext.packageName) {
                    return ContextCompat.getDrawable(appContext, id)
                } else {
                    throw e
                }
            } catch (e: Resources.NotFoundException) {
                // Falls through to the resources lookup below
            }
            // Reached when AppCompat is off, the drawable was not found, or the
            // NoClassDefFoundError was caught. A null theme falls back to appContext's own theme.
            return ResourcesCompat.getDrawable(appContext.resources, id, theme ?: appContext.theme)
        }

        /**
         * Formats a start and an end date; the year is left out when both dates fall in the current year.
         */
        @JvmStatic
        fun formatDateRange(startDateMillis: Long?, endDateMillis: Long?): b_2 {
            // Missing ends give a null slot: with only an end date, the pair is (null,
            // formatDate(end)). With both dates, the year is shown on the end date when they share
            // a year other than the current one, and on both dates when their years differ.
            if (startDateMillis == null && endDateMillis == null) {
                return b_2(null, null)
            } else if (startDateMillis == null) {
                return b_2(null, formatDate(endDateMillis!!))
            } else if (endDateMillis == null) {
                return b_2(formatDate(startDateMillis), null)
            }

            val currentYear = f0_2.h()

            val startCalendar: Calendar = f0_2.i(null)
            startCalendar.setTimeInMillis(startDateMillis)

            val endCalendar: Calendar = f0_2.i(null)
            endCalendar.setTimeInMillis(endDateMillis)

            return if (startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR]) {
                if (startCalendar[Calendar.YEAR] == currentYear[Calendar.YEAR]) {
                    // Same year as the current one. Skip printing out the year.
                    b_2(
                        formatMonthDay(startDateMillis, Locale.getDefault()),
                        formatMonthDay(endDateMillis, Locale.getDefault()))
                } else {
                    b_2(
                        formatMonthDay(startDateMillis, Locale.getDefault()),
                        formatMonthDayYear(endDateMillis, Locale.getDefault()))
                }
            } else {
                b_2(
                    formatMonthDayYear(startDateMillis, Locale.getDefault()),
                    formatMonthDayYear(endDateMillis, Locale.getDefault()))
            }
        }

        /**
         * Format a date represented in milliseconds, to a string with Month, Day and, outside the current year, Year.
         */
        @JvmStatic
        fun formatDate(millis: Long): String {
            // Compares only the YEAR field of the calendar from f0_2.h() with that of the target.
            // So 31 December of last year keeps its year, and 1 January of this year drops it.
            val currentYear = f0_2.h()
            val targetCalendar: Calendar = f0_2.i(null)
            targetCalendar.setTimeInMillis(millis)
            return if (currentYear[Calendar.YEAR] == targetCalendar[Calendar.YEAR]) {
                // Same year as the current one. Skip printing out the year.
                formatMonthDay(millis, Locale.getDefault())
            } else formatMonthDayYear(millis, Locale.getDefault())
        }

        /**
         * Formats a date as month and day for the given [Locale].
         */
        @JvmStatic
        fun formatMonthDay(date: Long, currentLocale: Locale): String {
            // From API 24 a skeleton "MMMd" is handed to f0_2.c with the locale. Before that, the
            // locale's MEDIUM pattern is edited instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                f0_2.c("MMMd", currentLocale).format(Date(date))
            } else {

                // Before Android 24 the month/day pattern is derived from the locale's medium date format.
                val fullDateFormat: DateFormat =
                    f0_2.g(DateFormat.MEDIUM, currentLocale)

                // The cast assumes the MEDIUM format from f0_2.g is a SimpleDateFormat, so
                // toPattern and applyPattern can be used.
                val originalPattern: String = (fullDateFormat as SimpleDateFormat).toPattern()

                // Remove the pattern symbols representing "year", if there are any
                val pydIndex: Int = f0_2.b(1, 0, originalPattern, "yY")
                // If pydIndex reaches the pattern's length, the pattern is kept unchanged.
                var updatedPattern: String = originalPattern
                // Otherwise the text from just after separatorIndex up to mdIndex is replaced by
                // one space, and the result is trimmed of outer blanks.
                if (pydIndex < originalPattern.length) {
                    val mdIndex: Int = f0_2.b(1, pydIndex, originalPattern, "EMd")
                    val separatorIndex = f0_2.b(
                        -1,
                        pydIndex,
                        originalPattern,
                        if (mdIndex < originalPattern.length) "EMd," else "EMd")
                    updatedPattern = originalPattern.replace(
                        originalPattern.substring(separatorIndex + 1, mdIndex), " ").trim()
                }
                // Changes the pattern of the format object returned by f0_2.g, and the date is
                // then formatted with that edited pattern.
                fullDateFormat.applyPattern(updatedPattern)
                fullDateFormat.format(Date(date))
            }
        }

        /**
         * Formats a date as month, day and year for the given [Locale].
         */
        @JvmStatic
        fun formatMonthDayYear(date: Long, currentLocale: Locale): String {
            // Keeps the year in both branches: a "yMMMd" skeleton from API 24, and the MEDIUM date
            // format before that.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                f0_2.c("yMMMd", currentLocale).format(Date(date))
            } else {
                // Before Android 24 the locale's medium date format is used.
                f0_2.g(DateFormat.MEDIUM, currentLocale).format(Date(date))
            }
        }

        /**
         * Gets the value with given [key] from [bundle] if it is an [ActivityResult], else null.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getActivityResult(bundle: Bundle, key: String): Any? {
            // From API 34 (UPSIDE_DOWN_CAKE) the class-typed Bundle lookup is used, through
            // n0.d_2.a.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return n0.d_2.a(bundle, key, ActivityResult::class.java)
            }

            // Older versions read an untyped Parcelable. A missing key, or a value of any other
            // class, fails isInstance and yields null.
            val parcelable = bundle.getParcelable<Parcelable?>(key)
            return if (ActivityResult::class.java.isInstance(parcelable)) parcelable else null
        }

        /**
         * Creates a lazy value for the given [initializer] with the thread-safety given by [mode].
         */
        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
            // The branches follow mode's ordinal, so reordering LazyThreadSafetyMode's constants changes which
            // lazy class is built. Ordinals 1 and 2 both start c at u_2.a.
            return when (mode.ordinal) {
                // Ordinal 0 builds the same im.m_2 that createSynchronizedLazy returns.
                0 -> im.m_2(initializer)
                1 -> {
                    val lazy = l_2<T>()
                    lazy.b = initializer
                    lazy.c = u_2.a
                    lazy
                }
                2 -> {
                    val lazy = y_2<T>()
                    lazy.b = initializer
                    lazy.c = u_2.a
                    lazy
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Always builds im.m_2, the same class that createLazy picks for ordinal 0.
         */
        @JvmStatic
        fun <T> createSynchronizedLazy(initializer: () -> T): im.m_2<T> = im.m_2(initializer)

        /**
         * Creates a TYPE_MISMATCH error with a message "Expression '<expressionKey>': '<rawExpression>' received value of wrong type: '<value>'".
         */
        @JvmStatic
        fun typeMismatchError(
            expressionKey: String,
            rawExpression: String,
            value: Any?,
            cause: Throwable? = null,
        ): e_2 =
            e_2(
                lk.f_2.TYPE_MISMATCH,
                "Expression '$expressionKey': '$rawExpression' received value of wrong type: '$value'",
                cause
            )

        /**
         * Creates a MISSING_VALUE error with a message "Value for key '<key>' is missing".
         */
        @JvmStatic
        fun missingValueError(key: String, json: JSONObject): e_2 =
            e_2(
                lk.f_2.MISSING_VALUE,
                "Value for key '$key' is missing",
                null,
                ak.b_2(json),
                androidx.appcompat.app.a_2.V(json),
            )

        /**
         * Creates a DEPENDENCY_FAILED error with a message "Value for key '<key>' is failed to create".
         */
        @JvmStatic
        fun dependencyFailedError(json: JSONObject, key: String, cause: e_2?): e_2 =
            e_2(
                lk.f_2.DEPENDENCY_FAILED,
                "Value for key '$key' is failed to create",
                cause,
                ak.b_2(json),
                androidx.appcompat.app.a_2.V(json),
            )

        /**
         * Creates a TYPE_MISMATCH error with a message "Value for key '<key>' has wrong type
         * <type>".
         */
        @JvmStatic
        fun wrongValueTypeError(json: JSONObject, key: String, value: Any): e_2 {
            // The message names the runtime class of value, for example java.lang.String. The json
            // object is passed through ak.b_2 and a_2.V as two extra arguments.
            return e_2(
                lk.f_2.TYPE_MISMATCH,
                "Value for key '$key' has wrong type ${value.javaClass.name}",
                null,
                ak.b_2(json),
                androidx.appcompat.app.a_2.V(json)
            )
        }

        /**
         * Creates an INVALID_VALUE error with a message
         * "Value '<value>' at path '<path>' is not valid"
         */
        @JvmStatic
        fun invalidValueError(value: Any?, path: String): e_2 =
            e_2(
                lk.f_2.INVALID_VALUE,
                "Value '${truncatedString(value)}' at path '$path' is not valid"
            )

        /**
         * Creates an INVALID_VALUE error with a message
         * "Value '<value>' for key '<key>' is not valid"
         */
        @JvmStatic
        fun invalidKeyValueError(json: JSONObject, key: String, value: Any?): e_2 =
            e_2(
                lk.f_2.INVALID_VALUE,
                "Value '${truncatedString(value)}' for key '$key' is not valid",
                null,
                ak.b_2(json),
                androidx.appcompat.app.a_2.V(json),
            )

        /**
         * Creates an INVALID_VALUE error with a message
         * "Value '<value>' for key '<key>' is not valid"
         */
        @JvmStatic
        fun invalidKeyValueWithCause(json: JSONObject, key: String, value: Any?, cause: Exception?): e_2 =
            e_2(
                lk.f_2.INVALID_VALUE,
                "Value '${truncatedString(value)}' for key '$key' is not valid",
                cause,
                ak.b_2(json),
            )

        /**
         * Creates an INVALID_VALUE error with a message
         * "Value '<value>' at <index> position of '<key>' is not valid"
         */
        @JvmStatic
        fun invalidArrayValueError(
            json: JSONArray,
            key: String,
            index: Int,
            value: Any?,
            cause: Exception?
        ): e_2 {
            // Unlike wrongArrayTypeError, only ak.b_2(json) is added, and the caller's cause is
            // kept.
            return e_2(
                lk.f_2.INVALID_VALUE,
                "Value '${truncatedString(value)}' at $index position of '$key' is not valid",
                cause,
                ak.b_2(json)
            )
        }

        /**
         * Creates a TYPE_MISMATCH error with a message
         * "Value at <index> position of '<key>' has wrong type <type>"
         */
        @JvmStatic
        fun wrongArrayTypeError(
            json: JSONArray,
            key: String,
            index: Int,
            value: Any?
        ): e_2 {
            // The last argument is the array's text with nesting cut at depth 1, from
            // truncateArray. A null value makes the !! throw NullPointerException before any error
            // is built.
            return e_2(
                lk.f_2.TYPE_MISMATCH,
                "Value at $index position of '$key' has wrong type ${value!!.javaClass.name}",
                null,
                ak.b_2(json),
                truncateArray(json, 1).toString()
            )
        }

        /**
         * Creates an INVALID_VALUE error with a message "Value '<value>' for key '<key>' could not be resolved"
         */
        @JvmStatic
        fun unresolvedValueError(
            key: String,
            value: Any?,
            cause: Throwable? = null
        ): e_2 {
            // Carries no JSON context, only the key, the truncated value and an optional cause.
            return e_2(
                lk.f_2.INVALID_VALUE,
                "Value '${truncatedString(value)}' for key '$key' could not be resolved",
                cause,
            )
        }

        /**
         * Joins the message of e and of each cause down the chain, one per line. A null message is
         * appended as the text "null" by StringBuilder.
         */
        @JvmStatic
        inline fun collectMessages(e: Throwable): String {
            val result = StringBuilder()
            result.append(e.message)
            var c = e.cause
            while (c != null) {
                result.append('\n').append(c.message)
                c = c.cause
            }
            return result.toString()
        }

        /**
         * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError.
         * Any other throwable returns normally, so the caller can go on to handle it.
         */
        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            if (e is VirtualMachineError) throw e
            if (e is ThreadDeath) throw e
            if (e is LinkageError) throw e
        }

        @JvmStatic
        fun handleVolumeChange(volumeSettings: rp.u_2<VolumeSettingsChange>, audioVolumeChange: VolumeSettingsChange) {
            // The result of volumeSettings.l decides the next step. Only a result of type j leads
            // to the second, blocking send through e0_2.D.
            val result = volumeSettings.l(audioVolumeChange)
            if (result is j) {
                // Sending failed at once, so retry while blocking
                val holder = (e0_2.D(nm.j.b, rp.m_2(volumeSettings, audioVolumeChange, null)) as k_2).a
            }
        }

        /**
         * At depth 0, a nested object or array becomes the string "...". Otherwise it is copied
         * with depth reduced by one, while plain values are kept. Example: [{"a":{"b":1}}] at
         * depth 1 becomes [{"a":"..."}].
         */
        @JvmStatic
        fun truncateArray(array: JSONArray, depth: Int): JSONArray = JSONArray().apply {
            for (index in 0 until array.length()) {
                put(
                    when (val item = array.opt(index)) {
                        is JSONObject -> if (depth == 0) "..." else truncateObject(item, depth - 1)
                        is JSONArray -> if (depth == 0) "..." else truncateArray(item, depth - 1)
                        else -> item
                    }
                )
            }
        }

        /**
         * Works like truncateArray, key by key. A new JSONObject is built, so the input is left
         * unchanged.
         */
        @JvmStatic
        fun truncateObject(obj: JSONObject, depth: Int): JSONObject = JSONObject().apply {
            obj.keys().forEach {
                val item = obj.opt(it)
                put(
                    it, when (item) {
                        is JSONObject -> if (depth == 0) "..." else truncateObject(item, depth - 1)
                        is JSONArray -> if (depth == 0) "..." else truncateArray(item, depth - 1)
                        else -> item
                    }
                )
            }
        }

        /**
         * Strings longer than 100 characters are cut to 97 characters plus "...", exactly 100. A
         * 150-character value becomes 100 characters, and null becomes "null".
         */
        @JvmStatic
        fun truncatedString(value: Any?): String =
            value.toString().let { if (it.length > 100) it.take(97) + "..." else it }

        @JvmStatic
        fun buildJsonConfig(
            builderAction: fq.g_2.() -> Unit
        ): s_2 {
            // Every builder field starts as a copy of the defaults in fq.b_2.d: its a
            // configuration, and b for builder.m. Fields the action does not touch keep those
            // values.
            val from = fq.b_2.d
            val builder = fq.g_2()
            val configuration = from.a
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            builder.f = configuration.e
            builder.g = configuration.g
            builder.h = configuration.h
            builder.i = configuration.i
            builder.j = configuration.j
            builder.k = configuration.k
            builder.l = configuration.l
            builder.m = from.b
            // The caller's action runs on the builder with its defaults already set.
            builder.builderAction()
            // The checks below use the builder's values after builderAction
            val prettyPrint = builder.f
            val prettyPrintIndent = builder.g
            val useArrayPolymorphism = builder.i
            val classDiscriminator = builder.j
            // Array polymorphism requires the class discriminator to stay "type". Any other value
            // throws IllegalArgumentException.
            if (useArrayPolymorphism && classDiscriminator != "type")
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            // Without pretty printing, the indent must stay four spaces. With it, a custom indent
            // may contain only space, tab, carriage return and newline. Example: "\t" passes,
            // while "--" fails require with IllegalArgumentException.
            if (!prettyPrint) {
                require(prettyPrintIndent == "    ") {
                    "Indent should not be specified when default printing mode is used"
                }
            } else if (prettyPrintIndent != "    ") {
                require(prettyPrintIndent.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }) {
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent"
                }
            }
            // The constructor's argument order differs from the builder's field order, for example
            // builder.b in sixth place. Reordering either side swaps settings.
            val jsonConfiguration = fq.i_2(
                builder.a, builder.c, builder.d, builder.e, builder.f, builder.b,
                builder.g, builder.h, builder.i, builder.j, builder.k, builder.l
            )
            // The result pairs the validated configuration with builder.m.
            return s_2(jsonConfiguration, builder.m)
        }

        /**
         * Renders the picture at its intrinsic size, not at its current bounds.
         */
        @JvmStatic
        fun toBitmap(drawable: PictureDrawable): Bitmap {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            val left = drawable.bounds.left
            val top = drawable.bounds.top
            val right = drawable.bounds.right
            val bottom = drawable.bounds.bottom

            // The bitmap is ARGB_8888, sized from intrinsicWidth and intrinsicHeight.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The bounds are changed only for the draw, so the picture fills the bitmap from its
            // origin.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            // Puts back the bounds saved above, so the caller's layout of the drawable is left as
            // it was.
            drawable.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Moves the WorkManager database files from the database directory to the no-backup directory.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // The check is on the main database file only. Without it, nothing is moved, even if
            // journal, shm or wal files remain.
            val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")

            if (!oldDatabasePath.exists()) {
                return
            }
            Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), "Migrating WorkDatabase to the no-backup directory")
            val oldDatabasePath2 = context.getDatabasePath("androidx.work.workdb")
            // The target is the file of the same name in noBackupFilesDir.
            val newDatabasePath = File(context.noBackupFilesDir, "androidx.work.workdb")
            // Each suffix is appended to both the old and new paths. The main file is
            // added last, so the other files move before it.
            val migrationMap = arrayOf("-journal", "-shm", "-wal")
                .associate { name ->
                    File("${oldDatabasePath2.path}$name") to File("${newDatabasePath.path}$name")
                } + (oldDatabasePath2 to newDatabasePath)
            // Files that do not exist are skipped. An existing target is overwritten, with a
            // warning logged first.
            for ((from, to) in migrationMap) {
                if (from.exists()) {
                    if (to.exists()) {
                        Logger.get().warning(Logger.tagWithPrefix("WrkDbPathHelper"), "Over-writing contents of $to")
                    }

                    // A failed rename is only logged, and the loop goes on with the next file.
                    val log = if (from.renameTo(to)) "Migrated ${from}to $to" else
                        "Renaming $from to $to failed"
                    Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), log)
                }
            }
        }

        /**
         * Reads the playlist at [url] and returns the first line containing "http"; for types other than
         * "m3u" only the part of that line from its second "http" split on is returned.
         */
        @JvmStatic
        fun getStreamUrl(url: String, type: String): String? {
            // Returns null when reading throws IOException or when no line contains "http".
            var connection: HttpURLConnection? = null
            try {
                // The cast assumes the URL opens an HTTP or HTTPS connection.
                connection = URL(url).openConnection() as HttpURLConnection
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                // Only the exact string "m3u" returns the whole matching line. Any other type
                // trims it.
                if (type == "m3u") {
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.contains("http")) {
                            connection.disconnect()
                            reader.close()
                            inputStream.close()
                            return line
                        }
                    }
                } else {
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.contains("http")) {
                            connection.disconnect()
                            reader.close()
                            val streamUrl = "http" + line.split("http").dropLastWhile { it.isEmpty() }[1]
                            Log.e("line", streamUrl)
                            return streamUrl
                        }
                    }
                }
                // Reached only when the stream ends without a matching line.
                connection.disconnect()
                reader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Also on an IOException partway, the connection and its stream are let go.
                connection?.disconnect()
            }
            // The null result comes after the finally block has run.
            return null
        }

        /**
         * Parses the date in [input] up to [limit] into epoch milliseconds.
         */
        @JvmStatic
        fun parseExpires(limit: Int, input: String): Long {
            // pos starts at the first date character. Each loop pass takes one token up to the
            // next delimiter, then skips the delimiters after it. Example: "Wed, 09 Jun" yields
            // the tokens "Wed", "09" and "Jun".
            var pos = dateCharacterOffset(0, limit, input, false)
            val matcher = p_2.m.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            // Each token is tried against p_2.m, p_2.l, p_2.k and p_2.j in that order. A pattern
            // is tried only while its field is still -1, so once a field is filled, later tokens
            // of that shape do nothing.
            while (pos < limit) {
                // The search for the token's end starts at pos + 1, so a token always holds at
                // least one character.
                val end = dateCharacterOffset(pos + 1, limit, input, true)
                matcher.region(pos, end)
                // usePattern switches the pattern on the same matcher, keeping the region, so each
                // test covers only the current token.
                if (hour == -1 && matcher.usePattern(p_2.m).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(p_2.l).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(p_2.k).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    month = p_2.k.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(p_2.j).matches()) {
                    year = matcher.group(1).toInt()
                }
                // end is a delimiter, or limit, so the search for the next token starts one
                // character after it.
                pos = dateCharacterOffset(end + 1, limit, input, false)
            }
            // Two-digit years
            if (year in 70..99) year += 1900
            // Years 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to 2069. Example: 95
            // gives 1995, 5 gives 2005, while 1601 and later stay as they are.
            if (year in 0..69) year += 2000
            // A missing or out-of-range field fails require with IllegalArgumentException, which
            // includes any of the six fields still at -1.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            // With lenient mode off, a date like 31 February makes timeInMillis throw instead of
            // rolling over into March.
            val calendar = GregorianCalendar(cr.a_2.e)
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            // month is the parsed value minus one, matching Calendar's zero-based months.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * Returns the index of the first character in [pos] until [limit] that is a date character,
         * or, when [invert] is set, that is not one; [limit] if there is none.
         */
        @JvmStatic
        fun dateCharacterOffset(pos: Int, limit: Int, input: String, invert: Boolean): Int {
            // Date characters are letters, digits, the colon, control characters other than tab,
            // and anything from U+007F up. Every other character counts as a delimiter.
            for (i in pos until limit) {
                val c = input[i]
                val dateCharacter = (c < ' ' && c != '\t' || c >= '\u007f' ||
                    c in '0'..'9' ||
                    c in 'a'..'z' ||
                    c in 'A'..'Z' ||
                    c == ':')
                // Without invert, returns the first date character. With invert, returns the first
                // delimiter. limit means none was found.
                if (dateCharacter == !invert) return i
            }
            return limit
        }

        /**
         * Reverses the byte order of [value].
         */
        @JvmStatic
        fun reverseBytes(value: Int): Int {
            // Example: 0x12345678 becomes 0x78563412. The lowest byte 0x78 is shifted left by 24,
            // the highest byte 0x12 moves down by 24 with ushr so no sign bits spread, and the
            // middle bytes 0x34 and 0x56 swap by 8.
            return ((value and 0xff) shl 24) or
                ((value and -0x1000000) ushr 24) or
                ((value and 0xff0000) ushr 8) or
                ((value and 0xff00) shl 8)
        }

        /**
         * Sets the outline by API level: r8.b_2.a from API 30, r8.a_2.a from API 29, and r8.a_2.a
         * below that only for convex paths.
         */
        @JvmStatic
        fun setOutlineToPath(outline: Outline, path: Path) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.R) {
                r8.b_2.a(outline, path)
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                // On API 29 a path that cannot be applied throws IllegalArgumentException. It is
                // caught, and the outline stays as it was.
                try {
                    r8.a_2.a(outline, path)
                } catch (e: IllegalArgumentException) {
                    // The path could not be applied to the outline
                }
            } else if (path.isConvex) {
                // Below API 29 a non-convex path is skipped and the outline is not changed.
                r8.a_2.a(outline, path)
            }
        }

        /**
         * Does nothing unless the overlay provider in bottomSheetCallback.b.b exists and its flag
         * a is set.
         */
        @JvmStatic
        fun updateScrollOffset(view: View, bottomSheetCallback: c9.g_2) {
            val overlayProvider: s8.a_2? = bottomSheetCallback.b.b
            if (overlayProvider != null && overlayProvider.a) {
                // Sum of the elevations of all parent views
                var newOffset = 0f
                var parent = view.parent
                // Walks up from the view's direct parent while the parent is a View. The view's
                // own elevation is not counted.
                while (parent is View) {
                    newOffset += ViewCompat.getElevation(parent)
                    parent = parent.getParent()
                }
                val state: c9.f_2 = bottomSheetCallback.b
                // bottomSheetCallback.m() runs only when the summed elevation differs from the
                // stored state.l.
                if (state.l != newOffset) {
                    state.l = newOffset
                    bottomSheetCallback.m()
                }
            }
        }

        /**
         * The watermark argument only decides whether to continue. The stored value is the one
         * from mediationConfig.
         */
        @JvmStatic
        fun addWatermark(
            request: PAGRequest,
            watermark: String?,
            mediationConfig: MediationAdConfiguration
        ) {
            // Returns early when either watermark is null or empty, and the request is left
            // unchanged.
            if (TextUtils.isEmpty(watermark)) {
                return
            }
            val extra = mediationConfig.getWatermark()
            if (TextUtils.isEmpty(extra)) {
                return
            }
            // A request without extra info gets a new map, so the watermark can still be stored.
            var serverExtras = request.getExtraInfo()
            if (serverExtras == null) {
                serverExtras = HashMap<String?, Any?>()
            }
            // Puts the value under "admob_watermark", replacing any earlier entry with that key.
            serverExtras.put("admob_watermark", extra)
            request.setExtraInfo(serverExtras)
        }

        /**
         * Builds two characters from the lookup table rr.b_2.a: first for the high nibble, then
         * for the low nibble.
         */
        @JvmStatic
        fun toHexString(b: Byte): String {
            val digits = rr.b_2.a
            // Masking with 0xf keeps both indexes in 0..15, even for negative bytes. Example: byte
            // -1 becomes the int -1, and both shr 4 and 0xf then give index 15.
            val chars = charArrayOf(digits[(b.toInt() shr 4) and 0xf], digits[b.toInt() and 0xf])
            return String(chars)
        }

        /**
         * Builds a new exit popup on each call and stores it in the shared dialog field.
         */
        @JvmStatic
        fun showExitDialog(activity: Activity) {
            if (dialog != null) {
                dialog = null
            }
            // The Dialog takes the activity as its context.
            dialog = Dialog(activity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // The layout must contain all six view ids below. A missing one makes the !! throw
            // NullPointerException.
            dialog!!.setContentView(R.layout.dialog_app)

            val ivDialogIcon    = dialog!!.findViewById<ImageView>(R.id.iv_dialog_icon)!!
            val tvDialogTitle   = dialog!!.findViewById<TextView>(R.id.tv_dialog_title)!!
            val tvDialogMsg     = dialog!!.findViewById<TextView>(R.id.tv_dialog_msg)!!
            val ivDialogClose   = dialog!!.findViewById<View>(R.id.iv_dialog_close)!!
            val tvDialogNo      = dialog!!.findViewById<TextView>(R.id.tv_dialog_no)!!
            val tvDialogYes     = dialog!!.findViewById<TextView>(R.id.tv_dialog_yes)!!

            ivDialogIcon.setImageResource(R.drawable.ic_exit)

            tvDialogTitle.setText(R.string.exit)
            tvDialogMsg.setText(R.string.sure_exit)

            ivDialogClose.setOnClickListener {
                dialog?.dismiss()
            }

            tvDialogNo.setOnClickListener {
                dialog?.dismiss()
            }
            // Yes does not dismiss the popup. It ends the activity and every activity below it in
            // the same task.
            tvDialogYes.setOnClickListener {
                try {
                    activity.finishAffinity()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            // The transparent background lets the layout's own shape show through the window.
            Objects.requireNonNull(
                dialog!!.window
            )!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog!!.window!!.attributes.windowAnimations =
                R.style.dialogAnimation
            // The width and height below are applied after show().
            dialog!!.show()
            // Full width, with height taken from the content.
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Builds q2_2 from the simple class name of arg's runtime class.
         */
        @JvmStatic
        fun invoke(arg: Any): q2_2 = q2_2(arg.javaClass.simpleName)

        /**
         * Neither button dismisses the dialog. Both call cancel.onClick, which is left to close
         * it.
         */
        @JvmStatic
        fun showNotificationDialog(activity: Activity, headline: String?, message: String?, cancel: DialogCallback) {
            if (dialog != null) {
                dialog = null
            }
            dialog = Dialog(activity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog!!.setContentView(R.layout.dialog_app)

            val ivDialogIcon    = dialog!!.findViewById<ImageView>(R.id.iv_dialog_icon)!!
            val tvDialogTitle   = dialog!!.findViewById<TextView>(R.id.tv_dialog_title)!!
            val tvDialogMsg     = dialog!!.findViewById<TextView>(R.id.tv_dialog_msg)!!
            val ivDialogClose   = dialog!!.findViewById<View>(R.id.iv_dialog_close)!!
            val tvDialogNo      = dialog!!.findViewById<TextView>(R.id.tv_dialog_no)!!
            val tvDialogYes     = dialog!!.findViewById<TextView>(R.id.tv_dialog_yes)!!
            // This dialog also needs vw_dialog_bar, which showExitDialog does not look up.
            val vwDialogBar     = dialog!!.findViewById<View>(R.id.vw_dialog_bar)!!

            ivDialogIcon.setImageResource(R.drawable.ic_notification)

            tvDialogTitle.text = headline
            tvDialogMsg.text = message

            ivDialogClose.setOnClickListener {
                // The dialog passed is whatever the shared field holds at click time.
                cancel.onClick(dialog!!, 0)
            }

            // The No button is relabelled with the ok string and becomes the only action button.
            tvDialogNo.setText(com.zenvovel.ads.R.string.ok)
            tvDialogNo.setOnClickListener {
                cancel.onClick(dialog!!, 0)
            }

            // Hiding the Yes button and the bar beside it leaves a single-button layout.
            tvDialogYes.visibility = View.GONE
            vwDialogBar.visibility = View.GONE

            Objects.requireNonNull(
                dialog!!.window
            )!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog!!.window!!.attributes.windowAnimations =
                R.style.dialogAnimation
            dialog!!.show()
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * byteCount 0 returns true. Indexes are not checked, so a range past either array's end
         * throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        /**
         * allViews covers the view itself and every descendant.
         */
        @JvmStatic
        fun updatePoolingContainers(view: View) {
            for (child in view.allViews) {
                // A view without a holder gets an empty one under the tag, so it has a holder once
                // this method has run.
                var holder = child.getTag(R.id.pooling_container_listener_holder_tag) as f1.a_2?
                if (holder == null) {
                    holder = f1.a_2()
                    child.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                // Listeners are released from the last one added to the first
                val listeners = holder.a
                for (i in listeners.lastIndex downTo 0) {
                    listeners[i].onRelease()
                }
            }
        }

        /**
         * A false condition throws IllegalArgumentException with the given message, which may be
         * null.
         */
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * A null drawable is ignored, with no tint and no exception.
         */
        @JvmStatic fun setTintSafe(drawable: Drawable?, @ColorInt color: Int) {
            if (drawable == null) return
            drawable.setTint(color)
        }

        /**
         * Throws IllegalArgumentException without a message for any value below zero. Zero passes.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Throws NullPointerException with the given message when value is null.
         */
        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * The check (offset or byteCount) < 0 is negative when either one is, because of the sign
         * bit. Comparing size - offset instead of offset + byteCount avoids overflowing the sum.
         * Example: size 10, offset 4 and byteCount 7 fail, since 6 < 7.
         */
        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * themePage values 1, 2 and 3 pick the dark, grey and blue backgrounds. Any other value,
         * or any exception from ThemeEngine, gives the classic colour.
         */
        @JvmStatic
        fun getDialogBackgroundColor(activity: AppCompatActivity): Int {
            return try {
                when (ThemeEngine(activity).themePage) {
                    1    -> ContextCompat.getColor(activity, R.color.ns_dark_bg)
                    2    -> ContextCompat.getColor(activity, R.color.ns_grey_bg)
                    3    -> ContextCompat.getColor(activity, R.color.ns_blue_bg)
                    else -> ContextCompat.getColor(activity, R.color.ns_classic_bg)
                }
            } catch (e: Exception) {
                ContextCompat.getColor(activity, R.color.ns_classic_bg)
            }
        }

        /**
         * Uses the same themePage mapping and classic fallback as getDialogBackgroundColor, for
         * the primary colour.
         */
        @JvmStatic
        fun getPrimaryColor(context: Context): Int {
            return try {
                when (ThemeEngine(context).themePage) {
                    1    -> ContextCompat.getColor(context, R.color.ns_dark_primary)
                    2    -> ContextCompat.getColor(context, R.color.ns_grey_primary)
                    3    -> ContextCompat.getColor(context, R.color.ns_blue_primary)
                    else -> ContextCompat.getColor(context, R.color.ns_classic_primary)
                }
            } catch (e: Exception) {
                ContextCompat.getColor(context, R.color.ns_classic_primary)
            }
        }

        /**
         * Uses the same mapping and fallback, for the primary_sub colours.
         */
        @JvmStatic
        fun getPrimarySubColor(context: Context): Int {
            return try {
                when (ThemeEngine(context).themePage) {
                    1    -> ContextCompat.getColor(context, R.color.ns_dark_primary_sub)
                    2    -> ContextCompat.getColor(context, R.color.ns_grey_primary_sub)
                    3    -> ContextCompat.getColor(context, R.color.ns_blue_primary_sub)
                    else -> ContextCompat.getColor(context, R.color.ns_classic_primary_sub)
                }
            } catch (e: Exception) {
                ContextCompat.getColor(context, R.color.ns_classic_primary_sub)
            }
        }

        /**
         * Uses the same mapping and fallback, for the title colours.
         */
        @JvmStatic
        fun getTitleColor(context: Context): Int {
            return try {
                when (ThemeEngine(context).themePage) {
                    1    -> ContextCompat.getColor(context, R.color.ns_dark_title)
                    2    -> ContextCompat.getColor(context, R.color.ns_grey_title)
                    3    -> ContextCompat.getColor(context, R.color.ns_blue_title)
                    else -> ContextCompat.getColor(context, R.color.ns_classic_title)
                }
            } catch (e: Exception) {
                ContextCompat.getColor(context, R.color.ns_classic_title)
            }
        }

        /**
         * Only type 1 builds c9.d_2. Every other value, including 0 and negative numbers, builds
         * c9.i_2.
         */
        @JvmStatic
        fun createStrategy(type: Int): yb.m_2 {
            return if (type == 1) {
                c9.d_2()
            } else {
                c9.i_2()
            }
        }

        /**
         * Long pairs and Double pairs are handled separately. A mixed pair, such as a Long with a
         * Double, is not converted and goes to yb.m_2.a0 at the end.
         */
        @JvmStatic
        fun evaluateFactor(operator: pj.x_2, left: Any, right: Any): Number {
            // Each of the w_2, pj.u_2 and pj.v_2 branches is chosen by the operator's runtime
            // class.
            if (left is Long && right is Long) {
                return when (operator) {
                    is w_2 -> {
                        val result = left * right
                        // If both absolute values are below 2^31, the product fits in a Long and
                        // needs no check. Otherwise it is divided back to test for overflow.
                        // Long.MIN_VALUE * -1 is tested on its own, because it wraps to MIN_VALUE
                        // and the division check would pass it.
                        if ((Math.abs(left) or Math.abs(right)) ushr 31 != 0L) {
                            // Large operands: verify that the product did not overflow
                            if (right != 0L && result / right != left || left == Long.MIN_VALUE && right == -1L) {
                                throw nj.v_2("$left * $right")
                            }
                        }
                        result
                    }
                    is pj.u_2 -> {
                        // A zero divisor reports the expression text to yb.m_2.Z first. For Long
                        // division and remainder, the JVM throws ArithmeticException if the
                        // division is reached.
                        if (right == 0L) {
                            yb.m_2.Z("$left / $right", "Division by zero is not supported.", null)
                        }
                        left / right
                    }
                    is pj.v_2 -> {
                        if (right == 0L) {
                            yb.m_2.Z("$left % $right", "Division by zero is not supported.", null)
                        }
                        left % right
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Double products are not checked and may become Infinity. The zero checks match both
            // 0.0 and -0.0.
            if (left is Double && right is Double) {
                return when (operator) {
                    is w_2 -> left * right
                    is pj.u_2 -> {
                        if (right == 0.0) {
                            yb.m_2.Z("$left / $right", "Division by zero is not supported.", null)
                        }
                        left / right
                    }
                    is pj.v_2 -> {
                        if (right == 0.0) {
                            yb.m_2.Z("$left % $right", "Division by zero is not supported.", null)
                        }
                        left % right
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Reached for any operand pair that is not two Longs or two Doubles.
            yb.m_2.a0(operator, left, right)
        }

        /**
         * Strings, Long pairs and Double pairs are handled in turn. Any other pair goes to
         * yb.m_2.a0 with the operator.
         */
        @JvmStatic
        fun evaluateSum(operator: pj.e0_2, left: Any, right: Any): Any {
            // Two Strings are joined only for d0_2. Any other operator is passed to yb.m_2.a0
            // first.
            if (left is String && right is String) {
                if (operator !is d0_2) {
                    yb.m_2.a0(operator, left, right)
                }
                return "$left$right"
            }
            if (left is Long && right is Long) {
                return when (operator) {
                    is d0_2 -> {
                        val result = left + right
                        // An addition overflowed if the result's sign differs from both operands'
                        // signs. Example: Long.MAX_VALUE + 1 wraps to MIN_VALUE, both xor terms
                        // are negative, and nj.v_2 is thrown.
                        if (((left xor result) and (right xor result)) < 0L) {
                            throw nj.v_2("$left + $right")
                        }
                        result
                    }
                    is c0_2 -> {
                        val result = left - right
                        // A subtraction overflowed if the operands differ in sign and the result's
                        // sign differs from left. Example: Long.MIN_VALUE - 1 wraps to MAX_VALUE,
                        // which triggers it.
                        if (((left xor right) and (left xor result)) < 0L) {
                            throw nj.v_2("$left - $right")
                        }
                        result
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Double sums and differences are not checked for overflow.
            if (left is Double && right is Double) {
                return when (operator) {
                    is d0_2 -> left + right
                    is c0_2 -> left - right
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Reached for mixed or non-numeric pairs that are not two Strings.
            yb.m_2.a0(operator, left, right)
        }

        /**
         * Returns the first annotation whose computed name equals fqName, wrapped in sn.d_2, or
         * null when none matches or the array is empty.
         */
        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: lo.c_2): sn.d_2? {
            for (annotation in annotations) {
                // The name comes from chaining v8.a_2.d, v8.a_2.e and sn.c_2.a, then calling b()
                // on the result.
                if (sn.c_2.a(v8.a_2.e(v8.a_2.d(annotation))).b() == fqName) {
                    return sn.d_2(annotation)
                }
            }
            return null
        }

        /**
         * Wraps every annotation in sn.d_2 in array order. The list is sized exactly, and an empty
         * array gives an empty list.
         */
        @JvmStatic
        fun getAnnotations(annotations: Array<Annotation>): ArrayList<sn.d_2> {
            val list = ArrayList<sn.d_2>(annotations.size)
            for (annotation in annotations) {
                list.add(sn.d_2(annotation))
            }
            return list
        }
    }
}
