package com.google.android.gms.measurement.internal

import android.content.Context
import com.dalsatra.universalsdk.internal.LicenceServer
import com.dalsatra.universalsdk.internal.device.SensorDevice

/**
 * The colour sensor's licence check (app code the shrinker moved into this package; the
 * measurement library has no such class): a sensor may be used only when the licence server
 * grants it for this app. The address also keys the sensor's stored calibration.
 */
object a0 {
    /** Asks the licence server whether this app may use the connected sensor. */
    @JvmStatic
    fun c(context: Context, device: SensorDevice): Boolean {
        // The serial number wins; the address is used only when the serial is empty.
        val deviceId = device.serialNumber.ifEmpty { device.address }
        // Without either id the licence server is not asked at all.
        if (deviceId.isEmpty()) return false
        return LicenceServer.authorize(context.packageName, device.type.name, deviceId)
    }

    /** The key a sensor's records are stored under: its address without separators, or null without one. */
    @JvmStatic
    fun e(address: String): String? = address.replace(":", "").uppercase().ifEmpty { null }
}
