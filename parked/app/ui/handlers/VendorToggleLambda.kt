// Parked, not built: the whole of src/main/java/app/ui/handlers/VendorToggleLambda.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

// Forwards a vendor toggle (vendor id, new state) to the fragment, marked as a Google vendor
class VendorToggleLambda(val fragment: VendorListFragment) : (String, Boolean) -> Unit {
    /**
     * Every toggle is recorded under the "google" vendor type, whatever the id.
     */
    override fun invoke(id: String	, booleanValue: Boolean) {
        VendorListFragment.updateVendorStatus(fragment, id, booleanValue, "google")
    }
}
