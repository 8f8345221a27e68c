/*
 * Turns an asynchronous GATT characteristic write into a suspending call. It installs a listener
 * on the service, which replaces any earlier characteristicListener, then starts the write. It
 * resumes with the updated characteristic on success, or with null on a failure status, a refused
 * start or a missing permission.
 */
package com.dalsatra.universalsdk.internal

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun BluetoothLeService.writeCharacteristic(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
): BluetoothGattCharacteristic? {
    return suspendCancellableCoroutine { cont ->
        characteristicListener = object : BluetoothLeService.CharacteristicListener {
            override fun onWriteComplete(
                sender: BluetoothLeService,
                updated: BluetoothGattCharacteristic,
                status: Int
            ) {
                // A late callback after cancellation or resume is ignored, as are completions
                // reported by any other service instance.
                if (cont.isActive && sender == this@writeCharacteristic) {
                    if (status == BluetoothGatt.GATT_SUCCESS)
                        cont.resume(updated)
                    else
                        cont.resume(null)
                }
            }

            override fun onReadComplete(
                sender: BluetoothLeService,
                updated: BluetoothGattCharacteristic,
                status: Int
            ) {
            }
        }

        val writeInitiated = try {
            // This call sends the value already stored on the characteristic, so the caller must
            // set it before calling this function.
            gatt.writeCharacteristic(characteristic)
        } catch (e: SecurityException) {
            Log.e("BluetoothLeService",
                "Missing permissions when calling gatt.writeCharacteristic()")
            false
        }

        // A write that never started gets no completion callback, so the coroutine would otherwise
        // stay suspended.
        if (!writeInitiated && cont.isActive)
            cont.resume(null)
    }
}
