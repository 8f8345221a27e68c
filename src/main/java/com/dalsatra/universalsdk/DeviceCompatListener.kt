/*
 * Relays driver callbacks to the listener that DeviceCompat holds by soft reference, posting each
 * one through its main-thread handler.
 */
package com.dalsatra.universalsdk

import com.dalsatra.universalsdk.internal.ResultListener

class DeviceCompatListener(private val devCompat: DeviceCompat): ResultListener {
    /**
     * Every result, true or false, is reported as a timeout.
     */
    override fun onResult(sender: Any, result: Boolean) {
        devCompat.mainHandler.post(Runnable {
            // This does nothing if no presenter was stored or if it has been collected.
            devCompat.callbackReference?.get()?.onTimeout()
        })
    }


    override fun onRequest(sender: Any, state: DeviceState, errorCode: ErrorCode) {
        // Only a disconnect reaches the listener, as onError with the driver's code; other states
        // are dropped.
        if (state == DeviceState.DISCONNECTED) {
            devCompat.mainHandler.post(devCompat.permissionCallbackOnError(errorCode))
        }
    }

    /**
     * Any event value is reported as a disconnect.
     */
    override fun onEvent(value: Int, sender: Any) {
        devCompat.mainHandler.post(Runnable {
                devCompat.callbackReference?.get()?.onDisconnected()
        })
    }
}
