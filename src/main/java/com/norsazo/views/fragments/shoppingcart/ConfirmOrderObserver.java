package com.norsazo.views.fragments.shoppingcart;

import android.text.TextUtils;
import android.view.View;

import com.norsazo.adapters.ShoppingCartClickListener;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

/**
 * Fills the order summary from the cart and, if the state is "confirm", wires and relabels the
 * confirm button.
 */
public final class ConfirmOrderObserver extends io.reactivex.observers.b_2 {
    public final PaymentFragment fragment;

    public ConfirmOrderObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void a(Object o) {
        ShoppingCart shoppingCart = (ShoppingCart) o;
        if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
            fragment.binding.confirmOrderButton.setOnClickListener(new ShoppingCartClickListener(4, this, shoppingCart));
            fragment.binding.confirmOrderButton.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "ecommerce_confirm_orderbutton"));
        }
        fragment.binding.totalPrice.setText(shoppingCart.getDisplayTotal());
        // The count is the number of line items, not the sum of their quantities.
        fragment.binding.itemCount.setText(shoppingCart.getLineItems().size() + " " + androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "ecommerce_item_title"));
        CartAddress shipAddress = shoppingCart.getShipAddress();
        // The shipping address is assumed to be non-null here, although the check further down
        // allows null.
        fragment.binding.shipAddress1.setText(shipAddress.getAddress1());
        // A hidden second address line is never made visible again if a later cart has one.
        if (TextUtils.isEmpty(shipAddress.getAddress2())) {
            fragment.binding.shipAddress2.setVisibility(View.GONE);
        } else {
            fragment.binding.shipAddress2.setText(shipAddress.getAddress2());
        }
        fragment.binding.shipCity.setText(shipAddress.getCity());
        fragment.binding.shipFullName.setText(shipAddress.getFull_name());
        fragment.binding.shipPhone.setText(shipAddress.getPhone());
        fragment.binding.shipZipcode.setText(shipAddress.getZipcode());
        fragment.binding.shipEmail.setText(shoppingCart.getEmail());
        CartAddress billAddress = shoppingCart.getBillingAddress();
        if (billAddress != null) {
            fragment.binding.billingAddress1.setText(billAddress.getAddress1());
            if (TextUtils.isEmpty(billAddress.getAddress2())) {
                fragment.binding.billingAddress2.setVisibility(View.GONE);
            } else {
                fragment.binding.billingAddress2.setText(billAddress.getAddress2());
            }
            fragment.binding.billingCity.setText(billAddress.getCity());
            fragment.binding.billingFullName.setText(billAddress.getFull_name());
            fragment.binding.billingPhone.setText(billAddress.getPhone());
            fragment.binding.billingZipcode.setText(billAddress.getZipcode());
            fragment.binding.billingEmail.setText(shoppingCart.getEmail());
        }
        boolean isBillingAdd = false;
        if (shoppingCart.getShipAddress() != null) {
            // When the billing address equals the shipping address, only a "same as shipping"
            // label is shown.
            isBillingAdd = shoppingCart.getShipAddress().equals(shoppingCart.getBillingAddress());
        }
        if (isBillingAdd) {
            fragment.binding.sameAsShippingLabel.setVisibility(View.VISIBLE);
            fragment.binding.billingAddressLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.sameAsShippingLabel.setVisibility(View.GONE);
            fragment.binding.billingAddressLayout.setVisibility(View.VISIBLE);
        }
        fragment.binding.orderDetailsLayout.setVisibility(View.VISIBLE);
        if (shoppingCart.getShipments() != null && shoppingCart.getShipments().size() > 0) {
            // Only the first shipment's selected rate is shown.
            fragment.binding.shippingMethodName.setText(((Shipment) shoppingCart.getShipments().get(0)).getSelectedShippingRate().getName());
            fragment.binding.shippingCost.setText(((Shipment) shoppingCart.getShipments().get(0)).getSelectedShippingRate().getDisplayCost());
        }
    }

    @Override
    public final void onError(Throwable e) {
        fragment.showFailedError(true);
    }
}
