/*
 * A one-shot listener that waits for a notification carrying a given characteristic UUID from the
 * device's own bound service. It resumes a coroutine with the value decoded as little-endian
 * 16-bit shorts.
 */
package com.dalsatra.universalsdk.internal.device

import android.bluetooth.BluetoothGattCharacteristic
import com.dalsatra.universalsdk.internal.BluetoothLeService
import kotlinx.coroutines.CancellableContinuation
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlin.coroutines.resume

class CharacteristicReadListener (private val device: BluetoothDeviceTypeA, private val continuation: CancellableContinuation<ShortArray?>,
                                  private val uuid: UUID)
    : BluetoothLeService.NotificationListener
{
    override fun onNotification(sender: BluetoothLeService, char: BluetoothGattCharacteristic)
    {
        // Notifications from another service, with another UUID, or after the continuation has
        // finished are ignored. On a match the listener detaches itself, so it fires only once.
        if ((sender == device.service) && continuation.isActive && (char.uuid?.equals(uuid) == true))
        {
            device.characteristicListener = null
            continuation.resume(char.value?.let {
                val buf = ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN)
                // An odd trailing byte is dropped, so 5 bytes give 2 shorts. A null value resumes
                // with an empty array.
                ShortArray(it.size / 2) { buf.short }
            } ?: ShortArray(0))
        }
    }
}
