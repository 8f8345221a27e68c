/*
 * Handles a click by casting p1 and p2 to the types its kind expects, then running one action:
 * applying an idea's colour as a filter, opening product details, running a camera toolbar action,
 * sharing a colour, or starting checkout from the shopping cart. Each branch relies on kind
 * matching the captured values, and a mismatch throws ClassCastException at the first cast. The
 * checkout branch handles every kind outside 3 to 6 and chooses between a sign-in prompt, tracking
 * the checkout start, and an offline error.
 */
package app.ui.clicks

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.adapters.MyProductsAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.model.MyProductsCustomObject
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.AccountManager
import com.norsazo.utils.ErrorDialogs
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailsAction
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment
import com.norsazo.views.fragments.products.MyProductsFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment

/**
 * Click listener whose [kind] selects the action run with the captured values [p1] and [p2].
 */
class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val p1: Any?, @JvmField val p2: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Takes the third entry (index 2) of the idea's colour details and passes its colorUid
            // and collectionId to the adapter listener's onFilterChanged.
            3 -> {
                (p1 as IdeaAdapter.IdeaViewHolder)
                val card =
                    (p2 as MyIdeaVisualizationDetails).myIdeaVisualizationColorDetailsList.get(
                        2
                    )
                (p1 as IdeaAdapter.IdeaViewHolder).adapter.listener.onFilterChanged(
                    (card as MyIdeaVisualizationColorDetails).colorUid,
                    ((p2 as MyIdeaVisualizationDetails).myIdeaVisualizationColorDetailsList.get(
                        2
                    ) as MyIdeaVisualizationColorDetails).collectionId
                )
            }
            4 -> {
                val adapter = (p1 as MyProductsAdapter)
                val selectedProduct = (p2 as MyProductsCustomObject)
                val card = adapter.color
                val fragment = adapter.listener as MyProductsFragment
                // Logs select_item with the chosen product's id under item_id before navigating.
                val bundleProduct = StringParamBundles.create("item_id", selectedProduct.productId)
                AnalyticsTracker.getInstance().trackEvent(
                    bundleProduct,
                    "select_item"
                )
                val bundle = Bundle()
                bundle.putString("product_key", selectedProduct.productId)
                // The colour keys come from the adapter's color and are added only when the list
                // was opened from a colour detail.
                if (fragment.fromColorDetail) {
                    bundle.putString("color_key", card.uid)
                    bundle.putString("collectionId", card.collectionId)
                    bundle.putBoolean("isFromColorDetail", true)
                }
                val ideaId = fragment.ideaId
                // An ideaId of 0 or less means there is no idea, so the idea keys are left out.
                if (ideaId > 0) {
                    bundle.putInt("idea_key", ideaId)
                    bundle.putString("idea_name_key", fragment.ideaName)
                    bundle.putString("idea_space_key", fragment.ideaSpace)
                }

                // Navigation uses the parent fragment's manager; either !! throws if the list
                // fragment has no parent or the parent has no manager.
                val fragmentManager = fragment.parentFragment!!.fragmentManager!!
                val transaction = fragmentManager.beginTransaction()
                val detailsFragment = ProductDetailsFragment.newInstance(bundle)

                transaction.replace(R.id.child_fragment_container, detailsFragment, "MyProductListFragmentTag")
                // Adding the transaction to the back stack lets Back pop the details fragment and
                // show the list again.
                transaction.addToBackStack(null)
                transaction.commit();
            }

            5 -> {
                val warningAlert = (p1 as CameraFragment)
                val alert = (p2 as CustomAlertDialog)
                // Delegates to the camera fragment's static toolbar handler and passes the clicked
                // view along.
                CameraFragment.runVisualizerToolbarAction(warningAlert, alert, v)
            }
            6 -> {
                val adapter = (p1 as ColourOfTheYearFragment)
                val selectedColor = (p2 as Color)
                // Shares the fragment's uid and the colour's primaryLabel; the last argument is 0
                // here, while the product share in ClickListener passes 1.
                androidx.coordinatorlayout.DeepLinkShare.share(
                    adapter.activity,
                    adapter.uid,
                    selectedColor.primaryLabel,
                    0
                )
            }
            else -> {
                (p1 as ShoppingCartFragment)
                val cart = (p2 as ShoppingCart)
                val accountManager = AccountManager.getInstance((p1 as ShoppingCartFragment).requireContext())

                // The sign-in check comes before the network check, so a user without a refresh
                // token sees the prompt even when offline.
                if (accountManager.isLoginEnabled() && !accountManager.hasRefreshToken()) {
                    // Builds the prompt from the account_signinbutton text, then a space, then the
                    // login_save_order_history text.
                    val prompt = SpannableStringBuilder(
                        androidx.appcompat.TranslationHelper.getTranslation((p1 as ShoppingCartFragment).activity,"account_signinbutton")
                    )
                    prompt.append(" ")
                    prompt.append(
                        androidx.appcompat.TranslationHelper.getTranslation(
                            (p1 as ShoppingCartFragment).activity,
                            "login_save_order_history"
                        )
                    )
                    // The network-error and cookie texts are looked up now and passed, with the
                    // account manager and cart, to the ProductDetailsAction given to
                    // showSignInPrompt.
                    val networkError =
                    androidx.appcompat.TranslationHelper.getTranslation((p1 as ShoppingCartFragment).activity, "login_error_network_status")

                    val cookieNotice = androidx.appcompat.TranslationHelper.getTranslation(
                        (p1 as ShoppingCartFragment).activity,
                        "login_function_cookie_desc"
                    )
                    accountManager.showSignInPrompt(
                        (p1 as ShoppingCartFragment).requireContext(),
                        prompt.toString(),
                        null,
                        null,
                        "checkout",
                        ProductDetailsAction(
                            (p1 as ShoppingCartFragment),
                            accountManager,
                            networkError,
                            cookieNotice,
                            cart
                        )
                    )
                } else if (ErrorDialogs.isNetworkAvailable((p1 as ShoppingCartFragment).requireContext())) {
                    (p1 as ShoppingCartFragment).trackBeginCheckout(cart)
                } else {
                    // This runs when sign-in is not needed but no network is available; when a
                    // network is available, the branch above only tracks the checkout start.
                    ErrorDialogs.showErrorDialogWithAction(
                        (p1 as ShoppingCartFragment).requireContext(),
                        androidx.appcompat.TranslationHelper.getTranslation((p1 as ShoppingCartFragment).context,"login_error_go_online_signin"),
                        null
                    )
                }
            }
        }
    }
}
