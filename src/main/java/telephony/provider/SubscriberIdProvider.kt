/*
 * Reads the subscriber ID from the shared TelephonyManager as a string result, relying on a caught
 * SecurityException rather than an explicit permission check.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelephonyManager.getSubscriberId] */
class SubscriberIdProvider(application: Application) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-930172044839991L)
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    override fun load(): DeviceInfoResult {
        return try {
            getTelephonyManager()?.subscriberId?.let { ResultFactory.StringValue(it) } ?: Failure(FailureReason.NULL_OR_BLANK)
        } catch (e: SecurityException) {
            Failure(FailureReason.NULL_OR_BLANK)
        }
    }
}
