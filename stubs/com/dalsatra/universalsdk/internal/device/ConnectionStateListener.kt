// Colour-sensor SDK replacement: reports a link lost after connecting as a disconnection of the device.
package com.dalsatra.universalsdk.internal.device

import com.dalsatra.universalsdk.ErrorCode
import com.dalsatra.universalsdk.internal.BluetoothLeService

internal class ConnectionStateListener(private val device: BluetoothDeviceCommon) : BluetoothLeService.ConnectionListener {
    override fun onConnected(sender: BluetoothLeService) {
    }

    override fun onDisconnected(sender: BluetoothLeService, status: Int) {
        if (sender == device.service) {
            device.disconnect(ErrorCode.ERROR_INTERNAL)
        }
    }
}
