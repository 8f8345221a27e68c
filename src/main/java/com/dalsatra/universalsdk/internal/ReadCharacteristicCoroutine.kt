/*
 * Turns an asynchronous GATT characteristic read into a suspending call. It installs a listener on
 * the service, which replaces any earlier characteristicListener, then starts the read. It resumes
 * with the updated characteristic on success, or with null on a failure status, a refused start or
 * a missing permission.
 */
package com.dalsatra.universalsdk.internal

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun BluetoothLeService.readCharacteristic(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
): BluetoothGattCharacteristic? {
    return suspendCancellableCoroutine { cont ->
        characteristicListener = object : BluetoothLeService.CharacteristicListener {
            override fun onReadComplete(
                sender: BluetoothLeService,
                updated: BluetoothGattCharacteristic,
                status: Int
            ) {
                // isActive drops a callback that arrives after cancellation or after an earlier
                // resume, and the sender check ignores reports from other service instances.
                if (cont.isActive && sender == this@readCharacteristic) {
                    if (status == BluetoothGatt.GATT_SUCCESS)
                        cont.resume(updated)
                    else
                        cont.resume(null)
                }
            }

            override fun onWriteComplete(
                sender: BluetoothLeService,
                updated: BluetoothGattCharacteristic,
                status: Int
            ) {
            }
        }

        val readInitiated = try {
            gatt.readCharacteristic(characteristic)
        } catch (e: SecurityException) {
            Log.e("BluetoothLeService",
                "Missing permissions when calling gatt.readCharacteristic()")
            false
        }

        // The listener was installed before the read began, so a fast callback is caught; a read
        // that never started will get no callback, so it resumes null here.
        if (!readInitiated && cont.isActive)
            cont.resume(null)
    }
}
