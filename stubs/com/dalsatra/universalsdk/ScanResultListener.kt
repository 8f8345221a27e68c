// Colour-sensor SDK replacement: what a sensor scan reports to the app.
package com.dalsatra.universalsdk

interface ScanResultListener {
    /** A sensor was found (again). */
    fun onScanResult2(device: NixDevice)

    /** The scan could not run or stopped with a failure. */
    fun onScanStopped()
}
