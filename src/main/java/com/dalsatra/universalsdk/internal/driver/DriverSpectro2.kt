package com.dalsatra.universalsdk.internal.driver

import com.norsazo.nixcolorscanner.ScanPresenter
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.SpectroReader
import com.dalsatra.universalsdk.internal.ByteRequest
import com.dalsatra.universalsdk.internal.device.SensorProtocol
import java.util.EnumMap

class DriverSpectro2(private val device: SensorProtocol) : Driver {

    init {
        if (device.type != DeviceType.SPECTRO2) {
            throw IllegalArgumentException(
                "Class %s only supports %s devices".format("DriverSpectro2", "Acme Colorimeter")
            )
        }
    }

    private var rawScale: Short? = null

    // Raw scale is stored in sixteenths; Short.MIN_VALUE stands in until it has been read
    private val rawScaleFactor: Float
        get() = (rawScale ?: Short.MIN_VALUE) * (1f / 16f)

    private fun legacyRequestFor(mode: MeasurementMode): ByteRequest {
        // Falls back to ByteRequest.NA when no request maps back to the mode, so an unmapped mode
        // still issues a read.
        return ByteRequest.values().firstOrNull { modeForLegacy(it) == mode } ?: ByteRequest.NA
    }

    private fun modeForLegacy(legacyMode: ByteRequest): MeasurementMode {
        // A legacy request matches the first mode whose gain equals its code; with no match the
        // result is MeasurementMode.NA.
        return MeasurementMode.values().firstOrNull { it.gain == legacyMode.code } ?: MeasurementMode.NA
    }

    suspend fun readStats() {
        val packets = listOf(
            SensorProtocol.ResponsePacket(8195, null, null),
            SensorProtocol.ResponsePacket(519, null, null),
            SensorProtocol.ResponsePacket(8194, null, null)
        )

        packets.forEach { packet ->
            device.sendPacket(packet)?.let { result ->
                when (result.key.toInt()) {
                    8195 -> result.asInt()
                    // Of the three stats, only the raw scale is kept; it feeds rawScaleFactor for
                    // every later reading.
                    519 -> rawScale = result.asShort()
                    8194 -> result.asLong()
                }
            }
        }
    }

    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        if (!device.connect(listener)) {
            return false
        }

        shortArrayOf(8708, 8712, 8461, 8462).forEach { key ->
            device.sendPacket(SensorProtocol.ResponsePacket(key, null, null))?.let { result ->
                val data = result.data
                if (data != null && data.size == 1) {
                    data[0]
                }
            }
        }

        // Runs after the per-key queries so rawScale is set before the first scan; connect still
        // reports true even if these reads return nothing.
        readStats()
        return true
    }

    override suspend fun scan(modes: Array<out MeasurementMode>): SensorResults.Reading {

        // Scans are refused unless the device is idle, before any argument is checked.
        if(state != DeviceState.IDLE) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        }

        val requestedModes = modes.toList()
        if (requestedModes.isEmpty()) {
            return SensorResults.Reading(ResultCode.ERROR_INVALID_ARGUMENT, null)
        }

        // Every requested mode must be supported
        if (requestedModes.any { !supports(it) }) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_SUPPORTED, null)
        }

        val result = EnumMap<MeasurementMode, SpectroReader>(MeasurementMode::class.java)
        // Stays ERROR_INTERNAL only if no status is read, which cannot happen once a mode is
        // scanned; each later mode overwrites it.
        var resultCode = ResultCode.ERROR_INTERNAL

        if(device.isAuthorized()) {
            // One legacy scan per mode, in comparator order
            requestedModes.sortedWith(ScanModeComparator()).forEach { mode ->
                val request = legacyRequestFor(mode)
                val status = device.readByte(request)
                // The exact value 0x01 means success; otherwise bit 0x20 (low power) is checked
                // before bit 0x10 (ambient light), so a status with both bits reports low power.
                resultCode = when {
                    status == null -> ResultCode.ERROR_TIMEOUT
                    status.toInt() == 0x01 -> ResultCode.SUCCESS
                    ((status.toInt() and 0x20) != 0) -> ResultCode.ERROR_LOW_POWER
                    ((status.toInt() and 0x10) != 0) -> ResultCode.ERROR_AMBIENT_LIGHT
                    else -> ResultCode.ERROR_INTERNAL
                }

                // Only bit 0x01 of the status decides whether to go on; a null status counts as
                // 0x00, so a timeout also returns early with no readings, while any earlier modes'
                // data is discarded.
                if (((status?.toInt() ?: 0x00) and 0x01) == 0x00) {
                    return SensorResults.Reading(resultCode, null)
                }

                val settings = device.getScanSettingsLegacy()
                val temp = device.getTemperatureDataLegacy()
                val scm: Byte = settings?.get(1) ?: -1
                // The mode stored in a reading comes from settings byte 1 as the device reports
                // it, not from the requested mode, so the two can differ; an unknown code maps to
                // ByteRequest.NA and then to the mode matching NA's code.
                val legacyMode = ByteRequest.values().firstOrNull { b -> b.code == scm } ?: ByteRequest.NA
                device.getSpectralDataLegacy()?.let {
                    result[mode] = SpectroReader(
                        status = status ?: 0x00,
                        spectral = it,
                        mode = modeForLegacy(legacyMode),
                        rawScaleFactor = rawScaleFactor,
                        tintC = temp?.get(1) ?: Float.NaN,
                        gain = ((settings?.get(3)?.toInt() ?: 0x00) > 0),
                        includeZeroSlot = ((settings?.get(2)?.toInt() ?: 0x00) > 0)
                    )
                }
            }
        } else {
            // Check for LowPower or Error
            val status = device.readStatusByte()
            resultCode = when {
                status == null -> ResultCode.ERROR_TIMEOUT
                status.toInt() == 0x01 -> ResultCode.SUCCESS
                ((status.toInt() and 0x20) != 0) -> ResultCode.ERROR_LOW_POWER
                ((status.toInt() and 0x10) != 0) -> ResultCode.ERROR_AMBIENT_LIGHT
                else -> ResultCode.ERROR_INTERNAL
            }

            // Stop Processing if NO Success
            if (((status?.toInt() ?: 0x00) and 0x01) == 0x00) {
                return SensorResults.Reading(resultCode, null)
            }

            val settings = device.getScanSettings()
            val temp = device.getTemperatureData()
            // A single status read covers all modes here; a mode whose spectral data is null is
            // left out of the map without changing the result code.
            requestedModes.forEach {
                device.getSpectralData(it)?.let { data ->
                    result[it] = SpectroReader(
                        status = status ?: 0x00,
                        spectral = data,
                        mode = it,
                        rawScaleFactor = rawScaleFactor,
                        tintC = temp?.get(1) ?: Float.NaN,
                        gain = ((settings?.get(2)?.toInt() ?: 0x00) > 0),
                        includeZeroSlot = ((settings?.get(1)?.toInt() ?: 0x00) > 0)
                    )
                }
            }
        }

        result.values.toList().takeIf { it.isNotEmpty() }?.let {
            it.first().gain
        }

        return SensorResults.Reading(resultCode, result)
    }

    override fun supportedModes() = when(type) {
        // Authorized devices use the legacy path, which offers only M0 and M1.
        DeviceType.SPECTRO2 -> if(device.isAuthorized()) {
            listOf(MeasurementMode.M0, MeasurementMode.M1)
        } else {
            listOf(MeasurementMode.M0, MeasurementMode.M1, MeasurementMode.M2)
        }
        else ->  emptyList()
    }.toTypedArray()
    override fun disconnect() = device.disconnect()
    override fun firmwareVersion() = device.firmwareVersion()


    /**
     * Always empty; rssi likewise always reports Int.MIN_VALUE.
     */
    override val id: String get() = ""
    override val type: DeviceType get() = device.type
    override val state: DeviceState get() = device.state
    override val name: String get() = type.displayName
    override fun serialNumber() = device.serialNumber()
    override fun batteryLevel() = device.batteryLevel()
    override fun deviceInfo() = device.deviceInfo()
    override fun rssi() = Int.MIN_VALUE
    override fun connectAsync(presenter: ScanPresenter) { }
    override fun hasExternalPower() = device.hasExternalPower()
    override fun measureAsync(presenter: ScanPresenter, vararg modes: MeasurementMode) = Unit
}
