/*
 * Finds an IP address of the device by walking its network interfaces, after two permission
 * checks. load() first gates on hasRequiredPermissions, then findIpAddress scans every interface
 * and each of its addresses in enumeration order, using isUsableAddress and isInetAddress as
 * filters. The first address that passes is returned, and a SocketException from listing
 * interfaces propagates out of load() to the caller.
 */
package app.identity

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker
import atd.info.DeviceInfoResult
import atd.info.DeviceInfoSource
import atd.strings.StringDecoder
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

class IpAddress(
    private val application: Application,
) : DeviceInfoSource() {
    private fun isUsableAddress(address: InetAddress): Boolean = !address.isLoopbackAddress && !address.isLinkLocalAddress

    /**
     * Both permissions must be granted, so denying either one makes load report
     * MISSING_PERMISSION.
     */
    private fun hasRequiredPermissions(): Boolean =
        PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-913833989246007L)) == PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-913954248330295L)) == PackageManager.PERMISSION_GRANTED

    @Throws(SocketException::class)
    private fun findIpAddress(): String? {
        val interfaces = NetworkInterface.getNetworkInterfaces()
        while (interfaces.hasMoreElements()) {
            val networkInterface = interfaces.nextElement()
            val addresses = networkInterface.inetAddresses
            while (addresses.hasMoreElements()) {
                val address = addresses.nextElement()
                if (isUsableAddress(address) && isInetAddress(address)) {
                    return address.hostAddress
                }
            }
        }
        // Reached when no interface offers a usable address, for instance with only loopback up,
        // and load turns this into NULL_OR_BLANK.
        return null
    }

    @Throws(SocketException::class)
    override fun load(): DeviceInfoResult {
        if (!hasRequiredPermissions()) {
            return DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.MISSING_PERMISSION)
        }
        val value = findIpAddress()
        return if (value != null) DeviceInfoResult.Success.StringValue(value)
            else DeviceInfoResult.Failure(DeviceInfoResult.Failure.FailureReason.NULL_OR_BLANK)
    }

    private fun isInetAddress(address: InetAddress) = address is Inet4Address || address is Inet6Address

    companion object {
        @JvmField
        val label = StringDecoder.decode(-914126047022135L)
    }
}
