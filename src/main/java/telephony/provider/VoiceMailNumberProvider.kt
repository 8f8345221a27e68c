/*
 * Returns the voicemail number from the shared TelephonyManager as a string result, provided the
 * permission behind hasTelephonyAccess or carrier privileges are present.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getVoiceMailNumber] */
class VoiceMailNumberProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-930906484247607L)
    }

    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        // Missing both grants returns MISSING_PERMISSION before the manager is read; a null
        // manager or number then maps to NULL_OR_BLANK.
        if (!hasTelephonyAccess() && !hasCarrierPrivileges()) return Failure(FailureReason.MISSING_PERMISSION)
        return getTelephonyManager()?.voiceMailNumber?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
