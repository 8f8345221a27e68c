/*
 * Shows the delivery step of checkout for one cart. It loads the cart, lets
 * ShippingOptionsObserver fill a radio group with the first shipment's shipping rates, and on the
 * continue button sends the checked rate to the server, after which CartNavigationObserver moves
 * on to payment. The cart number and token arrive as arguments and are shared with both observers
 * through public fields, as are the binding, the stored inflater and selectedShipmentId. Both
 * requests hide the progress view through VisibilityAction mode 0 when they finish, and the
 * observers are disposed when the view goes away.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.StepProgressBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.ActivityHost;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.DispatchConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import static androidx.appcompat.TranslationHelper.getTranslation;

public class DeliveryOptionsFragment extends BaseFragment implements  ActivityHost {
    public static final int DEFAULT_INDEX = 0;

    public StepProgressBinding binding;

    public ShoppingCartViewModel viewModel;
    public String cartNumber;
    public String cartToken;
    /**
     * Stays 0 until ShippingOptionsObserver stores the first shipment's id, so a value above 0
     * means the options have loaded.
     */
    public int selectedShipmentId;
    public List<Shipment> shipments = new ArrayList<>();
    /**
     * Kept so ShippingOptionsObserver can inflate one row per shipping rate into the radio group.
     */
    public LayoutInflater inflater;
    public ShippingOptionsObserver shipmentObserver;
    public CartNavigationObserver selectionObserver;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        this.inflater = inflater;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_options, container, false);
        AnalyticsTracker.getInstance().trackScreenView(DeliveryOptionsFragment.class, "delivery_option");
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        // cartListener is set to the host activity, so this fragment must live inside MainActivity
        // or the cast throws.
        viewModel = new ViewModelProvider(this).get(ShoppingCartViewModel.class);
        viewModel.cartListener = (MainActivity) getActivity();
        if(getArguments()!=null){
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        // Created before subscribing so onDestroyView can dispose it even while the request is
        // still running.
        shipmentObserver  = new ShippingOptionsObserver(this);
        viewModel
                .fetchCart(cartNumber, cartToken)
                .doOnSubscribe(new DispatchConsumer(this, 6))
                .doFinally(new VisibilityAction(this, 0))
                .subscribe(shipmentObserver);
        binding.button.setOnClickListener(v -> {
            // Example: a tap before the cart has loaded finds selectedShipmentId still 0 and only
            // shows the translated toast.
            if(selectedShipmentId > 0) {
                selectionObserver = new CartNavigationObserver(this);
                // The rate id comes from the checked button's tag, which ShippingOptionsObserver
                // set to the shipping rate id, while selectedShipmentId identifies the shipment it
                // belongs to.
                viewModel
                        .setShippingRate(cartNumber, cartToken, selectedShipmentId, (int)binding.radioGroup.findViewById(binding.radioGroup.getCheckedRadioButtonId()).getTag())
                        .doOnSubscribe(new DispatchConsumer(this, 6))
                        .doFinally(new VisibilityAction(this, 0))
                        .subscribe(selectionObserver);
            } else {
                Toast.makeText(getContext(), getTranslation(getContext(), "ecommerce_select_deliveryoption"), Toast.LENGTH_LONG).show();
            }
        });

        binding.containerLayout.setOnClickListener(v -> ((MainActivity) getActivity()).onBackPressed());

        // The four checkout stages in display order, each with a translated title and the state
        // value handed to the step indicator.
        List<StepProgressItem> progressItems = new ArrayList<>();
        progressItems.add(new StepProgressItem(getTranslation(getContext(), "ecommerce_addressstagetitle"), 1));
        progressItems.add(new StepProgressItem(getTranslation(getContext(), "ecommerce_deliverystagetitle"), 0));
        progressItems.add(new StepProgressItem(getTranslation(getContext(), "ecommerce_paymentstagetitle"), -1));
        progressItems.add(new StepProgressItem(getTranslation(getContext(), "ecommerce_confirmationstagetitle"), -1));

        HorizontalStepView stepView = binding.stepView;
        stepView.steps = progressItems;
        stepView.stepIndicator.setStepNum(progressItems);
        stepView.textSize = 10;
        stepView.stepIndicator.setCompletedLineColor(R.color.textmenu);
        stepView.stepIndicator.setUnCompletedLineColor(R.color.textmenu);
        stepView.defaultTextColor = R.color.white;
        stepView.activeTextColor = R.color.white;
        stepView.stepIndicator.setCompleteIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_cart_state_completed));
        stepView.stepIndicator.setDefaultIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_cart_state_incomplete));
        stepView.stepIndicator.setCurrentIcon(ContextCompat.getDrawable(getContext(),R.drawable.ic_current_cart_state));

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing stops either observer from touching the binding after the view is gone.
        if(shipmentObserver != null && !shipmentObserver.isDisposed()) shipmentObserver.dispose();
        if(selectionObserver != null && !selectionObserver.isDisposed()) selectionObserver.dispose();
    }
}
