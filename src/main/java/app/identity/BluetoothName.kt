/*
 * Reads the local Bluetooth adapter's friendly name after checking Bluetooth permission and
 * returns it as a string result.
 */
package app.identity

import android.annotation.SuppressLint
import android.app.Application
import app.bluetooth.BluetoothSourceBase
import atd.info.DeviceInfoResult
import atd.strings.StringDecoder

class BluetoothName(
    application: Application,
) : BluetoothSourceBase(application) {
    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        if (!hasBluetoothPermission()) {
            return DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.MISSING_PERMISSION)
        }
        // A device without an adapter and an adapter reporting a null name both lead to
        // NULL_OR_BLANK. Any non-null name is returned as is.
        val value = getAdapter()?.name
        return if (value != null) DeviceInfoResult.Success.StringValue(value)
            else DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK)
    }
    companion object {
        @JvmField
        val label = StringDecoder.decode(-913709435194423L)
    }
}
