/*
 * Returns the device identifier that matches the radio type: the IMEI on GSM phones and the MEID
 * on CDMA phones. readDeviceId picks the getter and load wraps the result, relying on exception
 * handling rather than an up-front permission check.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getImei] / [TelephonyManager.getMeid] */
class ImeiProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-927517755051063L)
    }

    private fun readDeviceId(): String? {
        // Any other phone type, or a null manager, reaches the else branch and yields null.
        return when (getTelephonyManager()?.phoneType) {
            TelephonyManager.PHONE_TYPE_GSM -> getTelephonyManager()?.imei
            TelephonyManager.PHONE_TYPE_CDMA -> getTelephonyManager()?.meid
            else -> null
        }
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    override fun load(): DeviceInfoResult {
        return try {
            this.readDeviceId()?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
        } catch (e: SecurityException) {
            Failure(FailureReason.NULL_OR_BLANK)
        }
    }
}
