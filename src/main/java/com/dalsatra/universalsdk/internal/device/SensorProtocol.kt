/*
 * Extends the device contract with suspending requests for scan settings, spectral and temperature
 * data and single bytes, several of them with legacy variants and all returning nullable results.
 * ResponsePacket carries a key, an optional tag and a raw payload, with helpers that decode the
 * payload as text or as little-endian integers.
 */
package com.dalsatra.universalsdk.internal.device

import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.internal.ByteRequest
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset

interface SensorProtocol : SensorDevice {

    fun isAuthorized(): Boolean

    suspend fun sendPacket(packet: ResponsePacket): ResponsePacket?
    suspend fun getScanSettings(): Serializable?
    suspend fun getScanSettingsLegacy(): Serializable?
    suspend fun getSpectralData(mode: MeasurementMode): Serializable?
    suspend fun getSpectralDataLegacy(): Serializable?
    suspend fun readStatusByte(): Byte?
    suspend fun readByte(req: ByteRequest): Byte?


    class ResponsePacket(val key: Short, val tag: Short?, val data: ByteArray?) {
        fun asString(): String {
            // Null data yields an empty string rather than an error.
            return if (null == data) {
                ""
            } else String(this.data, Charset.forName("UTF-8")).replace("", "").replace("", "")
        }

        // Decodes only an exactly 2-byte payload, little-endian, so bytes 0x34, 0x12 give 0x1234;
        // any other length or null data gives 0.
        fun asShort(): Short {
            return if (null != data && data.size == 2) ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).short else 0
        }

        // Needs exactly 4 bytes; a 2-byte payload returns 0 rather than being widened.
        fun asInt(): Int {
            return if (null != data && data.size == 4) ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).int else 0
        }

        // Same rule for 8 bytes; shorter payloads give 0.
        fun asLong(): Long {
            return if (null != data && data.size == 8) ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).long else 0
        }
    }

    object Constants {
        val EMPTY_BYTES = ByteArray(0)
        val EMPTY_DATA = ByteArray(0)
    }


    suspend fun getTemperatureDataLegacy(): Serializable?

    suspend fun getTemperatureData(): Serializable?

    companion object {
        /** The key part of the unlock frame; this protocol version sends none. */
        val UNLOCK_KEY: ByteArray = Constants.EMPTY_BYTES

        /** The whole unlock frame as written over Bluetooth: the unlock opcode, then the key. */
        val UNLOCK_COMMAND: ByteArray = byteArrayOf(0xF0.toByte()) + UNLOCK_KEY
    }

}
