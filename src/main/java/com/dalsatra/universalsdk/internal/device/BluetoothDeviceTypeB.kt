/*
 * Drives one kind of Bluetooth LE spectrometer through a vendor GATT service. It reads scan
 * settings, spectral and temperature data, and key/value device parameters. connect runs these
 * steps in order: a compatibility check, enabling notifications, reading the info characteristics,
 * unlock, fetching the serial, then an authorization check. Commands go through sendCommand, which
 * writes bytes to the Command characteristic and suspends until onNotification forwards a reply to
 * characteristicListener, or until 5 s pass. The shared state field gates every operation: most
 * calls run only from IDLE, switch to a BUSY state while they work, and report each change through
 * onRequest.
 */
package com.dalsatra.universalsdk.internal.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ErrorCode
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.internal.BluetoothLeService
import com.dalsatra.universalsdk.internal.ByteRequest
import com.dalsatra.universalsdk.internal.writeBytesToStream
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.lang.ref.SoftReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("MissingPermission")
internal class BluetoothDeviceTypeB(context: Context, address: String, type: DeviceType) :
    BluetoothDeviceCommon(context, address, type),
    SensorProtocol {
    /**
     * GATT characteristic UUIDs used by this device; the first five use the Bluetooth base UUID
     * form and the rest share one vendor base.
     */
    internal object CharacteristicUuid {
        val SerialNumberString = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
        val FirmwareRevisionString = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
        val HardwareRevisionString = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")
        val SoftwareRevisionString = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
        val BatteryCharge = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        val ScanStatus = UUID.fromString("72d511fe-b0da-4368-952f-dd2a64db5b61")
        val Command = UUID.fromString("72d51f01-b0da-4368-952f-dd2a64db5b61")
        val OperationResult = UUID.fromString("72d51001-b0da-4368-952f-dd2a64db5b61")
        val SpectralDataLegacy = UUID.fromString("72d51101-b0da-4368-952f-dd2a64db5b61")
        val TemperatureDataLegacy = UUID.fromString("72d51103-b0da-4368-952f-dd2a64db5b61")
        val ScanSettingsLegacy1 = UUID.fromString("72d51102-b0da-4368-952f-dd2a64db5b61")
        val ScanSettingsLegacy2 = UUID.fromString("72d51104-b0da-4368-952f-dd2a64db5b61")
        val ScanSettingsLegacy3 = UUID.fromString("72d51105-b0da-4368-952f-dd2a64db5b61")
        /**
         * connect accepts the device only if this UUID appears as a value in the service's
         * serviceByCharacteristic map.
         */
        val Service = UUID.fromString("72d51000-b0da-4368-952f-dd2a64db5b61")
        val SettingKey = UUID.fromString("72d51301-b0da-4368-952f-dd2a64db5b61")
        val SettingIndex = UUID.fromString("72d51303-b0da-4368-952f-dd2a64db5b61")
        val SettingValue = UUID.fromString("72d51302-b0da-4368-952f-dd2a64db5b61")
        val SettingStatus = UUID.fromString("72d513ff-b0da-4368-952f-dd2a64db5b61")
        /**
         * Whether this UUID is present decides isAuthorized, which in turn gates several getters.
         */
        val SpectralM0 = UUID.fromString("72d51106-b0da-4368-952f-dd2a64db5b61")
        val SpectralM1 = UUID.fromString("72d51107-b0da-4368-952f-dd2a64db5b61")
        val SpectralM2 = UUID.fromString("72d51108-b0da-4368-952f-dd2a64db5b61")
    }

    /**
     * Every failed step calls disconnect with a specific error code before returning false, so a
     * false result always follows a disconnect; super.connect failing returns false directly.
     */
    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        // First call the common connect implementation
        if (!super.connect(listener)) return false

        // Check the device type
        val isLegacyCompatible: Boolean = when (type) {
            // Only SPECTRO1 and SPECTRO2 pass the type check.
            DeviceType.SPECTRO1 -> true
            DeviceType.SPECTRO2 -> true
            else -> false
        }

        // Check the service characteristic
        val isB: Boolean = service?.let {
            (it.serviceByCharacteristic ?: HashMap<UUID, UUID>()).containsValue(CharacteristicUuid.Service)
        } ?: false

        // Check the compatibility
        if (!isLegacyCompatible || !isB) {
            // The type check and the service check must both pass; either failing counts as an
            // unsupported device.
            disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
            return false
        }

        // Enable required notifications
        val reqNotifyCharacteristics = listOf(
            CharacteristicUuid.BatteryCharge,
            CharacteristicUuid.OperationResult,
            CharacteristicUuid.ScanStatus,
            CharacteristicUuid.SettingStatus
        )
        // A missing characteristic means an unsupported device, while a failed enable means an
        // internal error. Battery and OperationResult notifications are handled in onNotification
        // itself; ScanStatus and SettingStatus go to characteristicListener, which is how
        // sendCommand receives its replies.
        for (uuid in reqNotifyCharacteristics) {
            val char = service?.findCharacteristic(uuid)
            if (char == null) {
                disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
                return false
            }
            val notifyResult = service?.enableNotifications(char) ?: false
            if (!notifyResult) {
                disconnect(ErrorCode.ERROR_INTERNAL)
                return false
            }
        }
        // Registered after notifications are enabled and before the first command, because the
        // replies awaited by unlock and sendPacket arrive through onNotification; the service
        // holds this object only through a SoftReference.
        service?.notificationListenerRef = SoftReference(this)

        // Load the characteristics info and basic checks
        val loadResult = readDeviceCharacteristicInfo()
        // False here means one of the six info characteristics was missing or its read returned
        // null.
        if (!loadResult) {
            disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
            return false
        }

        // Unlock device
        val unlockResult = unlock()
        // A null result (write failure or timeout) and a zero status byte both count as a failed
        // unlock.
        if ((unlockResult ?: 0.toByte()) == 0.toByte()) {
            disconnect(ErrorCode.ERROR_INTERNAL)
            return false
        }

        // Load the device serial
        val serialData = sendPacket(
            SensorProtocol.ResponsePacket(
                8451.toShort(),
                null,
                null
            )
        )
        // The serial from this key's reply replaces the one read from SerialNumberString only when
        // asString yields non-null.
        serialNumber = serialData?.asString() ?: serialNumber

        // Test if authorized
        val authResult = withContext(Dispatchers.IO) { AuthorizedCheckLambda(this@BluetoothDeviceTypeB)() }
        if (!authResult) {
            disconnect(ErrorCode.ERROR_UNAUTHORIZED)
            return false
        }
        return true
    }

    /**
     * Returns true when there is no service. Otherwise it returns true only when SpectralM2 is
     * absent from the serviceByCharacteristic keys. For example, a device exposing SpectralM2
     * yields false, and getSpectralData then proceeds.
     */
    override fun isAuthorized(): Boolean {
        val serviceB: BluetoothLeService = service ?: return true
        return !(serviceB.serviceByCharacteristic ?: HashMap<UUID, UUID>())
            .containsKey(CharacteristicUuid.SpectralM2)
    }

    /**
     * Result layout is [sensor type, ScanSettingsLegacy2, ScanSettingsLegacy3]; any slot stays 0
     * unless its source returns exactly one byte.
     */
    override suspend fun getScanSettings(): Serializable? {
        if (isAuthorized()) return null
        if (state != DeviceState.IDLE) return null
        val serviceB = service ?: return null
        val scanSettings = ByteArray(3) { 0 }
        if (type == DeviceType.SPECTRO2) {
            // Called while state is still IDLE, because sendCommand refuses to run otherwise;
            // state is IDLE again when it returns.
            val sensorType = sendPacket(
                SensorProtocol.ResponsePacket(8705.toShort(), null, null)
            )

            // Update sensor type
            val sensorTypeB = sensorType?.data
            scanSettings[0] = if (sensorTypeB != null && sensorTypeB.size == 1) sensorTypeB[0] else 0
        }

        // Load characteristics
        val reqCharacteristics = arrayOf(
            CharacteristicUuid.ScanSettingsLegacy2,
            CharacteristicUuid.ScanSettingsLegacy3
        )
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)

        // A missing characteristic or failed read breaks the loop and leaves the remaining slots
        // at 0, yet the state still returns to IDLE with SUCCESS.
        for (uuid in reqCharacteristics) {
            val char = service?.findCharacteristic(uuid) ?: break
            val loadResult = serviceB.readCharacteristic(char) ?: break
            val loadResultUuid = loadResult.uuid
            val loadResultValue = loadResult.value
            val value: Byte =
                if (loadResultValue != null && loadResultValue.size == 1) loadResultValue[0] else 0
            // The slot is chosen from the UUID in the read result, not from the loop position.
            when (loadResultUuid) {
                CharacteristicUuid.ScanSettingsLegacy2 -> scanSettings[1] = value
                CharacteristicUuid.ScanSettingsLegacy3 -> scanSettings[2] = value
            }
        }
        setState(DeviceState.IDLE, ErrorCode.SUCCESS)
        return scanSettings
    }

    /**
     * Returns the raw bytes of the characteristic chosen by mode. A null read is reported as
     * ERROR_TIMEOUT and returns null; state ends IDLE either way.
     */
    override suspend fun getSpectralData(mode: MeasurementMode): Serializable? {
        if (isAuthorized()) return null
        if (state != DeviceState.IDLE) return null
        val serviceB = service ?: return null
        val characteristic: BluetoothGattCharacteristic = when (mode) {
            MeasurementMode.M0 -> service?.findCharacteristic(CharacteristicUuid.SpectralM0)
            MeasurementMode.M1 -> service?.findCharacteristic(CharacteristicUuid.SpectralM1)
            MeasurementMode.M2 -> service?.findCharacteristic(CharacteristicUuid.SpectralM2)
            // NA has no characteristic on this device, so it returns null without changing state.
            MeasurementMode.NA -> null
        } ?: return null
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)

        val readResult: BluetoothGattCharacteristic? = serviceB.readCharacteristic(characteristic)
        state = DeviceState.IDLE
        onRequest(
            this,
            state,
            if (readResult == null) ErrorCode.ERROR_TIMEOUT else ErrorCode.SUCCESS
        )
        return readResult?.value
    }

    override suspend fun getTemperatureData(): Serializable? {
        return if (isAuthorized()) null else getTemperatureDataLegacy()
    }

    /**
     * Sends the DEVICE_DEFAULT request through readByte.
     */
    override suspend fun readStatusByte(): Byte? {
        return if (isAuthorized()) null else readByte(ByteRequest.DEVICE_DEFAULT)
    }

    /**
     * Builds a two-byte command, 0xB0 followed by the request value, and waits for the reply on
     * ScanStatus.
     */
    override suspend fun readByte(reqByte: ByteRequest): Byte? {
        val bytes = byteArrayOf(0xB0.toByte(), reqByte.value)
        return sendCommand(bytes, CharacteristicUuid.ScanStatus)
    }

    /**
     * Unlike getTemperatureData, this method does not consult isAuthorized.
     */
    override suspend fun getTemperatureDataLegacy(): Serializable? {
        if (state != DeviceState.IDLE) return null
        val serviceB = service ?: return null
        val temperatureChar =
            serviceB.findCharacteristic(CharacteristicUuid.TemperatureDataLegacy) ?: return null
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)

        val readResult: BluetoothGattCharacteristic? = serviceB.readCharacteristic(temperatureChar)
        state = DeviceState.IDLE
        onRequest(
            this,
            state,
            if (readResult == null) ErrorCode.ERROR_TIMEOUT else ErrorCode.SUCCESS
        )

        val buf = readResult?.value
        // Integer division drops a trailing odd byte, so 5 bytes give 2 shorts; a null read gives
        // an empty array.
        val shorts = ShortArray((buf?.size ?: 0) / 2)
        if (buf != null) {
            // Little-endian: bytes 0x64, 0x00 become 100.
            ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts)
        }

        val temperatures = FloatArray(shorts.size)
        for (idx in shorts.indices) {
            // The first value is scaled by 0.25 and the rest by 0.0625, so a raw 100 gives 25.0 at
            // index 0 and 6.25 elsewhere. The shorts are signed, so negative readings keep their
            // sign.
            temperatures[idx] = shorts[idx] * (if (idx == 0) 0.25f else 0.0625f)
        }
        return temperatures
    }

    /**
     * Like getScanSettings, but with four slots: sensor type, then ScanSettingsLegacy1, 2 and 3 in
     * slots 1 to 3. It does not consult isAuthorized.
     */
    override suspend fun getScanSettingsLegacy(): Serializable? {
        if (state != DeviceState.IDLE) return null
        val serviceB = service ?: return null
        val scanSettings = ByteArray(4) { 0 }
        if (type == DeviceType.SPECTRO2) {
            val sensorType = sendPacket(
                SensorProtocol.ResponsePacket(8705.toShort(), null, null)
            )

            // Update sensor type
            val sensorTypeB = sensorType?.data
            scanSettings[0] = if (sensorTypeB != null && sensorTypeB.size == 1) sensorTypeB[0] else 0
        }

        // Load characteristics
        val reqCharacteristics = arrayOf(
            CharacteristicUuid.ScanSettingsLegacy1,
            CharacteristicUuid.ScanSettingsLegacy2,
            CharacteristicUuid.ScanSettingsLegacy3
        )
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)

        for (uuid in reqCharacteristics) {
            val char = service?.findCharacteristic(uuid) ?: break
            val loadResult = serviceB.readCharacteristic(char) ?: break
            val loadResultUuid = loadResult.uuid
            val loadResultValue = loadResult.value
            val value: Byte =
                if (loadResultValue != null && loadResultValue.size == 1) loadResultValue[0] else 0
            when (loadResultUuid) {
                CharacteristicUuid.ScanSettingsLegacy1 -> scanSettings[1] = value
                CharacteristicUuid.ScanSettingsLegacy2 -> scanSettings[2] = value
                CharacteristicUuid.ScanSettingsLegacy3 -> scanSettings[3] = value
            }
        }
        setState(DeviceState.IDLE, ErrorCode.SUCCESS)
        return scanSettings
    }

    /*   legacy   */

    override suspend fun getSpectralDataLegacy(): Serializable? {
        // Returns the raw bytes of SpectralDataLegacy using the same busy/idle reporting as
        // getSpectralData.
        if (state != DeviceState.IDLE) return null
        val serviceB = service ?: return null
        val spectralDataChar =
            serviceB.findCharacteristic(CharacteristicUuid.SpectralDataLegacy) ?: return null
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)

        val readResult: BluetoothGattCharacteristic? = serviceB.readCharacteristic(spectralDataChar)
        state = DeviceState.IDLE
        onRequest(
            this,
            state,
            if (readResult == null) ErrorCode.ERROR_TIMEOUT else ErrorCode.SUCCESS
        )
        return readResult?.value
    }

    /*   internals   */

    suspend fun readDeviceCharacteristicInfo(): Boolean {
        // Does not require IDLE. Any missing characteristic or null read returns false while state
        // is still BUSY_DATA_TRANSFER; connect then disconnects.
        val reqCharacteristics = listOf(
            CharacteristicUuid.SerialNumberString,
            CharacteristicUuid.FirmwareRevisionString,
            CharacteristicUuid.HardwareRevisionString,
            CharacteristicUuid.SoftwareRevisionString,
            CharacteristicUuid.BatteryCharge,
            CharacteristicUuid.OperationResult
        )
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)

        for (uuid in reqCharacteristics) {
            val serviceB = service ?: return false
            val char = serviceB.findCharacteristic(uuid) ?: return false
            val loadResult = serviceB.readCharacteristic(char) ?: return false
            val value = loadResult.value
            when (loadResult.uuid) {
                CharacteristicUuid.SerialNumberString -> serialNumber =
                    if (value != null) {
                        // Removes NUL characters and the U+FFFD replacement characters that the
                        // decoder substitutes for invalid UTF-8 bytes, so zero-padded values come
                        // out trimmed.
                        String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\uFFFD", "")
                    } else ""

                // The firmware revision string is stored in hardwareId, and the hardware revision
                // string in version.
                CharacteristicUuid.FirmwareRevisionString -> hardwareId =
                    if (value != null) {
                        String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\uFFFD", "")
                    } else ""

                CharacteristicUuid.HardwareRevisionString -> version =
                    if (value != null) {
                        String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\uFFFD", "")
                    } else ""

                CharacteristicUuid.SoftwareRevisionString -> {
                    // Decoded but not stored
                    if (value != null) {
                        String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\uFFFD", "")
                    }
                }

                // The battery byte is pushed through commandQueue.addEvicting; a value that is not
                // exactly one byte becomes 0.
                CharacteristicUuid.BatteryCharge ->
                    commandQueue.addEvicting(if (value != null && value.size == 1) value[0].toInt() else 0)

                // ready is true only when the value is a single non-zero byte.
                CharacteristicUuid.OperationResult ->
                    ready = value != null && value.size == 1 && value[0] != 0.toByte()
            }
        }
        state = DeviceState.IDLE
        onRequest(this, state, ErrorCode.SUCCESS)
        return true
    }

    /**
     * Reads the key, index and value that the device exposes after a sendPacket command. A missing
     * characteristic returns to IDLE with ERROR_INTERNAL; a failed read returns to IDLE with
     * ERROR_TIMEOUT. Both cases return null.
     */
    suspend fun readParameterCharacteristics(): SensorProtocol.ResponsePacket? {
        if (state != DeviceState.IDLE) return null
        val serviceB = service ?: return null
        val reqCharacteristics = listOf(
            CharacteristicUuid.SettingKey,
            CharacteristicUuid.SettingIndex,
            CharacteristicUuid.SettingValue
        )
        state = DeviceState.BUSY_DATA_TRANSFER
        onRequest(this, state, ErrorCode.SUCCESS)

        var key: Short = 0
        var index: Short? = null
        var data: ByteArray? = null
        for (uuid in reqCharacteristics) {
            val char = service?.findCharacteristic(uuid)
                ?: run { setState(DeviceState.IDLE, ErrorCode.ERROR_INTERNAL); return null }
            val loadResult = serviceB.readCharacteristic(char)
                ?: run { setState(DeviceState.IDLE, ErrorCode.ERROR_TIMEOUT); return null }
            val value = loadResult.value
            when (loadResult.uuid) {
                CharacteristicUuid.SettingKey -> key =
                    if (value != null && value.size == 2) {
                        // Little-endian: bytes 0x01, 0x00 give key 1; any length other than 2
                        // gives 0.
                        ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).short
                    } else 0

                // Once SettingIndex is read, index is never left null: a value of the wrong length
                // becomes 0.
                CharacteristicUuid.SettingIndex -> index =
                    if (value != null && value.size == 2) {
                        ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).short
                    } else 0

                // Stored raw and may be null.
                CharacteristicUuid.SettingValue -> data = value
            }
        }
        setState(DeviceState.IDLE, ErrorCode.SUCCESS)
        return SensorProtocol.ResponsePacket(key, index, data)
    }

    /**
     * Copies UNLOCK_COMMAND into a stream, sends it, and returns the status byte from
     * SettingStatus.
     */
    suspend fun unlock(): Byte? {
        val commandStream = ByteArrayOutputStream()
        withContext(Dispatchers.IO) { writeBytesToStream(SensorProtocol.UNLOCK_COMMAND, commandStream) }
        return sendCommand(commandStream.toByteArray(), CharacteristicUuid.SettingStatus)
    }

    /**
     * Writes 0xA0, then the key as two little-endian bytes, then the tag as two little-endian
     * bytes if it is non-null; packet.data is not sent. For example, key 1 with no tag gives A0 01
     * 00, and tag 2 adds 02 00.
     */
    override suspend fun sendPacket(packet: SensorProtocol.ResponsePacket): SensorProtocol.ResponsePacket? {
        val commandStream = ByteArrayOutputStream()
        withContext(Dispatchers.IO) { writeBytesToStream(byteArrayOf(0xA0.toByte()), commandStream) }

        val keyBytes = ByteBuffer.allocate(Short.SIZE_BYTES)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putShort(packet.key)
            .array()
        withContext(Dispatchers.IO) { writeBytesToStream(keyBytes, commandStream) }

        val index = packet.tag
        if (index != null) {
            val indexBytes = ByteBuffer.allocate(Short.SIZE_BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putShort(index.toShort())
                .array()
            withContext(Dispatchers.IO) { writeBytesToStream(indexBytes, commandStream) }
        }

        val status = sendCommand(commandStream.toByteArray(), CharacteristicUuid.SettingStatus)
        // A timeout, a failed write or a zero status returns null without reading the parameter
        // characteristics.
        if (status == null || status == 0.toByte()) return null
        return readParameterCharacteristics()
    }

    /**
     * Requires IDLE, a GATT handle and the Command characteristic; if any is missing it returns
     * null without changing state.
     */
    suspend fun sendCommand(data: ByteArray, uuid: UUID): Byte? {
        if (state != DeviceState.IDLE) return null
        val serviceB = service ?: return null
        val gatt = serviceB.bluetoothGatt ?: return null
        val command = serviceB.findCharacteristic(CharacteristicUuid.Command) ?: return null
        val currentService = service ?: return null
        (currentService.serviceByCharacteristic ?: HashMap<UUID, UUID>()).containsKey(uuid)

        // Write value
        command.value = data
        state = DeviceState.BUSY_RUNNING_COMMAND
        onRequest(this, state, ErrorCode.SUCCESS)

        // Write request and wait for response
        val result = withTimeoutOrNull(5000L) {
            // The callback is installed as characteristicListener before the write, so a reply
            // that arrives quickly still finds it. The whole wait is bounded by
            // withTimeoutOrNull(5000), which gives null on expiry.
            suspendCancellableCoroutine<Byte?> { continuation ->
                characteristicListener =
                    CharacteristicReadCallback(this@BluetoothDeviceTypeB, continuation, uuid)
                val success = try {
                    gatt.writeCharacteristic(command)
                } catch (e: SecurityException) {
                    Log.e("BluetoothDeviceTypeB", "Missing Bluetooth permissions when calling runCommand()")
                    false
                }
                // The isActive check keeps the continuation from being resumed a second time if
                // the callback already resumed it.
                if (!success && continuation.isActive) {
                    continuation.resume(null)
                }
            }
        }
        // State always returns to IDLE; a null result is reported as ERROR_TIMEOUT even when the
        // write itself failed.
        state = DeviceState.IDLE
        onRequest(this, state, if (result == null) ErrorCode.ERROR_TIMEOUT else ErrorCode.SUCCESS)
        return result
    }

    // Event handlers
    override fun onNotification(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic) {
        // Notifications from any service object other than the current one are ignored.
        if (sender != service) return
        when (characteristic.uuid) {
            // Reports success only for a single non-zero byte.
            CharacteristicUuid.OperationResult -> {
                val value = characteristic.value
                super.onResult(this, value != null && value.size == 1 && value[0] != 0.toByte())
            }

            // Passes the battery level, or 0 if the value is not exactly one byte.
            CharacteristicUuid.BatteryCharge -> {
                val value = characteristic.value
                super.onEvent(if (value != null && value.size == 1) value[0].toInt() else 0, this)
            }

            else -> {
                // Delivers ScanStatus, SettingStatus and any other replies to the listener that
                // sendCommand installed; nothing happens if none is set.
                characteristicListener?.onNotification(sender, characteristic)
            }
        }
    }

    /**
     * These three overrides pass their arguments unchanged to BluetoothDeviceCommon.
     */
    override fun onEvent(event: Int, sender: Any) {
        super.onEvent(event, sender)
    }

    override fun onResult(sender: Any, success: Boolean) {
        super.onResult(sender, success)
    }

    override fun onRequest(sender: Any, state: DeviceState, errorCode: ErrorCode) {
        super.onRequest(sender, state, errorCode)
    }

}
