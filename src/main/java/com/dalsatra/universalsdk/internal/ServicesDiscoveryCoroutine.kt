package com.dalsatra.universalsdk.internal

import android.bluetooth.BluetoothGatt
import android.util.Log

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

internal class ServicesDiscoveryCoroutine(
    private val service: BluetoothLeService,
    private val gatt: BluetoothGatt
) {
    /**
     * Returns null when discoverServices throws or returns false; otherwise ServicesDiscoveryListener resumes the
     * continuation.
     */
    suspend operator fun invoke(): Unit? {
        return suspendCancellableCoroutine { continuation ->
            service.servicesListener = ServicesDiscoveryListener(
                continuation,
                service,
                gatt
            )

            var result: Boolean

            try {
                result = gatt.discoverServices()
            } catch (ex: SecurityException) {
                Log.e(
                    "BluetoothLeService",
                    "Missing permissions when calling discoverServices()"
                )

                result = false
            } catch (ex: Exception) {
                Log.e(
                    "BluetoothLeService",
                    "Internal error when calling discoverServices()"
                )

                result = false
            }

            // isActive guards against resuming a continuation that was already cancelled or
            // resumed.
            if (!result && continuation.isActive) {
                // There was an error immediately
                // We can get the result here instead of waiting for a
                // listener callback

                continuation.resume(null)
            }
        }
    }
}
