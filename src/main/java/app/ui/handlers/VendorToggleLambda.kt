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
