/*
 * Suspending Boolean check on a sensor device, delegated to an external helper with its context.
 */
package com.dalsatra.universalsdk.internal.device

class AuthorizedCheckLambda(private val device: SensorDevice) {

    suspend operator fun invoke(): Boolean {
        return com.google.android.gms.measurement.internal.a0.c(device.context, device)
    }
}
