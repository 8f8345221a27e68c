/*
 * Reports whether the device supports TTY mode, read from TelecomManager rather than the inherited
 * TelephonyManager. The class keeps its own application reference to run two extra permission
 * checks and to look up that service on every load call.
 */
package telephony.provider

import android.annotation.SuppressLint
import android.app.Application
import android.telecom.TelecomManager
import androidx.core.content.PermissionChecker
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoResult.Failure
import atd.info.DeviceInfoResult.Failure.FailureReason
import atd.info.DeviceInfoResult.Success as ResultFactory
import atd.strings.StringDecoder

/** [TelecomManager.isTtySupported] */
class TtySupportProvider(
    private val application: Application
) : TelephonyProvider(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(-928419698183223L)
    }

    /**
     * Either of the two permissions is enough; a grant of the first skips the second check.
     */
    private fun hasTtyAccess() =
        PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-928063215897655L)) == PermissionChecker.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-928217834720311L)) == PermissionChecker.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    override fun load(): DeviceInfoResult {
        if (!hasTtyAccess()) return Failure(FailureReason.MISSING_PERMISSION)
        // The safe cast yields null when the service is unavailable, which becomes NULL_OR_BLANK;
        // otherwise the boolean is wrapped as a success.
        return (application.getSystemService(StringDecoder.decode(-928028856159287L)) as? TelecomManager)?.isTtySupported?.let { ResultFactory.BooleanValue(it) }
            ?: Failure(FailureReason.NULL_OR_BLANK)
    }
}
