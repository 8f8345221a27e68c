/*
 * Describes one vendor by id and name, with a consent state that can be changed in place.
 */
package app.mapping

/**
 * Because consentState is a constructor var, updating it changes equals and hashCode for that
 * item.
 */
data class VendorItem(
    val id: String,
    val name: String,
    var consentState: Int
)
