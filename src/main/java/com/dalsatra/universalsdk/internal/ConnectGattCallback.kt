/*
 * Turns the service's connection events into one result for a suspended connect call. A connect
 * event sets connectionState to 3 and a disconnect sets it to 1. In both cases the service's
 * listener is cleared before the caller is resumed.
 */
package com.dalsatra.universalsdk.internal

import com.dalsatra.universalsdk.internal.BluetoothLeService.ConnectResult
import com.dalsatra.universalsdk.internal.BluetoothLeService.ConnectionListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ConnectGattCallback(
    private val continuation: CancellableContinuation<ConnectResult>,
    private val service: BluetoothLeService
) : ConnectionListener {
    override fun onConnected(sender: BluetoothLeService) {
        // The isActive check lets only the first matching event resume, since a continuation may
        // be resumed once. Events from any other service object are ignored.
        if (continuation.isActive && sender == service) {
            service.connectionState = 3

            service.connectionListener = null

            continuation.resume(ConnectResult.SUCCESS)
        }
    }

    override fun onDisconnected(
        sender: BluetoothLeService,
        status: Int
    ) {
        if (continuation.isActive && sender == service) {
            service.connectionState = 1

            val result = when (status) {
                // Only status 133 gets the GATT error result; any other status, zero included,
                // gives ERROR_INTERNAL.
                133 -> ConnectResult.ERROR_GENERIC_GATT_ERROR
                else -> ConnectResult.ERROR_INTERNAL
            }

            service.connectionListener = null

            continuation.resume(result)
        }
    }
}
