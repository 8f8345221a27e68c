/*
 * Reports the current data network type from the shared TelephonyManager as an integer result,
 * once the permission behind hasTelephonyAccess or carrier privileges is confirmed.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getDataNetworkType] */
class DataNetworkTypeProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-929295871511607L)
    }

    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        // Either grant is enough; only when both are absent does load return MISSING_PERMISSION,
        // without touching the manager.
        if (!hasTelephonyAccess() && !hasCarrierPrivileges()) return Failure(FailureReason.MISSING_PERMISSION)
        // A null manager falls through the Elvis operator to NULL_OR_BLANK.
        return getTelephonyManager()?.dataNetworkType?.let { ResultFactory.IntValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
