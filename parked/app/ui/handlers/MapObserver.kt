// Parked, not built: the whole of src/main/java/app/ui/handlers/MapObserver.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

import app.viewmodel.PreferenceViewModel
import androidx.lifecycle.Observer

class MapObserver(
    val viewModel: PreferenceViewModel,
    val owner: PreferenceCenterFragment
) : Observer<Any> {

    /**
     * This pairs with InverseMapObserver: it refreshes only while the primary list is selected.
     */
    override fun onChanged(value: Any?) {
        val map = value as Map<String, Any>
        if (viewModel.isPrimaryListSelected())
            owner.refreshVendorList(map)
    }
}
