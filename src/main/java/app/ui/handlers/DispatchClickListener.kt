/*
 * Routes clicks from several screens through one View.OnClickListener: caseId picks a branch, and
 * that branch casts target and payload to the types it needs and acts on them. The branches
 * forward idea selections to an adapter listener, open product details for a cart item, start a
 * colour scan, confirm account deletion, save a product to an idea behind an optional login, or
 * show a chosen store. The casts are unchecked, so whoever builds the listener must pair each
 * caseId with matching target and payload types, or the click throws ClassCastException. Any
 * caseId other than 3 to 7 and 9 falls into the store branch.
 */
package app.ui.handlers

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.entity.brands.Products
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails
import com.norsazo.entity.stores.LatLongModel
import com.norsazo.entity.stores.Store
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant
import com.norsazo.nixcolorscanner.NixColorScannerFragment
import com.norsazo.nixcolorscanner.StartNixColorScanFragment
import com.norsazo.nixcolorscanner.utils.NixScannerUtils
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.AccountManager
import com.norsazo.utils.ErrorDialogs
import com.norsazo.utils.AppUtils
import com.norsazo.utils.ResultConsumer
import com.norsazo.viewmodels.fragmentviewmodel.AccountViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.login.DeleteAccountObserver
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment
import com.norsazo.views.fragments.login.ViewHidingAction
import com.norsazo.views.fragments.products.ProductAddCallback
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreSearchFragment
import com.norsazo.views.fragments.stores.utils.StoreEventBus

/**
 * Shared click listener; [caseId] selects which handler runs for [target] and [payload].
 */
class DispatchClickListener(
    val caseId: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    /**
     * The clicked view is never read; everything the handler needs comes from the constructor
     * fields.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            // Only the first colour entry is forwarded, so the details must hold at least one
            // entry or indexing [0] throws.
            3 -> {
                val holder = target as IdeaAdapter.IdeaViewHolder
                val details = payload as MyIdeaVisualizationDetails
                holder.adapter.listener.onFilterChanged(details.myIdeaVisualizationColorDetailsList[0].colorUid, details.myIdeaVisualizationColorDetailsList[0].collectionId)
            }
            4 -> {
                val holder = target as IdeaAdapter.CustomIdeaViewHolder
                val customClass = payload as MyIdeaCustomClass
                holder.adapter.listener.onIdeaOpened(customClass)
            }
            // Turns a cart line into the argument Bundle for ProductDetailsFragment, keyed by the
            // variant's product id.
            5 -> {
                val holder = target as ShoppingCartAdapter.CartItemHolder
                val variant = payload as ProductVariant
                val listener = holder.adapter.listener
                val key = variant.santa_maria_product_id
                val options = variant.optionValues
                val hex = variant.colorHex
                val sku = variant.sku
                // The cart adapter's listener must be the ShoppingCartFragment, because its
                // activity is what pushes the new screen.
                val fragment = listener as ShoppingCartFragment
                val args = Bundle().let {
                    it.putString("product_key", key)
                    // Options are matched on their type name; if two options share a type, the
                    // later one overwrites the earlier key in the Bundle.
                    for (option in options) {
                        when (option.optionTypeName) {
                            "Paint Size", "Online Paint Tester Size" -> {
                                it.putString("selected_size", option.name)
                            }
                            "Paint Color", "Online Paint Tester Color" -> {
                                // The variant's colorHex is stored as an int through
                                // RgbColours.parseRgb, alongside the colour key taken from the SKU
                                // below.
                                it.putInt("color_rgb_hex_code", com.google.android.gms.common.wrappers.RgbColours.parseRgb(hex))
                                // The colour key is the last dash-separated part of the SKU: for
                                // "AB-12-345" the split gives ["AB","12","345"], so color_key
                                // becomes "345". A SKU with no dash adds no color_key.
                                if (sku.contains("-")) {
                                    // trailing empty parts are dropped, as String.split does
                                    val skuSplit = sku.trim().split("-").dropLastWhile { part -> part.isEmpty() }
                                    it.putString(
                                        "color_key", skuSplit[skuSplit.size - 1]
                                    )
                                }
                            }
                        }
                    }
                    // let returns the same Bundle it filled, so args holds every key set above.
                    it
                }
                // The Bundle carries only strings and an int, and the new fragment is pushed under
                // the tag "ecommerce_fragment".
                val productDetailsFragment = ProductDetailsFragment.newInstance(args)
                (fragment.activity as MainActivity?)!!.pushFragmentWithTag(productDetailsFragment, "ecommerce_fragment")

            }
            // The callbacks object's own target must be the NixColorScannerFragment. scanMode is
            // set to 1 before the scan screen is built, and request code 11 ties the scan result
            // back to that fragment.
            6 -> {
                val callback = target as androidx.room.TargetCallbacks
                val framework = callback.target as NixColorScannerFragment
                NixScannerUtils.scanMode = 1
                val newInstance = StartNixColorScanFragment(payload as com.dalsatra.universalsdk.NixDevice)
                newInstance.setTargetFragment(framework, 11)
                (framework.activity as MainActivity?)!!.pushFragment(newInstance)
            }
            // The confirmation is logged and the dialog closed before the network check, so the
            // dialog disappears whether or not the request is sent.
            7 -> {
                val fragment = target as DeleteAccountWarningFragment
                val dialog = payload as CustomAlertDialog
                AnalyticsTracker.getInstance().logEvent(null, "delete_account_confirmed")
                dialog.dismissDialog()
                if (ErrorDialogs.isNetworkAvailable(fragment.requireContext())) {
                    val viewModel: AccountViewModel = fragment.viewModel
                    val authToken = fragment.sessionId
                    val userId = fragment.userId
                    // The delete call uses the fragment's session id and user id. ResultConsumer
                    // runs when the subscription starts, ViewHidingAction runs once the stream
                    // ends or is disposed, and DeleteAccountObserver receives the outcome.
                    val request = viewModel.repository.deleteAccountApiCall(authToken, userId)
                    val consumer = ResultConsumer(fragment, 1)
                    val withConsumer = request.doOnSubscribe(consumer)
                    val action = ViewHidingAction(fragment, 0)
                    withConsumer.doFinally(action)
                        .subscribe(DeleteAccountObserver(fragment))
                } else {
                    // When offline, no request is made; a translated go-online message is shown,
                    // and the action argument is null.
                    ErrorDialogs.showErrorDialogWithAction(
                        fragment.requireContext(),
                        androidx.appcompat.TranslationHelper.getTranslation(fragment.activity, "login_error_go_online_reset"),
                        null
                    )
                }
            }
            // Adds the product to an idea. When login is enabled, the user must first be signed in
            // and online.
            9 -> {
                val fragment = target as ProductDetailsFragment
                val product = payload as Products
                val goOnlineMessage = androidx.appcompat.TranslationHelper.getTranslation(fragment.activity, "login_error_go_online_add")
                val cookieMessage = androidx.appcompat.TranslationHelper.getTranslation(fragment.activity, "login_function_cookie_desc")
                val accountManager = AccountManager.getInstance(fragment.requireContext())
                // A null AccountManager or disabled login skips every check and adds the product
                // directly, as in the final else.
                if (accountManager != null && accountManager.isLoginEnabled()) {
                    if (!accountManager.isLoggedIn()) {
                        // The prompt text is the sign-in label, a space, then the save-products
                        // text.
                        val builder = SpannableStringBuilder(
                            androidx.appcompat.TranslationHelper.getTranslation(fragment.activity, "account_signinbutton")
                        )
                        builder.append(" ")
                        builder.append(androidx.appcompat.TranslationHelper.getTranslation(fragment.activity, "login_save_products_account"))
                        // ProductAddCallback holds the product and both messages so the add can
                        // continue after the login prompt; nothing is added here.
                        accountManager.showLoginPrompt(
                            fragment.requireContext(), builder.toString(), goOnlineMessage, cookieMessage, "favourites",
                            ProductAddCallback(fragment, accountManager, goOnlineMessage, cookieMessage, product)
                        )
                    } else if (accountManager.ensureOnline(fragment.requireActivity(), goOnlineMessage)) {
                        fragment.addProductToIdea(product)
                    }
                } else {
                    fragment.addProductToIdea(product)
                }
            }
            else -> {
                // The fallback branch: the dispatcher's target must be a StoreSearchFragment and
                // the payload a Store.
                val holder = target as CallbackDispatcher
                val store = payload as Store
                val framework = holder.target as StoreSearchFragment
                // The keyboard is hidden, focus cleared and the search reset before the info panel
                // is shown over the results.
                AppUtils.hideKeyboard(framework.binding.searchEdit)
                framework.binding.searchEdit.clearFocus()
                framework.resetSearch()
                (framework.context3 as Activity).findViewById<View>(R.id.info_component)!!.visibility =
                    View.VISIBLE
                val store_logo = store.companyName
                val address1 = store.zipcode
                val store_name = store.city
                // Publishes the store with its coordinates on the event bus. The results list is
                // then hidden and loading set to true, in that order.
                StoreEventBus.getInstance()!!.searchLocation.onNext(
                    LatLongModel(
                        store.latitude,
                        store.longitude,
                        store
                    )
                )
                framework.binding.itemsList.visibility = View.GONE
                StoreEventBus.getInstance()!!.loading.onNext(java.lang.Boolean.valueOf(true))
            }
        }
    }
}
