// Parked, not built: the whole of src/main/java/app/ui/handlers/ChangeObserver.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.adyen.checkout.dropin.ui.paymentmethods.a_2
import com.adyen.checkout.dropin.ui.paymentmethods.t
import com.adyen.checkout.dropin.ui.paymentmethods.u
import com.adyen.checkout.dropin.ui.stored.c_2
import com.norsazo.pro.nl.sikkens.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Shared LiveData observer; caseIndex selects which bottom sheet is updated with the new value
class ChangeObserver(val target: BottomSheetDialogFragment, val caseIndex: Int) :
    Observer<Any?> {
    /**
     * As in the click listener, caseIndex must match both the target type and the type of the
     * emitted value, or the casts throw.
     */
    override fun onChanged(o1: Any?) {
        when (caseIndex) {
            0 -> {
                val consentHost = target as ConsentHost
                val checked = o1 as Boolean
                // The !! assumes the view binding still exists; a value that arrives after the
                // view is destroyed throws.
                val binding = consentHost.binding!!
                binding.layout.consentSwitch.isChecked = checked
            }
            1 -> {
                val vendorListFragment = target as VendorListFragment
                val list = o1 as List<*>
                vendorListFragment.googleVendorAdapter.submitList(list)
            }
            else -> {
                val storedFragment = target as c_2
                val model = o1 as u
                // Drag is locked whenever d() is false on the model.
                storedFragment.h.e.d.setDragLocked(!model.d())
                // A t model shows the formatted card number line plus e and f text; an a_2 model
                // shows its d text and hides that line.
                if (model is t) {
                    storedFragment.h.e.f.text =
                        storedFragment.requireActivity().getString(R.string.card_number_4digit, model.d)
                    storedFragment.j.b(
                        model.c(),
                        storedFragment.h.e.b,
                        0,
                        0
                    )
                    storedFragment.h.e.e.text =
                        androidx.coordinatorlayout.a_2.v(model.e, model.f)
                    storedFragment.h.e.e.visibility = View.VISIBLE
                } else if (model is a_2) {
                    storedFragment.h.e.f.text = model.d
                    storedFragment.h.e.e.visibility = View.GONE
                    storedFragment.j.b(
                        model.c(),
                        storedFragment.h.e.b,
                        0,
                        0
                    )
                }
            }
        }
    }
}
