/*
 * Builds the delivery choices once the cart loads: it updates the header, stores the shipments on
 * the fragment and adds one radio row per shipping rate of the first shipment. Setting
 * selectedShipmentId last is what lets the continue button proceed.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.RadioOptionBaseBinding;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShippingRate;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.pro.nl.sikkens.R;

import io.reactivex.observers.DisposableSingleObserver;

import static androidx.appcompat.TranslationHelper.getTranslation;

public final class ShippingOptionsObserver extends DisposableSingleObserver<ShoppingCart> {

    public final DeliveryOptionsFragment fragment;

    public ShippingOptionsObserver(DeliveryOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ShoppingCart groupArtData) {

        fragment.binding.subtitleText.setText(groupArtData.getDisplayTotal());

        fragment.shipments = groupArtData.getShipments();

        fragment.binding.titleText.setText(groupArtData.getLineItems().size() + " " + getTranslation(fragment.getContext(), "ecommerce_item_title"));

        Shipment firstShipment = null;
        // Only the first shipment is read, so the cart is expected to hold at least one.
        for (int index = 0; index < (firstShipment = groupArtData.getShipments().get(0)).getShippingRates().size(); index++) {
            // attachToRoot is false, so the row is added to the group explicitly below.
            RadioOptionBaseBinding binding = DataBindingUtil.inflate(fragment.inflater, R.layout.layout_radiobutton_options, fragment.binding.radioGroup, false);
            ShippingRate shippingRate = firstShipment.getShippingRates().get(index);
            // The rate id stored here is what the continue button later reads back from the
            // checked button.
            binding.radioButton.setTag(shippingRate.getId());
            binding.primaryText.setText(shippingRate.getName());
            binding.secondaryText.setText(shippingRate.getDisplayCost());
            ((View) binding.primaryText.getParent().getParent()).setOnClickListener(new RadioButtonClickListener());
            fragment.binding.radioGroup.addView(binding.getRoot());
            // A row is checked when it matches the rate already selected on the shipment, and the
            // first row is always checked.
            if ((firstShipment.getSelectedShippingRate() != null && firstShipment.getSelectedShippingRate().getId() == shippingRate.getId()) || index == 0) {
                binding.radioButton.setChecked(true);
            } else {
                binding.radioButton.setChecked(false);
            }
        }
        fragment.selectedShipmentId = groupArtData.getShipments().get(0).getId();
    }

    @Override
    public final void onError(Throwable e) {
        fragment.showFailedError(true);
    }
}
