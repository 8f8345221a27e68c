/*
 * Reads the SIM serial number from the shared TelephonyManager and wraps it as a string result,
 * catching the SecurityException a denied read throws instead of checking permissions first.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getSimSerialNumber] */
class SimSerialProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-929879987063863L)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun load(): DeviceInfoResult {
        return try {
            getTelephonyManager()?.simSerialNumber?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
        } catch (e: SecurityException) {
            Failure(FailureReason.NULL_OR_BLANK)
        }
    }
}
