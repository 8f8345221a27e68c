// Parked, not built: first-commit lines cut from src/main/java/app/ui/listeners/ViewClickListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.core.StringUtils

// first commit, lines 5-10
import app.consent.BooleanParser
import app.layouts.VendorListBinding
import app.ui.handlers.BannerFragment
import app.ui.handlers.VendorListFragment
import app.ui.mapping.ListItem
import app.filter.props.BannerTheme

// first commit, lines 44-100
            0 ->
            {
                val b1 = (target as SelectableItemAdapter.ItemViewHolder)
                val c1 = (argument as ListItem)
                // Only the item id goes to the click callback.
                b1.onItemClick.invoke(c1.id)
            }
            1 ->
            {
                val b1 = (target as BannerFragment)
                val c1 = (argument as BannerTheme)
                // The link comes from the theme's link property; requireContext throws if the
                // fragment is not attached.
                StringUtils.openLink(b1.requireContext(), c1.linkProperty.value)
            }
            2 ->
            {
                // Case 2 needs a VendorListFragment target and a VendorListBinding argument.
                with (target as VendorListFragment)
                {
                    with (argument as VendorListBinding)
                    {
                        // The toggle's checked state is read at click time, so the value applied
                        // to all vendors reflects the state after the click.
                        val boolVal: Boolean = allVendorsToggle.isChecked

                        val responseObject = requireViewModel()
                        // With no SDK instance the consent update is skipped, but the vendor list
                        // is still refreshed below.
                        when (val sdkInstance = responseObject.otPublishersHeadlessSDK)
                        {
                            null -> { }
                            else ->
                            {
                                // The value from BooleanParser.valueOf is cast to String?, so any
                                // other non-null result throws ClassCastException.
                                sdkInstance.updateAllVendorsConsentLocal(
                                    BooleanParser.valueOf(responseObject.vendorMode) as String?,
                                    boolVal
                                )
                            }
                        }

                        // Runs whether or not the consent update happened, so the list always
                        // redraws after a toggle click.
                        responseObject.refreshVendors()
                    }
                }
            }
            3 ->
            {
                with (target as com.adyen.checkout.dropin.ui.paymentmethods.g)
                {
                    val header = argument as com.adyen.checkout.dropin.ui.paymentmethods.h_2
                    // d is read once into a local, so the null check and the call use the same
                    // value even if the property changes.
                    val d = d
                    // A null d makes the click do nothing.
                    when (d)
                    {
                        null -> { }
                        else -> d.U(header)
                    }
                }
            }

// first commit, lines 143-144
                        c(null)
                        h()
