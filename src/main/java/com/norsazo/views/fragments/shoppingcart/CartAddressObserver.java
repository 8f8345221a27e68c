/*
 * Receives the cart fetched when the address step opens and prepares the form around it. On
 * success it writes the cart total and item count into the header texts, fills both address forms
 * only when the cart has both a billing and a shipping address, then attaches a watcher to each
 * visible form field. On failure it asks the fragment to show its failure error. It works directly
 * on the fragment's public bindings, so those must exist before the fetch completes.
 */
package com.norsazo.views.fragments.shoppingcart;

import androidx.annotation.NonNull;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public final class CartAddressObserver extends DisposableSingleObserver<ShoppingCart> {

    public final CheckoutAddressFragment fragment;

    public CartAddressObserver(CheckoutAddressFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(@NonNull ShoppingCart cart) {
        fragment.binding.tvCheckoutThankyouSubtitle.setText(cart.getDisplayTotal());
        // The count is the number of line items, so a cart with 3 line items shows "3 " followed
        // by the localized item title.
        fragment.binding.tvCheckoutThankyou.setText(cart.getLineItems().size() + " "
            + fragment.localize("ecommerce_item_title"));
        // With only one of the two addresses present neither form is filled, although
        // bindAddressDisplay checks each address on its own.
        if (cart.getBillingAddress() != null && cart.getShipAddress() != null) {
            fragment.bindAddressDisplay(cart);
        }
        // Watchers are attached after the forms are filled, so the setText calls in
        // bindAddressDisplay do not reach them; each watcher restores the normal background once
        // the user types into its field.
        fragment.shipBinding.autoCompleteInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.autoCompleteInput));
        fragment.shipBinding.secondaryInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.secondaryInput));
        fragment.shipBinding.primaryInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.primaryInput));
        fragment.shipBinding.sixthInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.sixthInput));
        fragment.shipBinding.seventhInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.seventhInput));
        fragment.shipBinding.fifthInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.fifthInput));
        fragment.shipBinding.thirdInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.thirdInput));
        fragment.shipBinding.fourthInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.shipBinding.fourthInput));

        fragment.billBinding.autoCompleteInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.autoCompleteInput));
        fragment.billBinding.secondaryInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.secondaryInput));
        fragment.billBinding.primaryInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.primaryInput));
        fragment.billBinding.sixthInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.sixthInput));
        fragment.billBinding.seventhInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.seventhInput));
        fragment.billBinding.fifthInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.fifthInput));
        // The billing form gets no watcher on fourthInput, the field onCreateView hides.
        fragment.billBinding.thirdInput.addTextChangedListener(fragment.new AddressTextWatcher(fragment.billBinding.thirdInput));
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        fragment.showFailedError(true);
    }
}
