// Colour-sensor SDK replacement: whether location is on, which Bluetooth scanning needs.
package com.dalsatra.universalsdk

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

internal fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
    return LocationManagerCompat.isLocationEnabled(manager)
}
