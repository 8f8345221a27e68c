/*
 * Reads the local Bluetooth adapter's hardware address and wraps it in a DeviceInfoResult. It
 * reuses the adapter lookup and the permission checks inherited from BluetoothSourceBase.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.strings.StringDecoder

class BluetoothAddressSource(
    application: Application,
) : BluetoothSourceBase(application) {
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun load(): DeviceInfoResult {
        // Either permission is enough, so the call fails only when both the Bluetooth permission
        // and the local MAC address permission are denied.
        if (!hasBluetoothPermission() && !hasLocalMacPermission()) {
            return DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.MISSING_PERMISSION)
        }
        // A missing adapter and a null address both end in NULL_OR_BLANK, and any non-null address
        // is returned unchanged.
        val address = getAdapter()?.address
        return if (address != null) DeviceInfoResult.Success.StringValue(address)
            else DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-911922728799287L)
    }
}
