package com.dalsatra.universalsdk

import com.dalsatra.universalsdk.internal.HexDigits
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Represents the measured scan data and related information measured with a Pro or Mini v2 device
 */
open class DualScanData(
    val id: Byte,
    scanDataA: DoubleArray,
    scanDataB: DoubleArray,
    _integrationTimeUs: Int,
    _gainRank: Int,
    _highSpeed: Boolean,
    _highRes: Boolean,
    private val deviceType: DeviceType) : ScanData {

    /**
     * Layout: 2 header bytes, 10 bytes of settings, then two 24-byte spectra (12 + 24 + 24 = 60).
     */
    private val payload: ByteArray = ByteArray(60);
    private val mode: MeasurementMode = MeasurementMode.M2;
    private val gain: Float?;

    init {
        // The gain rank is exposed as a float, so rank 3 gives 3.0f.
        gain = _gainRank.toFloat();
        for (idx in 0..59) { payload[idx] = 0 }
        // Byte 0: Device Code
        payload[0] = (deviceType.code.toInt() and 0xFF).toByte()

        // Byte 1: Scan ID
        payload[1] = id

        // Bytes 2-6: Integration Time (Little endian)
        val exp = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(_integrationTimeUs).array();
        exp.copyInto(payload, 2);

        // Bytes 6-10: Gain Rank (Little endian)
        val grank = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(_gainRank).array();
        grank.copyInto(payload, 6);

        // Byte 10: Operation Speed
        byteArrayOf((_highSpeed).run { if (this) 1 else 0 }.toByte()).copyInto(payload, 10);

        // Byte 11: Spectrum Mode
        byteArrayOf((_highRes).run { if (this) 1 else 0 }.toByte()).copyInto(payload, 11);

        // Bytes 12-35: Spectrum A Data
        val aScanBytes = HexDigits.DoubleEncoder.toBytes(scanDataA);
        // A spectrum longer than 24 encoded bytes would overflow into the next block or past the
        // end, and copyInto would throw.
        aScanBytes.copyInto(payload, 12);

        // Bytes 36-59: Spectrum B Data
        val bScanBytes = HexDigits.DoubleEncoder.toBytes(scanDataB);
        bScanBytes.copyInto(payload, 36);

        // The encoded string is local and unused after init.
        val data = android.util.Base64.encodeToString(payload, android.util.Base64.NO_WRAP);
    }

    /**
     * The type of the device that produced the data.
     */
    override fun getDeviceType(): DeviceType {
        return deviceType;
    }

    /**
     * Determines if the scan can return data for a specific illuminant.
     */
    override fun supports(i: Illuminant): Boolean {
        // Spectrum A serves A_2 and spectrum B serves D65_2.
        return when(i) {
            Illuminant.A_2 -> true;
            Illuminant.D65_2 -> true;
            else -> false;
        };
    }

    override fun getGain(): Float? {
        return gain;
    }

    /**
     * The measurement mode of the scan.
     */
    override fun getMode(): MeasurementMode {
        return mode;
    }

    /**
     * Get a color converter configured with the data for the specified illuminant.
     */
    override fun getData(i: Illuminant): ColorConverter? {
        val scanBytes: ByteArray? = when(i) {
            // Both ranges hold 24 bytes, which decode to 3 little-endian doubles.
            Illuminant.A_2 -> payload.copyOfRange(12, 36);
            Illuminant.D65_2 -> payload.copyOfRange(36, 60);
            else -> null;
        };
        if (scanBytes == null) {
            return null;
        }
        val values = DoubleArray(scanBytes.size / java.lang.Double.BYTES);
        val buffer = ByteBuffer.wrap(scanBytes).order(ByteOrder.LITTLE_ENDIAN);

        values.indices.forEach { index ->
            values[index] = buffer.double;
        }

        // Each call decodes again and returns a new, chromatically adapted converter.
        return ColorConverter(values, i, mode).also {converter -> converter.adaptChromatic() };
    }
}
