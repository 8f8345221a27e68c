/*
 * Adapts a Mini 3 SensorProtocol device to the Driver interface: most queries forward to the
 * wrapped device, while a few members return fixed values. The suspending connect opens the link,
 * sends three configuration commands, then reads stats and keeps the calibration code that scan
 * later scales into each result. scan checks the state, the mode list and mode support, turns a
 * status byte into a result code, and collects settings, temperature and per-mode spectral data
 * only when that byte marks a completed scan.
 */
package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.MiniThreeScanData
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.internal.device.SensorProtocol
import java.util.EnumMap

internal class DriverMini3(private val device: SensorProtocol) : Driver {

    init {
        // Any other device type makes construction throw IllegalArgumentException, so every later
        // member works on a Mini 3.
        require(device.type == DeviceType.MINI3) {
            "Class %s only supports %s devices".format("DriverMini3", "Nix Mini 3")
        }
    }

    override val id: String
        get() = ""

    override val state: DeviceState
        get() = device.state

    override fun deviceInfo(): DeviceInfo = device.config

    /**
     * Devices with no signal reading rank lowest, because Int.MIN_VALUE stands in for a null rssi.
     */
    override fun rank(): Int = device.rssi ?: Int.MIN_VALUE

    override fun serialNumber(): String = device.serialNumber

    override fun firmwareVersion(): String = device.settings.value

    override val type: DeviceType
        get() = device.type

    override val name: String
        get() = type.deviceName

    override fun connect(scanPresenter: NixDevice.DeviceListener) {}

    override fun batteryLevel(): Int = Int.MIN_VALUE

    override fun measure(scanPresenter: SensorResults, vararg modes: MeasurementMode) = Unit

    override fun compareTo(other: NixDevice) = super.compareTo(other)

    override fun isConnected(): Boolean = device.isConnected

    override fun disconnect() = device.disconnect2()

    override suspend fun connect(compatListener: DeviceCompatListener): Boolean {
        // A failed link returns false before any command is sent.
        val connected = device.connect(compatListener)
        if (!connected) return false

        // Query the device configuration registers
        val statsCommands = shortArrayOf(8708, 8712, 8462)
        statsCommands.forEach { code ->
            device.sendPacket(SensorProtocol.ResponsePacket(code, null, null))
        }

        readStats()

        return true
    }

    private var calibrationCode: Short? = null
    /**
     * Sends three keys in order and dispatches on each response's key; null responses are skipped,
     * and only the 4354 reply is kept, so a missing reply leaves any earlier calibrationCode in
     * place.
     */
    private suspend fun readStats() {
        val statsCommands = listOf<Short>(8195, 4354, 8194)
        statsCommands.forEach { packet ->
            val response = device.sendPacket(SensorProtocol.ResponsePacket(packet, null, null))
            if (response != null) {
                when (response.key.toInt()) {
                    8195 -> response.asInt()
                    4354 -> calibrationCode = response.asShort()
                    8194 -> response.asLong()
                    else -> {}
                }
            }
        }
    }

    /**
     * Given the constructor check, this yields just M2.
     */
    override fun supportedModes(): Array<MeasurementMode> =
        when (type) {
            DeviceType.MINI3 -> listOf(MeasurementMode.M2)
            else -> emptyList()
        }.toTypedArray()

    override suspend fun scan(modes: Array<MeasurementMode>): SensorResults.Reading {
        if (state != DeviceState.IDLE) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        }

        val inputModes = modes.toList()
        if (inputModes.isEmpty()) {
            return SensorResults.Reading(ResultCode.ERROR_INVALID_ARGUMENT, null)
        }

       // A single unsupported mode rejects the whole request before the device is read.
       if (inputModes.any { !isScanModeSupported(it) }) {
           return SensorResults.Reading(ResultCode.ERROR_NOT_SUPPORTED, null)
       }

        val data = EnumMap<MeasurementMode, MiniThreeScanData>(MeasurementMode::class.java)

        var scanResult: ResultCode

        val statusData = device.readStatusByte()
        // Example: status 0x30 is not 1 and has bit 0x20 set, so low power wins over ambient
        // light; a null status gives a timeout.
        scanResult = when (statusData) {
            null -> ResultCode.ERROR_TIMEOUT
            1.toByte() -> ResultCode.SUCCESS
            else-> {
                if ((statusData.toInt() and 0x20) != 0) ResultCode.ERROR_LOW_POWER
                else if ((statusData.toInt() and 0x10) != 0) ResultCode.ERROR_AMBIENT_LIGHT
                else ResultCode.ERROR_INTERNAL
            }
        }
        // Bit 0 of the status byte marks a completed scan
        if (((statusData?.toInt() ?: 0) and 1) == 0) {
            // A null status counts as 0 here, so a timeout always returns without data.
            return SensorResults.Reading(scanResult, null)
        }

        val scanSettings = device.getScanSettings() as ByteArray?
        val temperatureData = device.getTemperatureData() as FloatArray?
        inputModes.forEach {
            // Modes whose spectral data is null are left out of the map.
            val results = device.getSpectralData(it)
            if (results != null) {
                // The calibration code is scaled by 0.25, so 100 becomes 25.0 and a missing code
                // becomes -8192.0.
                data[it] = MiniThreeScanData(
                    statusData ?: 0.toByte(),
                    results as ByteArray,
                    ((this.calibrationCode ?: Short.MIN_VALUE) * 0.25f),
                    temperatureData?.get(0) ?: Float.NaN,
                    scanSettings?.get(2) ?: 0 > 0,
                    scanSettings?.get(1) ?: 0 > 0)
            }
        }

        // The code can be an error while data is present; for example, status 0x21 gives
        // ERROR_LOW_POWER along with the collected scans.
        return SensorResults.Reading(scanResult, data)
    }
}
