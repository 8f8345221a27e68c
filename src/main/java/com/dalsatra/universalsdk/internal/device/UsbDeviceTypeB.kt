/*
 * Drives a serial-attached spectral device of type SPECTRO1 or SPECTRO2 by writing one-byte
 * command codes, sometimes followed by arguments, and reading replies through the inherited
 * serialWriteWithResponse. connect runs a fixed sequence: base connection, type check, unlock,
 * identity packets, authorization check, then parameter packets. Keyed requests all go through
 * sendPacket, which frames a key and an optional tag. The 0xC-prefixed commands return null unless
 * isAuthorized holds, while the 0xB-prefixed legacy commands send without that check.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.Context
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ErrorCode
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.internal.ByteRequest
import com.dalsatra.universalsdk.internal.HexDigits
import com.dalsatra.universalsdk.internal.device.SensorProtocol.ResponsePacket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class UsbDeviceTypeB(
        context: Context,
        driver: UsbSerialDriver,
        type: DeviceType
) : UsbDeviceCommon(context, driver, type), SensorProtocol {
    /**
     * Set only from the 0xC003 reply during connect, so it stays null if that reply is missing.
     */
    private var modelName: String? = null

    override suspend fun getSpectralDataLegacy(): Serializable? {
        val command = byteArrayOf(0xB1.toByte())
        return serialWriteWithResponse(command, 0)
    }

    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        // The base connection must succeed first; otherwise nothing below runs.
        if (!super.connect(listener)) {
            return false
        }
        // Only SPECTRO1 and SPECTRO2 continue; any other type is disconnected with
        // ERROR_UNSUPPORTED_DEVICE.
        when (type) {
            DeviceType.SPECTRO1,
            DeviceType.SPECTRO2 -> {
            }
            else -> {
                disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
                return false
            }
        }
        // Unlock must happen before any keyed packet is sent, and its first reply byte must be
        // nonzero.
        val unlockResult = unlock()
        // A missing response counts as a failed unlock
        if ((unlockResult ?: 0.toByte()) == 0.toByte()) {
            disconnect(ErrorCode.ERROR_INTERNAL)
            return false
        }
        // SPECTRO2 reads the hardware id from key 0x2104 as text, while SPECTRO1 reads key 0x2102
        // as raw bytes that are hex-encoded below.
        val packets = if (type === DeviceType.SPECTRO2) {
            arrayOf(
                ResponsePacket(0x2103.toShort(), null, null),
                ResponsePacket(0x2104.toShort(), null, null)
            )
        } else {
            arrayOf(
                ResponsePacket(0x2103.toShort(), null, null),
                ResponsePacket(0x2102.toShort(), null, null)
            )
        }
        // A null reply is skipped and leaves the field unchanged, so missing identity replies do
        // not fail connect.
        for (packet in packets) {
            val response: ResponsePacket? = sendPacket(packet)
            if (response == null) {
                continue
            }
            when (response.key) {
                0x2103.toShort() -> {
                    serialNumber = response.asString()
                }
                0x2102.toShort() -> {
                    val data = response.data
                    hardwareId = if (data == null) {
                        ""
                    } else {
                        // Each byte becomes two digits, high nibble first; for byte 0x3F this
                        // gives DIGITS[3] then DIGITS[15]. Masking with 0xf0 before the shift
                        // keeps the index in 0..15 even for negative bytes.
                        val chars = CharArray(data.size * 2)
                        var index = 0
                        for (b in data) {
                            chars[index++] = HexDigits.DIGITS[(b.toInt() and 0xf0) ushr 4]
                            chars[index++] = HexDigits.DIGITS[b.toInt() and 0x0f]
                        }
                        String(chars)
                    }
                }
                0x2104.toShort() -> {
                    hardwareId = response.asString()
                }
            }
        }
        // Authorization is checked only after the identity fields are filled; failure disconnects
        // with ERROR_UNAUTHORIZED.
        if (!withContext(Dispatchers.IO) { isAuthorized() }) {
            disconnect(ErrorCode.ERROR_UNAUTHORIZED)
            return false
        }
        val paramsPackets =
            arrayOf(
                ResponsePacket(0xC002.toShort(), null, null),
                ResponsePacket(0xC003.toShort(), null, null),
                ResponsePacket(0xC004.toShort(), null, null)
            )
        // Parameter packets are requested only after authorization passes, and null replies are
        // skipped as above.
        for (packet in paramsPackets) {
            val response: ResponsePacket? = sendPacket(packet)
            if (response == null) {
                continue
            }
            when (response.key) {
                0xC002.toShort() -> {
                    name = response.asString()
                }
                0xC003.toShort() -> {
                    modelName = response.asString()
                }
                0xC004.toShort() -> {
                    response.asString()
                }
            }
        }
        return true
    }

    /**
     * Sends 0xF0 followed by SensorProtocol.UNLOCK_KEY as one write. It returns the first reply
     * byte, or null if the reply is empty or not a byte array.
     */
    suspend fun unlock(): Byte? {
        val writeStream = ByteArrayOutputStream()
        withContext(Dispatchers.IO) { writeStream.write(byteArrayOf(0xf0.toByte())) }
        withContext(Dispatchers.IO) { writeStream.write(SensorProtocol.UNLOCK_KEY) }
        val response = serialWriteWithResponse(writeStream.toByteArray(), 0)
        return if (response is ByteArray) {
            if (response.isNotEmpty()) response[0] else null
        } else null
    }

    /**
     * Frames 0xA0, then the key as little-endian; key 0x2103 with no tag gives the bytes A0 03 21.
     * A non-null tag adds two more little-endian bytes.
     */
    override suspend fun sendPacket(
        packet: ResponsePacket
    ): ResponsePacket? {
        val writeStream = ByteArrayOutputStream()
        withContext(Dispatchers.IO) { writeStream.write(byteArrayOf(0xa0.toByte())) }
        val keyBuffer = ByteBuffer.allocate(Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
        keyBuffer.putShort(packet.key)
        val keyBytes = keyBuffer.array()
        withContext(Dispatchers.IO) { writeStream.write(keyBytes) }
        val tag = packet.tag
        if (tag != null) {
            val tagBuffer = ByteBuffer.allocate(Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
            tagBuffer.putShort(tag.toShort())
            val tagBytes = tagBuffer.array()
            withContext(Dispatchers.IO) { writeStream.write(tagBytes) }
        }
        // A null reply yields null. A non-null reply that is not a ByteArray throws
        // ClassCastException at the cast below.
        val response: Any = serialWriteWithResponse(writeStream.toByteArray(), 0) ?: return null
        // The result echoes the request key and tag, so connect can match replies by key.
        return ResponsePacket(packet.key, packet.tag, response as ByteArray?)
    }

    override suspend fun getSpectralData(mode: MeasurementMode): Serializable? {
        // The measurement mode code is sent as the second byte after 0xC1.
        return if (!isAuthorized()) {
            null
        } else serialWriteWithResponse(byteArrayOf(0xC1.toByte(), mode.code), 0)
    }

    override suspend fun getScanSettingsLegacy(): Serializable? {
        val command = byteArrayOf(0xB5.toByte())
        return serialWriteWithResponse(command, 0)
    }

    /**
     * True only when the type is SPECTRO2 and settings.version is below 2.
     */
    override fun isAuthorized(): Boolean {
        return type === DeviceType.SPECTRO2
                && settings.version < 2
    }

    override suspend fun getTemperatureDataLegacy(): Serializable? {
        val command = byteArrayOf(0xB4.toByte(), 0)
        val dataResponse = serialWriteWithResponse(command, 0) as? ByteArray
        return if (dataResponse == null) {
            null
        } else {
            // Reads the reply as little-endian shorts; an odd trailing byte is dropped because
            // size / 2 truncates.
            val values = ShortArray(dataResponse.size / 2)
            val buffer = ByteBuffer.wrap(dataResponse).order(ByteOrder.LITTLE_ENDIAN)
            for (i in values.indices) {
                values[i] = buffer.getShort()
            }

            val temperatureData = FloatArray(values.size)
            for (i in temperatureData.indices) {
                // The first value is scaled by 0.25 and the rest by 0.0625; a raw 100 gives 25.0
                // at index 0 and 6.25 at later indices.
                val multiplier = if (i == 0) 0.25f else 0.0625f
                temperatureData[i] = multiplier * values[i].toFloat()
            }
            temperatureData
        }

    }

    override suspend fun getScanSettings(): Serializable? {
        if (!isAuthorized()) {
            return null
        }
        return serialWriteWithResponse(byteArrayOf(0xC5.toByte()), 0)
    }

    override suspend fun getTemperatureData(): Serializable? {
        if (!isAuthorized()) {
            return null
        }
        // Decodes the reply the same way as the legacy temperature command, but uses 0xC4 and
        // requires authorization.
        val data = serialWriteWithResponse(byteArrayOf(0xC4.toByte(), 0), 0) as? ByteArray
        return if (data == null) {
            null
        } else {
            val values = ShortArray(data.size / 2)
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
            for (i in values.indices) {
                values[i] = buffer.getShort()
            }
            val temperatureData = FloatArray(values.size)

            for (i in temperatureData.indices) {
                val multiplier = if (i == 0) 0.25f else 0.0625f
                temperatureData[i] = multiplier * values[i]
            }
            temperatureData
        }
    }

    override suspend fun readByte(
        packet: ByteRequest
    ): Byte? {
        // The request code follows 0xB0. Only the first reply byte is returned, or null if the
        // reply is empty or not a byte array.
        val command = byteArrayOf(0xB0.toByte(), packet.code)
        val response = serialWriteWithResponse(command, 0)
        return if (response is ByteArray) {
            if (response.isNotEmpty()) response[0] else null
        } else null
    }
    override suspend fun readStatusByte(): Byte? {
        // Unlike readByte, the status read requires authorization.
        if (!isAuthorized()) {
            return null
        }
        val response = serialWriteWithResponse(byteArrayOf(0xC0.toByte()), 0)
        return if (response is ByteArray) {
            if (response.isNotEmpty()) response[0] else null
        } else null
    }
}
