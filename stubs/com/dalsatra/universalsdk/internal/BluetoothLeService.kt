// Colour-sensor SDK replacement: the bound service that owns the GATT link to one sensor and relays its callbacks.
package com.dalsatra.universalsdk.internal

import android.app.Service
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import java.lang.ref.SoftReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * connectionState: 1 not connected, 2 connecting, 3 connected. One pending read or write
 * (characteristicListener), one pending connect (connectionListener) and one pending discovery
 * (servicesListener) at a time; notifications go to notificationListenerRef, link loss after
 * connecting to connectionListenerRef.
 */
class BluetoothLeService : Service() {

    enum class ConnectResult {
        SUCCESS,
        ERROR_GENERIC_GATT_ERROR,
        ERROR_MISSING_PERMISSIONS,
        ERROR_INTERNAL,
    }

    interface ConnectionListener {
        fun onConnected(sender: BluetoothLeService)
        fun onDisconnected(sender: BluetoothLeService, status: Int)
    }

    interface NotificationListener {
        fun onNotification(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic)
    }

    interface CharacteristicListener {
        fun onReadComplete(sender: BluetoothLeService, updated: BluetoothGattCharacteristic, status: Int)
        fun onWriteComplete(sender: BluetoothLeService, updated: BluetoothGattCharacteristic, status: Int)
    }

    interface ServicesListener {
        fun onServicesDiscovered(sender: BluetoothLeService, status: Int)
    }

    inner class LocalBinder : Binder() {
        val service: BluetoothLeService get() = this@BluetoothLeService
    }

    private val binder = LocalBinder()

    var connectionState = 1
    var bluetoothGatt: BluetoothGatt? = null
    var connectionListener: ConnectionListener? = null
    var connectionListenerRef: SoftReference<ConnectionListener>? = null
    var notificationListenerRef: SoftReference<NotificationListener>? = null
    var characteristicListener: CharacteristicListener? = null
    var servicesListener: ServicesListener? = null
    private var descriptorListener: ((Int) -> Unit)? = null

    /** Characteristic UUID to the UUID of the service holding it, filled by service discovery. */
    var serviceByCharacteristic: HashMap<UUID, UUID>? = null

    val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                connectionListener?.onConnected(this@BluetoothLeService)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                connectionState = 1
                connectionListener?.onDisconnected(this@BluetoothLeService, status)
                connectionListenerRef?.get()?.onDisconnected(this@BluetoothLeService, status)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            servicesListener?.onServicesDiscovered(this@BluetoothLeService, status)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            characteristicListener?.onReadComplete(this@BluetoothLeService, characteristic, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            characteristicListener?.onWriteComplete(this@BluetoothLeService, characteristic, status)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            notificationListenerRef?.get()?.onNotification(this@BluetoothLeService, characteristic)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            descriptorListener?.invoke(status)
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onUnbind(intent: Intent?): Boolean {
        closeGatt()
        return super.onUnbind(intent)
    }

    /** Opens the GATT link to the sensor with this address and waits for the outcome. */
    suspend fun connect(address: String): ConnectResult {
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
            ?: return ConnectResult.ERROR_INTERNAL
        val device = try {
            adapter.getRemoteDevice(address)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Invalid address $address")
            return ConnectResult.ERROR_INTERNAL
        }
        closeGatt()
        return ConnectResultCoroutine(this, device)()
    }

    /** The characteristic with this UUID in any discovered service. */
    fun findCharacteristic(uuid: UUID): BluetoothGattCharacteristic? {
        val serviceUuid = serviceByCharacteristic?.get(uuid) ?: return null
        return bluetoothGatt?.getService(serviceUuid)?.getCharacteristic(uuid)
    }

    /** Reads the characteristic; null when there is no link or the read failed. */
    suspend fun readCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic? {
        val gatt = bluetoothGatt ?: return null
        return readCharacteristic(gatt, characteristic)
    }

    /** Turns on notifications locally and in the sensor's client configuration descriptor. */
    suspend fun enableNotifications(characteristic: BluetoothGattCharacteristic): Boolean {
        val gatt = bluetoothGatt ?: return false
        val enabled = try {
            gatt.setCharacteristicNotification(characteristic, true)
        } catch (e: SecurityException) {
            Log.e(TAG, "Missing permissions when calling setCharacteristicNotification()")
            false
        }
        if (!enabled) return false
        val descriptor = characteristic.getDescriptor(CLIENT_CONFIGURATION) ?: return true
        return suspendCancellableCoroutine { cont ->
            descriptorListener = { status ->
                descriptorListener = null
                if (cont.isActive) cont.resume(status == BluetoothGatt.GATT_SUCCESS)
            }
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            val started = try {
                gatt.writeDescriptor(descriptor)
            } catch (e: SecurityException) {
                Log.e(TAG, "Missing permissions when calling writeDescriptor()")
                false
            }
            if (!started && cont.isActive) {
                descriptorListener = null
                cont.resume(false)
            }
        }
    }

    fun closeGatt() {
        val gatt = bluetoothGatt ?: return
        bluetoothGatt = null
        serviceByCharacteristic = null
        connectionState = 1
        // A deliberate close is not a lost link.
        connectionListener = null
        connectionListenerRef = null
        try {
            gatt.disconnect()
            gatt.close()
        } catch (e: SecurityException) {
            Log.e(TAG, "Missing permissions when closing the GATT connection")
        }
    }

    private companion object {
        const val TAG = "BluetoothLeService"
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
