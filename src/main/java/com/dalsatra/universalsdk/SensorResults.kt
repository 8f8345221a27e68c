package com.dalsatra.universalsdk

interface SensorResults {

    /**
     * Receives the outcome of a measurement; data is null unless the scan produced readings.
     */
    fun handleMeasurement(result: ResultCode, data: Map<MeasurementMode, ScanData>?)

    class Reading(
        val status: ResultCode,
        val sensors: Map<MeasurementMode, ScanData>?,
    )

}
