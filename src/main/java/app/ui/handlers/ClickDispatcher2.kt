/*
 * Routes a view click to one of several UI actions, chosen by the kind number given at
 * construction. target is cast with as to the type that kind expects, so a mismatched pair throws
 * ClassCastException on click. The actions dismiss dialogs, push or pop fragments, and open the
 * newsletter sheet after network and consent checks. Others reset the product compare button and
 * lists, or validate two name fields before sending a profile update through the view model's
 * repository. No state is kept beyond target and kind.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.util.UiUtils
import com.norsazo.adapters.ProductCompareAdapter
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.model.ProductCompareList
import com.norsazo.model.profile.ProfileRegistrationAddressData
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.ErrorDialogs
import com.norsazo.utils.AppUtils
import com.norsazo.utils.ValidationUtils
import com.norsazo.utils.onetrust.OneTrustConsent
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.PasswordResetFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductListFragment
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.ProfileViewCallback
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.norsazo.viewmodels.ProfileRegistrationViewModel
import com.norsazo.viewmodels.ProfileUpdateListener
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel as ProductViewModel
import com.norsazo.views.TrendsCollectionBottomSheet
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.products.AddToCartObserver
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

class ClickDispatcher2(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Any kind not listed here does nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            5 -> (target as CustomAlertDialog).dismissDialog()
            6 -> (target as TrendsCollectionBottomSheet).dismiss()
            // Hides the fourth card and shows the fifth on the same binding; nothing else on the
            // fragment is touched.
            7 ->
                run {
                    val fragment = target as TooltipFragment
                    fragment.binding.fourthCard.visibility = View.GONE
                    fragment.binding.fifthCard.visibility = View.VISIBLE
                }
            8 ->
                run {
                    val fragment = target as PasswordResetFragment
                    fragment.dismiss()
                    // The fragment dismisses itself before a new LoginFragment is pushed under its
                    // class name; the cast assumes the host activity is a MainActivity.
                    val mainActivity = fragment.activity as MainActivity
                    mainActivity.pushFragmentWithTag(LoginFragment(), LoginFragment::class.java.name)
                }
            9 ->
                run {
                    // For this kind target is not a fragment but the origin string, which reaches
                    // the sheet as the newsletter_from argument.
                    val origin = target as String
                    // Network is checked before consent. Offline shows newsletter_error_msg.
                    // Online without analytics consent shows newsletter_subscribe_info. The sheet
                    // opens only when both checks pass.
                    if (ErrorDialogs.isNetworkAvailable(view.getContext())) {
                        if (OneTrustConsent.hasAnalyticsConsent(view.getContext())) {
                            val activity = view.getContext() as FragmentActivity
                            val fragment = NewsLetterBottomSheetFragment()
                            // The sheet is not cancelable, so back or an outside tap won't close
                            // it; style 0 is DialogFragment.STYLE_NORMAL, themed with
                            // BottomSheetDialogStyle.
                            fragment.setCancelable(false)
                            fragment.setStyle(0, R.style.BottomSheetDialogStyle)
                            val args = Bundle()
                            args.putString("newsletter_from", origin)
                            fragment.arguments = args
                            fragment.show(activity.supportFragmentManager, "NewsLetterBottomSheetFragment")
                        } else {
                            OneTrustConsent.showErrorDialog(
                                view.getContext(),
                                androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "newsletter_subscribe_info")
                            )
                        }
                    } else {
                        ErrorDialogs.showErrorDialogWithAction(
                            view.getContext(),
                            androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "newsletter_error_msg"),
                            null
                        )
                    }
                }
            10 ->
                run {
                    val fragment = target as PaintCalculatorFragment
                    val mainActivity = fragment.activity as MainActivity
                    // Leaves the calculator through the activity's own back handling rather than a
                    // direct back stack pop.
                    mainActivity.onBackPressed()
                }
            11 ->
                run {
                    val fragment = target as PaintEstimateFragment
                    val bundle = Bundle()
                    bundle.putString("selected_color", fragment.selectedColorName)
                    bundle.putInt("color_rgb_hex_code", fragment.colorRgb)
                    bundle.putString("selected_color_uid", fragment.colorUid)
                    bundle.putInt("selected_hue_bar_index", fragment.hueBarIndex)
                    bundle.putInt("selected_pallete_position", fragment.palettePosition)
                    bundle.putString("selected_color_id", fragment.colorId)
                    bundle.putString("collectionId", fragment.collectionId)
                    bundle.putString("product_id", fragment.productId)
                    val manager =
                        fragment.parentFragment!!.childFragmentManager
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named after
                    // PaintCalculatorFragment is popped together with every entry above it.
                    manager.popBackStack(PaintCalculatorFragment::class.java.name, 1)
                }
            13 ->
                (target as ProductDetailsFragment).let { it.openStoreFinder() }
            14 ->
                run {
                    val observer = target as AddToCartObserver
                    // One observer serves both buttons of the fragment's error dialog and tells
                    // them apart by view id; any other id does nothing.
                    when (view.id) {
                        R.id.btn_negative_alert -> observer.fragment.errorDialogView.dismissDialog()
                        // Pushes the cart under the tag ecommerce_fragment, and also dismisses the
                        // dialog once the push call has returned.
                        R.id.btn_positive_alert -> (observer.fragment.activity as MainActivity).pushFragmentWithTag(
                            ShoppingCartFragment(),
                            "ecommerce_fragment"
                        ).also { observer.fragment.errorDialogView.dismissDialog() }
                    }
                }
            17 ->
                run {
                    val fragment = target as StoreFinderFragment
                    // The message dialog is closed first so the permission request is not shown
                    // behind it.
                    fragment.messageDialog.dismissDialog()
                    fragment.requestLocationPermission()
                }
            15 ->
                run {
                    val fragment = target as ProductListFragment
                    // Restores the compare button to its enabled, selectable state and hides its
                    // left text.
                    fragment.binding.productCompareButton.actionButton.text =
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.context, "select_product_compare")
                    fragment.binding.productCompareButton.actionButton.setEnabled(true)
                    fragment.binding.productCompareButton.leftText.setVisibility(View.GONE)
                    val viewModel: ProductViewModel = fragment.viewModel
                    // Both view model collections are emptied before refreshAdapter(false, true)
                    // runs, so the refresh starts from no products.
                    viewModel.productsById.clear()
                    viewModel.productsList.clear()
                    fragment.resetScroll = false
                    fragment.refreshOnResume = true
                    fragment.refreshAdapter(false, true)
                }
            16 -> (target as OrderSummaryFragment).dismiss()
            18 ->
                run {
                    val fragment = target as UserProfileFragment
                    // Offline, only the login_error_network_status dialog appears and no field is
                    // read or validated.
                    if (!ErrorDialogs.isNetworkAvailable(fragment.requireContext())) {
                        ErrorDialogs.showErrorDialogWithAction(
                            fragment.requireContext(),
                            fragment.getLocalizedString("login_error_network_status"),
                            null
                        )
                    } else {
                        // firstName is read from the passwordInput view and lastName from
                        // firstNameInput. Each is validated on its own, so a single tap can show
                        // both error labels.
                        val firstName = fragment.profileBinding.uploadControls.passwordInput.text.toString()
                        val lastName = fragment.profileBinding.uploadControls.firstNameInput.text.toString()
                        var validName = 0
                        var validLastName = 0
                        // Empty text gets newsletter_required_msg, a valid name hides the label
                        // and sets the flag to 1, and any other text gets
                        // Login_error_invalid_name.
                        if (AppUtils.isStringEmpty(firstName)) {
                            fragment.personalBinding.cityLabel.text = fragment.getLocalizedString("newsletter_required_msg")
                            fragment.profileBinding.uploadControls.cityLabel.visibility = View.VISIBLE
                        } else if (ValidationUtils.isValidName(firstName)) {
                            fragment.profileBinding.uploadControls.cityLabel.visibility = View.GONE
                            validName = 1
                        } else {
                            fragment.personalBinding.cityLabel.text = fragment.getLocalizedString("Login_error_invalid_name")
                            fragment.profileBinding.uploadControls.cityLabel.visibility = View.VISIBLE
                        }
                        if (AppUtils.isStringEmpty(lastName)) {
                            fragment.personalBinding.titleText.text = fragment.getLocalizedString("newsletter_required_msg")
                            fragment.profileBinding.uploadControls.titleText.visibility = View.VISIBLE
                        } else if (ValidationUtils.isValidName(lastName)) {
                            fragment.profileBinding.uploadControls.titleText.visibility = View.GONE
                            validLastName = 1
                        } else {
                            fragment.personalBinding.titleText.text = fragment.getLocalizedString("Login_error_invalid_name")
                            fragment.profileBinding.uploadControls.titleText.visibility = View.VISIBLE
                        }
                        // The update goes out only when both flags are 1, meaning both names are
                        // non-empty and pass ValidationUtils.isValidName.
                        if (validLastName != 0 && validName != 0) {
                            fragment.profileBinding.separator.visibility = View.VISIBLE
                            // The profile held by the binding is changed in place through its
                            // address object, so the sent profile carries the new mobile along
                            // with whatever else the binding holds.
                            val updated: ProfileRegistrationData = fragment.profileBinding.profile
                            val address: ProfileRegistrationAddressData = updated.details.address
                            // Prefix the entered number with the country calling code
                            val phone = if (!fragment.personalBinding.lastNameInput.text.toString().trim { it <= ' ' }.isEmpty())
                                String.format("%1\$s-%2\$s", "31", fragment.personalBinding.lastNameInput.text.toString())
                            else
                                ""
                            address.mobile = phone
                            val profileViewModel: ProfileRegistrationViewModel = fragment.profileViewModel
                            val callback = ProfileViewCallback(fragment)
                            // The Disposable from updateProfile is kept in the view model's
                            // disposables. The result comes back through ProfileUpdateListener to
                            // the ProfileViewCallback built around this fragment.
                            profileViewModel.disposables.add(
                                profileViewModel.repository.updateProfile(updated, ProfileUpdateListener(profileViewModel, callback))
                            )
                        }
                    }
                }
        }
    }
}
