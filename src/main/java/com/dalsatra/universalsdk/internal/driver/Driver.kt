package com.dalsatra.universalsdk.internal.driver

import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.SensorResults.Reading

internal sealed interface Driver : NixDevice {
    /**
     * Connects to the device and reports whether the connection succeeded.
     */
    suspend fun connect(listener: DeviceCompatListener): Boolean

    /**
     * Obtains a single scan using the given scan modes.
     */
    suspend fun scan(scanMode: Array<MeasurementMode>): Reading

    /**
     * Whether the app may talk to the device (for USB, whether it has the permission).
     */
    fun isConnected(): Boolean

    // SCAN MODES
    fun isScanModeSupported(scanMode: MeasurementMode): Boolean =
        supportedModes().contains(scanMode)
}
