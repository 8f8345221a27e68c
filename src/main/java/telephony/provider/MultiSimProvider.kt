/*
 * Asks the shared TelephonyManager whether multiple SIMs are supported and returns the integer
 * status it reports, guarded by the permission behind hasTelephonyAccess or by carrier privileges.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.isMultiSimSupported] */
class MultiSimProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-928930799291447L)
    }

    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        if (!hasTelephonyAccess() && !hasCarrierPrivileges()) return Failure(FailureReason.MISSING_PERMISSION)
        // The status is kept as the raw platform integer rather than a boolean, so callers must
        // interpret the code themselves.
        return getTelephonyManager()?.isMultiSimSupported()?.let { ResultFactory.IntValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
