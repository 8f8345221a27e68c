// Parked, not built: the whole of src/main/java/app/ui/handlers/InverseMapObserver.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

import app.viewmodel.PreferenceViewModel
import androidx.lifecycle.Observer

class InverseMapObserver(
    val viewModel: PreferenceViewModel,
    val owner: PreferenceCenterFragment
) : Observer<Any> {

    /**
     * This pairs with MapObserver: it refreshes only while the primary list is not selected.
     */
    override fun onChanged(value: Any?) {
        val map = value as Map<String, Any>
        if (!viewModel.isPrimaryListSelected())
            owner.refreshVendorList(map)
    }
}
