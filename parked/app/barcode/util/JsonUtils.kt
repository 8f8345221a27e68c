// Parked, not built: first-commit lines cut from src/main/java/app/barcode/util/JsonUtils.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import android.database.sqlite.SQLiteDatabase

// first commit, lines 6-6
import android.os.SystemClock

// first commit, lines 9-9
import androidx.transition.w

// first commit, lines 12-13
import app.consent.FileNameComposer
import app.consent.LogHelper

// first commit, lines 16-18
import app.consent.StringBuilders
import app.consent.StringConcat
import app.consent.ValueChecks

// first commit, lines 23-23
import app.filter.props.ButtonStyle

// first commit, lines 28-28
import app.filter.props.PenaltyCalculator

// first commit, lines 30-30
import app.mapping.CompactionModes

// first commit, lines 38-41
import com.google.android.gms.common.util.Clock
import com.google.android.gms.internal.measurement.q9
import com.google.android.gms.measurement.internal.a2
import com.google.android.gms.measurement.internal.d2

// first commit, lines 43-46
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.WriterException

// first commit, lines 48-53
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.datamatrix.encoder.Encoder
import com.google.zxing.datamatrix.encoder.EncoderContext
import com.google.zxing.pdf417.encoder.BarcodeMatrix
import com.google.zxing.pdf417.encoder.Dimensions
import com.google.zxing.pdf417.encoder.PDF417HighLevelEncoder

// first commit, lines 58-59
import java.nio.charset.Charset
import java.util.EnumMap

// first commit, lines 61-61
import kotlin.jvm.internal.u

// first commit, lines 63-63
import kotlinx.coroutines.flow.k0

// first commit, lines 70-70
 * Implements the Data Matrix ASCII encodation step, the PDF417 writer and a

// first commit, lines 74-571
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
            val dimensions = hints[dimensionsHint] as Dimensions
            minCols = dimensions.minCols
            maxCols = dimensions.maxCols
            minRows = dimensions.minRows
            maxRows = dimensions.maxRows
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
        val fullCodewords = StringConcat.join(dataCodewords, ecCodewords)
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

// first commit, lines 965-968
            val size = output.bits.size
            for (k in 0 until size) {
                output.bits[k] = 0
            }

// first commit, lines 1008-1013
        }

        @JvmStatic
        fun SQLiteDatabase.runAsFlow(func: kotlin.jvm.functions.l<*, *>): k0<*> {
            val block = com.lorrovia.sdk.ubform.utils.ext.c_2(this, func, null)
            return k0(block)
