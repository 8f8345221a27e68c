/*
 * Runs the click action picked by actionId on a target cast to the type that branch needs. The
 * branches cover AR toolbar clicks, dialog dismissals, adding a colour to an idea behind a login
 * gate, and building the delete-account confirmation dialog. They also cover submitting a login,
 * payment-screen error recovery, and forwarding to the store filter. Login and the colour add
 * check the network first and then the session state, and both show translated messages. An id
 * with no branch does nothing, and a mismatched target throws ClassCastException.
 */
package app.ui.handlers

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui.clicks.ClickListener
import app.consent.ConsentLogHelper
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.ar.views.fragments.ProductLoadAndFilterFunction
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.framework.base.CustomMessageDialog
import com.norsazo.framework.base.CustomToastDialog
import com.norsazo.framework.base.DisposableHolder
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.DeviceUtils
import com.norsazo.utils.ErrorDialogs
import com.norsazo.utils.ValidationUtils
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginViewModelCallback
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFilterFragment
import com.norsazo.utils.onetrust.DialogCloseListener
import com.norsazo.viewmodels.fragmentviewmodel.LoginResultHandler

/**
 * The target and actionId are stored together and must match, since each branch casts target to
 * its own type.
 */
class DialogClickListener(val target: Any,
                          val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            // The toolbar branches pass the clicked view on to static handlers, which tell the
            // buttons apart.
            2 -> ArFragment.onToolbarViewClicked(target as ArFragment, view)
            3 -> CameraFragment.dispatchVisualizerToolbarViewClick(target as CameraFragment, view)
            5 -> {
                val dialog = target as CustomToastDialog
                dialog.dismiss()
                // The toast dialog is also removed from ConsentLogHelper, the counterpart of the
                // trackDialog call in the delete-account branch.
                ConsentLogHelper.getInstance().removeDialog(dialog)
            }
            6 -> (target as CustomMessageDialog).dismissDialog()
            7 -> (target as DisposableHolder).dismissDialog()
            8 -> {
                val colorDetailFragment = target as ColourDetailFragment
                val explanationTitle = androidx.appcompat.TranslationHelper.getTranslation(colorDetailFragment.activity, "login_error_go_online_add")
                val explanationText = androidx.appcompat.TranslationHelper.getTranslation(colorDetailFragment.activity, "login_function_cookie_desc")

                // The null check comes first, so the sessionManager calls below run only when a
                // session manager exists and login is enabled.
                if (colorDetailFragment.sessionManager == null || !colorDetailFragment.sessionManager.isLoginEnabled()) {
                    // No login required; add immediately
                    colorDetailFragment.addColourToCurrentIdea()
                    return
                }

                // A missing refresh token counts as signed out. A signed-in user gets the colour
                // only if checkOnline returns true, and nothing is added here otherwise.
                if (!colorDetailFragment.sessionManager.hasRefreshToken()) {
                    // User not logged in; show tooltip dialog with login prompt
                    val tooltipBuilder = SpannableStringBuilder(
                        androidx.appcompat.TranslationHelper.getTranslation(colorDetailFragment.activity, "account_signinbutton")
                    )
                    // The prompt text is the sign-in label, a space and the save-products message,
                    // e.g. "Sign in" + " " + "to save".
                    tooltipBuilder.append(" ")
                    tooltipBuilder.append(
                        androidx.appcompat.TranslationHelper.getTranslation(colorDetailFragment.activity, "login_save_products_account")
                    )

                    // The click action gets the same title and text as the prompt, so a later step
                    // can reuse them.
                    val click = ProductLoadAndFilterFunction(3, colorDetailFragment, explanationTitle, explanationText)
                    colorDetailFragment.sessionManager.showSignInPrompt(
                        colorDetailFragment.requireContext(),
                        tooltipBuilder.toString(),
                        explanationTitle,
                        explanationText,
                        "favourites",
                        click
                    )
                } else if (colorDetailFragment.sessionManager.checkOnline(
                        colorDetailFragment.requireActivity(),
                        explanationTitle
                    )
                ) {
                    // User logged in and online; add colour
                    colorDetailFragment.addColourToCurrentIdea()
                }
            }
            9 -> {
                val fragment = target as DeleteAccountWarningFragment
                AnalyticsTracker.getInstance().logEvent(null, "delete_account_confirmation")
                val dialog = CustomAlertDialog()
                val activity = fragment.activity
                val title = fragment.getLocalizedString("web_canceleditmodaltitle")
                val message = fragment.getLocalizedString("delete_account_confirmation_text")
                // The dialog is built and shown only when the fragment still has an activity.
                if (activity != null) {
                    // Build and show the confirmation dialog
                    dialog.dialog = Dialog(activity)
                    dialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.dialog.setCancelable(false)
                    dialog.dialog.setContentView(R.layout.layout_custom_alert_dialog)
                    dialog.closeButton = dialog.dialog.findViewById<ImageView>(R.id.close)
                    val titleView = dialog.dialog.findViewById<TextView>(R.id.txt_title)!!
                    val messageView = dialog.dialog.findViewById<TextView>(R.id.txt_dia)!!
                    dialog.yesButton = dialog.dialog.findViewById<Button>(R.id.btn_yes)
                    dialog.noButton = dialog.dialog.findViewById<Button>(R.id.btn_no)
                    titleView.visibility = View.VISIBLE
                    DeviceUtils.applyDialogLayout(activity, dialog.dialog)
                    titleView.text = title
                    messageView.text = message
                    // This close listener is later replaced by the setOnClickListener call on
                    // closeButton at the end of this branch, because a view keeps only its last
                    // click listener.
                    dialog.closeButton.setOnClickListener(DialogCloseListener(dialog.dialog, 5))
                    dialog.dialog.show()
                    // Registering the shown dialog with ConsentLogHelper lets dismissal branches
                    // remove it again.
                    ConsentLogHelper.getInstance().trackDialog(dialog.dialog)
                }
                dialog.yesButton.text = fragment.getLocalizedString("workspace_projects_project_actionsheet_delete")
                dialog.noButton.text = fragment.getLocalizedString("mediapainter_maskingtape_cancelbutton")
                // The confirm button is tinted with the error colour, marking deletion as the
                // destructive choice.
                dialog.yesButton.backgroundTintList = fragment.requireActivity().resources.getColorStateList(R.color.ecomm_coupon_error, null)
                dialog.noButton.setOnClickListener(ClickListener(6, fragment, dialog))
                // Only the yes button goes to DispatchClickListener with action 7. The no and
                // close buttons both go to ClickListener with action 6, so closing behaves like
                // cancelling.
                dialog.yesButton.setOnClickListener(DispatchClickListener(7, fragment, dialog))
                dialog.closeButton.setOnClickListener(ClickListener(6, fragment, dialog))
            }
            10 -> {
                val fragment = target as LoginFragment
                // Offline, no login is tried; an error dialog with the go-online text is shown
                // instead.
                if (ErrorDialogs.isNetworkAvailable(fragment.requireContext())) {
                    val username = fragment.binding.emailEdit.text!!.toString()
                    val password = fragment.binding.passwordEdit.text!!.toString()
                    // The button is disabled before validation and re-enabled only on the invalid
                    // path; a sent login leaves it disabled with the progress bar visible.
                    fragment.updateSignInButton(false)
                    val viewModel = fragment.viewModel
                    val callback = LoginViewModelCallback(fragment)
                    val isEmailValid = ValidationUtils.isValidEmail(username)
                    val isPasswordValid = ValidationUtils.isValidPassword(password)
                    if (isEmailValid) {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                        // The login subscription joins the view model's disposables, and
                        // LoginResultHandler passes the result to the fragment's callback.
                        viewModel.disposables.add(viewModel.loginManager.login(username, password,
                                LoginResultHandler(viewModel, callback)))
                    } else {
                        fragment.updateSignInButton(true)
                        // Each invalid field shows its own hint view, so both messages can appear
                        // together.
                        if (!isEmailValid) {
                            fragment.binding.hintText.visibility = View.VISIBLE
                            fragment.binding.hintText.text = fragment.invalidEmailMessage
                        }
                        if (!isPasswordValid) {
                            fragment.binding.subtitleText.visibility = View.VISIBLE
                            fragment.binding.subtitleText.text = fragment.invalidPasswordMessage
                        }
                    }
                } else {
                    ErrorDialogs.showErrorDialogWithAction(fragment.requireContext(),
                            fragment.getLocalizedString("login_error_go_online_signin"), null)
                }
            }
            11 -> (target as NewsLetterBottomSheetFragment).dismiss()
            12 -> {
                val fragment = target as PaymentConfirmationFragment
                // The error dialog is closed before navigating back, so it does not stay over the
                // previous screen.
                fragment.errorDialog.dismissDialog()
                fragment.onBackPressed()
            }
            13 -> {
                val fragment = target as PaymentFragment
                // Swapping the coupon layout for the address layout returns the screen to its
                // address state before payment is submitted again.
                fragment.binding.couponLayout.visibility = View.GONE
                fragment.binding.addressLayout.visibility = View.VISIBLE
                val bundle = Bundle()
                bundle.putString("item_id", "clicked")
                bundle.putString("content_type", "Checkout|Try again")
                AnalyticsTracker.getInstance().logEvent(bundle, "retry_option_in_payment_screen")
                fragment.submitPaymentInfo()
            }
            // The store filter fragment handles the click itself, so the clicked view is passed on
            // unchanged.
            14 -> (target as StoreFilterFragment).onClick(view)
        }
    }
}
