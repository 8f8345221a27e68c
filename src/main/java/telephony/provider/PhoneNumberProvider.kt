package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getLine1Number] */
class PhoneNumberProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-928638741515319L)
    }

    /**
     * True when at least one of the two inherited checks reports PERMISSION_GRANTED.
     */
    private fun hasNumberPermissions() = hasNumberReadAccess() || hasAlternateNumberAccess()

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun load(): DeviceInfoResult {
        if (!hasNumberPermissions() && !hasCarrierPrivileges()) return Failure(FailureReason.MISSING_PERMISSION)
        // A null manager or a null number gives NULL_OR_BLANK.
        return getTelephonyManager()?.line1Number?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
