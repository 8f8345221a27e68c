/*
 * Adapts a PRO-type Device to the Driver interface, forwarding identity, state, battery and
 * firmware queries to the wrapped device. Connecting runs device.connect and, on success, a
 * readiness check followed by an LED flash. A scan takes one raw reading with the LEDs off and one
 * with them on. It converts the lit reading through the D50_2 coefficients and returns it under
 * M2, the only supported mode. Both connect and scan require state IDLE, plus battery above 5 or a
 * ready device, and each failing scan step returns early with an error code.
 */
package com.dalsatra.universalsdk.internal.driver

import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.SensorResults.Reading
import com.dalsatra.universalsdk.SingleScanData
import com.dalsatra.universalsdk.internal.device.Device
import java.util.EnumMap
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

internal class DriverPro(private val device: Device) : Driver {

    init {
        // Wrapping any non-PRO device throws IllegalArgumentException with this formatted message.
        require(device.type == DeviceType.PRO) {
            String.format(
                "Class %s only supports %s devices",
                DriverPro::class.java.simpleName,
                "Nix Pro"
            )
        }
    }

    /**
     * Returns only whether device.connect succeeded; the result of the LED flash that follows is
     * not passed on.
     */
    override suspend fun connect(listener: DeviceCompatListener) = prepareConnection(listener)

    override suspend fun scan(scanMode: Array<MeasurementMode>) = singleScan(scanMode)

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

    // Battery level rounded to the nearest ten percent
    override fun batteryLevel(): Int? = device.rssi?.let { (it / 10.0).roundToInt() * 10 }

    override fun isConnected(): Boolean = device.isConnected

    /**
     * Both listener-based entry points do nothing here; work happens only through the suspend
     * connect and scan.
     */
    override fun connect(compatListener: NixDevice.DeviceListener) {
        // no-op
    }

    private val supportedModes = arrayOf(MeasurementMode.M2)

    override fun measure(
        presenter: SensorResults,
        vararg scanMode: MeasurementMode
    ) {
        // no-op
    }

    override fun supportedModes(): Array<MeasurementMode> = supportedModes

    override fun rank(): Int = Int.MIN_VALUE

    override val id: String
        get() = ""

    // Initialize device
    private suspend fun prepareConnection(listener: DeviceCompatListener): Boolean {
        val result = device.connect(listener)

        if (result) connectDevice()

        return result
    }

    private suspend fun connectDevice(): Reading {
        if (state != DeviceState.IDLE) return Reading(ResultCode.ERROR_NOT_READY, null)
        // A null battery level counts as 0, so an unknown level blocks the flash unless the device
        // is ready.
        if (((batteryLevel() ?: 0) <= 5) && !device.isReady)
            return Reading(ResultCode.ERROR_LOW_POWER, null)

        // Flash the LEDs once
        device.setLeds(-1)
        delay(500L)
        device.setLeds(0)

        return Reading(ResultCode.SUCCESS, null)
    }

    private suspend fun singleScan(scanMode: Array<out MeasurementMode>): Reading {
        // Starts as ERROR_LOW_POWER so the battery check can return it, then is replaced from the
        // status byte once the scan completes.
        var resultCode = ResultCode.ERROR_LOW_POWER
        // Holds ERROR_INTERNAL, the code passed to device.scanResult whenever an LED or raw-scan
        // step below fails.
        var sensorLedOn = ResultCode.ERROR_INTERNAL
        if (this.state != DeviceState.IDLE) {
            return Reading(ResultCode.ERROR_NOT_READY, null)
        }

        if (((batteryLevel() ?: 0) <= 5) && !device.isReady) {
            return Reading(resultCode, null)
        }

        // Fetched before any LED work, so a missing D50_2 entry fails without touching the
        // hardware.
        val c = device.coefficients()[Illuminant.D50_2]
        if (c == null) {
            Log.e("DriverPro", "Could not fetch coefficients for D50_2")
            return Reading(ResultCode.ERROR_INTERNAL, null)
        }

        val modes = scanMode.asList()
        when {
            // Because supportedModes holds only M2, any other mode yields ERROR_NOT_SUPPORTED,
            // while repeated M2 entries pass.
            modes.isEmpty() ->
                return Reading(ResultCode.ERROR_INVALID_ARGUMENT, null)

            // Check if modes are supported by this device
            modes.any { !isScanModeSupported(it) } ->
                return Reading(ResultCode.ERROR_NOT_SUPPORTED, null)
        }

        if (!device.setLeds(0)) {
            Log.e("DriverPro", "Could not set LEDs OFF")
            return device.scanResult(sensorLedOn, null)
        }

        val dark = device.requestRawScan()
        if (dark == null) {
            Log.e("DriverPro", "Could not request raw scan dark")
            return device.scanResult(sensorLedOn, null)
        }
        // The dark reading serves only to detect ambient light: any sample above 50 sets this
        // flag.
        val isAmbientLightDetected = dark.any { it > 50 }

        if (!device.setLeds(-1)) {
            Log.e("DriverPro", "Could not set LEDs ON")
            return device.scanResult(sensorLedOn, null)
        }
        delay(10L)

        val light = device.requestRawScan()
        if (light == null) {
            Log.e("DriverPro", "Could not request raw scan with LEDs")
            return device.scanResult(sensorLedOn, null)
        }

        // The LEDs are switched off again before conversion, and a failure here discards the lit
        // reading.
        if (!device.setLeds(0)) {
            Log.e("DriverPro", "Could not set LEDs OFF")
            return device.scanResult(sensorLedOn, null)
        }

        // Status bits: 0x01 measurement valid, 0x10 ambient light detected
        val isValid: Byte = if (isAmbientLightDetected) 0x11 else 0x01

        val scanData = SingleScanData(
            isValid,
            c.convert(light) ?: return device.scanResult(ResultCode.ERROR_INTERNAL, null),
            DeviceType.PRO
        )

        val status: Byte? = isValid
        // With 0x01 this gives SUCCESS; with 0x11 the 0x20 test fails and the 0x10 test gives
        // ERROR_AMBIENT_LIGHT.
        resultCode = when {
            status == null -> ResultCode.ERROR_TIMEOUT
            status.toInt() == 0x01 -> ResultCode.SUCCESS
            (status.toInt() and 0x20) != 0 -> ResultCode.ERROR_LOW_POWER
            (status.toInt() and 0x10) != 0 -> ResultCode.ERROR_AMBIENT_LIGHT
            else -> sensorLedOn
        }

        // Both possible status values have bit 0x01 set, so the data is returned under M2 even
        // alongside ERROR_AMBIENT_LIGHT.
        val completed = ((status?.toInt() ?: 0) and 0x01) != 0

        return if (completed) Reading(
            resultCode, EnumMap<MeasurementMode, SingleScanData>(
                MeasurementMode::class.java
            ).apply {
                putAll(
                    arrayOf(
                        MeasurementMode.M2 to scanData
                    )
                )
            }
        ) else Reading(resultCode, null)
    }
}
