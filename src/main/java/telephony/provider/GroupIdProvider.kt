/*
 * Reads the group identifier level 1 through the shared TelephonyManager and returns it as a
 * string result, once the permission behind hasTelephonyAccess or carrier privileges is confirmed.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getGroupIdLevel1] */
class GroupIdProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-927590769495095L)
    }

    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        if (!hasTelephonyAccess() && !hasCarrierPrivileges()) return Failure(FailureReason.MISSING_PERMISSION)
        // A missing manager and a null identifier both collapse to the same NULL_OR_BLANK failure,
        // so callers cannot tell the two apart.
        return getTelephonyManager()?.groupIdLevel1?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
