/*
 * One View.OnClickListener serves many screens. The integer given at construction picks one branch
 * of a when, and that branch casts the container to the type it expects before acting on it.
 * Branches dismiss dialogs, go back, push fragments onto MainActivity with bundled arguments, show
 * an order summary, or open the system app settings. The pairing of code and container is not
 * checked: a container of the wrong type throws ClassCastException on click.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.consent.ConsentLogHelper
import app.ui.util.UiUtils
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.framework.base.CustomMessageDialog
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.ErrorDialogs
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.colours.ColourProductTabFragment
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.SignUpFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.myideas.NewProjectFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.products.ProductsTabFragment
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFilterFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment

/**
 * Shared click listener for several screens: [resolvedClass] selects the handler,
 * [container] is the object that handler acts on.
 */
class ClickDispatcher4(val container: Any, val resolvedClass: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Branches cover 2 through 17. Any other value, such as 0 or 1, matches nothing, because
        // the when has no else branch, and the click has no effect.
        when (resolvedClass) {
            2 -> {
                val dialog = container as CustomMessageDialog
                dialog.dismissDialog()
            }
            3 -> {
                val frag = container as ColourDetailFragment
                androidx.coordinatorlayout.DeepLinkShare.share(frag.activity, frag.colour.uid, frag.colour.primaryLabel, 0)
            }
            4 -> {
                val frag = container as ColourProductTabFragment
                // Tracking runs before the availability check, so every click is recorded,
                // including clicks that open nothing.
                androidx.appcompat.TrackingAndColourTabs.trackEvent("Product Finder Click", "Click", frag.colour.primaryLabel)
                // Navigation happens only when the colour reports an available product and the
                // fragment has an activity. Otherwise the click ends after tracking.
                if (frag.colour.productAvailable && frag.activity as MainActivity? != null) {
                    (frag.activity as MainActivity).isProductFromColour = true
                    val bundle = Bundle()
                    bundle.putParcelable("color_key", frag.colour)
                    bundle.putBoolean("isFromColorDetail", true)
                    bundle.putInt("idea_id_key", frag.ideaId)
                    bundle.putString("idea_name_key", frag.ideaName)
                    bundle.putString("idea_space_key", frag.spaceId)
                    val activity = frag.activity as MainActivity
                    val fragment: Fragment = ProductsTabFragment()
                    fragment.arguments = bundle
                    activity.pushFragment(fragment)
                }
            }
            5 -> {
                val frag: Fragment = container as DeleteAccountWarningFragment
                // The !! throws if the fragment is detached. Otherwise the activity handles back,
                // as in branch 7.
                frag.activity!!.onBackPressed()
            }
            6 -> {
                val frag = container as LoginFragment
                // Online, SignUpFragment is pushed with its class name as the tag. Offline, an
                // error dialog with the localized message is shown and nothing is pushed.
                if (ErrorDialogs.isNetworkAvailable(frag.requireContext())) {
                    (frag.activity as MainActivity).pushFragmentWithTag(SignUpFragment(), SignUpFragment::class.java.name)
                } else {
                    ErrorDialogs.showErrorDialogWithAction(frag.requireContext(), frag.getLocalizedString("login_error_go_online_signup"), null)
                }
            }
            7 -> {
                val frag: Fragment = container as SignUpFragment
                frag.activity!!.onBackPressed()
            }
            8 -> {
                val frag = container as IdeaDetailsFragment
                // The dialog is dismissed first and then removed from the shared ConsentLogHelper
                // instance. Branch 10 does the same for a plain Dialog container.
                frag.dialog.dismiss()
                ConsentLogHelper.getInstance().removeDialog(frag.dialog)
            }
            9 -> {
                val frag: Fragment = container as MyIdeasFragment
                (frag.activity as MainActivity).isProjectFromIdea = false
                // Three tracking calls run before navigation, after isProjectFromIdea has been
                // reset to false.
                AnalyticsTracker.getInstance().logEvent(null, "idea_creation_initiated")
                androidx.appcompat.TrackingAndColourTabs.trackEvent("Project Started", "Click", null)
                UiUtils.trackScreenChoice("new_project_triggered_from", "all_Projects")
                (frag.activity as MainActivity).pushFragmentWithTag(NewProjectFragment(), "WITHOUT_NEW_IDEA_CREATION")
            }
            10 -> {
                val dialog = container as Dialog
                dialog.dismiss()
                ConsentLogHelper.getInstance().removeDialog(dialog)
            }
            11 -> {
                val frag = container as ProductFilterFragment
                // Selections are cleared before the refetch, so the fetch with a null argument
                // runs against an empty filter.
                frag.filterData.clearAllSelected()
                frag.fetchFilteredProducts(null)
            }
            12 -> {
                val frag = container as PaymentConfirmationFragment
                frag.errorDialog.dismissDialog()
                frag.onBackPressed()
            }
            13 -> {
                val frag = container as ShoppingCartFragment
                val deliveryTitle = androidx.appcompat.TranslationHelper.getTranslation(frag.context, "ecommerce_standarddeliverytitle")
                val orderSummary = OrderSummaryFragment(deliveryTitle)
                val bundle = Bundle()
                bundle.putString("cart_number", frag.cartNumber)
                bundle.putString("cart_token", frag.cartToken)
                orderSummary.arguments = bundle
                val childFragmentManager = frag.childFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                // Replace an order summary that is already shown
                val fragment = frag.childFragmentManager.findFragmentByTag("order_summary")
                // The old summary is removed and the new one shown in the same transaction, so the
                // child manager keeps at most one fragment tagged "order_summary".
                if (fragment != null) {
                    transaction.remove(fragment)
                }
                // Popping this back stack entry reverses the whole transaction, including the
                // removal.
                transaction.addToBackStack(null)
                // show(transaction, tag) adds the summary under the tag and commits the
                // transaction, so it has to come after every other step on that transaction.
                orderSummary.show(transaction, "order_summary")
            }
            14 -> (container as ShoppingCartFragment).disposables.dismissDialog()
            15 -> (container as StoreFilterFragment).onClick(view)
            16 -> {
                val frag = container as StoreFinderFragment
                frag.messageDialog.dismissDialog()
                // Open the app's system settings page
                val intent = Intent()
                // The "package:<name>" URI built from the activity's package name opens the
                // settings screen on this app's own details page.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", frag.activity!!.packageName, null)
                frag.startActivity(intent)
                // This pops the top entry of the manager that holds this fragment. The !! throws
                // if the fragment is detached.
                frag.fragmentManager!!.popBackStack()
            }
            17 -> {
                val frag = container as UserProfileFragment
                frag.enableEditing()
            }
        }
    }
}
