/*
 * Reads the hardware serial number through Build.getSerial and turns the outcome into a
 * DeviceInfoResult. A value equal to a decoded constant and a SecurityException are both reported
 * as failures.
 */
package app.device

import android.annotation.SuppressLint
import android.os.Build
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoSource
import atd.strings.StringDecoder

class DeviceSerial : DeviceInfoSource() {
    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        return try {
            val value = Build.getSerial()
            // Only a value that differs from the decoded constant is returned as a success string.
            if (value != StringDecoder.decode(-912803197094967L)) {
                DeviceInfoResult.Success.StringValue(value)
            } else { DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.MISSING_PERMISSION) }
        } catch (e: SecurityException) {
            DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK)
        }
    }
    companion object {
        @JvmField
        val label = StringDecoder.decode(-912867621604407L)
    }
}
