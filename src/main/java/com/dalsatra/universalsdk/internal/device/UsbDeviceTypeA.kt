/*
 * Talks to a USB serial sensor that gives raw three-channel scans, temperatures and XYZ
 * calibration coefficients for two white points. Each command is a zero-filled 21-byte frame with
 * its opcode in byte 0, and it is only sent while the device state is IDLE; otherwise the method
 * returns null or false. connect must run first: it checks the type, unlocks, reads the serial,
 * note and version, and runs the authorization check. It then loads the D50 table and, only for
 * devices that don't need calibration, the saved temperature and the D65 table. After that,
 * requestRawScan refreshes the ambient temperature, and temperature() and coefficients() only read
 * these cached fields.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.Context
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ErrorCode
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.internal.HexDigits
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UsbDeviceTypeA(
    applicationContext: Context,
    driver: UsbSerialDriver,
    type: DeviceType,
) : UsbDeviceCommon(applicationContext, driver, type), Device {
    /**
     * Reference temperature read once in connect; it stays null when calibration is needed, and
     * referenceTemperature() then reports -32768.
     */
    private var savedTemperature: Int? = null
    /**
     * Refreshed after every raw scan and null while calibration is needed, in which case
     * temperature() falls back to the reference value.
     */
    private var ambientTemperature: Int? = null
    private var note: String? = null

    /**
     * Each table holds ten little-endian doubles, filled by parseCalibrationData; only the D65
     * tables can stay null after a successful connect.
     */
    var d50X: DoubleArray? = null
        private set
    var d50Y: DoubleArray? = null
        private set
    var d50Z: DoubleArray? = null
        private set
    var d65X: DoubleArray? = null
        private set
    var d65Y: DoubleArray? = null
        private set
    var d65Z: DoubleArray? = null
        private set

    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        // The base connect must succeed before any command frame is sent.
        if (!super.connect(listener)) {
            return false
        }

        when (type) {
            DeviceType.ULTRA_SCAN_PRO,
            DeviceType.LUCKY_SCAN,
            DeviceType.LUCKY_SCAN_PLUS,
            DeviceType.NX1,
            DeviceType.NX2,
            -> {}
            else -> {
                disconnect(ErrorCode.ERROR_UNSUPPORTED_DEVICE)
                return false
            }
        }

        (unlock() ?: 0x00).let {
            when {
                it == 0x00.toByte() -> {
                    disconnect(ErrorCode.ERROR_INTERNAL)
                    return false
                }
            }
        }

        // readSerial returns null unless the state is IDLE or a reply arrives, so the serial
        // number becomes an empty string instead.
        serialNumber = readSerial() ?: ""
        note = readNote()

        // The authorization check runs on the IO dispatcher, and a false result disconnects the
        // device.
        if (!withContext(Dispatchers.IO) {
                AuthorizedCheckLambda(this@UsbDeviceTypeA)()
        }) {
            disconnect(ErrorCode.ERROR_UNAUTHORIZED)
            return false
        }

        readDeviceVersion()?.apply {
            // The whole string must match, for example "H1.0 S2.1 F3.4" gives hardwareId "H1.0"
            // and name "F3.4"; a null version leaves both fields unchanged.
            val regex = Pattern.compile("H(\\p{ASCII}+)S(\\p{ASCII}+)F(\\p{ASCII}+)")
            val matcher = regex.matcher(this)

            if (matcher.matches()) {
                hardwareId = "H${matcher.group(1)?.trim() ?: ""}"
                // The middle group is trimmed but not stored
                matcher.group(2)?.trim()
                name = "F${matcher.group(3)?.trim() ?: ""}"
            } else {
                hardwareId = null
                name = null
            }
        }

        requestCalibrationData(0x00)?.let {
            parseCalibrationData(it, 0x00)
        }

        // Devices that still need calibration connect without a saved temperature or D65 tables.
        if (isCalibrationNeeded()) {
            return true
        }

        savedTemperature = readSavedTemperature()

        requestCalibrationData(0x01)?.let {
            parseCalibrationData(it, 0x01)
        }

        return true
    }

    /**
     * Returns coefficients only when all three X, Y and Z arrays are present for that white point;
     * 0x00 selects D50 and 0x01 selects D65.
     */
    private fun getWhitePointMatrix(whitePointType: Int): Device.Coefficients? {
        return when (whitePointType) {
            0x00 -> {
                val x = d50X ?: return null
                val y = d50Y ?: return null
                val z = d50Z ?: return null
                Device.Coefficients(x, y, z)
            }
            0x01 -> {
                val x = d65X ?: return null
                val y = d65Y ?: return null
                val z = d65Z ?: return null
                Device.Coefficients(x, y, z)
            }
            else -> null
        }
    }

    private suspend fun requestCalibrationData(whitePointType: Int): ByteArray? {
        if (state != DeviceState.IDLE) {
            return null
        }

        // Opcode 0x04 fetches the D50 table and 0x0b fetches the D65 table.
        val commandType = when (whitePointType) {
            0x00 -> 0x04
            0x01 -> 0x0b
            else -> return null
        }

        if (commandType == 0x0b && isCalibrationNeeded()) {
            return null
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)
        payloadBuffer[0] = commandType.toByte()

        // The 240 passed here is the only reply size that parseCalibrationData will decode.
        return serialWriteWithResponse(payloadBuffer, 240)
    }

    /**
     * The reply splits into three 80-byte blocks for X, Y and Z, each holding ten 8-byte
     * little-endian doubles; for example block 1 starts at byte 80 and fills the Y table. Any
     * other reply size leaves every table unchanged.
     */
    private fun parseCalibrationData(data: ByteArray, whitePointType: Int) {
        if (data.size != 240) {
            return
        }

        for (i in 0 until 3) {
            val doubleBuffer = ByteArray(80)
            doubleBuffer.fill(0x00.toByte(), 0, doubleBuffer.size)

            System.arraycopy(data, i * 80, doubleBuffer, 0, 80)
            val coefficients = DoubleArray(10)

            val buffer = ByteBuffer.wrap(doubleBuffer).order(ByteOrder.LITTLE_ENDIAN)
            coefficients.forEachIndexed { index, _ ->
                coefficients[index] = buffer.double
            }

            when (i) {
                0x00 -> if (whitePointType == 0x00) this.d50X = coefficients else if (whitePointType == 0x01) this.d65X = coefficients
                0x01 -> if (whitePointType == 0x00) this.d50Y = coefficients else if (whitePointType == 0x01) this.d65Y = coefficients
                0x02 -> if (whitePointType == 0x00) this.d50Z = coefficients else if (whitePointType == 0x01) this.d65Z = coefficients
            }
        }
    }

    private suspend fun readAmbientTemperature(): Int? {
        if (state != DeviceState.IDLE) {
            return null
        }

        if (isCalibrationNeeded()) {
            return null
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)
        payloadBuffer[0] = 0x20.toByte()

        // A 2-byte reply is read as a signed little-endian short, so bytes 0x10 0x01 give 272 and
        // 0xFF 0xFF give -1. Any other size gives 0, and no reply gives null.
        serialWriteWithResponse(payloadBuffer, 2)?.apply {
            return if (this.size == 2) {
                ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).short.toInt()
            } else {
                0
            }
        }

        return null
    }

    private suspend fun readDeviceVersion(): String? {
        if (state != DeviceState.IDLE)
            return null

        // LUCKY_SCAN_PLUS passes the check in connect but is not in this list, so its version
        // stays null.
        when (type) {
            DeviceType.ULTRA_SCAN_PRO,
            DeviceType.LUCKY_SCAN,
            DeviceType.NX1,
            DeviceType.NX2,
            -> {}
            else -> return null
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)
        payloadBuffer[0] = 0x19.toByte()

        // The reply is decoded as UTF-8, then NUL padding and replacement characters are stripped.
        return serialWriteWithResponse(payloadBuffer, 0)?.toString(Charset.forName("UTF-8")).let {
            it?.replace("\u0000", "")?.replace("\uFFFD", "")
        }
    }

    private suspend fun readNote(): String? {
        if (state != DeviceState.IDLE) {
            return null
        }

        when (type) {
            DeviceType.ULTRA_SCAN_PRO,
            DeviceType.LUCKY_SCAN,
            DeviceType.NX1,
            DeviceType.NX2,
            -> {}
            else -> return null
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)
        payloadBuffer[0] = 0x25.toByte()

        // Uses the same decoding as readDeviceVersion, with opcode 0x25.
        return serialWriteWithResponse(payloadBuffer, 0)?.toString(Charset.forName("UTF-8")).let {
            it?.replace("\u0000", "")?.replace("\uFFFD", "")
        }
    }

    private suspend fun readSavedTemperature(): Int? {
        if (state != DeviceState.IDLE) {
            return null
        }

        if (isCalibrationNeeded()) {
            return null
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)
        payloadBuffer[0] = 0x22.toByte()

        // Uses the same 2-byte decoding as readAmbientTemperature, with opcode 0x22.
        serialWriteWithResponse(payloadBuffer, 2)?.apply {
            return if (this.size == 2) {
                ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).short.toInt()
            } else {
                0
            }
        }

        return null
    }

    private suspend fun readSerial(): String? {
        if (state != DeviceState.IDLE) {
            return null
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)
        payloadBuffer[0] = 0x13.toByte()

        // Each reply byte becomes two characters, high nibble first, so 0xA3 maps to DIGITS[10]
        // followed by DIGITS[3].
        serialWriteWithResponse(payloadBuffer, 0x14)?.apply {
            val hexChars = CharArray(this.size * 2)
            var j = 0

            for (b in this) {
                val v = b.toInt() and 0xFF
                hexChars[j++] = HexDigits.DIGITS[(v ushr 4)]
                hexChars[j++] = HexDigits.DIGITS[(v and 0x0F)]
            }

            return String(hexChars)
        }

        return null
    }

    private suspend fun unlock(): Byte? {
        if (state != DeviceState.IDLE) {
            return null
        }

        when (type) {
            DeviceType.ULTRA_SCAN_PRO,
            DeviceType.LUCKY_SCAN,
            DeviceType.NX1,
            DeviceType.NX2,
            -> {}
            else -> return 0x01 // other types are treated as already unlocked
        }

        // The unlock frame is opcode 0x23 followed by SensorProtocol.Constants.EMPTY_BYTES.
        // Success depends only on the write; no reply is read.
        val payloadBuffer = ByteArrayOutputStream()
        withContext(Dispatchers.IO) { payloadBuffer.write(ByteArray(1) { 0x23.toByte() }) }
        withContext(Dispatchers.IO) { payloadBuffer.write(SensorProtocol.Constants.EMPTY_BYTES) }

        return if (serialWrite(payloadBuffer.toByteArray())) {
            0x01
        } else {
            null
        }
    }

    override suspend fun requestRawScan(): IntArray? {
        if (state != DeviceState.IDLE) {
            return null
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)
        payloadBuffer[0] = 0x02.toByte()

        var result: IntArray? = null
        // The reply is read as little-endian shorts, and only a 4-short reply produces a result.
        // Channels 0, 1 and 2 come from shorts 1, 3 and 2 read as unsigned values, so -1 becomes
        // 65535, and short 0 is not used.
        val data = serialWriteWithResponse(payloadBuffer, 0x08)
        data?.apply {
            val scanData = ShortArray(this.size / 2)

            ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).run {
                scanData.forEachIndexed { index, _ ->
                    scanData[index] = this.short
                }
            }

            if (scanData.size == 4) {
                result = IntArray(3).apply {
                    this[0x00] = scanData[0x01].toUShort().toInt()
                    this[0x01] = scanData[0x03].toUShort().toInt()
                    this[0x02] = scanData[0x02].toUShort().toInt()
                }
            }
        }

        // The ambient temperature is re-read after every scan attempt, even one that produced no
        // result.
        ambientTemperature = readAmbientTemperature()
        return result
    }

    override suspend fun setLeds(mode: Byte): Boolean {
        if (state != DeviceState.IDLE) {
            return false
        }

        val payloadBuffer = ByteArray(21)
        payloadBuffer.fill(0x00.toByte(), 0, payloadBuffer.size)

        payloadBuffer[0] = 0x01.toByte()
        // Opcode 0x01 carries the LED mode in byte 1, and success only means the write went
        // through.
        payloadBuffer[1] = mode

        return serialWrite(payloadBuffer)
    }

    override fun referenceTemperature(): Int {
        return savedTemperature ?: -32768
    }

    /**
     * ULTRA_SCAN_PRO and any type not listed always need calibration. The listed types need it
     * when settings are below version 4.2, so 4.1 needs it while 4.2 and 5.0 don't.
     */
    private fun isCalibrationNeeded(): Boolean {
        return when (type) {
            DeviceType.ULTRA_SCAN_PRO -> true

            DeviceType.LUCKY_SCAN,
            DeviceType.NX1,
            DeviceType.NX2,
            -> settings.major < 0x04 || (settings.major == 0x04 && settings.minor < 0x02)

            else -> true
        }
    }

    override fun temperature(): Int {
        return ambientTemperature ?: referenceTemperature()
    }

    /**
     * D50 maps to D50_2 and D65 maps to D65_10, and an incomplete table is left out. The map is
     * empty if neither table was loaded.
     */
    override fun coefficients(): HashMap<Illuminant, Device.Coefficients> {
        val wtp = HashMap<Illuminant, Device.Coefficients>()
        getWhitePointMatrix(0x00)?.apply {
            wtp[Illuminant.D50_2] = this
        }
        getWhitePointMatrix(0x01)?.apply {
            wtp[Illuminant.D65_10] = this
        }

        return wtp
    }
}
