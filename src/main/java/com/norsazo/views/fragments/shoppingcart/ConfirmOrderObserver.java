/*
 * Fills PaymentFragment's order review from a fetched ShoppingCart. On success it shows the cart
 * total, the item count, the shipping address and the email. It also shows the billing address
 * when there is one, and the first shipment's selected rate when any shipments exist. For a cart
 * in state "confirm" it also gives the proceed button a confirm-order listener and a translated
 * label. Two layouts switch visibility depending on whether the billing and shipping addresses are
 * equal. On error it asks the fragment to show its failure error.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.text.TextUtils;
import android.view.View;

import com.norsazo.adapters.ShoppingCartClickListener;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class ConfirmOrderObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final PaymentFragment fragment;

    public ConfirmOrderObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onSuccess(Object o) {
        ShoppingCart shoppingCart = (ShoppingCart) o;
        // Only a cart already in the confirm state gets the confirm action, and the match ignores
        // case; any other state leaves the button's current listener and label as they are.
        if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
            fragment.binding.proceedButton.setOnClickListener(new ShoppingCartClickListener(4, this, shoppingCart));
            fragment.binding.proceedButton.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "ecommerce_confirm_orderbutton"));
        }
        fragment.binding.helpText.setText(shoppingCart.getDisplayTotal());
        // The count is the number of line items, a space and the translated label; for example, 3
        // line items give "3 " followed by the translation.
        fragment.binding.deliveryText.setText(shoppingCart.getLineItems().size() + " " + androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "ecommerce_item_title"));
        CartAddress shipAddress = shoppingCart.getShipAddress();
        fragment.binding.totalText.setText(shipAddress.getAddress1());
        // A null or empty second address line hides its view rather than showing blank text;
        // nothing in this method sets that view back to visible.
        if (TextUtils.isEmpty(shipAddress.getAddress2())) {
            fragment.binding.subtotalText.setVisibility(View.GONE);
        } else {
            fragment.binding.subtotalText.setText(shipAddress.getAddress2());
        }
        fragment.binding.titleText.setText(shipAddress.getCity());
        fragment.binding.companyText.setText(shipAddress.getFull_name());
        fragment.binding.noteText.setText(shipAddress.getPhone());
        fragment.binding.shippingText.setText(shipAddress.getZipcode());
        fragment.binding.nameText.setText(shoppingCart.getEmail());
        CartAddress billAddress = shoppingCart.getBillingAddress();
        // Billing fields are filled only when a billing address exists, and the cart email appears
        // in both the shipping and the billing group.
        if (billAddress != null) {
            fragment.binding.itemCountText.setText(billAddress.getAddress1());
            if (TextUtils.isEmpty(billAddress.getAddress2())) {
                fragment.binding.addressLineText.setVisibility(View.GONE);
            } else {
                fragment.binding.addressLineText.setText(billAddress.getAddress2());
            }
            fragment.binding.taxText.setText(billAddress.getCity());
            fragment.binding.cityText.setText(billAddress.getFull_name());
            fragment.binding.postcodeText.setText(billAddress.getPhone());
            fragment.binding.countryText.setText(billAddress.getZipcode());
            fragment.binding.discountText.setText(shoppingCart.getEmail());
        }
        boolean isBillingAdd = false;
        if (shoppingCart.getShipAddress() != null) {
            // This uses CartAddress.equals, and by the equals contract a null billing address
            // compares unequal, so the separate billing layout is shown.
            isBillingAdd = shoppingCart.getShipAddress().equals(shoppingCart.getBillingAddress());
        }
        if (isBillingAdd) {
            fragment.binding.vatText.setVisibility(View.VISIBLE);
            fragment.binding.cartLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.vatText.setVisibility(View.GONE);
            fragment.binding.cartLayout.setVisibility(View.VISIBLE);
        }
        fragment.binding.relativeLayout.setVisibility(View.VISIBLE);
        // Only the first shipment is read: its selected rate's name and display cost.
        if (shoppingCart.getShipments() != null && shoppingCart.getShipments().size() > 0) {
            fragment.binding.phoneText.setText(shoppingCart.getShipments().get(0).getSelectedShippingRate().getName());
            fragment.binding.emailText.setText(shoppingCart.getShipments().get(0).getSelectedShippingRate().getDisplayCost());
        }
    }

    @Override
    public final void onError(Throwable e) {
        fragment.showFailedError(true);
    }
}
