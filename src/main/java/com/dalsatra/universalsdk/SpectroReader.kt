/*
 * Wraps one spectral scan as ScanData. The constructor packs the device type, command code,
 * exposure time, brightness, mode and raw reading bytes into a fixed 137-byte payload. It also
 * decodes the same bytes as little-endian floats into a FilterProperty spectrum. getData reads
 * that spectrum back and picks a colour-matching table from the illuminant's ordinal. It then sums
 * the weighted readings into three values, divides them by 100, and returns them in a
 * ColorConverter after chromatic adaptation.
 */
package com.dalsatra.universalsdk

import android.util.Base64
import app.filter.props.FilterProperty
import com.dalsatra.universalsdk.internal.ColorMatchingFunctions
import java.nio.ByteBuffer
import java.nio.ByteOrder

open class SpectroReader @JvmOverloads constructor(
    val commandCode : Byte,
    bytes: ByteArray,
    private val mode: MeasurementMode,
    val exposureTime : Float,
    val brightness : Float,
    val highResolution : Boolean,
    val averaged : Boolean,
    private val deviceType: DeviceType = DeviceType.SPECTRO2,
) : ScanData {


    /**
     * Layout: byte 0 is the device type and byte 1 the command code. Bytes 2–5 hold the exposure
     * time and 6–9 the brightness, both as little-endian floats. Bytes 10–11 are zero, byte 12 is
     * the mode code, and bytes 13–136 hold the reading bytes.
     */
    val payload: ByteArray

    val spectrum: FilterProperty

    init {
        // Allocate a 137-byte array initialized with zeros
        payload = ByteArray(137) { 0 }

        // Set the first byte with the product type
        payload[0] = (deviceType.code and 0xFF).toByte()

        // Set the second byte with the command code
        payload[1] = commandCode

        // Set up a ByteBuffer for little-endian conversion
        val floatBuffer = java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN)

        // Convert and add each float value
        floatBuffer.putFloat(exposureTime).array().copyInto(payload, 2)
        // putFloat moves the buffer position to 4, so without clear the next putFloat would throw
        // BufferOverflowException. array() returns the backing array, which is why each float is
        // copied out before the buffer is reused.
        floatBuffer.clear() // Clear buffer for next float
        floatBuffer.putFloat(brightness).array().copyInto(payload, 6)
        floatBuffer.clear() // Clear buffer for next float

        // Bytes 10 and 11 stay zero
        byteArrayOf().copyInto(payload, 10)
        byteArrayOf().copyInto(payload, 11)

        payload[12] = mode.code

        // Only 124 bytes fit after offset 13. A longer reading throws IndexOutOfBoundsException,
        // and a shorter one leaves the tail zero.
        bytes.copyInto(payload,13)

        // 31 wavelengths, from 400 to 700 nm in steps of 10.
        val wavelengths = IntArray(31) { 400 + it * 10 }

        // One float per 4 bytes, with any trailing 1–3 bytes ignored. For example, 124 bytes give
        // 31 floats, the same count as the wavelengths.
        val spectrumData = FloatArray(bytes.size / 4)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).run {
            for (i in spectrumData.indices) {
                spectrumData[i] = float
            }
        }

        spectrum = FilterProperty(wavelengths,spectrumData,mode)
        Base64.encodeToString(payload,2)
    }

    /**
     * Accepts every illuminant except UNSUPPORTED, even ordinals of 18 or more, for which getData
     * uses ColorMatchingFunctions.NONE.
     */
    override fun supports(illuminant: Illuminant): Boolean {
        return illuminant != Illuminant.UNSUPPORTED
    }

    override fun getMode() = mode

    override fun getDeviceType() = deviceType

    override fun getGain(): Float = brightness

    override fun getData(illuminant: Illuminant): ColorConverter? {
        if (illuminant == Illuminant.UNSUPPORTED) {
            return null
        }
        val waveform = this.spectrum.contentDescription as IntArray
        // The first two entries must be exactly 10 apart. An array with fewer than two entries
        // gives -1, so the method returns null.
        if ((if (waveform.size > 1) waveform[1] - waveform[0] else -1) == 10) {
            val reflectanceData = spectrum.selectedLabel as FloatArray
            // The sum below clamps its position by the waveform size but reads reflectanceData at
            // that position, so both arrays must be the same length.
            if (waveform.size != reflectanceData.size) {
                return null
            }

            // Consecutive illuminant ordinals share a light source; even ordinals use the first observer, odd ones the second
            val illuminantIndex = when (illuminant.ordinal) {
                0, 1 -> 1
                2, 3 -> 2
                4, 5 -> 3
                6, 7 -> 4
                8, 9 -> 5
                10, 11 -> 6
                12, 13 -> 7
                14, 15 -> 8
                16, 17 -> 9
                else -> 10
            }
            val observerIndex = when (illuminant.ordinal) {
                0, 2, 4, 6, 8, 10, 12, 14, 16 -> 1
                1, 3, 5, 7, 9, 11, 13, 15, 17 -> 2
                else -> 3
            }

            val cmf = if (illuminantIndex != 10 && observerIndex != 3) {
                when (illuminantIndex) {
                    1 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_1_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_1_OBSERVER_2
                    2 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_2_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_2_OBSERVER_2
                    3 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_3_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_3_OBSERVER_2
                    4 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_4_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_4_OBSERVER_2
                    5 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_5_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_5_OBSERVER_2
                    6 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_6_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_6_OBSERVER_2
                    7 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_7_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_7_OBSERVER_2
                    8 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_8_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_8_OBSERVER_2
                    9 -> if (observerIndex == 1) ColorMatchingFunctions.ILLUMINANT_9_OBSERVER_1 else ColorMatchingFunctions.ILLUMINANT_9_OBSERVER_2
                    else -> ColorMatchingFunctions.NONE
                }
            } else {
                ColorMatchingFunctions.NONE
            }


            val startFrom = 360
            // Offset from the table's 360 start to the first entry. Integer division truncates
            // toward zero, so a first entry of 400 gives -4.
            val index = (startFrom - waveform[0]) / 10
            var dArr = doubleArrayOf(0.0, 0.0, 0.0)
            // Sums 43 table rows, so xBar, yBar and zBar must each hold at least 43 values.
            // Out-of-range positions are clamped to the ends. With a start of 400 and 31 readings,
            // rows 0–3 reuse reading 0 and rows 35–42 reuse reading 30.
            for (i in 0..42) {
                var index2 = i + index
                if (index2 < 0) {
                    index2 = 0
                } else if (index2 > waveform.size - 1) {
                    index2 = waveform.size - 1
                }
                dArr[0] = dArr[0] + cmf.xBar[i] * reflectanceData[index2]
                dArr[1] = dArr[1] + cmf.yBar[i] * reflectanceData[index2]
                dArr[2] = dArr[2] + cmf.zBar[i] * reflectanceData[index2]
            }

            val parseDouble = 100.0
            for (i in 0..2) {
                dArr[i] = dArr[i] / parseDouble
            }

            // Like the two casts above, this throws ClassCastException if the field holds another
            // type.
            val measureMode = spectrum.unselectedLabel as MeasurementMode

             // adaptChromatic runs before the converter is returned, so callers receive it already
             // adapted.
             return ColorConverter(dArr, illuminant, measureMode).apply {
                 adaptChromatic()
             }
        }
        return null
    }
}
