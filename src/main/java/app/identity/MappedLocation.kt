/*
 * A result that carries the mapped value of a fix, or one of two reasons why there is none.
 */
package app.identity

/** What [LastKnownLocation.mapLocation] gives: the mapped value of the last fix, or why there is none. */
sealed class MappedLocation {
    class Found(val value: Double) : MappedLocation()
}

object NoPermission : MappedLocation()

object NoLocation : MappedLocation()
