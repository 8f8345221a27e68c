// Colour-sensor SDK replacement: the type A sensor protocol (LED groups, raw scans, calibration coefficients).
package com.dalsatra.universalsdk.internal.device

import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.ScanData
import com.dalsatra.universalsdk.SensorResults
import kotlin.math.roundToInt

interface Device : SensorDevice {
    /** Three raw channel counts under the current LEDs; null when the device did not answer. */
    suspend fun requestRawScan(): IntArray?

    /** Switches the LED groups given by the bit mask (0 for all off). */
    suspend fun setLeds(leds: Byte): Boolean

    /** The calibration coefficients read from the device, per illuminant. */
    fun coefficients(): Map<Illuminant, Coefficients>

    /** The sensor temperature now, -32768 when unknown. */
    fun temperature(): Int

    /** The temperature the calibration was made at, -32768 when unknown. */
    fun referenceTemperature(): Int

    /** A failed measurement part way through the LED sequence: the device is dropped. */
    fun scanResult(code: ResultCode, data: Map<MeasurementMode, ScanData>?): SensorResults.Reading {
        disconnect2()
        return SensorResults.Reading(code, data)
    }

    /**
     * Turns the three raw channels (r, g, b) into X, Y and Z. Each row weighs the terms 1, r, g, b,
     * r², g², b², rg, rb, gb; a row with fewer coefficients uses the first terms only.
     */
    class Coefficients(private val x: DoubleArray, private val y: DoubleArray, private val z: DoubleArray) {
        fun convert(raw: IntArray): DoubleArray? {
            if (raw.size != 3 || x.isEmpty() || y.isEmpty() || z.isEmpty()) return null
            val (r, g, b) = raw.map { it.toDouble() }
            val terms = doubleArrayOf(1.0, r, g, b, r * r, g * g, b * b, r * g, r * b, g * b)
            return doubleArrayOf(weigh(x, terms), weigh(y, terms), weigh(z, terms))
        }

        private fun weigh(row: DoubleArray, terms: DoubleArray): Double {
            var sum = 0.0
            for (i in 0 until minOf(row.size, terms.size)) sum += row[i] * terms[i]
            return sum
        }

        companion object {
            /** XYZ of a conversion that failed: black. */
            @JvmField
            val DEFAULT = DoubleArray(3)
        }
    }

    /**
     * Compensates the LEDs' output for the difference between the sensor temperature and the
     * calibration temperature (both in the device's unit of 1/256 degree): each channel loses
     * [DRIFT_PER_DEGREE] of its count per degree warmer.
     */
    class Correction private constructor(private val drift: Double) {
        fun correct(raw: IntArray, temperature: Int, reference: Int): IntArray? {
            if (raw.size != 3) return null
            val factor = 1.0 + drift * (temperature - reference) / 256.0
            if (factor <= 0.0) return null
            return IntArray(3) { (raw[it] / factor).roundToInt() }
        }

        companion object {
            private const val DRIFT_PER_DEGREE = 0.003

            /** The correction for a device and illuminant; the LEDs drift alike under each. */
            fun create(device: Device, illuminant: Illuminant) = Correction(DRIFT_PER_DEGREE)
        }
    }
}
