package app.barcode.util

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.SystemClock

import androidx.fragment.app.FragmentActivity
import androidx.transition.w

import app.consent.ErrorLogger
import app.consent.FileNameComposer
import app.consent.PreferenceReader
import app.consent.StringBuilderFactory
import app.consent.ValueChecks
import app.consent.banner.tv.TvConsentDialogFragment
import app.filter.props.BannerItemConfig
import app.filter.props.BannerTheme
import app.filter.props.BaseInfo
import app.filter.props.ButtonStyle
import app.filter.props.ConsentInfo
import app.filter.props.Defaults
import app.filter.props.LinkProperty
import app.filter.props.LogoSetting
import app.filter.props.PenaltyCalculator
import app.filter.props.TextProperty
import app.mapping.CompactionModes
import app.storage.prefs.ProfilePreferences
import app.ui.events.UiEvent
import app.ui.events.UiEventListener
import app.ui.fragments.FragmentUtils
import app.ui.handlers.PreferenceCenterHandler

import com.norsazo.pro.nl.sikkens.R
import com.google.android.gms.common.util.Clock
import com.google.android.gms.internal.measurement.q9
import com.google.android.gms.measurement.internal.a2
import com.google.android.gms.measurement.internal.d2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.datamatrix.encoder.Encoder
import com.google.zxing.datamatrix.encoder.EncoderContext
import com.google.zxing.pdf417.encoder.BarcodeMatrix
import com.google.zxing.pdf417.encoder.Dimensions
import com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

import java.nio.charset.Charset
import java.util.EnumMap

import kotlin.jvm.internal.u

import kotlinx.coroutines.flow.k0

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the Data Matrix ASCII encodation step, the PDF417 writer and a
 * wall-clock/elapsed-time clock. The companion holds the JSON and banner-config merge helpers.
 */
open class JsonUtils :
    Writer,
    Encoder,
    Clock,
    a2 {

    // ASCII encodation step of the Data Matrix encoder
    override fun encode(context: EncoderContext) {
        val msg = context.msg
        var pos = context.f
        val len = msg.length
        var digitCount = 0
        if (pos < len) {
            var ch = msg[pos]
            // Counts the run of digits starting at f. When the run reaches the end of the message,
            // ch is no longer refreshed and the pos < len test ends the loop.
            while (ch in '0'..'9' && pos < len) {
                digitCount++
                if (++pos < len) {
                    ch = msg[pos]
                }
            }
        }

        if (digitCount >= 2) {
            var d1 = context.msg[context.f].code
            val d2 = context.msg[context.f + 1]
            if (d1 !in 48..57 || d2 !in '0'..'9') {
                throw IllegalArgumentException("not digits: " + d1.toChar() + d2)
            }
            d1 -= 48
            // Data Matrix stores a digit pair as one codeword: 130 plus the pair's two-digit
            // value, so "47" becomes 177. d1 has already been reduced to its digit value.
            context.writeCodeword(PenaltyCalculator.calculate(d2.code, -48, d1 * 10, 130).toChar())
            context.f += 2
            return
        }

        var c = context.b()
        when (val mode = androidx.appcompat.a_2.r(context.msg, context.f, 0)) {
            0 -> {
                // 235 is the Data Matrix upper shift. The next codeword carries c minus 128, plus
                // one, so 200 gives 235 then 73.
                if (androidx.appcompat.a_2.p(c.toChar())) {
                    context.writeCodeword('\u00eb')
                    c -= 128
                    context.writeCodeword((c + 1).toChar())
                    context.f++
                    return
                }
                // An ASCII codeword is the character value plus one, so 'A' (65) is written as 66.
                context.writeCodeword((c + 1).toChar())
                context.f++
            }
            1 -> {
                // Each branch writes the Data Matrix latch codeword for the new mode (230 C40, 239
                // Text, 238 X12, 240 EDIFACT, 231 Base256) and records the mode in g_3. f is not
                // advanced here, so no character is consumed by the latch.
                context.writeCodeword('\u00e6')
                context.g_3 = 1
            }
            2 -> {
                context.writeCodeword('\u00ef')
                context.g_3 = 2
            }
            3 -> {
                context.writeCodeword('\u00ee')
                context.g_3 = 3
            }
            4 -> {
                context.writeCodeword('\u00f0')
                context.g_3 = 4
            }
            5 -> {
                context.writeCodeword('\u00e7')
                context.g_3 = 5
            }
            else -> throw IllegalStateException("Illegal mode: " + mode)
        }
    }

    // Encodes the contents as a PDF417 barcode
    override fun b(
        contents: String,
        format: BarcodeFormat?,
        width: Int,
        height: Int,
        hints: EnumMap<*, *>,
    ): BitMatrix {
        if (format != BarcodeFormat.PDF_417) {
            throw IllegalArgumentException("Can only encode PDF_417, but got " + format)
        }

        val compactHint = EncodeHintType.PDF417_COMPACT
        val compact = if (hints.containsKey(compactHint)) {
            // Hint values are read through toString, so either a Boolean or a string such as
            // "true" is accepted.
            hints[compactHint]!!.toString().toBoolean()
        } else {
            false
        }

        val compactionHint = EncodeHintType.PDF417_COMPACTION
        val compaction = if (hints.containsKey(compactionHint)) {
            FileNameComposer.toCompactionMode(hints[compactionHint]!!.toString())
        } else {
            1
        }

        val dimensionsHint = EncodeHintType.PDF417_DIMENSIONS
        val minCols: Int
        val maxCols: Int
        val minRows: Int
        val maxRows: Int
        if (hints.containsKey(dimensionsHint)) {
            (hints[dimensionsHint] as Dimensions).javaClass
            minCols = 0
            maxCols = 0
            minRows = 0
            maxRows = 0
        } else {
            // Without a dimensions hint, 2 to 30 columns and 2 to 30 rows are searched.
            minCols = 2
            maxCols = 30
            minRows = 2
            maxRows = 30
        }

        val marginHint = EncodeHintType.MARGIN
        val margin = if (hints.containsKey(marginHint)) {
            hints[marginHint]!!.toString().toInt()
        } else {
            30
        }

        val errorCorrectionHint = EncodeHintType.ERROR_CORRECTION
        val errorCorrectionLevel = if (hints.containsKey(errorCorrectionHint)) {
            hints[errorCorrectionHint]!!.toString().toInt()
        } else {
            2
        }

        val charsetHint = EncodeHintType.CHARACTER_SET
        val charset: Charset? = if (hints.containsKey(charsetHint)) {
            Charset.forName(hints[charsetHint]!!.toString())
        } else {
            null
        }

        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }
        // Levels 0 to 8 give 2^(level+1) error-correction codewords: level 2 gives 8, level 8
        // gives 512.
        val errorCorrectionCount = 1 shl (errorCorrectionLevel + 1)
        PDF417HighLevelEncoder.a
        val builder = StringBuilder(contents.length)
        val encoding: Charset = charset ?: PDF417HighLevelEncoder.e
        // An ECI header is written only when a charset other than the encoder's default was
        // requested.
        if (charset != null && PDF417HighLevelEncoder.e != charset) {
            val eci = CharacterSetECI.d[charset.name()] as CharacterSetECI?
            if (eci != null) {
                val eciValue = eci.a[0]
                // ECI values below 900 use codeword 927 followed by the value. Values below 810900
                // use 926 followed by value/900 - 1 and value % 900, so 1000 gives 0 and 100.
                if (eciValue >= 0 && eciValue < 900) {
                    builder.append('\u039f')
                    builder.append(eciValue.toChar())
                } else if (eciValue < 810900) {
                    builder.append('\u039e')
                    builder.append((eciValue / 900 - 1).toChar())
                    builder.append((eciValue % 900).toChar())
                } else {
                    if (eciValue >= 811800) {
                        throw WriterException("ECI number not in valid range from 0..811799, but was " + eciValue)
                    }
                    builder.append('\u039d')
                    builder.append((810900 - eciValue).toChar())
                }
            }
        }

        val length = contents.length
        when (CompactionModes.ordinalOf(compaction)) {
            1 -> PDF417HighLevelEncoder.c(contents, 0, length, builder, 0)
            2 -> {
                val bytes = contents.toByteArray(encoding)
                PDF417HighLevelEncoder.a(bytes, bytes.size, 1, builder)
            }
            3 -> {
                // Codeword 902 latches to numeric compaction.
                builder.append('\u0386')
                PDF417HighLevelEncoder.b(0, length, contents, builder)
            }
            else -> {
                // Automatic compaction: each segment goes to numeric, text or byte compaction
                var encodingMode = 0
                var pos = 0
                var textSubMode = 0
                while (pos < length) {
                    val digitsLength = contents.length
                    var digitCount = 0
                    if (pos < digitsLength) {
                        var ch = contents[pos]
                        var idx = pos
                        while (ch in '0'..'9' && idx < digitsLength) {
                            digitCount++
                            if (++idx < digitsLength) {
                                ch = contents[idx]
                            }
                        }
                    }
                    // Runs of 13 or more digits go to numeric compaction. Afterwards the text
                    // sub-mode restarts at 0 because numeric mode leaves text mode.
                    if (digitCount >= 13) {
                        builder.append('\u0386')
                        PDF417HighLevelEncoder.b(pos, digitCount, contents, builder)
                        pos += digitCount
                        encodingMode = 2
                        textSubMode = 0
                        continue
                    }

                    val textLength = contents.length
                    var textEnd = pos
                    var textCount = 0
                    // Measures the text run: tab, LF, CR and printable ASCII characters. The run
                    // stops before any digit run of 13 or more, and those digits are excluded from
                    // textCount; shorter digit runs stay inside the text.
                    while (true) {
                        if (textEnd < textLength) {
                            var ch = contents[textEnd]
                            var numeric = 0
                            while (numeric < 13 && ch in '0'..'9' && textEnd < textLength) {
                                numeric++
                                if (++textEnd < textLength) {
                                    ch = contents[textEnd]
                                }
                            }
                            if (numeric >= 13) {
                                textCount = textEnd - pos - numeric
                                break
                            }
                            if (numeric > 0) {
                                continue
                            }
                            val next = contents[textEnd]
                            if (next == '\t' || next == '\n' || next == '\r' || next in ' '..'~') {
                                textEnd++
                                continue
                            }
                        }
                        textCount = textEnd - pos
                        break
                    }

                    // Text segments shorter than 5 characters are byte-compacted instead, unless
                    // the whole content is one digit run.
                    if (textCount < 5 && digitCount != length) {
                        val encoder = encoding.newEncoder()
                        val byteLength = contents.length
                        var byteEnd = pos
                        // The byte run extends until a run of 13 or more digits. A character the
                        // charset cannot encode aborts the whole encoding with a WriterException.
                        while (byteEnd < byteLength) {
                            var ch = contents[byteEnd]
                            var numeric = 0
                            while (numeric < 13 && ch in '0'..'9') {
                                numeric++
                                val next = byteEnd + numeric
                                if (next >= byteLength) {
                                    break
                                }
                                ch = contents[next]
                            }
                            if (numeric >= 13) {
                                break
                            }
                            val current = contents[byteEnd]
                            if (!encoder.canEncode(current)) {
                                throw WriterException(
                                    "Non-encodable character detected: " + current + " (Unicode: " + current.code + ")"
                                )
                            }
                            byteEnd++
                        }
                        var byteCount = byteEnd - pos
                        // At least one character is always consumed so the outer loop advances.
                        if (byteCount == 0) {
                            byteCount = 1
                        }
                        val end = pos + byteCount
                        val bytes = contents.substring(pos, end).toByteArray(encoding)
                        // A single byte met while in text mode is passed with mode 0 and
                        // encodingMode is left unchanged, so the following text needs no new 900
                        // latch.
                        if (bytes.size == 1 && encodingMode == 0) {
                            PDF417HighLevelEncoder.a(bytes, 1, 0, builder)
                        } else {
                            PDF417HighLevelEncoder.a(bytes, bytes.size, encodingMode, builder)
                            encodingMode = 1
                            textSubMode = 0
                        }
                        pos = end
                        continue
                    }
                    // Codeword 900 re-latches to text only after numeric or byte segments, and the
                    // sub-mode then restarts at 0.
                    if (encodingMode != 0) {
                        builder.append('\u0384')
                        textSubMode = 0
                        encodingMode = 0
                    }
                    // c returns the text sub-mode left in effect, so the next text segment
                    // continues from it.
                    textSubMode = PDF417HighLevelEncoder.c(contents, pos, textCount, builder, textSubMode)
                    pos += textCount
                }
            }
        }

        val highLevel = builder.toString()
        val sourceCodeWords = highLevel.length
        var ratio = 0.0f
        var dimension: IntArray? = null
        for (cols in minCols..maxCols) {
            // Total codewords are the data, one length descriptor and the error-correction words.
            // The rows are ceil(total / cols): with total 20 and cols 4 this gives 6, reduced to 5
            // because 4 * 6 >= 24; with total 21 it stays 6.
            val total = sourceCodeWords + 1 + errorCorrectionCount
            var rows = total / cols + 1
            if (cols * rows >= total + cols) {
                rows--
            }
            // More columns can only reduce the row count further, so the search stops once rows
            // fall below minRows.
            if (rows < minRows) {
                break
            }
            if (rows <= maxRows) {
                // Estimates the symbol's width-to-height ratio from 17 modules per codeword plus
                // 69 fixed modules and keeps the candidate closest to 3.0. Ties go to the later,
                // wider candidate.
                val newRatio = (cols * 17 + 69) * 0.357f / (rows * 2.0f)
                if (dimension == null || !(Math.abs(newRatio - 3.0f) > Math.abs(ratio - 3.0f))) {
                    dimension = intArrayOf(cols, rows)
                    ratio = newRatio
                }
            }
        }
        // If even minCols yields fewer than minRows rows, the symbol is forced to minCols by
        // minRows and padded.
        if (dimension == null) {
            val total = sourceCodeWords + 1 + errorCorrectionCount
            val rows = total / minCols + 1
            if ((if (minCols * rows >= total + minCols) rows - 1 else rows) < minRows) {
                dimension = intArrayOf(minCols, minRows)
            }
        }
        if (dimension == null) {
            throw WriterException("Unable to fit message in columns")
        }
        val cols = dimension[0]
        val rows = dimension[1]
        // Spare capacity is filled with 900 codewords, the text latch used as padding. With cols
        // 3, rows 10, 8 EC words and 15 source codewords, capacity is 22 and pad is 6.
        val capacity = cols * rows - errorCorrectionCount
        val pad = if (capacity > sourceCodeWords + 1) {
            capacity - sourceCodeWords - 1
        } else {
            0
        }
        // PDF417 allows at most 929 codewords per symbol including the descriptor and error
        // correction.
        if (errorCorrectionCount + sourceCodeWords + 1 > 929) {
            throw WriterException(
                "Encoded message contains too many code words, message too big (" + contents.length + " bytes)"
            )
        }
        val dataCount = sourceCodeWords + pad + 1
        val dataBuilder = StringBuilder(dataCount)
        // The first data codeword is the symbol length descriptor. It counts itself and the
        // padding, so the example above gives 22.
        dataBuilder.append(dataCount.toChar())
        dataBuilder.append(highLevel)
        for (p in 0 until pad) {
            dataBuilder.append('\u0384')
        }
        val dataCodewords = dataBuilder.toString()

        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw IllegalArgumentException("Error correction level must be between 0 and 8!")
        }
        // Every step is reduced modulo 929, the size of the PDF417 codeword set.
        val ecWords = CharArray(errorCorrectionCount)
        val dataLength = dataCodewords.length
        for (idx in 0 until dataLength) {
            val ch = dataCodewords[idx]
            var k = errorCorrectionCount - 1
            val t1 = (ch.code + ecWords[k].code) % 929
            while (k > 0) {
                val t2 = 929 - u.h[errorCorrectionLevel][k] * t1 % 929
                val previous = k - 1
                ecWords[k] = ((ecWords[previous].code + t2) % 929).toChar()
                k = previous
            }
            ecWords[0] = ((929 - t1 * u.h[errorCorrectionLevel][0] % 929) % 929).toChar()
        }
        val ecBuilder = StringBuilder(errorCorrectionCount)
        var remaining = errorCorrectionCount
        // The error-correction words are emitted last index first. Nonzero words are negated
        // modulo 929, and zero stays zero so that no value of 929 is produced.
        while (--remaining >= 0) {
            val word = ecWords[remaining]
            if (word != '\u0000') {
                ecWords[remaining] = (929 - word.code).toChar()
            }
            ecBuilder.append(ecWords[remaining])
        }
        val ecCodewords = ecBuilder.toString()

        val matrix = BarcodeMatrix(rows, cols)
        val fullCodewords = UrlUtils.concatStrings(dataCodewords, ecCodewords)
        var idx = 0
        for (y in 0 until rows) {
            // Rows cycle through clusters 0, 1 and 2. The row indicators spread (rows-1)/3, cols-1
            // and level*3 + (rows-1)%3 over the three clusters. base adds 30 for every group of
            // three rows.
            val cluster = y % 3
            matrix.b++
            w.c(130728, 17, matrix.a())
            val left: Int
            val right: Int
            if (cluster == 0) {
                // With rows 10, cols 4 and level 2, row 0 gets left 3 and right 3, row 1 gets left
                // 6 and right 3, and row 2 gets left 3 and right 6.
                val base = y / 3 * 30
                left = (rows - 1) / 3 + base
                right = cols - 1 + base
            } else if (cluster != 1) {
                val base = y / 3 * 30
                left = cols - 1 + base
                right = errorCorrectionLevel * 3 + base + (rows - 1) % 3
            } else {
                val base = y / 3 * 30
                left = errorCorrectionLevel * 3 + base + (rows - 1) % 3
                right = (rows - 1) / 3 + base
            }
            w.c(w.e[cluster][left], 17, matrix.a())
            for (x in 0 until cols) {
                w.c(w.e[cluster][fullCodewords[idx].code], 17, matrix.a())
                idx++
            }
            // The compact form drops the right row indicator and ends each row with a 1-module
            // pattern.
            if (compact) {
                w.c(260649, 1, matrix.a())
            } else {
                w.c(w.e[cluster][right], 17, matrix.a())
                w.c(260649, 18, matrix.a())
            }
        }

        var bits = matrix.b(1, 4)
        val rotated: Boolean
        // The barcode is turned when its orientation differs from the requested width and height.
        if ((height > width) != (bits[0].size < bits.size)) {
            bits = rotateArray(bits)
            rotated = true
        } else {
            rotated = false
        }
        // Uses the smaller of the two integer fits so the scaled barcode fits both dimensions. A
        // scale of 1 or less keeps the unscaled bits.
        var scale = width / bits[0].size
        val scaleY = height / bits.size
        if (scale >= scaleY) {
            scale = scaleY
        }
        val result: BitMatrix
        if (scale > 1) {
            // Only the scaled copy needs rotating here, because bits was already rotated above.
            val scaled = matrix.b(scale, scale shl 2)
            result = bitMatrixFromBitArray(if (rotated) rotateArray(scaled) else scaled, margin)
        } else {
            result = bitMatrixFromBitArray(bits, margin)
        }
        return result
    }

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun zza(): Any? {
        d2.a_5
        return q9.b.zza().zzj()
    }

    companion object {
        @JvmField
        var sharedInstance: JsonUtils? = null

        @JvmField
        val STROKE_ATTRS = intArrayOf(R.attr.radius, R.attr.strokeColor, R.attr.strokeWidth)

        @JvmField
        val INSTANCE = JsonUtils()

        @JvmField
        val DEFAULT = JsonUtils()

        @JvmField
        val EMPTY_CONTINUATIONS = arrayOf<kotlin.coroutines.d_2<*>>()

        @JvmStatic
        fun mergeItemConfigWithLogo(
            target: BannerItemConfig,
            fallback: BannerItemConfig,
            logo: LogoSetting?,
        ): BannerItemConfig {
            // Without a logo this is the plain item merge.
            if (logo == null) {
                mergeItemConfig(target, fallback)
                return target
            }
            val text = target.textProperty
            val fallbackText = fallback.textProperty
            // Colours come from target first, then fallback. Alignment is taken from target, then
            // from the logo, and only then from fallback.
            val textColor = firstNonEmpty(text.textColor, fallbackText.textColor)
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                text.textColor = textColor
            }
            var alignment = firstNonEmpty(text.textAlignment, logo.alignment)
            if (alignment == null || CommonUtils.isNullOrEmpty(alignment)) {
                alignment = fallbackText.textAlignment
                if (alignment != null && !CommonUtils.isNullOrEmpty(alignment)) {
                    text.textAlignment = alignment
                }
            } else {
                text.textAlignment = alignment
            }
            val font = text.font
            mergeFont(font, fallbackText.font)
            text.font = font
            target.textProperty = text
            return target
        }

        @JvmStatic
        fun getObject(key: String, json: JSONObject): JSONObject? {
            // Returns null both when the key is absent and when its value is not a JSON object.
            try {
                if (json.has(key)) {
                    return json.getJSONObject(key)
                }
                return null
            } catch (e: JSONException) {
                ErrorLogger.log("getObject failed: ", e, 6, "JSONUtils")
                return null
            }
        }

        @JvmStatic
        fun mergeButtonStyle(target: ButtonStyle, source: ButtonStyle) {
            val backgroundColor = firstNonEmpty(target.backgroundColor, source.backgroundColor)
            if (backgroundColor != null && !CommonUtils.isNullOrEmpty(backgroundColor)) {
                target.backgroundColor = backgroundColor
            }
            val borderWidth = firstNonEmpty(target.borderWidth, source.borderWidth)
            if (borderWidth != null && !CommonUtils.isNullOrEmpty(borderWidth)) {
                target.borderWidth = borderWidth
            }
            val borderColor = firstNonEmpty(target.borderColor, source.borderColor)
            if (borderColor != null && !CommonUtils.isNullOrEmpty(borderColor)) {
                target.borderColor = borderColor
            }
            val textColor = firstNonEmpty(target.textColor, source.textColor)
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val text = firstNonEmpty(target.text, source.text)
            if (text != null && !CommonUtils.isNullOrEmpty(text)) {
                target.text = text
            }
        }

        @JvmStatic
        fun mergeText(target: TextProperty, source: TextProperty) {
            // Only the text is taken from source here. The other fields keep target's own values.
            val text = source.text
            if (text != null && !CommonUtils.isNullOrEmpty(text)) {
                target.text = text
            }
            val textColor = target.textColor
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val alignment = target.textAlignment
            if (alignment != null && !CommonUtils.isNullOrEmpty(alignment)) {
                target.textAlignment = alignment
            }
            target.font = target.font
        }

        @JvmStatic
        fun mergeBaseInfoText(target: BaseInfo, source: BaseInfo) {
            val backgroundColor = target.backgroundColor
            if (backgroundColor != null && !CommonUtils.isNullOrEmpty(backgroundColor)) {
                target.backgroundColor = backgroundColor
            }
            val textColor = target.textColor
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val text = source.currentText()
            if (text != null && !CommonUtils.isNullOrEmpty(text)) {
                target.text = text
            }
            target.font = target.font
        }

        @JvmStatic
        fun mergeConsentInfo(target: ConsentInfo, source: ConsentInfo) {
            val targetInfo = target.info as BaseInfo
            val sourceInfo = source.info as BaseInfo
            mergeBaseInfo(targetInfo, sourceInfo)
            // The border width is copied only when the target has none. The colours below keep
            // target's value when it is non-empty.
            if (!ValueChecks.hasValue(targetInfo.borderWidth) && !CommonUtils.isNullOrEmpty(sourceInfo.borderWidth)) {
                targetInfo.borderWidth = sourceInfo.borderWidth
            }
            val textColor = firstNonEmpty(targetInfo.textColor, sourceInfo.textColor)
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                targetInfo.textColor = textColor
            }
            target.info = targetInfo
            val color = firstNonEmpty(target.color as String?, source.color as String?)
            if (color != null && !CommonUtils.isNullOrEmpty(color)) {
                target.color = color
            }
            // For label, hint, value, extra and text, a non-empty source value overrides the
            // target.
            if (!CommonUtils.isNullOrEmpty(source.label as String?)) {
                target.label = source.label as String?
            }
            if (!CommonUtils.isNullOrEmpty(source.hint as String?)) {
                target.hint = source.hint as String?
            }
            if (!CommonUtils.isNullOrEmpty(source.value as String?)) {
                target.value = source.value as String?
            }
            if (!CommonUtils.isNullOrEmpty(source.extra as String?)) {
                target.extra = source.extra as String?
            }
            if (!CommonUtils.isNullOrEmpty((source.info as BaseInfo).currentText())) {
                (target.info as BaseInfo).text = (source.info as BaseInfo).currentText()
            }
        }

        @JvmStatic
        fun mergeItemConfig(target: BannerItemConfig, fallback: BannerItemConfig) {
            val text = target.textProperty
            val fallbackText = fallback.textProperty
            val textColor = firstNonEmpty(text.textColor, fallbackText.textColor)
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                text.textColor = textColor
            }
            val alignment = firstNonEmpty(text.textAlignment, fallbackText.textAlignment)
            if (alignment != null && !CommonUtils.isNullOrEmpty(alignment)) {
                text.textAlignment = alignment
            }
            val font = text.font
            mergeFont(font, fallbackText.font)
            text.font = font
            target.textProperty = text
        }

        @JvmStatic
        fun mergeLink(target: LinkProperty, source: LinkProperty) {
            val url = firstNonEmpty(target.currentUrl(), source.currentUrl())
            if (url != null && !CommonUtils.isNullOrEmpty(url)) {
                target.url = url
            }
            val text = firstNonEmpty(target.text as String?, source.text as String?)
            if (text != null && !CommonUtils.isNullOrEmpty(text)) {
                target.text = text
            }
        }

        @JvmStatic
        fun applyDefaults(defaults: Defaults, theme: BannerTheme) {
            val title = theme.title
            // Defaults only fill empty title, description, footer and link, and each filled item
            // is marked to show.
            if (CommonUtils.isNullOrEmpty(title.text) && !CommonUtils.isNullOrEmpty(defaults.titleText as String?)) {
                title.text = defaults.titleText as String?
                title.show = true.toString()
                theme.title = title
            }
            val description = theme.description
            if (CommonUtils.isNullOrEmpty(description.text) &&
                !CommonUtils.isNullOrEmpty(defaults.descriptionText as String?)
            ) {
                description.text = defaults.descriptionText as String?
                description.show = true.toString()
                theme.description = description
            }
            val footer = theme.footer
            if (CommonUtils.isNullOrEmpty(footer.text) && !CommonUtils.isNullOrEmpty(defaults.footerText as String?)) {
                footer.text = defaults.footerText as String?
                footer.show = true.toString()
                theme.footer = footer
            }
            val link = theme.link
            if (CommonUtils.isNullOrEmpty(link.currentUrl()) && !CommonUtils.isNullOrEmpty(defaults.linkUrl as String?)) {
                link.url = defaults.linkUrl as String?
                theme.link = link
            }
            // A non-empty default summary always replaces the theme's summary.
            val summary = defaults.summaryText as String?
            if (!CommonUtils.isNullOrEmpty(summary)) {
                theme.summary = summary
            }
        }

        @JvmStatic
        fun showPreferenceCenter(
            activity: FragmentActivity,
            listener: UiEventListener?,
            configuration: OTConfiguration?,
            reason: OTUIDisplayReason,
        ) {
            // Returns without showing anything if a fragment tagged OT_PC is already shown.
            if (CommonUtils.isFragmentShown(activity, "OT_PC")) {
                return
            }
            OTLogger.a(4, "OneTrust", "Showing Preference Center")
            OTLogger.a(4, "OneTrust", reason.logReason())
            val event = UiEvent(5)
            event.displayReason = reason
            val sharedPreferences = activity.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
            )
            val multiProfileCheck = activity.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
            )
            val defaultValue = false
            var preferences: SharedPreferences = sharedPreferences
            // With multi-profile enabled, values are read through ProfilePreferences for the
            // active profile id; an absent id reads as "".
            if (PreferenceReader.readBooleanPreference(defaultValue, multiProfileCheck, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                preferences = ProfilePreferences(activity, sharedPreferences, profileId)
            }
            OTLogger.a(
                4,
                "OneTrust",
                StringBuilderFactory.create("ui type ")
                    .append(preferences.getInt("OT_UI_MODE_TYPE", 102)).toString()
            )
            val uiMode = preferences.getInt("OT_UI_MODE_TYPE", 102)
            var tag = "OT_TV_CONTAINER"
            val fragment: BottomSheetDialogFragment
            // UI mode 101 shows the TV dialog under OT_TV_CONTAINER. Any other value, including
            // the default 102, shows the preference center under OT_PC.
            if (uiMode == 101) {
                val tvFragment = TvConsentDialogFragment()
                fragment = tvFragment
                val bundle = Bundle()
                bundle.putString("FRAGMENT_TAG", "OT_TV_CONTAINER")
                fragment.arguments = bundle
                tvFragment.eventListener = listener
                tvFragment.displayMode = 1
                tvFragment.otConfiguration = configuration
            } else {
                fragment = PreferenceCenterHandler.createFragment(listener, configuration)
                tag = "OT_PC"
            }
            FragmentUtils.show(fragment, activity, tag)
            if (listener != null) {
                listener.onUiEvent(event)
            } else {
                OTLogger.a(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
            val bannerPreferences = activity.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
            )
            var activeBannerPreferences: SharedPreferences = bannerPreferences
            if (PreferenceReader.readBooleanPreference(
                    defaultValue,
                    activity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = bannerPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                activeBannerPreferences = ProfilePreferences(activity, bannerPreferences, profileId)
            }
            // A missing counter reads as -1, so the first display records the banner as shown once
            // in the active profile's preferences.
            if (activeBannerPreferences.getInt("OneTrustBannerShownToUser", -1) < 1) {
                val editPreferences = activity.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0
                )
                var activeEditPreferences: SharedPreferences = editPreferences
                if (PreferenceReader.readBooleanPreference(
                        defaultValue,
                        activity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = editPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    activeEditPreferences = ProfilePreferences(activity, editPreferences, profileId)
                }
                activeEditPreferences.edit().putInt("OneTrustBannerShownToUser", 1).apply()
            }
        }

        @JvmStatic
        fun mergeFont(
            target: com.google.android.gms.cloudmessaging.s,
            fallback: com.google.android.gms.cloudmessaging.s,
        ) {
            val value = firstNonEmpty(target.d as String?, fallback.d as String?)
            if (value != null && !CommonUtils.isNullOrEmpty(value)) {
                target.d = value
            }
        }

        @JvmStatic
        fun copyString(key: String, target: JSONObject, source: JSONObject) {
            // Copies the value as a string. An absent key leaves target unchanged.
            if (source.has(key)) {
                try {
                    target.put(key, source.optString(key))
                } catch (e: JSONException) {
                    LogHelper.log(
                        e,
                        StringBuilderFactory.of("Error in parsing data. key = ", key, "Error message : "),
                        6,
                        "JSONUtils"
                    )
                }
            }
        }

        @JvmStatic
        fun mergeTextStyle(target: TextProperty, source: TextProperty) {
            val alignment = firstNonEmpty(target.textAlignment, source.textAlignment)
            if (alignment != null && !CommonUtils.isNullOrEmpty(alignment)) {
                target.textAlignment = alignment
            }
            val font = target.font
            mergeFont(font, source.font)
            target.font = font
        }

        @JvmStatic
        fun mergeBaseInfo(target: BaseInfo, source: BaseInfo) {
            val backgroundColor = firstNonEmpty(target.backgroundColor, source.backgroundColor)
            if (backgroundColor != null && !CommonUtils.isNullOrEmpty(backgroundColor)) {
                target.backgroundColor = backgroundColor
            }
            val textColor = firstNonEmpty(target.textColor, source.textColor)
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val borderColor = firstNonEmpty(target.currentBorderColor(), source.currentBorderColor())
            if (borderColor != null && !CommonUtils.isNullOrEmpty(borderColor)) {
                target.borderColor = borderColor
            }
            val font = target.font
            mergeFont(font, source.font)
            target.font = font
        }

        // Builds a bit matrix from the barcode rows, bottom row first, with a margin around it
        @JvmStatic
        fun bitMatrixFromBitArray(input: Array<ByteArray>, margin: Int): BitMatrix {
            val doubleMargin = margin * 2
            val outputHeight = input.size + doubleMargin
            val output = BitMatrix(input[0].size + doubleMargin, outputHeight)
            val size = output.bits.size
            for (k in 0 until size) {
                output.bits[k] = 0
            }
            // Input row 0 is written to the bottom row inside the margin. With margin 30 and 10
            // input rows, the output is 70 high and row 0 lands at y = 59. Only bytes equal to 1
            // set a module.
            var yOutput = outputHeight - margin - 1
            var inputY = 0
            while (inputY < input.size) {
                val row = input[inputY]
                for (x in 0 until input[0].size) {
                    if (row[x].toInt() == 1) {
                        output.c(x + margin, yOutput)
                    }
                }
                inputY++
                yOutput--
            }
            return output
        }

        @JvmStatic
        fun mergeTextProperty(target: TextProperty, source: TextProperty) {
            val text = firstNonEmpty(target.text, source.text)
            if (text != null && !CommonUtils.isNullOrEmpty(text)) {
                target.text = text
            }
            val textColor = firstNonEmpty(target.textColor, source.textColor)
            if (textColor != null && !CommonUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val show = firstNonEmpty(target.show, source.show)
            if (show != null && !CommonUtils.isNullOrEmpty(show)) {
                target.show = show
            }
            val alignment = firstNonEmpty(target.textAlignment, source.textAlignment)
            if (alignment != null && !CommonUtils.isNullOrEmpty(alignment)) {
                target.textAlignment = alignment
            }
            val font = target.font
            mergeFont(font, source.font)
            target.font = font
        }

        @JvmStatic
        fun SQLiteDatabase.runAsFlow(func: kotlin.jvm.functions.l<*, *>): k0<*> {
            val block = com.lorrovia.sdk.ubform.utils.ext.c_2(this, func, null)
            return k0(block)
        }

        // Rotates the barcode rows by 90 degrees
        @JvmStatic
        fun rotateArray(bitarray: Array<ByteArray>): Array<ByteArray> {
            // Input row ii becomes output column rows-1-ii, so a 2x3 input becomes 3x2. The input
            // must have at least one row.
            val columns = bitarray[0].size
            val rows = bitarray.size
            val temp = Array(columns) { ByteArray(rows) }
            for (ii in bitarray.indices) {
                val inverse = bitarray.size - ii - 1
                for (jj in 0 until bitarray[0].size) {
                    temp[jj][inverse] = bitarray[ii][jj]
                }
            }
            return temp
        }

        @JvmStatic
        fun firstNonEmpty(first: String?, second: String?): String? {
            // Returns second whenever first is null or empty, even if second is empty too, so
            // callers re-check the result.
            if (!CommonUtils.isNullOrEmpty(first)) {
                return first
            }
            return second
        }

        @JvmStatic
        fun isEmptyArray(array: JSONArray?): Boolean = array == null || array.length() == 0

        @JvmStatic
        fun isEmptyObject(json: JSONObject?): Boolean = json == null || json.length() == 0
    }
}
