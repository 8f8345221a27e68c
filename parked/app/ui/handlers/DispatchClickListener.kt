// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/DispatchClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 7-7
import app.mapping.VendorListData

// first commit, lines 51-68
            0 -> {
                val fragment = target as SettingsFragment
                // The payload is the key for both the toggle handler and the saved switch state,
                // so it must be a String.
                val value = payload as String
                // The same switch state is passed to the toggle handler and then persisted under
                // the same key, so the saved value always matches what the handler saw.
                fragment.handleSwitchToggle(value, fragment.switchView.isChecked ?: false, fragment.switchView)
                fragment.saveSwitchState(value, if (fragment.switchView.isChecked) true else false)
            }
            1 -> {
                val fragment = target as PreferenceCenterFragment
                // Here the payload must be VendorListData, or the cast throws ClassCastException.
                fragment.openVendorDetails(payload as VendorListData)
            }
            2 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.paymentmethods.g
                // The payload is cast before d is checked, so a payload of the wrong type throws
                // even when d is null.
                val paymentMethod = payload as com.adyen.checkout.dropin.ui.paymentmethods.r
                // When d is null the click does nothing; no payment method is forwarded.
                fragment.d?.a(paymentMethod)
            }

// first commit, lines 154-154
                    val withConsumer = io.reactivex.internal.operators.single.d_2(request, consumer)

// first commit, lines 156-156
                    io.reactivex.internal.operators.single.c_2(withConsumer, action)
