/*
 * Handles the USB permission broadcast for its DeviceCompat. When permission is granted, it starts
 * the connection coroutine. When permission is denied, or the grant extra is missing (it defaults
 * to false), it logs the device and posts an ERROR_INTERNAL error callback through mainHandler.
 * Broadcasts with any other action are ignored.
 */
package com.dalsatra.universalsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.util.Log

internal class UsbPermissionReceiver(private val owner: DeviceCompat) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.dalsatra.universalsdk.USB_PERMISSION" == intent.action) {
            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                owner.runConnectionCoroutine();
            }
            else {
                Log.e("DeviceCompat", "Permission denied for device " + owner.usbDriver?.device)
                owner.mainHandler.post(owner.permissionCallbackOnError(ErrorCode.ERROR_INTERNAL))
            }
        }
    }
}
