/*
 * Runs one of many screen-specific click actions, chosen by a fixed integer, on a single owner
 * object given at construction. onClick switches on clickType, casts owner to the type that branch
 * expects, and then calls into it: advancing a carousel, dismissing dialogs, going back, starting
 * sign-up, building colour-picker arguments, showing the order summary or opening location
 * settings. Any value without its own branch falls through to the user profile branch. The handler
 * keeps no state between clicks, so everything it reads or changes lives on the owner. Each cast
 * throws if owner is null or of another type.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.consent.ConsentLogHelper
import app.ui.util.UiUtils
import com.norsazo.adapters.ProductCompareAdapter
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.databinding.CardLayoutBinding
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.framework.base.CarouselMessageFragment
import com.norsazo.model.ProductCompareList
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper
import com.norsazo.utils.ErrorDialogs
import com.norsazo.utils.onetrust.OneTrustConsent
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackBridge
import com.norsazo.viewmodels.fragmentviewmodel.LoginFragmentViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.NewsletterFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.SignUpCallback
import com.norsazo.views.fragments.login.SignUpTermsFragment
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment
import com.norsazo.views.fragments.products.AddToCartFallbackObserver
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment

// Shared click listener; clickType selects which screen's action runs on the owner.
class ClickHandler(
    val owner: Any?,
    val clickType: Int
) : View.OnClickListener {

    /**
     * The clicked view is only read in the sign-up branch, for its context. Every other branch
     * works purely through owner.
     */
    override fun onClick(view: View) {
        when (clickType) {
            5 -> {
                val carouselMsgFragment = owner as CarouselMessageFragment
                // This is the index of the page after the current one. For example, on page 0 of 3
                // it is 1, which is below the count, so the pager advances; on page 2 of 3 it is
                // 3, so the else branch runs.
                val indexScrolledTo = carouselMsgFragment.viewPager.currentItem + 1
                val totalItems = carouselMsgFragment.messageAdapter.itemCount
                // Advancing needs both a following page and an attached adapter. Otherwise the
                // click is treated as a press on the last page.
                if (indexScrolledTo < totalItems && carouselMsgFragment.viewPager.adapter != null) {
                    // Passing false jumps to the page without smooth scrolling. updateDots then
                    // moves the page indicator to the same index.
                    carouselMsgFragment.viewPager.setCurrentItem(indexScrolledTo, false)
                    carouselMsgFragment.viewPager.adapter?.notifyDataSetChanged()
                    carouselMsgFragment.updateDots(indexScrolledTo)
                    carouselMsgFragment.arrowImage.visibility = View.VISIBLE
                    // Pages after the first show the OK label in place of the arrow.
                    if (indexScrolledTo >= 1) {
                        carouselMsgFragment.nextButton.setText(CarouselMessageFragment.okLabel)
                        carouselMsgFragment.arrowImage.visibility = View.INVISIBLE
                        // The flag is written to preferences before it is read back, and
                        // closeVisibility is set from the stored value.
                        carouselMsgFragment.preferences.setBoolean("ARWallTypeClose", true)
                        var closeVisibility = View.VISIBLE
                        if (!carouselMsgFragment.preferences.getBoolean("ARWallTypeClose", false)) {
                            closeVisibility = View.INVISIBLE
                        }
                        carouselMsgFragment.closeButton.visibility = closeVisibility
                    }
                } else {
                    // On the last page, a press closes the carousel only if the button already
                    // reads OK. Otherwise it just sets that label and shows the close button, so
                    // the next press closes.
                    if (carouselMsgFragment.nextButton.text == CarouselMessageFragment.okLabel) {
                        carouselMsgFragment.closeCarousel()
                    }
                    carouselMsgFragment.nextButton.setText(CarouselMessageFragment.okLabel)
                    carouselMsgFragment.closeButton.visibility = View.VISIBLE
                }
            }
            6 -> (owner as AlertDialogHelper).dismiss()
            7 -> {
                val newsletterFragment = owner as NewsletterFragment
                // The signup result is shown first, and then the newsletter fragment is dismissed.
                newsletterFragment.showSignupResult()
                newsletterFragment.dismiss()
            }
            8 -> {
                // The tooltip's host activity must be MainActivity, because completeFirstLaunch is
                // called on it through a cast.
                val tooltipFragment = owner as TooltipFragment
                (tooltipFragment.activity as MainActivity).completeFirstLaunch()
            }
            9 -> {
                val mainActivity = owner as MainActivity
                mainActivity.onBackPressed()
            }
            10 -> {
                val forgotPasswordFragment = owner as ForgotPasswordFragment
                // activity!! throws if the fragment is not attached to an activity when clicked.
                forgotPasswordFragment.activity!!.onBackPressed()
            }
            11 -> {
                val signUpTerms = owner as SignUpTermsFragment
                // Without a network connection, sign-up does not start and an error dialog with
                // the go-online text is shown instead.
                if (ErrorDialogs.isNetworkAvailable(signUpTerms.requireContext())) {
                    // If the secondary switch is on but analytics consent is missing, a dialog
                    // with the newsletter_subscribe_info text is shown and registration does not
                    // start.
                    if (signUpTerms.binding.secondarySwitch.isChecked &&
                        (!OneTrustConsent.hasAnalyticsConsent(view.context))
                    ) {
                        OneTrustConsent.showErrorDialog(
                            signUpTerms.requireContext(),
                            androidx.appcompat.TranslationHelper.getTranslation(
                                signUpTerms.requireContext(), "newsletter_subscribe_info"
                            )
                        )
                    } else {
                        val vm: LoginFragmentViewModel = signUpTerms.viewModel
                        val callback = SignUpCallback(signUpTerms)
                        val isSuccess = vm.isSuccess
                        // Registration starts only when the view model's isSuccess flag is set. In
                        // that case the container is shown and updateSignUpButton is called with
                        // false; on the other path it is called with true.
                        if (isSuccess) {
                            signUpTerms.binding.containerLayout.visibility = View.VISIBLE
                            signUpTerms.updateSignUpButton(false)
                            // The register call's result is kept in the view model's disposables.
                            // LoginCallbackBridge passes the outcome to a SignUpCallback built for
                            // this fragment.
                            vm.disposables.add(
                                vm.helper.register(
                                    vm.selectedName, vm.selectedId,
                                    vm.selectedCode, vm.isLoading, LoginCallbackBridge(vm, callback)
                                )
                            )
                        } else {
                            if (isSuccess) {
                                signUpTerms.binding.extraText.visibility = View.GONE
                            } else {
                                signUpTerms.binding.extraText.visibility = View.VISIBLE
                            }
                            signUpTerms.updateSignUpButton(true)
                        }
                    }
                } else {
                    ErrorDialogs.showErrorDialogWithAction(
                        signUpTerms.requireContext(),
                        androidx.appcompat.TranslationHelper.getTranslation(
                            signUpTerms.activity, "login_error_go_online_signup"
                        ),
                        null
                    )
                }
            }
            12 -> {
                val fragment = owner as PaintEstimateFragment
                val productsToColorFamilies: ArrayList<ProductsToColorFamily> =
                    fragment.productToColorFamilies
                val colorFamilyName: String? = fragment.productToColorModel
                val colorUid: String? = fragment.colorUid
                // With no colour chosen (null or empty uid), only the colour families, the product
                // id and the from-product-details flag are passed to the colours screen.
                if (colorUid == null || colorUid.isEmpty()) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("product_colors", productsToColorFamilies)
                    bundle.putString("product_id", fragment.product.productId)
                    bundle.putBoolean("args_from_product_details", true)
                    fragment.openColoursFragment(bundle)
                } else {
                    // If a family name is known and the selection has not changed, hueBarIndex
                    // becomes the index of the matching family, compared ignoring case. The loop
                    // keeps the last match, so with families [Red, Blue, red] and name RED the
                    // index is 2.
                    if ((colorFamilyName != null) && (!fragment.selectionChanged)) {
                        for (i1 in productsToColorFamilies.indices) {
                            if (productsToColorFamilies[i1].name.equals(
                                    colorFamilyName, ignoreCase = true
                                )
                            ) {
                                fragment.hueBarIndex = i1
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("product_colors", productsToColorFamilies)
                    bundle.putBoolean("args_from_product_details", true)
                    bundle.putInt("selected_hue_bar_index", fragment.hueBarIndex)
                    bundle.putInt("selected_pallete_position", fragment.palettePosition)
                    bundle.putString("product_id", fragment.product.productId)
                    // The fragment's colorUid is preferred; failing that, selectedColor's uid is
                    // used. If neither exists, the selected_color_uid key is left out of the
                    // bundle.
                    if (!fragment.colorUid.isNullOrEmpty()) {
                        bundle.putString("selected_color_uid", fragment.colorUid)
                    } else if ((fragment.selectedColor != null) &&
                        (fragment.selectedColor.uid != null)
                    ) {
                        bundle.putString(
                            "selected_color_uid",
                            fragment.selectedColor.uid
                        )
                    }
                    // The collection ids are passed through as they are and may be null.
                    bundle.putString("collectionId", fragment.collectionId)
                    bundle.putString("collection_type_id", fragment.collectionTypeId)
                    fragment.openColoursFragment(bundle)
                }
            }
            13 -> {
                // The dialog is dismissed first and then passed to removeDialog on the
                // ConsentLogHelper instance.
                val dialog = owner as Dialog
                dialog.dismiss()
                ConsentLogHelper.getInstance().removeDialog(dialog)
            }
            15 -> {
                val observer = owner as AddToCartFallbackObserver
                // Clears the disposables of the fragment held by the observer.
                observer.fragment.disposables.clear()
            }
            16 -> {
                val fragment = owner as PaymentConfirmationFragment
                val standardDeliveryTitle = androidx.appcompat.TranslationHelper.getTranslation(
                    fragment.context,
                    "ecommerce_standarddeliverytitle"
                )
                // The standard-delivery title goes in through the constructor, while the cart
                // number and token travel in the fragment's arguments.
                val orderFragment = OrderSummaryFragment(standardDeliveryTitle)
                val bundle = Bundle()
                bundle.putString("cart_number", fragment.cartNumber)
                bundle.putString("cart_token", fragment.cartToken)
                orderFragment.arguments = bundle
                val currentFragmentManager = fragment.childFragmentManager
                val transaction = currentFragmentManager.beginTransaction()
                // Any fragment already tagged order_summary is removed in the same transaction, so
                // only one stays under that tag. addToBackStack(null) lets a back press undo the
                // whole transaction.
                val orderFrag: Fragment? = fragment.childFragmentManager.findFragmentByTag("order_summary")
                if (orderFrag != null) {
                    transaction.remove(orderFrag)
                }
                transaction.addToBackStack(null)
                orderFragment.show(transaction, "order_summary")
            }
            17 -> {
                val paymentFragment = owner as PaymentFragment
                paymentFragment.submitPaymentInfo()
            }
            18 -> {
                val storeFinderFragment = owner as StoreFinderFragment
                // The message dialog is closed before the system location settings screen is
                // opened by its action string. fragmentManager!! throws if the fragment is
                // detached when the back stack is popped.
                storeFinderFragment.messageDialog.dismissDialog()
                val viewIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                storeFinderFragment.startActivity(viewIntent)
                storeFinderFragment.fragmentManager!!.popBackStack()
            }
            else -> {
                // Any clickType without its own branch, such as 0 or 14, lands here and needs a
                // UserProfileFragment owner whose activity is MainActivity.
                val userProfileFrag = owner as UserProfileFragment
                // The class name is passed to pushFragmentWithTag as the tag.
                val name = DeleteAccountWarningFragment::class.java.name
                (userProfileFrag.activity as MainActivity).pushFragmentWithTag(
                    DeleteAccountWarningFragment(), name
                )
            }
        }
    }

}
