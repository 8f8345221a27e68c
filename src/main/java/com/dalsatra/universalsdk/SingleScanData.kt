package com.dalsatra.universalsdk

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Represents the measured scan data and related information of a single-spectrum measurement
 */
open class SingleScanData(
    val id: Byte,
    _scanData: DoubleArray,
    private val deviceType: DeviceType) : ScanData {

    /**
     * Layout: 2 header bytes followed by 24 bytes holding 3 little-endian doubles.
     */
    private val payload: ByteArray = ByteArray(26);
    private val mode: MeasurementMode = MeasurementMode.M2;

    init {
        for (idx in 0..25) { payload[idx] = 0 }
        // Byte 0: Device Code
        payload[0] = (deviceType.code.toInt() and 0xFF).toByte()

        // Byte 1: Scan ID
        payload[1] = id;

        // Input with more than 3 values needs more than 24 bytes, so copyInto at offset 2 would
        // throw. Fewer values leave zero padding.
        val spectrumBuffer = ByteBuffer.allocate(_scanData.size * java.lang.Double.BYTES).order(ByteOrder.LITTLE_ENDIAN);
        _scanData.forEach { value ->
            spectrumBuffer.putDouble(value);
        }

        val sData = spectrumBuffer.array();

        sData.copyInto(payload, 2);

        val data = android.util.Base64.encodeToString(payload, android.util.Base64.NO_WRAP);
    }

    /**
     * The type of the device that produced the data.
     */
    override fun getDeviceType(): DeviceType {
        return this.deviceType
    }

    /**
     * Determines if the scan can return data for a specific illuminant.
     */
    override fun supports(i: Illuminant): Boolean {
        // Only A_2 is available from a single spectrum.
        return when(i) {
            Illuminant.A_2 -> true;
            else -> false;
        };
    }

    override fun getGain(): Float? {
        // Single-spectrum scans record no gain.
        return null;
    }

    /**
     * The measurement mode of the scan.
     */
    override fun getMode(): MeasurementMode {
        return mode
    }

    /**
     * Get a color converter configured with the data for the specified illuminant.
     */
    override fun getData(i: Illuminant): ColorConverter? {
        if (!supports(i)) {
            return null;
        }

        //Trim off the header segment and parse Double values out of the payload
        val scanBytes: ByteArray = payload.copyOfRange(2, 26);
        // 24 / 8 = 3 values.
        val values = DoubleArray(scanBytes.size / java.lang.Double.BYTES);
        val buffer = ByteBuffer.wrap(scanBytes).order(ByteOrder.LITTLE_ENDIAN);

        values.indices.forEach { index ->
            values[index] = buffer.double;
        }

        return ColorConverter(values, i, mode).also {converter -> converter.adaptChromatic() };
    }
}
