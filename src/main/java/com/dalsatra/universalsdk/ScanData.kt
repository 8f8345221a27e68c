package com.dalsatra.universalsdk

/**
 * Holds the scan data returned from a measurement by the device it was measured with.
 */
interface ScanData {
    /**
     * The gain rank used to obtain the scan data, if any.
     */
    fun getGain(): Float?;

    /**
     * The measurement mode the data was captured in.
     */
    fun getMode(): MeasurementMode;
    /**
     * Returns null when the illuminant is not supported; see supports.
     */
    fun getData(i: Illuminant): ColorConverter?;

    /**
     * Determines if the scan can return data for a specific illuminant.
     */
    fun supports(i: Illuminant): Boolean;

    /**
     * The type of the device that produced the data.
     */
    fun getDeviceType(): DeviceType;
}
