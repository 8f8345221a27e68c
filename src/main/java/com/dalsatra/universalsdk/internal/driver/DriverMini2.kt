/*
 * Runs the Mini 2 scan sequence on a shared Device and turns the raw readings into spectra. A scan
 * first checks that the device is idle, that the battery is above 5, that D50_2 and D65_10
 * coefficients exist and that every requested mode is supported. It then takes one raw scan with
 * the LEDs off and one with them on, and turns the LEDs off again. The LED-on scan may be
 * temperature-corrected before both coefficient sets convert it. Most other members pass straight
 * through to the wrapped Device.
 */
package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.MiniScanData
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.ScanData
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.internal.device.Device
import java.util.EnumMap
import kotlinx.coroutines.delay

internal class DriverMini2(val device: Device) : Driver {

    var connected: Boolean

    init {
        // Building a driver for any other device type throws IllegalArgumentException, so the rest
        // of the class can assume the Mini 2 command set.
        require(device.type == DeviceType.MINI2) {
            String.format(
                "Class %s only supports %s devices",
                "DriverMini2",
                "Nix Mini 2"
            )
        }
        // Nothing in this class clears this flag after init, and scan reads it as the calibrated
        // flag.
        connected = true
    }

    /**
     * M2 is the only mode here, so a scan fails with ERROR_NOT_SUPPORTED if the array holds any
     * other mode.
     */
    private val supportedModes: Array<MeasurementMode> = arrayOf(MeasurementMode.M2)

    override fun supportedModes() = supportedModes

    override suspend fun scan(modes: Array<MeasurementMode>): SensorResults.Reading {
        if (state != DeviceState.IDLE) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        }
        // check battery level
        val batteryLevel = batteryLevel()
        // A level of 5 returns ERROR_LOW_POWER while 6 goes on; a null level (no sensorInfo) does
        // not block the scan.
        if (batteryLevel != null && batteryLevel <= 5)
            return SensorResults.Reading(ResultCode.ERROR_LOW_POWER, null)
        // The correction is built before the LEDs are touched, but it is applied only to the
        // LED-on scan.
        val correctionLeds = Device.Correction.create(device, Illuminant.D50_2)
        val coefficientsD50 = device.coefficients().get(Illuminant.D50_2)
        if (coefficientsD50 == null) {
            Log.e("DriverMini2", "Could not fetch coefficients for D50_2")
            return SensorResults.Reading(ResultCode.ERROR_INTERNAL, null)
        }
        val coefficientsD65 = device.coefficients().get(Illuminant.D65_10)
        if (coefficientsD65 == null) {
            Log.e("DriverMini2", "Could not fetch coefficients for D65_10")
            return SensorResults.Reading(ResultCode.ERROR_INTERNAL, null)
        }
        val modesList = modes.toList()
        // The empty-array check runs after the coefficient lookups, so missing coefficients report
        // ERROR_INTERNAL even for an empty request.
        if (modesList.isEmpty())
            return SensorResults.Reading(ResultCode.ERROR_INVALID_ARGUMENT, null)
        val modesCurrentSdk = modesList
        for (m in modesCurrentSdk) {
            if (!isScanModeSupported(m)) return SensorResults.Reading(
                ResultCode.ERROR_NOT_SUPPORTED,
                null
            )
        }

        // Turn off LEDs
        if (!device.setLeds(0)) {
            Log.e("DriverMini2", "Could not set LEDs OFF")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        // The dark scan serves only to detect stray light; its values never reach the spectra.
        val s = device.requestRawScan()
        if (s == null) {
            Log.e("DriverMini2", "Could not request raw scan dark")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        // If any dark-scan value is 51 or more, the status becomes 0x11; if all are 50 or less, it
        // stays 0x01.
        val exposureNeedsAdjust =
            s.any { v -> v > 50 }

        // Turn on LEDs - status code 0x11 or 0x01 depending on exposureNeedsAdjust
        if (!device.setLeds(-1)) {
            Log.e("DriverMini2", "Could not set LEDs ON")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        // Short pause before the scan with LEDs on
        delay(10L)
        val sLeds = device.requestRawScan()
        if (sLeds == null) {
            Log.e("DriverMini2", "Could not request raw scan with LEDs")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }

        // Turn off LEDs
        if (!device.setLeds(0)) {
            Log.e("DriverMini2", "Could not set LEDs OFF")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        val result: SensorResults.Reading
        val statusCode: Byte = if (exposureNeedsAdjust) 0x11 else 0x01
        val status: Byte? = statusCode
        // 0x10 marks light seen during the dark scan
        val resultCode = when {
            status == null -> ResultCode.ERROR_TIMEOUT
            status.toInt() == 0x01 -> ResultCode.SUCCESS
            (status.toInt() and 0x20) != 0 -> ResultCode.ERROR_LOW_POWER
            (status.toInt() and 0x10) != 0 -> ResultCode.ERROR_AMBIENT_LIGHT
            else -> ResultCode.ERROR_INTERNAL
        }
        // Both statuses have the low bit set, so spectra are computed even when the code is
        // ERROR_AMBIENT_LIGHT, and the caller gets data along with that code.
        return if (((status?.toInt() ?: 0) and 0x01) != 0) {
            val calibrated = connected
            val intTemperatureC = device.temperature()
            val extTemperatureC = device.referenceTemperature()
            // A temperature of -32768 from either sensor skips correction, and a null from correct
            // falls back to the uncorrected LED-on scan.
            val s2 = (if (calibrated && intTemperatureC != -32768 && extTemperatureC != -32768)
                correctionLeds.correct(sLeds, intTemperatureC, extTemperatureC)
            else
                sLeds) ?: sLeds
            // A failed conversion fails the whole reading with ERROR_INTERNAL.
            val spectrumD50 = coefficientsD50.convert(s2) ?: return device.scanResult(ResultCode.ERROR_INTERNAL, null)
            val spectrumD65 = coefficientsD65.convert(s2) ?: return device.scanResult(ResultCode.ERROR_INTERNAL, null)
            // The map is an EnumMap keyed by mode, holding one MiniScanData entry for M2.
            val map = EnumMap<MeasurementMode, ScanData>(MeasurementMode::class.java)
            map.putAll(
                arrayOf(
                    MeasurementMode.M2 to MiniScanData(
                        statusCode,
                        spectrumD50,
                        spectrumD65,
                        extTemperatureC,
                        intTemperatureC,
                        calibrated
                    )
                )
            )
            result = SensorResults.Reading(resultCode, map)
            result
        } else {
            SensorResults.Reading(resultCode, null)
        }
    }

    /**
     * Lights the LEDs for 500 ms and then turns them off, under the same idle and battery gates as
     * scan.
     */
    suspend fun ledTestSuspend(): SensorResults.Reading {
        if (state != DeviceState.IDLE) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        }
        // check battery level
        val batteryLevel = batteryLevel()
        if (batteryLevel != null && batteryLevel <= 5) {
            return SensorResults.Reading(ResultCode.ERROR_LOW_POWER, null)
        }

        // setLeds results are not checked here, so SUCCESS is returned once both gates pass.
        device.setLeds(-1)
        delay(500L)
        device.setLeds(0)
        return SensorResults.Reading(ResultCode.SUCCESS, null)
    }

    /**
     * The LED flash runs only after a successful device connect, and its Reading is discarded, so
     * the return value reflects only the connect.
     */
    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        if (device.connect(listener)) {
            ledTestSuspend()
            return true
        }
        return false
    }

    override fun compareTo(other: NixDevice): Int {
        return super.compareTo(other)
    }

    override fun serialNumber(): String = device.serialNumber

    override fun deviceInfo(): DeviceInfo = device.config

    override val name: String
        get() = type.deviceName

    override val state: DeviceState
        get() = device.state

    override val type: DeviceType
        get() = device.type

    override fun disconnect() {
        device.disconnect2()
    }

    override fun firmwareVersion(): String = device.settings.value

    /**
     * Returns null when the device has no sensorInfo; otherwise the level comes from
     * DriverPro2.BatteryLevelCalculator.
     */
    override fun batteryLevel(): Int? {
        val readings = device.sensorInfo ?: return null
        return DriverPro2.BatteryLevelCalculator.batteryLevel(readings)
    }

    override fun isConnected(): Boolean {
        return device.isConnected
    }

    /**
     * Int.MIN_VALUE is the lowest possible rank value.
     */
    override fun rank(): Int = Int.MIN_VALUE

    override fun measure(presenter: SensorResults, vararg modes: MeasurementMode) {}

    override val id: String
        get() = ""

    override fun connect(presenter: NixDevice.DeviceListener) {}
}
