/*
 * Base class for telephony-backed device-info sources: it resolves one TelephonyManager when
 * constructed and offers permission and carrier-privilege checks that subclasses combine before
 * reading from that manager. Each helper that uses the manager treats a missing one as a negative
 * answer.
 */
package telephony.provider

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.content.PermissionChecker
import atd.info.DeviceInfoSource
import atd.strings.StringDecoder

/** Common parent for all sources that read from [TelephonyManager]. */
abstract class TelephonyProvider(private val application: Application) : DeviceInfoSource() {
    /**
     * Looked up once per instance; the safe cast leaves null if the service is absent or is not a
     * TelephonyManager.
     */
    private val telephonyManager =
        application.getSystemService(StringDecoder.decode(-930318073728055L)) as? TelephonyManager
    /**
     * False when the manager is null, because null is not equal to true.
     */
    fun hasCarrierPrivileges() = telephonyManager?.hasCarrierPrivileges() == true

    fun getTelephonyManager() = telephonyManager
    /**
     * False both for non-CDMA phone types and when the manager is null.
     */
    val isCdma: Boolean
        get() = telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_CDMA

    /**
     * Each permission helper counts only PERMISSION_GRANTED; any other PermissionChecker result
     * reads as false.
     */
    fun hasAlternateNumberAccess() = PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-930618721438775L)) == PermissionChecker.PERMISSION_GRANTED
    fun hasTelephonyAccess() = PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-930343843531831L)) == PermissionChecker.PERMISSION_GRANTED
    fun hasNumberReadAccess() = PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-930498462354487L)) == PermissionChecker.PERMISSION_GRANTED

}
