/*
 * Lists the hardware addresses of devices bonded with the local Bluetooth adapter, returning them
 * as a list result, or a failure when permission is missing or no address is found.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.strings.StringDecoder

class BondedDeviceAddresses(
    application: Application,
) : BluetoothSourceBase(application) {
    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        if (!hasBluetoothPermission()) {
            return DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.MISSING_PERMISSION)
        }
        // Null devices and null addresses are dropped, and a missing adapter or bonded set becomes
        // an empty list, which the next line reports as NULL_OR_BLANK.
        val values = getAdapter()?.bondedDevices?.mapNotNull { device -> device?.address } ?: emptyList()
        return if (values.isNotEmpty()) DeviceInfoResult.Success.ListValue(values) else DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912116002327607L)
    }
}
