// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/DialogClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 13-13
import app.consent.ObservableUtils

// first commit, lines 46-57
            0 -> (target as BannerFragment).closeBanner("Banner - Close", true)
            1 -> {
                val fragment = target as VendorListFragment
                val purposeListFragment = fragment.purposeListFragment
                // Showing a fragment that is already added throws, so a repeat click is ignored
                // while the filter is open.
                if (!purposeListFragment.isAdded) {
                    // The current purpose filter is copied in before show(), so the list opens
                    // with it selected. A filter value that is not a String throws
                    // ClassCastException here.
                    purposeListFragment.selectedPurposeFilter =
                        ObservableUtils.requireValue(fragment.vendorListViewModel().purposeFilter) as String
                    // It is shown through the parent fragment manager under the tag
                    // OT_VENDOR_FILTER.
                    fragment.purposeListFragment.show(fragment.parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }

// first commit, lines 60-60
            4 -> RecentColoursBottomSheetFragment.hideTooltipOnly(target as RecentColoursBottomSheetFragment, view)

// first commit, lines 206-206
            else -> (target as com.lorrovia.sdk.ubform.sdk.page.view.d_2).a.k()
