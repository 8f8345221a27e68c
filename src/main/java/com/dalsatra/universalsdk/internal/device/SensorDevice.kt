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

    suspend fun connect(listener: DeviceCompatListener?): Any?

    fun disconnect2()
    fun getAddress(): String
    fun getConfig(): DeviceInfo
    fun getRssi(): Int?
    fun getSensorInfo(): BoundedIntQueue
    fun getSerialNumber(): String
    fun getSettings(): DeviceInfo

}
