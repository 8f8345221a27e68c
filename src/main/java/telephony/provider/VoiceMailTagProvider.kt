/*
 * Reads the alphabetic label attached to the voicemail number from the shared TelephonyManager and
 * returns it as a string result, guarded by the permission behind hasTelephonyAccess or by carrier
 * privileges.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getVoiceMailAlphaTag] */
class VoiceMailTagProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-930833469803575L)
    }

    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        if (!hasTelephonyAccess() && !hasCarrierPrivileges()) return Failure(FailureReason.MISSING_PERMISSION)
        // If the manager or the tag is null, the Elvis fallback produces a NULL_OR_BLANK failure.
        return getTelephonyManager()?.voiceMailAlphaTag?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
