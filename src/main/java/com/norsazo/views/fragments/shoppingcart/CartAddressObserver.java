package com.norsazo.views.fragments.shoppingcart;

import androidx.annotation.NonNull;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives the loaded cart for the address step, fills the totals and any saved addresses, then
 * attaches watchers that clear error marks as the user types.
 */
public final class CartAddressObserver extends DisposableSingleObserver<ShoppingCart> {

    public final CheckoutAddressFragment fragment;

    public CartAddressObserver(CheckoutAddressFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(@NonNull ShoppingCart cart) {
        fragment.binding.totalText.setText(cart.getDisplayTotal());
        fragment.binding.itemCountText.setText(cart.getLineItems().size() + " "
            + fragment.localize("ecommerce_item_title"));
        // Saved addresses are filled only when both are present, so a cart with just one keeps
        // both forms empty.
        if (cart.getBillingAddress() != null && cart.getShipAddress() != null) {
            fragment.bindAddressDisplay(cart);
        }
        // Watchers are added after the forms are filled so that the prefilled text does not run
        // through them.
        fragment.shipBinding.address1Input.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.address1Input));
        fragment.shipBinding.address2Input.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.address2Input));
        fragment.shipBinding.cityInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.cityInput));
        fragment.shipBinding.firstNameInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.firstNameInput));
        fragment.shipBinding.lastNameInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.lastNameInput));
        fragment.shipBinding.phoneInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.phoneInput));
        fragment.shipBinding.postcodeInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.postcodeInput));
        fragment.shipBinding.emailInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.emailInput));

        fragment.billBinding.address1Input.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.address1Input));
        fragment.billBinding.address2Input.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.address2Input));
        fragment.billBinding.cityInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.cityInput));
        fragment.billBinding.firstNameInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.firstNameInput));
        fragment.billBinding.lastNameInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.lastNameInput));
        fragment.billBinding.phoneInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.phoneInput));
        fragment.billBinding.postcodeInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.postcodeInput));
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        fragment.showFailedError(true);
    }
}
