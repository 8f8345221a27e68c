/*
 * Captures the device's most recent known location once, at construction, and lets callers extract
 * a single number from it through mapLocation. findLastKnownLocation asks each enabled provider
 * for its cached fix and keeps the newest, and mapLocation rechecks permission on every call
 * before applying the caller's mapper. The stored fix is never refreshed, so a permission granted
 * later still finds no location unless a new instance is built.
 */
package app.identity

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.PermissionChecker
import atd.strings.StringDecoder

class LastKnownLocation(
    private val application: Application,
) {
    /**
     * Computed during construction after application is set. A null here is reported later by
     * mapLocation as NoLocation.
     */
    private val lastLocation: Location? = findLastKnownLocation()

    /**
     * Granting either of the two permissions is enough.
     */
    private fun hasLocationPermission(): Boolean =
        PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-914542658849847L)) == PackageManager.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(application, StringDecoder.decode(-914723047476279L)) == PackageManager.PERMISSION_GRANTED

    /**
     * Permission is checked again here because it may have been revoked since construction, and a
     * revoked permission gives NoPermission even when a fix was cached. A mapper such as {
     * it.latitude } yields Found holding that latitude.
     */
    fun mapLocation(mapper: (Location) -> Double): MappedLocation {
        if (!hasLocationPermission()) {
            return NoPermission
        }
        val location = lastLocation
        return if (location != null) {
            MappedLocation.Found(mapper(location))
        } else {
            NoLocation
        }
    }

    @SuppressLint("MissingPermission")
    private fun findLastKnownLocation(): Location? {
        if (!hasLocationPermission()) return null
        // The safe cast makes a missing or unexpected location service return null instead of
        // throwing.
        val manager = application.getSystemService(StringDecoder.decode(-914894846168119L)) as? LocationManager ?: return null
        // Only enabled providers are asked, and providers with no cached fix return null and are
        // dropped.
        val candidates =
            manager
                .getProviders(true)
                .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
        // maxBy needs a non-empty list, so an empty one returns null here.
        if (candidates.isEmpty()) return null
        // For fixes stamped 5,000,000,000 and 8,000,000,000 ns since boot, the second is returned.
        // Elapsed realtime is not shifted by wall-clock changes.
        return pickLocation(candidates)
    }

    // Picks the fix with the largest elapsed-realtime timestamp.
    private fun pickLocation(locations: List<Location>): Location = locations.maxBy { it.elapsedRealtimeNanos }
}
