/*
 * Drives a QC-type device: it checks that the wrapped Device is a QC, forwards identity and status
 * queries to it, and runs dual-LED scans. connect must run first, because it opens the link, loads
 * an optional per-device gain calibration from shared preferences and blinks both LED groups. scan
 * checks state, battery and modes, takes a dark reading, then reads raw counts under each LED
 * group. It optionally temperature-corrects and gain-scales those counts, and converts them with
 * D50_2 and D65_10 coefficients into one M2 reading. The calibration field is the state that
 * connect writes and scan reads.
 */
package com.dalsatra.universalsdk.internal.driver

import android.content.Context
import android.util.Log
import com.google.android.gms.measurement.internal.a0
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceState.IDLE
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.DualScanData
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.NixDevice
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.ResultCode.ERROR_AMBIENT_LIGHT
import com.dalsatra.universalsdk.ResultCode.ERROR_INTERNAL
import com.dalsatra.universalsdk.ResultCode.ERROR_INVALID_ARGUMENT
import com.dalsatra.universalsdk.ResultCode.ERROR_LOW_POWER
import com.dalsatra.universalsdk.ResultCode.ERROR_NOT_READY
import com.dalsatra.universalsdk.ResultCode.ERROR_NOT_SUPPORTED
import com.dalsatra.universalsdk.ResultCode.SUCCESS
import com.dalsatra.universalsdk.SensorResults
import com.dalsatra.universalsdk.SensorResults.Reading
import com.dalsatra.universalsdk.internal.device.Device
import com.dalsatra.universalsdk.internal.device.Device.Coefficients
import com.dalsatra.universalsdk.internal.device.Device.Correction
import java.util.EnumMap
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

internal class DriverQC(private val device: Device) : Driver {

    /**
     * scan builds its result map with M2 as the only key.
     */
    private val supportedModes = arrayOf(MeasurementMode.M2)

    /**
     * Both flags are read once per scan and stored in the DualScanData it returns, next to the
     * values they affected.
     */
    private var applyCalibration = true
    private var compensateTemperature = true
    /**
     * Stays null until connect parses a stored record; scan then uses a default Calibration whose
     * gains are all 1.0.
     */
    private var calibration: Calibration? = null

    /**
     * Gson fills the fields through their serialized names, and fields absent from the JSON keep
     * these defaults.
     */
    class Calibration {

        @SerializedName("gainCh1")
        private var gainCh1 = DoubleArray(3) { 1.0 }

        @SerializedName("gainCh2")
        private var gainCh2 = DoubleArray(3) { 1.0 }

        @SerializedName("tempWarning")
        private var tempWarning = true

        @SerializedName("scanTemp")
        private var scanTemp = 0

        @SerializedName("time")
        private var time = 0L

        /**
         * Channel 1 scales the D50 group and channel 2 the D65 group, while any other channel uses
         * unit gain. Example: gain 1.02 times raw 1000 gives 1020. Result elements past the gain
         * length stay 0 rather than copying raw.
         */
        fun applyGain(raw: IntArray, channel: Int) = when (channel) {
            1 -> gainCh1
            2 -> gainCh2
            else -> DoubleArray(3) { 1.0 }
        }.let { gain ->
            // Only the channels covered by the gain are scaled; non-finite products become 0
            IntArray(raw.size).also { scaled ->
                for (m in gain.indices) {
                    val value = gain[m] * raw[m]
                    scaled[m] = if (!value.isInfinite() && !value.isNaN()) value.roundToInt() else 0
                }
            }
        }

    }

    init {
        // Throws IllegalArgumentException at construction for any other device type, so every
        // method below can assume a QC.
        require(device.type == DeviceType.QC) { "Class %s only supports %s devices".format("DriverQC", "Nix QC") }
    }

    override val type: DeviceType
        get() = device.type

    override val state: DeviceState
        get() = device.state

    override val id: String
        get() = ""

    override fun serialNumber(): String = device.serialNumber

    override val name: String
        get() = type.deviceName

    override fun isConnected(): Boolean = device.isConnected

    override fun firmwareVersion(): String = device.settings.value

    override fun supportedModes() = supportedModes

    /**
     * Returns false only when the underlying connection fails; a missing or unreadable calibration
     * still yields true.
     */
    override suspend fun connect(timeoutMs: DeviceCompatListener): Boolean {
        if (!device.connect(timeoutMs)) return false
        val preferences = device.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // If the call on the device address gives no key, or no record is stored under
        // "<key>_field_cal", calibration becomes null.
        calibration = a0.e(device.address)?.let { key ->
            preferences.getString("${key}_field_cal", null)?.let { json ->
                try {
                    Gson().fromJson(json, Calibration::class.java)
                } catch (exception: JsonSyntaxException) {
                    Log.w(LOG_TAG, "Calibration record syntax error")
                    null
                } catch (exception: NoClassDefFoundError) {
                    throw RuntimeException("Unable to resolve Gson dependency. Make sure to declare this dependency in the app level build.gradle file")
                }
            }
        }
        // The ResultCode of the LED test is discarded, so a busy or low-battery device still
        // connects.
        ledTestSuspend()
        return true
    }

    /**
     * Both overloads are no-ops here; results come only from the suspending scan.
     */
    override fun measure(presenter: SensorResults, vararg scanModes: MeasurementMode) =
        Unit

    override fun connect(presenter: NixDevice.DeviceListener) =
        Unit

    /**
     * A null battery level counts as 0. Example: level null with isReady false gives
     * ERROR_LOW_POWER, and no LEDs are switched. Otherwise each group stays lit 250 ms and the
     * LEDs end off.
     */
    suspend fun ledTestSuspend() = when {
        state != IDLE -> ERROR_NOT_READY
        (batteryLevel() ?: 0) <= 5 && !device.isReady -> ERROR_LOW_POWER
        else -> {
            device.setLeds(LEDS_GROUP_1)
            delay(250L)
            device.setLeds(LEDS_GROUP_2)
            delay(250L)
            device.setLeds(LEDS_OFF)
            SUCCESS
        }
    }.let { Reading(it, null) }

    fun address() =
        device.address

    override fun disconnect() =
        device.disconnect2()

    override fun batteryLevel(): Int? =
        device.sensorInfo?.let(DriverPro2.BatteryLevelCalculator::batteryLevel)

    override fun rank() =
        Int.MIN_VALUE

    override fun deviceInfo(): DeviceInfo =
        device.settings

    override suspend fun scan(modes: Array<MeasurementMode>): Reading {
        // Checks run in order and the first failure wins; an empty modes array is reported as
        // ERROR_INVALID_ARGUMENT only when the device is idle and powered.
        when {
            state != IDLE -> ERROR_NOT_READY
            (batteryLevel() ?: 0) <= 5 && !device.isReady -> ERROR_LOW_POWER
            modes.isEmpty() -> ERROR_INVALID_ARGUMENT
            !modes.all(this::isScanModeSupported) -> ERROR_NOT_SUPPORTED
            else -> SUCCESS
        }.also {
            if (it != SUCCESS) return Reading(it, null)
        }
        val (cD50, cD65) = Correction.create(device, Illuminant.D50_2) to Correction.create(device, Illuminant.D65_10)
        val cI = device.coefficients()[Illuminant.D50_2] ?: return Reading(ERROR_INTERNAL.also { Log.e(LOG_TAG, "Could not fetch coefficients for D50_2") }, null)
        val cG = device.coefficients()[Illuminant.D65_10] ?: return Reading(ERROR_INTERNAL.also { Log.e(LOG_TAG, "Could not fetch coefficients for D65_10") }, null)
        // Ambient light does not abort the scan; only other failures of the dark reading return
        // early.
        val amb = measureAmbient()
        if (amb != ERROR_AMBIENT_LIGHT && amb != SUCCESS) return Reading(amb, null)
        val (f0, fX) = scanLedGroups() ?: return Reading(ERROR_INTERNAL, null)
        // Status byte: bit 0 = scan valid, 0x10 = ambient light, 0x20 = low power
        val vI: Byte = if (amb == ERROR_AMBIENT_LIGHT) 17 else 1
        val s = when {
            vI == 1.toByte() -> SUCCESS
            (vI.toInt() and 0x20) != 0 -> ERROR_LOW_POWER
            (vI.toInt() and 0x10) != 0 -> ERROR_AMBIENT_LIGHT
            else -> ERROR_INTERNAL
        }
        if ((vI.toInt() and 1) == 0) return Reading(s, null)
        val a = applyCalibration
        val cal = calibration ?: Calibration()
        val c = compensateTemperature
        val t = device.temperature()
        val v = device.referenceTemperature()
        // Compensation needs both temperatures defined. If a correction returns null, that group
        // keeps its raw counts. Gain is applied after the temperature correction.
        val pair = when {
            c && t != INT16_UNDEFINED && v != INT16_UNDEFINED -> Pair(cD50.correct(f0, t, v) ?: f0, cD65.correct(fX, t, v) ?: fX)
            else -> Pair(f0, fX)
        }.let { if (a) Pair(cal.applyGain(it.first, 1), cal.applyGain(it.second, 2)) else it }
        // Group 1 is converted with the D50_2 coefficients and group 2 with D65_10; either failing
        // drops the whole reading.
        val fA = cI.convert(pair.first) ?: return Reading(ERROR_INTERNAL, null)
        val fG = cG.convert(pair.second) ?: return Reading(ERROR_INTERNAL, null)
        val w = DualScanData(vI, fA, fG, v, t, c, a, DeviceType.QC)
        // The returned status can be ERROR_AMBIENT_LIGHT even though the map holds valid M2 data.
        return Reading(s, EnumMap<MeasurementMode, DualScanData>(MeasurementMode::class.java).apply { putAll(arrayOf(MeasurementMode.M2 to w)) })
    }

    /**
     * Any failed step logs, disconnects the device and returns null. On success the LEDs are left
     * off.
     */
    suspend fun scanLedGroups(): Pair<IntArray, IntArray>? {
        if (!device.setLeds(LEDS_GROUP_1)) return null.also { Log.e(LOG_TAG, "Could not set LED group 1 ON"); device.disconnect2() }
        // A short wait after switching LEDs, before the raw reading.
        delay(10L)
        val group1 = device.requestRawScan() ?: return null.also { Log.e(LOG_TAG, "Could not request raw scan with LED group 1"); device.disconnect2() }
        if (!device.setLeds(LEDS_GROUP_2)) return null.also { Log.e(LOG_TAG, "Could not set LED group 2 ON"); device.disconnect2() }
        delay(10L)
        val group2 = device.requestRawScan() ?: return null.also { Log.e(LOG_TAG, "Could not request raw scan with LED group 2"); device.disconnect2() }
        if (!device.setLeds(LEDS_OFF)) return null.also { Log.e(LOG_TAG, "Could not set LEDs OFF"); device.disconnect2() }
        return group1 to group2
    }

    suspend fun measureAmbient(): ResultCode {
        // LEDs are switched off first so the reading measures only outside light.
        if (!device.setLeds(LEDS_OFF)) return ERROR_INTERNAL.also { Log.e(LOG_TAG, "Could not set LEDs OFF"); device.disconnect2() }
        val dark = device.requestRawScan() ?: return ERROR_INTERNAL.also { Log.e(LOG_TAG, "Could not request raw scan dark"); device.disconnect2() }
        // Any dark channel above the threshold counts as ambient light
        return if (dark.any { it > 50 }) ERROR_AMBIENT_LIGHT else SUCCESS
    }

    companion object {
        private const val LOG_TAG = "DriverQC"
        private const val SP_NAME = "com.dalsatra.universalsdk.qcpreferences"
        /**
         * The minimum signed 16-bit value, used in scan to mark a temperature as unavailable.
         */
        private const val INT16_UNDEFINED = -32768
        /**
         * Codes passed to device.setLeds to select each LED group or turn all LEDs off.
         */
        private const val LEDS_GROUP_1: Byte = -1
        private const val LEDS_GROUP_2: Byte = -2
        private const val LEDS_OFF: Byte = 0
    }

}
