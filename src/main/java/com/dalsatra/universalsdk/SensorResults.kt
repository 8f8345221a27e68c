package com.dalsatra.universalsdk

interface SensorResults {

    class Reading(
        val status: ResultCode,
        val sensors: Map<MeasurementMode, ScanData>,
    )

}
