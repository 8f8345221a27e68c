/*
 * Dialog that loads and shows a cart summary. The dialog is created without a title and given a
 * transparent background. After inflation it wires two click handlers, reads cart number and token
 * from the arguments and starts one cart fetch that OrderSummaryObserver receives. That observer
 * is disposed in onDestroyView.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.ProductListBinding2;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;

public class OrderSummaryFragment extends DialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public ShoppingCartViewModel viewModel;
    public OrderSummaryObserver observer;
    public ProductListBinding2 binding;

    public String reference;

    public String cartNumber;

    public String cartToken;

    public OrderSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Android recreates fragments through the empty constructor, so a reference passed here does
     * not survive recreation; the cart data comes from the arguments instead.
     */
    public OrderSummaryFragment(String reference) {
        this.reference = reference;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ShoppingCartViewModel.class);
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        viewModel.cartListener = (MainActivity) getActivity();
        AnalyticsTracker.getInstance().trackScreen(OrderSummaryFragment.class, "order_summary");
        // Arguments are optional; without them the fetch below runs with a null cart number and a
        // null token.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        // Runs after onCreateView, so binding already exists when fetchCartDetails shows the
        // spinner.
        fetchCartDetails(cartNumber, cartToken);
        // make the dialog background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added, which is why this happens
        // right after the dialog is built and before onCreateView's layout is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false);
        binding.emptyButton.setOnClickListener(new app.ui.handlers.ClickDispatcher2(this, 16));

        binding.placeholderIcon.setOnClickListener(new app.ui.handlers.ClickDispatcher3(this, 18));

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late cart response from reaching views that are being torn down;
        // observer is null if no fetch ever started.
        if (observer != null) {
            observer.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.resizeDialog(getContext(), getDialog());
        binding.footerText.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "ecommerce_totaltitle"));
    }

    private void fetchCartDetails(String cartNumber, String token) {
        // The spinner is shown before subscribing so it is visible for the whole request.
        binding.loadingSpinner.setVisibility(View.VISIBLE);
        observer = new OrderSummaryObserver(this);
        // A new observer is made for each fetch and kept in the field so that onDestroyView can
        // dispose it.
        viewModel.fetchCart(cartNumber, token).subscribe(observer);
    }
}
