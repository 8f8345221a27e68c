// Parked, not built: the whole of src/main/java/app/ui/handlers/SwitchStateObserver.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.ui.handlers

import androidx.lifecycle.Observer
import com.adyen.checkout.core.exception.ComponentException
import com.adyen.checkout.qrcode.QRCodeComponent

class SwitchStateObserver(
    val caseId: Int,
    val target: Any
) : Observer<Any> {

    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val fragment = target as PreferenceCenterFragment
                val allowAll = value as Boolean
                // Setting isChecked here may fire the switch's own change listener, if one is
                // attached.
                fragment.requireBinding().content.allowAllSwitch.isChecked = allowAll
            }
            1 -> {
                val dropIn = target as com.adyen.checkout.dropin.a_2
                val action = value as com.adyen.checkout.components.f_2?
                val message = action?.a() ?: "Error handling action"
                dropIn.a_5.d(message)
            }
            else -> {
                val component = target as QRCodeComponent
                val exception = value as ComponentException?
                if (exception != null) {
                    kotlin.jvm.internal.u.c(com.adyen.checkout.qrcode.a_2.a, "onError")
                    component.o(exception)
                }
            }
        }
    }
}
