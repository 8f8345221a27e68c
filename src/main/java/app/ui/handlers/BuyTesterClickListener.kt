/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target and an integer id, and onClick casts the target to the type that id expects, then runs
 * that screen's action. Whoever builds the listener must pair them correctly, since a target of
 * the wrong type for its id throws ClassCastException at click time. Ids that no branch matches
 * fall to the UserProfileFragment branch.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.consent.ConsentLogHelper
import app.consent.StringBuilderFactory
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.framework.base.DisposableHolder
import com.norsazo.framework.base.SimpleEditText
import com.norsazo.utils.ErrorDialogs
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourProductTabFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.SignUpFragment
import com.norsazo.views.fragments.login.SignUpTermsFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment

// Shared click listener; dispatchId selects which target and action handle the click.
class BuyTesterClickListener(
    val target: Any,
    val dispatchId: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored; every branch acts only on target.
     */
    override fun onClick(view: View?) {
        when (dispatchId) {
            // Reports a checked change with a null item and true to the adapter's listener.
            3 -> { val adapter = target as IdeaAdapter; adapter.listener.onIdeaCheckedChanged(null, true) }
            4 -> { val d = target as DisposableHolder; d.dismissDialog() }
            // Only casts, so the click has no effect beyond throwing when target is not a
            // ColourProductTabFragment.
            5 -> { target as ColourProductTabFragment }
            6 -> { val f = target as LoginFragment; if (ErrorDialogs.isNetworkAvailable(f.requireContext())) { val newFrag: Fragment = ForgotPasswordFragment(); val args = Bundle(); args.putBoolean("signUpVisibilityOnForgotPassword", true); args.putString("emailAddress", f.binding.emailEdit.text.toString().trim { it <= ' ' }); newFrag.arguments = args; (f.activity as MainActivity).pushFragmentWithTag(newFrag, ForgotPasswordFragment::class.java.name) } else { ErrorDialogs.showErrorDialogWithAction(f.requireContext(), f.getLocalizedString("login_error_go_online_reset"), null) } }
            // All three error labels are hidden first, so only fields that are still invalid show
            // an error. Only when name, email and password are all valid are they passed in a
            // bundle to SignUpTermsFragment. Focus is cleared from all three fields in either
            // case.
            7 -> { val f = target as SignUpFragment; f.binding.nameError.visibility = View.GONE; f.binding.emailError.visibility = View.GONE; f.binding.passwordError.visibility = View.GONE; if (f.userData.isValidName() && f.userData.isValidEmail() && f.userData.isValidPassword()) { val name = f.userData.name; val email = f.userData.email; val password = f.userData.password; val args = StringBuilderFactory.createBundle("Name", name, "Email", email); args.putString("Password", password); val next: Fragment = SignUpTermsFragment(); next.arguments = args; (f.activity as MainActivity).pushFragment(next) } else { if (!f.userData.isValidName()) f.binding.nameError.visibility = View.VISIBLE; if (!f.userData.isValidEmail()) f.binding.emailError.visibility = View.VISIBLE; if (!f.userData.isValidPassword()) f.binding.passwordError.visibility = View.VISIBLE }; f.binding.personNameEdit.clearFocus(); f.binding.emailEdit.clearFocus(); f.binding.passwordEdit.clearFocus() }
            // Places the caret after the last character, so for "abc" the selection becomes 3.
            8 -> { val f = target as IdeaDetailsFragment; f.binding.secondEditText.requestFocus(); val text: SimpleEditText = f.binding.secondEditText; text.setSelection(text.getEditableText().toString().length) }
            // Removes the dialog from ConsentLogHelper right after dismissing it.
            9 -> { val d: Dialog = target as AlertDialog; d.dismiss(); ConsentLogHelper.getInstance().removeDialog(d) }
            // Opens the first product only when it exists and is non-null. An empty list pops the
            // stack.
            10 -> { val f = target as ProductCompareFragment; if (f.products.size >= 1 && f.products.get(0) != null) f.onProductClicked(f.products.get(0)) else f.popStack() }
            // The !! throws if the fragment is no longer attached to an activity.
            11 -> { val f = target as ProductFilterFragment; f.activity!!.onBackPressed() }
            12 -> { val f = target as ShoppingCartFragment; f.onBackPressed() }
            // Dismisses the message dialog before reloading with false.
            13 -> { val f = target as StoreFinderFragment; f.messageDialog.dismissDialog(); f.checkNetworkAndLoad(false) }
            else -> { val f = target as UserProfileFragment; f.enableEditing(); f.profileBinding.uploadControls.logo.visibility = View.GONE }
        }
    }
}
