// Parked, not built: the whole of src/main/java/app/ui/handlers/ObserverDispatcher.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

import androidx.lifecycle.Observer
import com.adyen.checkout.components.f_2
import com.adyen.checkout.dropin.ui.base.a_2
import com.adyen.checkout.dropin.ui.viewmodel.l
import com.adyen.checkout.dropin.ui.viewmodel.m
import kotlin.jvm.internal.u

// Shared observer; dispatchId selects which target handles the changed value.
class ObserverDispatcher(
    val target: Any,
    val dispatchId: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any dispatchId above 2 takes the else branch, which casts value to non-null f_2 and only
        // moves the state to m.c_2 when the current state is m.a_2.
        when (dispatchId) {
            // A null adapter skips the update, and the value is dropped rather than kept for
            // later.
            0 -> { val consentHost = target as ConsentHost; val list = value as List<Nothing>?; val tcfAdapter = consentHost.adapter; if (tcfAdapter != null) { tcfAdapter.submitList(list) } }
            1 -> { val f = target as VendorListFragment; val list = value as List<Nothing>?; val adapter = f.iabVendorAdapter; adapter.submitList(list) }
            // A null error is ignored; a non-null one is logged with level 6 before being passed
            // to h0.
            2 -> { val f = target as a_2; val error = value as f_2?; error?.let { u.g(6, a_2.m_2, "ComponentError", it.a); f.h0(it) } }
            else -> { val view = target as l; val componentError = value as f_2; view.f = componentError; val fragmentComponentState = view.c.d(); val component = view.e; u.i(l.g, "componentErrorOccurred - componentState.isReady: " + component?.c + " - fragmentState: " + fragmentComponentState); if (fragmentComponentState is m.a_2) { val newState = m.c_2(componentError); u.i(l.g, "componentErrorOccurred - setting fragment state " + newState); view.c.k(newState) } }
        }
    }
}
