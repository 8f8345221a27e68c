/*
 * Declares what the SDK reads from a sensor device: connection and readiness status, identity,
 * signal strength and configuration. It also declares a suspending connect that reports success as
 * a Boolean, and a disconnect call.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.Context
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.internal.BoundedIntQueue

interface SensorDevice {
    val type: DeviceType
    val isReady: Boolean
    val isConnected: Boolean
    val state: DeviceState
    val context: Context

    suspend fun connect(listener: DeviceCompatListener): Boolean

    fun disconnect2()
    val address: String
    val config: DeviceInfo
    val rssi: Int?
    val sensorInfo: BoundedIntQueue?
    val serialNumber: String
    val settings: DeviceInfo

}
