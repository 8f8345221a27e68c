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
    suspend fun scan(vararg scanMode: MeasurementMode): Reading

    /**
     * Whether the device can accept a command now.
     */
    val isReady: Boolean

    // SCAN MODES
    fun isScanModeSupported(scanMode: MeasurementMode): Boolean =
        supportedScanModes.contains(scanMode)
}
