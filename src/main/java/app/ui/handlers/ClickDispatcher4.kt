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
import app.core.dialog.DialogManager
import app.ui.prefs.PreferenceHelper
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.framework.base.CustomMessageDialog
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.ConnectivityUtils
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
    /**
     * Every branch casts container to the type its resolvedClass expects; a mismatched pair throws
     * ClassCastException on the first click rather than at construction.
     */
    override fun onClick(view: View) {
        when (resolvedClass) {
            0 -> {
                val banner = container as BannerFragment
                banner.handleBannerAction("Banner - Close", true)
            }
            1 -> {
                val frag = container as com.adyen.checkout.dropin.ui.component.a
                frag.g0().m()
                val bacsComp = frag.f0() as com.adyen.checkout.bacs.a
                val bacsState = bacsComp.state as? com.adyen.checkout.bacs.b
                // Proceeds only when the state's d field is 1; a null state counts as 0, so
                // nothing happens.
                if ((bacsState?.d ?: 0) == 1) {
                    // A null state or a b field other than true also leaves the current view in
                    // place.
                    if (bacsComp.state?.b == true) {
                        val component = frag.f0() as com.adyen.checkout.bacs.a
                        val viewContainer: FrameLayout = frag.n.d
                        // Only add the next view if it is not shown yet
                        if (!androidx.core.content.res.b.b(viewContainer).any { child -> child is com.adyen.checkout.bacs.d }) {
                            val context: Context = frag.requireContext()
                            val newView = com.adyen.checkout.bacs.d(context)
                            val animIn: Animation = AnimationUtils.loadAnimation(frag.requireContext(), R.anim.slide_in_right_to_left)
                            val animOut: Animation = AnimationUtils.loadAnimation(frag.requireContext(), R.anim.slide_out_right_to_left)
                            val rootLayout: FrameLayout = frag.n.d
                            val oldView: View? = androidx.core.content.res.b.b(rootLayout).firstOrNull { child -> child is com.adyen.checkout.bacs.l }
                            // The listener is given the outgoing view and its parent so it can act
                            // on them once the slide-out ends; oldView may be null when none is
                            // present.
                            animOut.setAnimationListener(com.adyen.checkout.dropin.ui.component.b(oldView, rootLayout))
                            // The new view is added before either animation starts so both slides
                            // run together.
                            rootLayout.addView(newView)
                            oldView?.startAnimation(animOut)
                            newView.startAnimation(animIn)
                            // Binding after addView ties the view to the fragment's view
                            // lifecycle, not the fragment's own.
                            newView.d(component, frag.viewLifecycleOwner)
                        }
                    }
                }
            }
            2 -> {
                val dialog = container as CustomMessageDialog
                dialog.dismissDialog()
            }
            3 -> {
                val frag = container as ColourProductTabFragment
                androidx.coordinatorlayout.a.o(frag.activity, frag.colour.uid, frag.colour.primaryLabel, 0)
            }
            4 -> {
                val frag = container as ColourDetailFragment
                androidx.appcompat.b.j("Product Finder Click", "Click", frag.colour.primaryLabel)
                // The safe cast makes a missing or non-MainActivity host skip navigation instead
                // of throwing.
                if (frag.colour.productAvailable && frag.activity as MainActivity? != null) {
                    (frag.activity as MainActivity).isProductFromColour = true
                    val bundle = Bundle()
                    bundle.putParcelable("color_key", frag.colour)
                    bundle.putBoolean("isFromColorDetail", true)
                    bundle.putInt("idea_id_key", frag.ideaId)
                    bundle.putString("idea_name_key", frag.ideaName)
                    bundle.putString("idea_space_key", frag.ideaSpace)
                    val activity = frag.activity as MainActivity
                    val fragment: Fragment = ProductsTabFragment()
                    fragment.arguments = bundle
                    activity.pushFragment(fragment)
                }
            }
            5 -> {
                val frag: Fragment = container as DeleteAccountWarningFragment
                // activity!! throws if the fragment is already detached when the click arrives.
                frag.activity!!.onBackPressed()
            }
            6 -> {
                val frag = container as LoginFragment
                // Sign-up opens only while online; offline the user gets a localized message and
                // stays on login.
                if (ConnectivityUtils.isOnline(frag.requireContext())) {
                    (frag.activity as MainActivity).pushFragmentWithTag(SignUpFragment(), SignUpFragment::class.java.name)
                } else {
                    ConnectivityUtils.showMessage(frag.requireContext(), frag.getLocalizedText("login_error_go_online_signup"), null)
                }
            }
            7 -> {
                val frag: Fragment = container as SignUpFragment
                frag.activity!!.onBackPressed()
            }
            8 -> {
                val frag = container as IdeaDetailsFragment
                frag.popupDialog.dismiss()
                // Dismissing alone leaves the dialog registered with DialogManager; both calls are
                // needed together.
                DialogManager.getInstance().unregister(frag.popupDialog)
            }
            9 -> {
                val frag: Fragment = container as MyIdeasFragment
                (frag.activity as MainActivity).isProjectFromIdea = false
                AnalyticsTracker.getInstance().logEvent(null, "idea_creation_initiated")
                androidx.appcompat.b.j("Project Started", "Click", null)
                PreferenceHelper.putString("new_project_triggered_from", "all_Projects")
                (frag.activity as MainActivity).pushFragmentWithTag(NewProjectFragment(), "NewProjectFragment")
            }
            10 -> {
                val dialog = container as Dialog
                dialog.dismiss()
                DialogManager.getInstance().unregister(dialog)
            }
            11 -> {
                val frag = container as ProductFilterFragment
                // Selections are cleared first, so applying a null filter shows the unfiltered
                // list.
                frag.filterAdapter.clearAllSelected()
                frag.applyFilter(null)
            }
            12 -> {
                val frag = container as PaymentFragment
                // The dialog is dismissed before leaving, so it does not outlive the screen.
                frag.messageDialog.dismissDialog()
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
                // Removing the old summary in the same transaction keeps at most one fragment
                // tagged "order_summary".
                if (fragment != null) {
                    transaction.remove(fragment)
                }
                // The back stack entry lets Back close the summary and restore the cart.
                transaction.addToBackStack(null)
                orderSummary.show(transaction, "order_summary")
            }
            14 -> (container as PaymentConfirmationFragment).messageDialog.dismissDialog()
            15 -> (container as StoreFilterFragment).onClick(view)
            16 -> {
                val frag = container as StoreFinderFragment
                frag.messageDialog.dismissDialog()
                // Open the app's system settings page
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The package name comes from the host activity, so the settings page shown is
                // this app's.
                intent.data = Uri.fromParts("package", frag.activity!!.packageName, null)
                frag.startActivity(intent)
                // The screen is popped after launching settings, so on return the user lands on
                // the previous screen.
                frag.fragmentManager!!.popBackStack()
            }
            17 -> {
                val frag = container as UserProfileFragment
                frag.handleProfileAction()
            }
            else -> com.lorrovia.sdk.ubform.sdk.field.view.e.k(container as com.lorrovia.sdk.ubform.sdk.field.view.e, view)
        }
    }
}
