/*
 * Tells the device's listener, if it is still referenced, that an operation timed out.
 */
package com.dalsatra.universalsdk

internal class ScanTimeoutTask(
    private val device: DeviceCompat,
    tracker: Boolean
) : Runnable {

    override fun run() {
        device.callbackReference?.get()?.onTimeout();
    }
}
