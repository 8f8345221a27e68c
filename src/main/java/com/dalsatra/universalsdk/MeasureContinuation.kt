/*
 * Runs a measurement through the device's driver. It uses the requested modes, or every supported
 * mode when none are given. When a tracker is set, it sends each returned scan's D50_2 adapted
 * values as an analytics event. The result code and scan map are then posted to the SensorResults
 * listener through mainHandler. Without a driver, or when the read returns null, the listener
 * receives ERROR_INTERNAL and null data.
 */
package com.dalsatra.universalsdk

import com.norsazo.pro.nl.sikkens.R
import com.google.android.gms.analytics.HitBuilders
import java.util.Locale

internal suspend fun DeviceCompat.measure(
    mods: Array<MeasurementMode>,
    bl: SensorResults
) {
    var modss: Array<MeasurementMode> = mods
    // An empty request means measure in every mode the device supports.
    if (modss.isEmpty()) {
        modss = supportedModes();
    }

    var code = ResultCode.ERROR_INTERNAL;
    var data: Map<MeasurementMode, ScanData>? = null;
    driver?.also {
        // The driver receives a copy of the array, not the caller's array itself.
        val read = it.scan(modss.copyOf())
        if (read != null) {
            code = read.status;
            data = read.sensors;
            // Report every scanned color to analytics
            tracker?.also { tr ->
                data?.also { hash ->
                    for (v in hash.values.toList()) {
                        val ill = Illuminant.D50_2;
                        v.getData(ill)?.also { col ->
                            val s = String.format(
                                Locale.CANADA,
                                "%.2f,%.2f,%.2f,%04X,%s,%s",
                                col.adapted[0],
                                col.adapted[1],
                                col.adapted[2],
                                4,
                                v.getDeviceType().deviceName,
                                v.getMode().label
                            )
                            val b = HitBuilders.EventBuilder().apply {
                                set("&ec", "color_scanned")
                                set(
                                    "&ea",
                                    context.resources.getString(R.string.nix_sdk_build_uuid)
                                )
                                set("&el", s)
                                set("&ev", 4L.toString())
                            }
                            tr.send(b.build())
                        }
                    }
                }
            }
        }
    }
    // Runs in every case, including when no driver is present.
    mainHandler.post { bl.handleMeasurement(code, data) }
}
