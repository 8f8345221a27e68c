/*
 * Drives one kind of Bluetooth LE measuring device through its GATT service. connect() runs a
 * fixed sequence: it checks the device type and service, reads the name and serial number, runs an
 * authorization check, reads configuration and calibration characteristics, subscribes to
 * notifications and finally registers itself as the notification listener. Every multi-step
 * operation sets state to a BUSY value, reports it through onRequest, and reports IDLE with an
 * error code when it finishes. Scans and LED writes only start from IDLE. Notifications then keep
 * the enabled flag and temperature current, forward ready and battery events, and pass any other
 * characteristic to characteristicListener.
 */
package com.dalsatra.universalsdk.internal.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ErrorCode
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.internal.BluetoothLeService
import com.dalsatra.universalsdk.internal.HexDigits
import com.dalsatra.universalsdk.internal.writeCharacteristic
import java.lang.ref.SoftReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class BluetoothDeviceTypeA(context: Context, address: String, type: DeviceType):
    BluetoothDeviceCommon(context, address, type), Device {

    /**
     * Null until the bebc4005 characteristic is read; requestRawScan treats null the same as
     * false.
     */
    private var enabled: Boolean? = null
    /**
     * Set only by bebc4018 notifications; temperature() falls back to the reference value while it
     * is null.
     */
    private var temperature: Int? = null
    
    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        return if (super.connect(listener)) {
            // Only the first five DeviceType constants are accepted, and the service map must list
            // the bebc4000 UUID among its values; otherwise the link is dropped as unsupported.
            if (type.ordinal in 0..4 && service?.serviceByCharacteristic?.containsValue(UUID.fromString("bebc4000-c4ba-e4a6-4422-dbb176d3a537")) == true) {
                if (prepareForAuthentication()) {
                    // The authorization check runs on the IO dispatcher and returns whether the
                    // token was accepted; a false result disconnects with ERROR_UNAUTHORIZED.
                    val authTokenOk = withContext(Dispatchers.IO) {
                        AuthorizedCheckLambda(this@BluetoothDeviceTypeA)()
                    }
                    if (authTokenOk) {
                        if (readDeviceCharacteristicInfo()) {
                            // These four subscriptions are mandatory. A missing characteristic
                            // disconnects as unsupported, a failed enable disconnects as an
                            // internal error, and the early return skips every later step.
                            for (uuidString in listOf(
                                "00002a19-0000-1000-8000-00805f9b34fb",
                                "bebc4004-c4ba-e4a6-4422-dbb176d3a537",
                                "bebc4002-c4ba-e4a6-4422-dbb176d3a537",
                                "bebc4005-c4ba-e4a6-4422-dbb176d3a537"
                            )) {
                                val characteristicUUID = UUID.fromString(uuidString)
                                val characteristic = service?.findCharacteristic(characteristicUUID)
                                if (service == null || characteristic == null) {
                                    disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
                                    return false
                                }
                                if (service?.enableNotifications(characteristic) != true) {
                                    disconnect(ErrorCode.ERROR_INTERNAL)
                                    return false
                                }
                            }
                            // This temperature characteristic is optional: if it is absent,
                            // connect still succeeds, but if it is present and cannot be enabled,
                            // connect fails.
                            val temperatureNotifyUuid = UUID.fromString("bebc4018-c4ba-e4a6-4422-dbb176d3a537")
                            val characteristic = service?.findCharacteristic(temperatureNotifyUuid)
                            if (characteristic != null) {
                                if (service?.enableNotifications(characteristic) != true) {
                                    disconnect(ErrorCode.ERROR_INTERNAL)
                                    return false
                                }
                            }
                            // The listener is registered only after every subscription succeeded.
                            // Because it is held through a SoftReference, the service does not
                            // keep this device strongly reachable.
                            service?.notificationListenerRef = SoftReference(this)
                            true
                        } else {
                            disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
                            false
                        }
                    } else {
                        disconnect(ErrorCode.ERROR_UNAUTHORIZED)
                        false
                    }
                } else {
                    disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
                    false
                }
            } else {
                disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
                false
            }
        } else {
            false
        }
    }

    /**
     * Per-axis calibration arrays, filled by readDeviceCharacteristicInfo and null until then;
     * getSpectrum needs all three of a set.
     */
    private var d50X: DoubleArray? = null
    private var d50Y: DoubleArray? = null
    private var d50Z: DoubleArray? = null

    private var d65X: DoubleArray? = null
    private var d65Y: DoubleArray? = null
    private var d65Z: DoubleArray? = null

    /**
     * Unsigned 16-bit value from bebc4019, served as the reference temperature.
     */
    private var clearValue: Int? = null

    /**
     * Index 0 selects the D50 arrays and index 1 the D65 arrays. If any axis of the chosen set is
     * still null, the elvis returns make the whole call null, and any other index is null too.
     */
    fun getSpectrum(colorScience: Int): Device.Coefficients? {
        return when (colorScience) {
            0 -> {
                Device.Coefficients(d50X ?: return null, d50Y ?: return null, d50Z ?: return null)
            }
            1 -> {
                Device.Coefficients(d65X ?: return null, d65Y ?: return null, d65Z ?: return null)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Emits two characters per byte, high nibble first. The mask with 240 strips the sign
     * extension, so byte -1 becomes int -1, then 240, then 15 after the shift, and 15 for the low
     * nibble. A null array gives an empty string.
     */
    private fun hexString(value: ByteArray?): String {
        if (value != null) {
            val hexChars = CharArray(value.size * 2)
            value.forEachIndexed { charIndex, byteValue ->
                val hexDigitIndex = charIndex * 2
                hexChars[hexDigitIndex] = HexDigits.DIGITS[byteValue.toInt().and(240).ushr(4)]
                hexChars[hexDigitIndex + 1] = HexDigits.DIGITS[byteValue.toInt().and(15)]
            }
            return String(hexChars)
        }
        return ""
    }

    /**
     * The name comes from the hex form of bebc400e and the serial number from the text of
     * bebc401a. A missing service or characteristic is skipped, but a read that returns null makes
     * the method return false.
     */
    suspend fun prepareForAuthentication(): Boolean {
        val cmdSerialNo = UUID.fromString("bebc400e-c4ba-e4a6-4422-dbb176d3a537")
        val misSerialNo = UUID.fromString("bebc401a-c4ba-e4a6-4422-dbb176d3a537")

        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)
        for (uuid in arrayOf(cmdSerialNo, misSerialNo)) {
            service?.also {
                it.findCharacteristic(uuid)?.also { n: BluetoothGattCharacteristic ->
                    val result = it.readCharacteristic(n)
                    if (result != null) {
                        val value = result.value
                        when (result.uuid) {
                            cmdSerialNo -> name = hexString(value)
                            misSerialNo -> serialNumber = decodeText(value)
                        }
                    } else {
                        return false
                    }
                }
            }
        }
        state = DeviceState.IDLE
        onRequest(this, state, ErrorCode.SUCCESS)
        return true
    }

    /**
     * Reads each configured characteristic in order and dispatches on the UUID of the read result.
     * A characteristic the device lacks is skipped, while a null read result aborts with false.
     */
    private suspend fun readDeviceCharacteristicInfo(): Boolean {
        val configuredUUIDs = arrayOf(
            UUID.fromString("bebc4005-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("bebc4004-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400b-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400c-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400d-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400f-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4010-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4011-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4019-c4ba-e4a6-4422-dbb176d3a537")
        )
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)
        for (uuid in configuredUUIDs) {
            service?.also {
                it.findCharacteristic(uuid)?.also { n: BluetoothGattCharacteristic ->
                    it.readCharacteristic(n)?.also { result ->
                        val value = result.value
                        when (result.uuid) {
                            UUID.fromString("bebc4005-c4ba-e4a6-4422-dbb176d3a537") -> enabled = value.isFlagSet()
                            UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb") -> hardwareId = decodeText(value)
                            UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb") -> version = decodeText(value)
                            // decoded but not stored
                            UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb") -> decodeText(value)
                            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") -> {
                                // 00002a19 is the standard Battery Level characteristic. A
                                // one-byte value is queued as its int value; any other length
                                // queues 0.
                                commandQueue.addEvicting(if (value?.size == Byte.SIZE_BYTES) value[0].toInt() else 0)
                            }
                            UUID.fromString("bebc4004-c4ba-e4a6-4422-dbb176d3a537") -> ready = value.isFlagSet()
                            UUID.fromString("bebc400b-c4ba-e4a6-4422-dbb176d3a537") -> d50X = value.toDoubles()
                            UUID.fromString("bebc400c-c4ba-e4a6-4422-dbb176d3a537") -> d50Y = value.toDoubles()
                            UUID.fromString("bebc400d-c4ba-e4a6-4422-dbb176d3a537") -> d50Z = value.toDoubles()
                            UUID.fromString("bebc400f-c4ba-e4a6-4422-dbb176d3a537") -> d65X = value.toDoubles()
                            UUID.fromString("bebc4010-c4ba-e4a6-4422-dbb176d3a537") -> d65Y = value.toDoubles()
                            UUID.fromString("bebc4011-c4ba-e4a6-4422-dbb176d3a537") -> d65Z = value.toDoubles()
                            UUID.fromString("bebc4019-c4ba-e4a6-4422-dbb176d3a537") -> {
                                // Two bytes are read little-endian and masked to unsigned. For
                                // example, 0x10 0x27 gives 10000 and 0xFF 0xFF gives short -1,
                                // which becomes 65535. Any other length yields 0.
                                clearValue = (if (value?.size == Short.SIZE_BYTES) ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).short else 0.toShort()).toInt() and 65535
                            }
                        }
                    } ?: return false
                }
            }
        }
        state = DeviceState.IDLE
        onRequest(this, state, ErrorCode.SUCCESS)
        return true
    }

    /**
     * A scan needs an idle device whose enabled flag is true; unread (null) counts as disabled.
     */
    override suspend fun requestRawScan(): IntArray? {
        if (state != DeviceState.IDLE) {
            return null
        }
        if (enabled != true) {
            return null
        }
        service?.also {
            it.bluetoothGatt?.also { g: BluetoothGatt ->
                val scanResultUUID = UUID.fromString("bebc4002-c4ba-e4a6-4422-dbb176d3a537")
                val scanUuid = UUID.fromString("bebc4001-c4ba-e4a6-4422-dbb176d3a537")
                val characteristic = it.findCharacteristic(scanUuid) ?: return null
                state = DeviceState.BUSY_RUNNING_COMMAND
                onRequest(this, state, ErrorCode.SUCCESS)
                val result = withTimeoutOrNull(5000L) {
                    // The listener is installed before the write so that the result notification
                    // on bebc4002 cannot arrive unobserved. The timeout turns a missing reply
                    // after 5000 ms into null.
                    suspendCancellableCoroutine { continuation: CancellableContinuation<ShortArray?> ->
                        characteristicListener = CharacteristicReadListener(this@BluetoothDeviceTypeA, continuation, scanResultUUID)
                        // The trigger payload is the single byte 0xFF (-1).
                        characteristic.value = ByteArray(Byte.SIZE_BYTES).apply { this[0] = -1 }
                        // If the write is refused or a SecurityException is thrown, the
                        // continuation is resumed with null at once, when it is still active,
                        // instead of waiting out the timeout.
                        if (!try {
                                g.writeCharacteristic(characteristic)
                            } catch (secEx: SecurityException) {
                                Log.e("BluetoothDeviceTypeA", "Missing Bluetooth permissions when calling requestScan()")
                                false
                            } && continuation.isActive
                        ) {
                            continuation.resume(null)
                        }
                    }
                }
                // Exactly four shorts are expected. Element 0 is dropped and the rest come back in
                // the order 1, 3, 2, each as unsigned (short -2 becomes 65534). Any other length
                // returns null, yet it is still reported as SUCCESS because result was non-null.
                val resultArray = result?.run {
                    if (result.size == 4) {
                        return@run intArrayOf(
                            result[1].toInt() and 65535,
                            result[3].toInt() and 65535,
                            result[2].toInt() and 65535
                        )
                    } else {
                        return@run null
                    }
                }
                // A refused write and a real timeout both end as ERROR_TIMEOUT.
                val errorCode = if (result != null) ErrorCode.SUCCESS else ErrorCode.ERROR_TIMEOUT
                state = DeviceState.IDLE
                onRequest(this, state, errorCode)
                return resultArray
            }
        }
        // Reached when there is no service or GATT handle; the state is not changed.
        return null
    }

    /**
     * Writes the single byte b to bebc4003. A missing GATT handle and a write that outlasts 5000
     * ms both give a null result, which is reported as ERROR_TIMEOUT and returned as false.
     */
    override suspend fun setLeds(b: Byte): Boolean {
        if (state != DeviceState.IDLE) {
            return false
        }
        service?.also {
            val ledUUID = UUID.fromString("bebc4003-c4ba-e4a6-4422-dbb176d3a537")
            val characteristic = it.findCharacteristic(ledUUID) ?: return false
            characteristic.value = byteArrayOf(b)
            state = DeviceState.BUSY_RUNNING_COMMAND
            onRequest(this, state, ErrorCode.SUCCESS)
            val result = it.bluetoothGatt?.run {
                withTimeoutOrNull(5000L) {
                    it.writeCharacteristic(this@run, characteristic)
                }
            }
            val errorCode = if (result != null) ErrorCode.SUCCESS else ErrorCode.ERROR_TIMEOUT
            state = DeviceState.IDLE
            onRequest(this, state, errorCode)
            return result != null
        }
        return false
    }

    /**
     * -32768 marks that bebc4019 has not been read.
     */
    override fun referenceTemperature() = clearValue ?: -32768

    override fun onNotification(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic) {
        // Notifications from any other service instance are ignored.
        if (sender != service) {
            return
        }
        when (characteristic.uuid) {
            UUID.fromString("bebc4004-c4ba-e4a6-4422-dbb176d3a537") -> characteristic.value.run {
                // onResult fires only when the new flag differs from the ready value currently
                // stored.
                if (this.isFlagSet() != ready) {
                    onResult(this@BluetoothDeviceTypeA, characteristic.value.isFlagSet())
                }
            }

            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") -> characteristic.value.run {
                onEvent(if (this?.size == Byte.SIZE_BYTES) this[0].toInt() else 0, this@BluetoothDeviceTypeA)
            }

            UUID.fromString("bebc4005-c4ba-e4a6-4422-dbb176d3a537") -> characteristic.value.run {
                enabled = this.isFlagSet()
            }

            UUID.fromString("bebc4018-c4ba-e4a6-4422-dbb176d3a537") -> characteristic.value.run {
                // This uses the same little-endian unsigned decode as clearValue, and a value that
                // is not two bytes long stores 0.
                temperature = (if (this?.size == Short.SIZE_BYTES) ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).short.toInt() else 0) and 65535
            }

            else -> characteristicListener?.onNotification(sender, characteristic)
        }
    }

    override fun temperature(): Int {
        // Falls back to the reference value, and so to -32768 when neither has been read.
        return  temperature ?: referenceTemperature()
    }

    /**
     * The map holds zero, one or two entries: the D50 set under D50_2 and the D65 set under
     * D65_10, each only when all three of its axes were read.
     */
    override fun coefficients() = HashMap<Illuminant, Device.Coefficients>().apply {
        getSpectrum(0)?.also { put(Illuminant.D50_2, it) }
        getSpectrum(1)?.also { put(Illuminant.D65_10, it) }
    }

    private fun decodeText(data: ByteArray?): String {
        // Decodes as UTF-8, then strips NUL characters and U+FFFD replacement characters left by
        // invalid bytes; for example, "AB" followed by two NULs becomes "AB". A null array gives
        // "".
        return data?.run { toString(Charsets.UTF_8) }?.replace("\u0000", "")?.replace("\uFFFD", "") ?: ""
    }

    private fun ByteArray?.isFlagSet(): Boolean {
        // True only for exactly one non-zero byte, so a two-byte value or a null array reads as
        // false.
        return this?.size == Byte.SIZE_BYTES && this[0].toInt() != 0
    }

    /**
     * Reads consecutive little-endian 8-byte doubles. The count is the byte length divided by 8,
     * so 20 bytes give 2 doubles and the last 4 bytes are ignored. A null array gives an empty
     * array.
     */
    private fun ByteArray?.toDoubles(): DoubleArray {
        return if(this != null){
            ByteBuffer.wrap(this).run {
                order(ByteOrder.LITTLE_ENDIAN)
                DoubleArray(size / 8) { getDouble() }
            }
        } else {
            DoubleArray(0)
        }
    }
}
