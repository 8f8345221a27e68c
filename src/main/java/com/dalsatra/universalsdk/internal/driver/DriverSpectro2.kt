/*
 * Adapts a SPECTRO2 SensorProtocol device to the Driver interface and rejects any other device
 * type at construction. connect opens the link, sends a fixed series of keyed request packets,
 * then calls readStats, which stores the raw scale that later sets the exposure time of every
 * reading. scan checks the state and the requested modes, then takes one of two paths depending on
 * whether the device is authorized. Each mode that succeeds adds a SpectroReader to an EnumMap,
 * which is returned with the latest result code.
 */
package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.SpectroReader
import com.dalsatra.universalsdk.internal.ByteRequest
import com.dalsatra.universalsdk.internal.device.SensorProtocol
import java.util.EnumMap

internal class DriverSpectro2(private val device: SensorProtocol) : Driver {

    init {
        if (device.type != DeviceType.SPECTRO2) {
            throw IllegalArgumentException(
                "Class %s only supports %s devices".format("DriverSpectro2", "Acme Colorimeter")
            )
        }
    }

    /**
     * Set only by readStats from a reply keyed 519 and null until then. A raw value of 32 gives an
     * exposure of 2.0, while null gives -32768 / 16 = -2048.0.
     */
    private var rawScale: Short? = null

    // Raw scale is stored in sixteenths; Short.MIN_VALUE stands in until it has been read
    private val rawScaleFactor: Float
        get() = (rawScale ?: Short.MIN_VALUE) * (1f / 16f)

    /**
     * Acts as the inverse of modeForLegacy. It scans ByteRequest values in declaration order and
     * returns the first one that maps back to mode, or NA if none does.
     */
    private fun legacyRequestFor(mode: MeasurementMode): ByteRequest {
        return ByteRequest.values().firstOrNull { modeForLegacy(it) == mode } ?: ByteRequest.NA
    }

    /**
     * Matches on gain equal to the request code. If several modes share that gain, the first in
     * enum order wins, and NA is the fallback.
     */
    private fun modeForLegacy(legacyMode: ByteRequest): MeasurementMode {
        return MeasurementMode.values().firstOrNull { it.gain == legacyMode.code } ?: MeasurementMode.NA
    }

    /**
     * Sends three packets in order. A null reply leaves rawScale at its previous value.
     */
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
                    519 -> rawScale = result.asShort()
                    8194 -> result.asLong()
                }
            }
        }
    }

    /**
     * If the device link fails, this returns false before any packet is sent. Otherwise it returns
     * true whatever the replies were.
     */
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

        // This must run before scan so that rawScaleFactor uses the scale read from the device.
        readStats()
        return true
    }

    override suspend fun scan(modes: Array<MeasurementMode>): SensorResults.Reading {

        // The state is checked before the modes, so a busy device reports ERROR_NOT_READY even for
        // an empty mode list.
        if(state != DeviceState.IDLE) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_READY, null)
        }

        val requestedModes = modes.toList()
        if (requestedModes.isEmpty()) {
            return SensorResults.Reading(ResultCode.ERROR_INVALID_ARGUMENT, null)
        }

        // Every requested mode must be supported
        if (requestedModes.any { !isScanModeSupported(it) }) {
            return SensorResults.Reading(ResultCode.ERROR_NOT_SUPPORTED, null)
        }

        // The EnumMap keeps readings in enum order, not scan order. resultCode is overwritten for
        // each mode, so the returned code belongs to the last mode scanned.
        val result = EnumMap<MeasurementMode, SpectroReader>(MeasurementMode::class.java)
        var resultCode = ResultCode.ERROR_INTERNAL

        if(device.isAuthorized()) {
            // One legacy scan per mode, in comparator order
            requestedModes.sortedWith(ScanModeComparator()).forEach { mode ->
                val request = legacyRequestFor(mode)
                val status = device.readByte(request)
                // For example, 0x01 gives SUCCESS. 0x21 gives ERROR_LOW_POWER but keeps processing
                // because bit 0 is set. 0x20 gives ERROR_LOW_POWER and ends the scan.
                resultCode = when {
                    status == null -> ResultCode.ERROR_TIMEOUT
                    status.toInt() == 0x01 -> ResultCode.SUCCESS
                    ((status.toInt() and 0x20) != 0) -> ResultCode.ERROR_LOW_POWER
                    ((status.toInt() and 0x10) != 0) -> ResultCode.ERROR_AMBIENT_LIGHT
                    else -> ResultCode.ERROR_INTERNAL
                }

                // The first mode whose status lacks bit 0 ends the whole scan with null data, so
                // readings already gathered for earlier modes are dropped.
                if (((status?.toInt() ?: 0x00) and 0x01) == 0x00) {
                    return SensorResults.Reading(resultCode, null)
                }

                val settings = device.getScanSettingsLegacy() as ByteArray?
                val temp = device.getTemperatureDataLegacy() as FloatArray?
                val scm: Byte = settings?.get(1) ?: -1
                // Settings byte 1 gives the mode the device actually used. Missing settings give
                // -1, which maps to NA unless a request has that code.
                val legacyMode = ByteRequest.values().firstOrNull { b -> b.code == scm } ?: ByteRequest.NA
                // A mode with no spectral data is left out of the map while the code can still be
                // SUCCESS.
                device.getSpectralDataLegacy()?.let {
                    result[mode] = SpectroReader(
                        commandCode = status ?: 0x00,
                        bytes = it as ByteArray,
                        mode = modeForLegacy(legacyMode),
                        exposureTime = rawScaleFactor,
                        brightness = temp?.get(1) ?: Float.NaN,
                        highResolution = ((settings?.get(3)?.toInt() ?: 0x00) > 0),
                        averaged = ((settings?.get(2)?.toInt() ?: 0x00) > 0)
                    )
                }
            }
        } else {
            // Check for LowPower or Error
            val status = device.readStatusByte()
            // Uses the same status decoding as the authorized path, but one status byte covers all
            // requested modes.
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

            // The settings layout differs from the authorized path: byte 2 holds high resolution
            // and byte 1 holds averaged, instead of bytes 3 and 2.
            val settings = device.getScanSettings() as ByteArray?
            val temp = device.getTemperatureData() as FloatArray?
            requestedModes.forEach {
                // The mode is recorded as requested, not read back from the device.
                device.getSpectralData(it)?.let { data ->
                    result[it] = SpectroReader(
                        commandCode = status ?: 0x00,
                        bytes = data as ByteArray,
                        mode = it,
                        exposureTime = rawScaleFactor,
                        brightness = temp?.get(1) ?: Float.NaN,
                        highResolution = ((settings?.get(2)?.toInt() ?: 0x00) > 0),
                        averaged = ((settings?.get(1)?.toInt() ?: 0x00) > 0)
                    )
                }
            }
        }

        result.values.toList().takeIf { it.isNotEmpty() }?.let {
            it.first().getGain()
        }

        // The map can be empty even when the code is SUCCESS.
        return SensorResults.Reading(resultCode, result)
    }

    /**
     * Authorized devices drop M2. Any other type gets an empty list, although the constructor
     * already allows only SPECTRO2.
     */
    override fun supportedModes() = when(type) {
        DeviceType.SPECTRO2 -> if(device.isAuthorized()) {
            listOf(MeasurementMode.M0, MeasurementMode.M1)
        } else {
            listOf(MeasurementMode.M0, MeasurementMode.M1, MeasurementMode.M2)
        }
        else ->  emptyList()
    }.toTypedArray()
    override fun disconnect() = device.disconnect2()
    override fun firmwareVersion() = device.settings.value


    override val id: String get() = ""
    override val type: DeviceType get() = device.type
    override val state: DeviceState get() = device.state
    override val name: String get() = type.deviceName
    override fun serialNumber() = device.serialNumber
    override fun batteryLevel() = device.rssi
    override fun deviceInfo() = device.config
    override fun rank() = Int.MIN_VALUE
    override fun connect(presenter: NixDevice.DeviceListener) { }
    override fun isConnected() = device.isConnected
    override fun measure(presenter: SensorResults, vararg modes: MeasurementMode) = Unit
}
