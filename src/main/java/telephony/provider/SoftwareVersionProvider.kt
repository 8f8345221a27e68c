/*
 * Returns the device software version string from the shared TelephonyManager once the
 * hasTelephonyAccess check passes.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getDeviceSoftwareVersion] */
class SoftwareVersionProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-927736798383159L)
    }

    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        // Unlike most sibling providers, carrier privileges alone do not satisfy this check; only
        // the permission behind hasTelephonyAccess lets the read proceed.
        if (!hasTelephonyAccess()) return Failure(FailureReason.MISSING_PERMISSION)
        // A null manager or a null version yields NULL_OR_BLANK.
        return getTelephonyManager()?.deviceSoftwareVersion?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
