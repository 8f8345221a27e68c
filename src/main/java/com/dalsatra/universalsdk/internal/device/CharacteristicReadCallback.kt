/*
 * Bridges a Bluetooth notification to a suspended byte read. Events from another service, or
 * events that arrive after the continuation is done, are ignored. The first event for the awaited
 * UUID detaches this listener from the device and resumes the continuation.
 */
package com.dalsatra.universalsdk.internal.device

import android.bluetooth.BluetoothGattCharacteristic
import com.dalsatra.universalsdk.internal.BluetoothLeService
import kotlinx.coroutines.CancellableContinuation
import java.util.UUID
import kotlin.coroutines.resume

// Resumes the waiting read with the single byte delivered for the expected characteristic.
internal class CharacteristicReadCallback(
    private val device: BluetoothDeviceTypeB,
    private val continuation: CancellableContinuation<Byte?>,
    private val uuid: UUID
) : BluetoothLeService.NotificationListener {

    override fun onNotification(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic) {
        if (sender == device.service && this.continuation.isActive) {
            if (characteristic.uuid == this.uuid) {
                device.characteristicListener = null
                val value = characteristic.value
                // Null or non-single-byte values resume with 0, never null.
                this.continuation.resume(
                    if (value == null || value.size != 1) 0.toByte() else value[0]
                )
            }

        }
    }

}
