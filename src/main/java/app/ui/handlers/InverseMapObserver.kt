/*
 * Refreshes the owner's vendor list with each emitted map, but only while the view model reports
 * the primary list is not selected.
 */
package app.ui.handlers

import app.viewmodel.PreferenceViewModel
import androidx.lifecycle.Observer

class InverseMapObserver(
    val viewModel: PreferenceViewModel,
    val owner: PreferenceCenterFragment
) : Observer<Any> {

    override fun onChanged(value: Any?) {
        val map = value as Map<String, Any>
        if (!viewModel.isPrimaryListSelected())
            owner.refreshVendorList(map)
    }
}
