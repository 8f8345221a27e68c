/*
 * Runs the click action picked by actionId, casting the stored target to the type that branch
 * expects: cart coupon and delivery-option requests, dialog dismissals, forgot-password
 * submission, paint-calculator backspace, a terms link and a store-list reload. Both network
 * branches follow one pattern. An observer is stored on the fragment, the request runs on the io
 * scheduler, and results are delivered on the main thread. A doOnSubscribe callback and a
 * doFinally action bracket the request. An actionId with no branch does nothing, and a target of
 * the wrong type for its id throws ClassCastException at the cast.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.view.View
import app.consent.StringBuilderFactory
import app.consent.ConsentLogHelper
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.model.shoppingcart.cartdetails.ShippingRate
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper
import com.norsazo.utils.AppUtils
import com.norsazo.utils.ErrorDialogs
import com.norsazo.utils.ViewHideAction
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.login.ForgotPasswordCallback
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter
import com.norsazo.utils.ValidationUtils
import com.norsazo.views.fragments.paintcalculator.HeightWidthViewHolder as PaintCalcInput
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment
import com.norsazo.views.fragments.shoppingcart.CartNavigationObserver
import com.norsazo.views.fragments.shoppingcart.CouponCodeObserver
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.products.ViewToggleAction
import com.norsazo.views.fragments.stores.StoreFinderFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One listener class serves many buttons: target holds the object the action works on and actionId
 * selects the branch, so the two must be passed as a matching pair.
 */
class ActionClickListener2(val target: Any,
                          val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            3 -> {
                val fragment = target as ShoppingCartAdapter.DiscountCodeHolder
                val listener = fragment.adapter.listener
                // If the adapter has no listener, the click does nothing; a listener that is not a
                // ShoppingCartFragment fails the cast.
                listener?.let { cartListener ->
                    val shoppingCartFragment = cartListener as ShoppingCartFragment
                    // The observer is stored on the fragment before subscribing, because the
                    // subscribe call below reads it back from summaryObserver.
                    shoppingCartFragment.summaryObserver = CouponCodeObserver(shoppingCartFragment, "")
                    val subscribed = shoppingCartFragment.viewModel.apiService.couponCodeApply(
                        shoppingCartFragment.cartNumber, shoppingCartFragment.cartToken
                    ).subscribeOn(Schedulers.io())
                    val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                    // doOnSubscribe runs its callback when the subscription starts, and doFinally
                    // runs its action once the request completes, fails or is disposed.
                    val withConsumer = observed.doOnSubscribe(
                        androidx.room.TargetCallbacks(shoppingCartFragment, 14))
                    withConsumer.doFinally(ViewToggleAction(shoppingCartFragment, 2))
                        .subscribe(shoppingCartFragment.summaryObserver)
                }
            }
            4 -> ArFragment.initVisualizerToolBarClick11(target as ArFragment, view)
            7 -> (target as AlertDialogHelper).dismiss()
            8 -> {
                val callback = target as ErrorDialogs.DismissCallback
                // The pending dialog is dismissed first, so the callback runs with no error dialog
                // left on screen.
                ErrorDialogs.pendingHandler.dismissDialog()
                callback.onDismiss()
            }
            9 -> {
                val fragment = target as TooltipFragment
                (fragment.activity as MainActivity).completeFirstLaunch()
            }
            10 -> {
                val fragment = target as ColourDetailFragment
                fragment.activity!!.onBackPressed()
            }
            11 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
                // Dismissing alone leaves the dialog registered; removeDialog drops it from the
                // helper that trackDialog-style calls fill.
                ConsentLogHelper.getInstance().removeDialog(dialog)
            }
            12 -> {
                val fragment = target as ForgotPasswordFragment
                // When offline, no request is sent and an error dialog with the translated
                // go-online text is shown.
                if (ErrorDialogs.isNetworkAvailable(fragment.requireContext())) {
                    // The sign-in button is disabled before validation; the invalid-email path
                    // re-enables it, and a valid email leaves it disabled while the request runs.
                    fragment.setSignInEnabled(false)
                    val email = fragment.binding.emailInput.text.toString()
                    val viewModel = fragment.viewModel
                    val callback = ForgotPasswordCallback(fragment, email)
                    if (ValidationUtils.isValidEmail(email)) {
                    fragment.binding.progressBarContainer.visibility = View.VISIBLE
                    // The forgot-password subscription is added to the view model's disposables,
                    // so it is held with that model's other work.
                    viewModel.disposables.add(viewModel.prefs.forgotPassword(email, LoginCallbackAdapter(callback)))
                    } else {
                        fragment.setSignInEnabled(true)
                    fragment.binding.progressBarContainer.visibility = View.GONE
                    fragment.binding.emailErrorMessage.visibility = View.VISIBLE
                    }
                } else {
                    ErrorDialogs.showErrorDialogWithAction(fragment.requireContext(),
                            androidx.appcompat.TranslationHelper.getTranslation(fragment.activity, "login_error_go_online_reset"),
                            null)
                }
            }
            13 -> {
                val input = target as PaintCalcInput
                // The mode is compared ignoring case, so "Height" or "HEIGHT" edit the height
                // field; every other mode, empty included, edits the width field.
                if (input.mode.equals("height", ignoreCase = true)) {
                    PaintCalcInput.deleteLastChar(input.binding.heightText)
                } else {
                    PaintCalcInput.deleteLastChar(input.binding.widthText)
                }
            }
            14 -> {
                val dialog = (target as PaintEstimateFragment).alertDialog
                dialog.dismiss()
                ConsentLogHelper.getInstance().removeDialog(dialog)
            }
            15 -> {
                val fragment = target as DeliveryOptionsFragment
                // The checked radio button's tag holds the shipping-rate id as text, e.g. tag "42"
                // gives 42. A non-numeric tag throws NumberFormatException, and having no checked
                // button fails the !! check.
                val shippingRateId = Integer.parseInt(fragment.binding.radioGroup.findViewById<View>(fragment.binding.radioGroup.checkedRadioButtonId)!!.getTag().toString())
                var shipmentMethod = ""
                // The loop does not stop at a match, so the last shipment with the selected id
                // supplies the name. It reads only that shipment's first shipping rate, and the
                // name stays "" when no id matches.
                for (shipment in fragment.shipments) {
                    if (shipment.getId() == fragment.selectedShipmentId) {
                        shipmentMethod = (shipment.getShippingRates().get(0) as ShippingRate).getName()
                    }
                }
                // The analytics event records the delivery-method checkout step with the
                // shipping-rate name found above.
                val bundle = StringBuilderFactory.createBundle("checkout_step", "delivery method", "checkout_option", shipmentMethod)
                AnalyticsTracker.getInstance().logEvent(bundle, "set_checkout_option")

                val selObserver = CartNavigationObserver(fragment)
                // As with the coupon request, the observer must be on the fragment before the
                // subscribe call reads selectionObserver.
                fragment.selectionObserver = selObserver

                val shipment = ShipmentsAttribute()
                shipment.setId(fragment.selectedShipmentId)
                shipment.setSelectedShippingRateId(shippingRateId)
                // The request body nests one ShipmentsAttribute, for the selected shipment and
                // rate, inside a list, an attribute request and a shipment request.
                val list = ArrayList<ShipmentsAttribute>()
                list.add(shipment)

                val attr = ShipMentAttributeRequest()
                attr.setShipmentsAttributes(list)
                val req = ShipMentRequest()
                req.setShipMentAttributeRequest(attr)

                val subscribed = fragment.viewModel.apiService.updateShipments(fragment.cartNumber, fragment.cartToken, req)
                    .subscribeOn(Schedulers.io())
                val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                val withConsumer = observed.doOnSubscribe(androidx.room.TargetCallbacks(fragment, 13))
                withConsumer.doFinally(ViewHideAction(fragment, 2)).subscribe(fragment.selectionObserver)
            }
            16 -> {
                val fragment = target as PaymentFragment
                // The terms URL comes from the translations, so it is whatever text that key maps
                // to.
                val url = androidx.appcompat.TranslationHelper.getTranslation(fragment.context, "ecommerce_paymentstage_termsandconditionsurl")
                AppUtils.openUtmLink(fragment.activity, url)
            }
            17 -> {
                val fragment = target as StoreFinderFragment
                // The message dialog is closed before the reload, and false is passed to
                // checkNetworkAndLoad.
                fragment.messageDialog.dismissDialog()
                fragment.checkNetworkAndLoad(false)
            }
        }
    }
}
