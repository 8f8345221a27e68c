/*
 * Adapts a Device whose type is PRO2 to the Driver interface: identity, state, battery, firmware
 * and connection calls are forwarded to the wrapped Device, while scan runs its own measurement
 * sequence. A scan checks readiness and power, then fetches corrections and coefficients for D50_2
 * and D65_10. It reads a dark frame with LEDs off, one frame for each of two LED settings, and
 * turns the LEDs off again. It then grades validity, optionally corrects both frames for temp and
 * humi, converts them, and returns one M2 entry. After a successful connect, ledTestSuspend
 * flashes both LED settings.
 */
package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.ProScanData
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.ScanData
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.internal.BoundedIntQueue
import com.dalsatra.universalsdk.internal.device.Device
import kotlinx.coroutines.delay
import java.util.EnumMap
import kotlin.experimental.and

private const val TAG = "DriverPro2"

/**
 * Driver for Pro 2
 */
internal class DriverPro2 @Throws(IllegalArgumentException::class) constructor(internal val device: Device) : Driver {

    /**
     * Turns the queued battery readings into a stepped percentage from 0 to 100.
     */
    object BatteryLevelCalculator {
        /**
         * Maps the averaged battery readings to 0-100% in increments of 10
         */
        internal fun batteryLevel(readings: BoundedIntQueue): Int {
            // An empty queue reports 0 rather than dividing by zero.
            if (readings.size == 0) {
                return 0
            }
            var sum = 0
            for (level in readings.toTypedArray()) {
                // Each reading is scaled before averaging; for example, readings 30 and 40 become
                // 1560 and 1610.
                sum += (level as Int) * 5 + 1410
            }
            // Integer division truncates the average; (1560 + 1610) / 2 = 1585 falls at or below
            // 1588, giving 0, while a single reading of 60 gives 1710 and so 40.
            return when (sum / readings.toTypedArray().size) {
                in Int.MIN_VALUE..1588 -> 0
                in 1589..1663 -> 10
                in 1664..1688 -> 20
                in 1689..1700 -> 30
                in 1701..1713 -> 40
                in 1714..1725 -> 50
                in 1726..1750 -> 60
                in 1751..1775 -> 70
                in 1776..1813 -> 80
                in 1814..1863 -> 90
                else -> 100
            }
        }
    }
    /**
     * Construction fails for any other device type, so every method below can assume a Pro 2.
     */
    init {
        if (device.type != DeviceType.PRO2) {
            throw IllegalArgumentException(String.format("Class %s only supports %s devices", TAG, "Nix Pro 2"))
        }
    }

    override fun measure(scanPresenter: SensorResults,vararg scanMode: MeasurementMode) {}

    /**
     * Returns the smallest Int, so this driver ranks below any driver reporting a higher value.
     */
    override fun rank(): Int {
        return Int.MIN_VALUE
    }

    /**
     * M2 is the only mode scan accepts, and it is also the only key the scan result holds.
     */
    private val supportedModes = arrayOf(MeasurementMode.M2)

    override fun compareTo(other: NixDevice): Int {
        return super.compareTo(other)
    }

    /**
     * Fixed at true, so scan always attempts the environmental correction branch.
     */
    val correctionEnabled = true

    override val name: String
        get() = type.deviceName

    override val id: String
        get() = ""

    override val state:  DeviceState
        get() = device.state


    override val type: DeviceType
        get() = device.type

    /**
     * The LED test runs only when device.connect reports success, and its Reading is discarded.
     */
    override suspend fun connect(listener: DeviceCompatListener): Boolean = device.connect(listener).also {
        if (it) {
            ledTestSuspend()
        }
    }

    override fun serialNumber(): String = device.serialNumber
    override fun deviceInfo() = device.config
    override fun disconnect() {
        device.disconnect2()
    }

    override fun firmwareVersion(): String = device.settings.value
    /**
     * Returns null when the device has no sensorInfo queue, which callers in this file treat as 0.
     */
    override fun batteryLevel(): Int? {
        val readings = device.sensorInfo ?: return null
        return BatteryLevelCalculator.batteryLevel(readings)
    }

    override fun isConnected(): Boolean {
        return device.isConnected
    }

    override fun supportedModes(): Array<MeasurementMode> {
        return supportedModes
    }

    /**
     * Preconditions are checked in order: idle state, power, coefficients for both illuminants,
     * then a non-empty set of supported modes; the first one that fails decides the error code.
     */
    override suspend fun scan(modes: Array<MeasurementMode>): SensorResults.Reading {
        if (state != DeviceState.IDLE) return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        
        val batteryLevel = batteryLevel() ?: 0
        // Blocks only when both conditions hold; a level of 5 or below with isReady true still
        // scans.
        if (batteryLevel <= 5 &&  device.isReady == false) {
            return SensorResults.Reading(ResultCode.ERROR_LOW_POWER, null)
        }

        val correctionD50 = Device.Correction.create(device, Illuminant.D50_2)
        val correctionD65 = Device.Correction.create(device, Illuminant.D65_10)
        val coeffsD50 = device.coefficients()[Illuminant.D50_2]
        if (coeffsD50 == null) {
            Log.e(TAG, "Could not fetch coefficients for D50_2")
            return SensorResults.Reading(ResultCode.ERROR_INTERNAL, null)
        }
        val coeffsD65 = device.coefficients()[Illuminant.D65_10]
        if (coeffsD65 == null) {
            Log.e(TAG, "Could not fetch coefficients for D65_10")
            return SensorResults.Reading(ResultCode.ERROR_INTERNAL, null)
        }

        val modesSet = modes.toList()
        if (modesSet.isEmpty()) return SensorResults.Reading(ResultCode.ERROR_INVALID_ARGUMENT, null)
        if (!modesSet.all { mode -> isScanModeSupported(mode) }) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_SUPPORTED, null)
        }

        /** Scan starts in here */
        if (!device.setLeds(0x0000)) {
            Log.e(TAG, "Could not set LEDs OFF")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        // The dark frame, taken with all LEDs off, is used only to detect leaking ambient light.
        val reflectanceDark = device.requestRawScan() ?: run {
            Log.e(TAG, "Could not request raw scan dark")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        // One dark value above 50 is enough to mark the scan as leaky.
        val isLightLeaky = reflectanceDark.any { it > 50 }

        if (!device.setLeds(0x00FF.toByte())) {
            Log.e(TAG, "Could not set LED group 1 ON")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        // Waits 10 ms after switching LEDs and before reading the frame lit by that setting.
        delay(10)
        val reflectance1 = device.requestRawScan() ?: run {
            Log.e(TAG, "Could not request raw scan with LED group 1")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        if (!device.setLeds(0x00FE.toByte())) {
            Log.e(TAG, "Could not set LED group 2 ON")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        delay(10)
        val reflectance2 = device.requestRawScan() ?: run {
            Log.e(TAG, "Could not request raw scan with LED group 2")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        if (!device.setLeds(0x0000)) {
            Log.e(TAG, "Could not set LEDs OFF")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }

        // Check scan results
        val validity: Byte = if (!isLightLeaky) 0x01.toByte() else 0x11.toByte()
        // A clean scan gives 0x01 and SUCCESS, and a leaky one gives 0x11: bit 0x20 is clear but
        // 0x10 is set, so the result is ERROR_AMBIENT_LIGHT.
        val result = when {
            validity == 0x01.toByte() -> ResultCode.SUCCESS
            validity and 0x20 != 0x00.toByte() -> ResultCode.ERROR_LOW_POWER
            validity and 0x10 != 0x00.toByte() -> ResultCode.ERROR_AMBIENT_LIGHT
            else -> ResultCode.ERROR_INTERNAL
        }

        // Both validity values set bit 0x01, so a leaky scan still returns data alongside its
        // error code.
        if (validity and 0x01 == 0x00.toByte()) {
            return SensorResults.Reading(result, null)
        }

        val correctedReflectance1: IntArray
        val correctedReflectance2: IntArray
        // The value -32768 in either temp or humi (read from referenceTemperature()) skips
        // correction.
        val temp = device.temperature()
        val humi = device.referenceTemperature()
        if (correctionEnabled) {
            // -32768 marks a missing temperature or humidity reading
            if (temp != -32768 && humi != -32768) {
                // If correct returns null, the uncorrected frame is used instead.
                correctedReflectance1 = correctionD50.correct(reflectance1, temp, humi) ?: reflectance1
                correctedReflectance2 = correctionD65.correct(reflectance2, temp, humi) ?: reflectance2
            } else {
                // TODO handle missing environmental measurement
                correctedReflectance1 = reflectance1
                correctedReflectance2 = reflectance2
            }
        } else {
            correctedReflectance1 = reflectance1
            correctedReflectance2 = reflectance2
        }

        // When conversion fails, the reading fails with ERROR_INTERNAL.
        val ds1 =  coeffsD50.convert(
            correctedReflectance1
        ) ?: return device.scanResult(ResultCode.ERROR_INTERNAL, null)

        // Frame 1 goes through the D50_2 coefficients and frame 2 through D65_10, so the two LED
        // settings pair with different illuminants.
        val ds2 = coeffsD65.convert(correctedReflectance2) ?: return device.scanResult(ResultCode.ERROR_INTERNAL, null)

        // Both converted results, validity, the environment readings and the correction flag go
        // into a single M2 ProScanData.
        val v = arrayOf(
            MeasurementMode.M2 to ProScanData(
                validity,
                ds1,
                ds2,
                humi , temp,  correctionEnabled)
        )
        // An EnumMap keyed by MeasurementMode holds the scan data returned with the result code.
        val m = EnumMap<MeasurementMode, ScanData>(  MeasurementMode::class.java)
        m.putAll(v)
        return SensorResults.Reading(result, m)
    }

    /**
     * Uses the same idle and power checks as scan, then shows each LED setting for 250 ms.
     */
    suspend fun ledTestSuspend(): SensorResults.Reading {
        if (state != DeviceState.IDLE) return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)

        val batteryLevel = batteryLevel() ?: 0
        if (batteryLevel <= 5 &&  device.isReady == false) {
            return SensorResults.Reading(ResultCode.ERROR_LOW_POWER, null)
        }

        /** Scan starts in here */
        device.setLeds(0x00FF.toByte())
        delay(250)
        device.setLeds(0x00FE.toByte())
        delay(250)
        device.setLeds(0x0000)

        // The setLeds return values are not checked, so this reports SUCCESS once the checks above
        // pass.
        return SensorResults.Reading(ResultCode.SUCCESS, null)
    }

    override fun connect(scanPresenter: NixDevice.DeviceListener) {}
}
