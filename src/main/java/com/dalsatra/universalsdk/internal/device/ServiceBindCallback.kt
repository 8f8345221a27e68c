/*
 * Turns a service bind into a one-shot coroutine result. The first forwarded connection resumes
 * the waiting continuation with true, then clears the owner's weak link so later connections are
 * not forwarded here.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ServiceBindCallback (
    private val continuation: CancellableContinuation<Boolean>,
    private val owner: UsbDeviceCommon
): ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        if (continuation.isActive) {
            continuation.resume(true)
            owner.serviceConnectionRef?.clear()
        }
    }

    /**
     * Disconnection is ignored here, because the owner's own connection object resets its service
     * state.
     */
    override fun onServiceDisconnected(componentName: ComponentName?) {
        return
    }
}
