// Parked, not built: the whole of src/main/java/app/ui/handlers/TopicToggleLambda.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

/**
 * Adapts a topic toggle into a consent update; every call uses the "general" category.
 */
class TopicToggleLambda(
    val owner: VendorListFragment
) : Function2<String, Boolean, Unit> {

    override fun invoke(id: String, checked: Boolean) {
        owner.updateConsent(id, checked, "general")
    }
}
