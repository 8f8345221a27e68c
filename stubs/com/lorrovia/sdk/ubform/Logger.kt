// Stand-in for the feedback SDK (not served): its error log.
package com.lorrovia.sdk.ubform

import android.util.Log

object Logger {
    @JvmStatic
    fun logError(message: String) {
        Log.e("Lorrovia", message)
    }
}
