// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ActionClickListener2.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 7-7
import app.events.UiEvent

// first commit, lines 9-9
import com.norsazo.ar.views.fragments.ColorPickerARFragment

// first commit, lines 52-74
            0 -> {
                val fragment = target as BannerFragment
                // Consent is saved before the event is dispatched and the banner is closed, so
                // listeners and the close step see the stored choice.
                fragment.bannerViewModel().otPublishersHeadlessSDK.saveConsent("Banner - Reject All")
                fragment.eventDispatcher.dispatch(UiEvent(4), fragment.eventListener)
                // The same label is passed to saveConsent and closeBannerAfterConsent; keep the
                // two strings equal.
                fragment.closeBannerAfterConsent("Banner - Reject All")
            }
            1 -> {
                val fragment = target as VendorListFragment
                // The SDK may be null here; the consent save is then skipped, but the events below
                // are still dispatched and the screen still closes.
                fragment.vendorListViewModel().otPublishersHeadlessSDK?.saveConsent("VendorList - Confirm")
                fragment.eventDispatcher.dispatch(UiEvent(14), fragment.eventListener)
                // The two events are sent in order, and the second carries the same label passed
                // to saveConsent.
                val confirmEvent = UiEvent(17)
                confirmEvent.interactionType = "VendorList - Confirm"
                fragment.eventDispatcher.dispatch(confirmEvent, fragment.eventListener)
                // close(1) runs only after both dispatch calls return.
                fragment.close(1)
            }
            2 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.giftcard.b_2
                // This case only forwards the click to e0().m().
                fragment.e0().m()
            }

// first commit, lines 91-91
                    val withConsumer = io.reactivex.internal.operators.single.d_2(observed,

// first commit, lines 98-99
            5 -> ColorPickerARFragment.onColorDetailsClicked(target as ColorPickerARFragment, view)
            6 -> RecentColoursBottomSheetFragment.dismissTooltipSaveFlag(target as RecentColoursBottomSheetFragment, view)

// first commit, lines 156-156
                    PaintCalcInput.applyValue(input.estimateFragment.widthInput)

// first commit, lines 212-213
            }
            else -> (target as com.facebook.login.h_2).g0()
