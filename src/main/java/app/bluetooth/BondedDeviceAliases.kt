/*
 * Collects the user-visible aliases of bonded Bluetooth devices. The platform level is checked
 * first and Bluetooth permission second.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import atd.info.DeviceInfoResult
import atd.strings.StringDecoder

class BondedDeviceAliases(
    application: Application,
) : BluetoothSourceBase(application) {
    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        // BluetoothDevice.getAlias exists only from API 30 (R), so older devices report
        // UNSUPPORTED_OR_DEPRECATED. Because this check runs first, they get that result even
        // without permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.UNSUPPORTED_OR_DEPRECATED)
        }
        if (!hasBluetoothPermission()) {
            return DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.MISSING_PERMISSION)
        }
        // Devices whose alias is null are skipped, so three bonded devices with one null alias
        // give a two-entry list, and no aliases at all give NULL_OR_BLANK.
        val values = getAdapter()?.bondedDevices?.mapNotNull { device -> device?.alias } ?: emptyList()
        return if (values.isNotEmpty()) DeviceInfoResult.Success.ListValue(values) else DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val label = StringDecoder.decode(-912008628145207L)
    }
}
