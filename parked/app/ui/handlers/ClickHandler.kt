// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ClickHandler.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 9-9
import app.core.events.UiEvent

// first commit, lines 12-12
import com.norsazo.ar.views.fragments.ColorPickerARFragment

// first commit, lines 49-81
            0 -> {
                val fragment = owner as BannerFragment
                // The vendor list is shown only if it is not already added and the fragment is
                // still attached, which avoids adding the same dialog twice.
                if ((!fragment.vendorsListFragment.isAdded) && fragment.activity != null) {
                    fragment.vendorsListFragment.arguments =
                        androidx.appcompat.c_2.h(Pair("IS_FILTERED_VENDOR_LIST", false))
                    fragment.vendorsListFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        "OT_VENDOR_LIST"
                    )
                    fragment.analyticsTracker.trackEvent(UiEvent(12), fragment.eventListener)
                }
            }
            1 -> {
                val vendorFragment = owner as VendorListFragment
                vendorFragment.analyticsTracker.trackEvent(UiEvent(13), vendorFragment.eventListener)
                vendorFragment.handleAction(3)
            }
            2 -> {
                val giftCardFragment = owner as com.adyen.checkout.dropin.ui.giftcard.b_2
                // Which of the two actions runs depends on the state reported by d0().
                if (giftCardFragment.d0().t()) {
                    giftCardFragment.e0().k()
                } else {
                    giftCardFragment.e0().n()
                }
            }
            3 -> ColorPickerARFragment.onVideoButtonClicked(owner as ColorPickerARFragment, view)
            4 -> RecentColoursBottomSheetFragment.hideTooltipShowNext(
                owner as RecentColoursBottomSheetFragment,
                view
            )

// first commit, lines 151-151
                            androidx.appcompat.a_2.k(

// first commit, lines 184-184
                        androidx.appcompat.a_2.k(

// first commit, lines 248-269
            14 -> {
                val f = owner as ProductCompareFragment
                val slot3: CardLayoutBinding = f.slot3
                val slot3FooterLayout = slot3.footerLayout
                val slot3ContentLayout = slot3.contentLayout
                // The flag is set before the removal so the view model treats the comparison as
                // changed.
                f.viewModel.isCompareUpdated = true
                slot3FooterLayout.visibility = View.GONE
                slot3ContentLayout.visibility = View.VISIBLE
                // This branch handles the third compare slot, so the product list must hold at
                // least three entries or the index throws.
                UiUtils.trackComparisonRemove(f.products[2].name)
                f.viewModel.removeProduct(f.products[2].productId)
                val compareAdapter: ProductCompareAdapter = f.compareAdapter
                val compareList: List<ProductCompareList> = f.getProductCompareList()
                // The adapter list is cleared and refilled from a fresh compare list, then redrawn
                // as a whole.
                compareAdapter.productList.clear()
                compareAdapter.productList.addAll(compareList)
                compareAdapter.notifyDataSetChanged()
            }
