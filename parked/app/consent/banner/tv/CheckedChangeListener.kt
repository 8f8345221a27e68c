// Parked, not built: first-commit lines cut from src/main/java/app/consent/banner/tv/CheckedChangeListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 6-7
import app.ui.handlers.IabVendorDetailsFragment
import app.ui.theme.SwitchColorHelper

// first commit, lines 29-29
                if (fragment.sendUiEvents) {

// first commit, lines 46-64
            1 -> {
                val details = target as IabVendorDetailsFragment
                details.otPublishersHeadlessSDK.updateVendorConsent("iab", details.vendorId, isChecked)
                SwitchColorHelper.setSwitchColors(
                    details.appContext,
                    details.vendorConsentSwitch,
                    details.switchTrackColor,
                    if (isChecked) details.switchOnColor else details.switchOffColor
                )
            }
            2 -> {
                val bacsView = target as com.adyen.checkout.bacs.l
                (bacsView.component as com.adyen.checkout.bacs.a_2).i.f = isChecked
                val errorView = bacsView.c.l
                // The error view is visible (0) while the box is unchecked and gone (8) once it is
                // checked.
                errorView.visibility = if (!isChecked) 0 else 8
                bacsView.h()
            }
