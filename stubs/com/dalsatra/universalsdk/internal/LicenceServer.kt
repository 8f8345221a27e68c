// Licence-server stand-in: the service that grants sensor licences is not rebuilt; it refuses every request.
package com.dalsatra.universalsdk.internal

object LicenceServer {
    /** Whether the app may use this sensor: never granted here. */
    fun authorize(appId: String, deviceType: String, deviceId: String): Boolean = false
}
