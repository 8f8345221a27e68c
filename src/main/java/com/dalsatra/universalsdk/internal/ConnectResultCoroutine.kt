/*
 * Suspends a caller until a GATT connection attempt to one device settles. A ConnectGattCallback
 * is installed as the service's listener before connectGatt is called, so a later connect or
 * disconnect event resumes the caller. If connectGatt throws, the error is returned at once
 * without waiting for an event.
 */
package com.dalsatra.universalsdk.internal

import android.bluetooth.BluetoothDevice
import android.util.Log

import com.dalsatra.universalsdk.internal.BluetoothLeService.ConnectResult

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

internal class ConnectResultCoroutine(
    private val service: BluetoothLeService,
    private val device: BluetoothDevice
) {
    suspend operator fun invoke(): ConnectResult {
        return suspendCancellableCoroutine { continuation ->
            service.connectionListener = ConnectGattCallback(continuation, service)

            var result: ConnectResult

            try {
                service.bluetoothGatt = device.connectGatt(
                    service,
                    false,
                    service.gattCallback
                )

                // State 2 marks an attempt in progress, and the check below reads it to decide
                // whether to wait.
                service.connectionState = 2

                // This SUCCESS is not returned. With state at 2, the callback resumes the caller
                // instead and may still report an error.
                result = ConnectResult.SUCCESS
            } catch (ex: SecurityException) {
                Log.e(
                    "BluetoothLeService",
                    "Missing permissions encountered when calling connect()"
                )

                result = ConnectResult.ERROR_MISSING_PERMISSIONS
            } catch (ex: Exception) {
                Log.e(
                    "BluetoothLeService",
                    "Internal error when calling connect()"
                )

                result = ConnectResult.ERROR_INTERNAL
            }

            if (service.connectionState != 2) {
                // There was an error immediately
                // We can get the result here instead of waiting for a
                // listener callback

                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
    }
}
