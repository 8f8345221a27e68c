/*
 * Callback contract for reporting results, state requests that carry an error code, and typed
 * events back to the caller.
 */
package com.dalsatra.universalsdk.internal

import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.ErrorCode

interface ResultListener {
    fun onResult(event: Any, success: Boolean)
    fun onRequest(event: Any, requestedState: DeviceState, errorCode: ErrorCode)
    fun onEvent(type: Int, event: Any)
}
