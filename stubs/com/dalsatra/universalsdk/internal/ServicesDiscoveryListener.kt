// Colour-sensor SDK replacement: ends a service discovery, mapping each characteristic to its service.
package com.dalsatra.universalsdk.internal

import android.bluetooth.BluetoothGatt
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ServicesDiscoveryListener(
    private val continuation: CancellableContinuation<Unit?>,
    private val service: BluetoothLeService,
    private val gatt: BluetoothGatt,
) : BluetoothLeService.ServicesListener {
    override fun onServicesDiscovered(sender: BluetoothLeService, status: Int) {
        if (sender != service || !continuation.isActive) return
        service.servicesListener = null
        if (status != BluetoothGatt.GATT_SUCCESS) {
            continuation.resume(null)
            return
        }
        val map = HashMap<UUID, UUID>()
        for (gattService in gatt.services) {
            for (characteristic in gattService.characteristics) {
                map[characteristic.uuid] = gattService.uuid
            }
        }
        service.serviceByCharacteristic = map
        continuation.resume(Unit)
    }
}
