package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.MiniSingleScanData
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.internal.device.Device
import java.util.EnumMap
import kotlinx.coroutines.delay

private const val TAG = "DriverMini"

internal class DriverMini(private val device: Device) : Driver {
    init {
        // Constructing this driver for any other device type throws IllegalArgumentException.
        require(device.type == DeviceType.MINI) {
            String.format(
                "Class %s only supports %s devices",
                "DriverMini",
                "Nix Mini",
            )
        }
    }

    override val id: String
        // An empty string is returned for every device.
        get() = ""

    fun getAddress(): String {
        return device.address
    }

    override val type: DeviceType
        get() = device.type

    override val name: String
        get() = type.deviceName

    override fun serialNumber(): String {
        return device.serialNumber
    }

    override val state: DeviceState
        get() = device.state

    override fun isConnected(): Boolean {
        return device.isConnected
    }

    override fun firmwareVersion() = device.settings.value

    // Not available for this device.
    override fun rank(): Int {
        // Int.MIN_VALUE means no signal strength is available.
        return Int.MIN_VALUE
    }

    override fun connect(callback: NixDevice.DeviceListener) {
    }

    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        // The connection reports true even if the LED test fails, because its result is ignored.
        if (device.connect(listener)) {
            // Run the LED test once after a successful connection.
            ledTestSuspend()
            return true
        }
        return false
    }

    override fun disconnect() {
        device.disconnect2()
    }

    override fun deviceInfo(): DeviceInfo = device.settings

    /**
     * M2 is the only supported mode, so any other requested mode fails the support check.
     */
    private val supportedModes: Array<MeasurementMode> = arrayOf<MeasurementMode>(MeasurementMode.M2)

    override fun supportedModes() = supportedModes

    override fun measure(listener: SensorResults, vararg mods: MeasurementMode) {
    }

    override suspend fun scan(modes: Array<MeasurementMode>): SensorResults.Reading {
        ///
        /// Return early on the following conditions:
        ///

        // 1. Leave if the device is not IDLE.
        if (state != DeviceState.IDLE) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        }

        // 2. Leave if low battery.
        if (batteryLevel()?.let { it <= 5 } ?: false) {
            return SensorResults.Reading(ResultCode.ERROR_LOW_POWER, null)
        }

        // 3. Leave if the D50/2 coefficients are missing.
        val coefficients = device
            .coefficients()[Illuminant.D50_2]
            ?: run {
                Log.e(TAG, "Could not fetch coefficients for D50_2")
                return SensorResults.Reading(ResultCode.ERROR_INTERNAL, null)
            }

        // 4. Leave if requested modes are not supported or
        //    return an invalid set of modes.
        val modesToScan = modes.toList()
        // Support is checked before emptiness, but an empty list passes all() and still reaches
        // the empty check, so both cases return distinct codes.
        when {
            !modesToScan.all(::isScanModeSupported) ->
                return SensorResults.Reading(
                    ResultCode.ERROR_NOT_SUPPORTED,
                    null,
                )
            modesToScan.isEmpty() ->
                return SensorResults.Reading(
                    ResultCode.ERROR_INVALID_ARGUMENT,
                    null,
                )
        }

        // LEDs OFF
        if (!device.setLeds(0)) {
            Log.e(TAG, "Could not set LEDs OFF")
            // Once the LED sequence has started, failures go through failedReading with the device
            // instead of a bare Reading.
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }

        ///
        /// Request the "LED OFF" scan.
        ///
        val signalLedOff =
            device.requestRawScan() ?.let { rawMicroValues ->
                // Any dark reading above 50 counts as ambient light.
                rawMicroValues.any { it > 50 }
            }
                ?: run {
                    Log.e(TAG, "Could not request raw scan dark")
                    return device.scanResult(ResultCode.ERROR_INTERNAL, null)
                }

        // LEDs ON
        if (!device.setLeds(0xFF.toByte())) {
            Log.e(TAG, "Could not set LEDs ON")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }

        // Wait 10 ms after switching the LEDs on.
        delay(10)

        // Read the sensor with the LEDs on.
        val rawMicroValues = device.requestRawScan() ?: run {
            Log.e(TAG, "Could not request raw scan with LEDs")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }

        // LEDs OFF

        if (!device.setLeds(0)) {
            Log.e(TAG, "Could not set LEDs OFF")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }
        //Compute Calibrated Color Values
        val data = coefficients.convert(rawMicroValues) ?: run {
            Log.e(TAG, "Could not convert raw scan values")
            return device.scanResult(ResultCode.ERROR_INTERNAL, null)
        }

        ///
        /// Compile the scan status and return the data.
        ///
        val signal: Byte = when {
            // Ambient light sets bit 0x10 on top of the success bit 0x01, giving 0x11; the data is
            // still returned, flagged by the status.
            signalLedOff -> 0x11
            else -> 0x01
        }

        // 0x01: scan success, 0x10: ambient light, 0x20: battery low
        val scanStatus: ResultCode = when {
            signal == 0x01.toByte() -> ResultCode.SUCCESS
            signal.toInt() and 0x20 != 0 -> ResultCode.ERROR_LOW_POWER
            signal.toInt() and 0x10 != 0 -> ResultCode.ERROR_AMBIENT_LIGHT
            else -> ResultCode.ERROR_INTERNAL
        }

        // Bit 0x01 is set for both 0x01 and 0x11, so data is returned even when ambient light is
        // detected.
        val scanSignal: Boolean = signal.toInt() and 0x01 != 0

        if (!scanSignal) {
            return SensorResults.Reading(scanStatus, null)
        }

        // Only M2 data is returned, regardless of the requested modes.
        val scanResults: EnumMap<MeasurementMode, MiniSingleScanData> =
            EnumMap(MeasurementMode::class.java)
        scanResults[MeasurementMode.M2] = MiniSingleScanData(signal, data)

        return SensorResults.Reading(scanStatus, scanResults)
    }

    /**
     * Switch the LEDs on for half a second, then off again.
     * Returns SUCCESS unless the device is not idle or the battery is low.
     */
    suspend fun ledTestSuspend(): SensorResults.Reading {
        if (state != DeviceState.IDLE) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        }

        // 2. Leave if low battery.
        if (batteryLevel()?.let { it <= 5 } ?: false) {
            return SensorResults.Reading(ResultCode.ERROR_LOW_POWER, null)
        }

        // all LEDs on
        val all3_leds_16 = 0xFF.toByte()

        // The setLeds results are ignored here, so a failed LED switch still returns SUCCESS.
        device.setLeds(all3_leds_16)

        // Keep the LEDs on for half a second.
        delay(500)

        // switch the LEDs off
        device.setLeds(0)

        return SensorResults.Reading(ResultCode.SUCCESS, null)
    }

    /**
     * Battery level computed from the device info, otherwise `null`.
     */
    override fun batteryLevel() = device.sensorInfo?.let(DriverPro2.BatteryLevelCalculator::batteryLevel)
}
