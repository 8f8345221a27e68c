package app.identity

/** What [LastKnownLocation.mapLocation] gives: the mapped value of the last fix, or why there is none. */
sealed class LocationResult2 {
    class Found(val value: Double) : LocationResult2()
}

/**
 * A top-level subclass in the sealed class's file, so a when over all three stays exhaustive.
 */
object NoPermission : LocationResult2()

object NoLocation : LocationResult2()
