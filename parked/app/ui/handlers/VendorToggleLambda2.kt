// Parked, not built: the whole of src/main/java/app/ui/handlers/VendorToggleLambda2.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

import kotlin.jvm.internal.Lambda

class VendorToggleLambda2(val host: VendorListFragment) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Both arguments are cast without checks: p1 must be a String and p2 a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val vendorId = p1 as String
        val allowed = p2 as Boolean
        VendorListFragment.updateVendorConsent(host, vendorId, allowed, "iab")
        return Unit
    }
}
