/*
 * Describes one SDK entry by id, name, optional description and integer consent state.
 */
package app.mapping

data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: Int
)
