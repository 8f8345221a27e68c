/*
 * Shows one order's details from a ShoppingCart passed in the fragment arguments. onCreate reads
 * the cart and onCreateView inflates the data-binding layout. onViewCreated then fills the layout
 * with a header line of order number and creation day, a status label with colour and icon, the
 * tax-inclusive total caption, the cart's totals and a divided list of its line items. Labels come
 * from TranslationHelper keys rather than string resources. The cart must be set before
 * onViewCreated runs, since every value filled in there is read from it.
 */
package com.norsazo.views.fragments.myorders;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.norsazo.adapters.OrderItemsAdapter;
import com.norsazo.databinding.NavigationMenuBinding;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.OrdersViewModel;
import com.norsazo.pro.nl.sikkens.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class OrderDetailsFragment extends com.norsazo.framework.base.BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    public NavigationMenuBinding binding;
    public OrdersViewModel viewModel;
    /**
     * Set only from the "orders" argument, so the fragment must be created with that Serializable
     * argument for onViewCreated to work.
     */
    public ShoppingCart cart;
    /**
     * A new composite is created in each onViewCreated and cleared, not disposed, in onStop.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cart = (ShoppingCart) getArguments().getSerializable("orders");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false);
        return binding.getRoot();
    }


    @Override
    public void onStop() {
        super.onStop();

        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this fragment gets the same OrdersViewModel instance as
        // OrdersFragment when both live in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(OrdersViewModel.class);
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Builds "<order_no_text> <cart number> <order_on_text> " with a trailing space, so the
        // date appended below follows directly.
        String cartData = androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "order_no_text") + " " +
                cart.getCartNumber() + " " + androidx.appcompat.TranslationHelper.getTranslation(getContext(), "order_on_text") + " ";
        String createdAt = cart.getCreatedAt();
        // The 'Z' is quoted, so it is matched as a plain character and not read as a zone; both
        // formats use the same default time zone, so the printed day/month/year is the day written
        // in the timestamp with no shift.
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        SimpleDateFormat sdfOutput = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            Date convertedDate = sdfInput.parse(createdAt);
            createdAt = sdfOutput.format(convertedDate);
        } catch (ParseException e) {
            // keep the raw timestamp when it cannot be parsed
        }
        cartData += createdAt;

        binding.itemVideo.setText(cartData);

        // The state string is compared case-sensitively; only "complete" gets the confirmed text,
        // colour and end-side icon.
        if(cart.getState().equals("complete")){
            binding.itemColourPicker.setText(androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "order_status_confirmed"));
            binding.itemColourPicker.setTextColor(getResources().getColor(R.color.order_history_confirmed, null));
            binding.itemColourPicker.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_confirmed), null);
        }
        else if(cart.getState().equals("cancelled")){
            binding.itemColourPicker.setText(androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "order_status_cancelled"));
            binding.itemColourPicker.setTextColor(getResources().getColor(R.color.order_history_cancelled, null));
            binding.itemColourPicker.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancelled), null);
        }
        else {
            binding.itemColourPicker.setText(androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "order_status_cancelled"));
            binding.itemColourPicker.setTextColor(getResources().getColor(R.color.order_history_cancelled, null));
            binding.itemColourPicker.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancelled), null);
        }

        // Caption reads "<total_amount_text> <ecommerce_including_tax_msg>" with one space between
        // the two translations.
        SpannableStringBuilder amountSpanableString = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "total_amount_text"));
        amountSpanableString.append(" ");
        amountSpanableString.append(androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "ecommerce_including_tax_msg"));
        binding.itemColourOfYear.setText(amountSpanableString);

        // Each total is passed to setText exactly as the cart's display getter returns it; this
        // fragment does no formatting of its own.
        binding.itemVisualizer.setText(cart.getDisplayItemTotal());
        binding.itemColourSelect.setText(cart.getDisplayIncludedTaxTotal());
        binding.itemProjects.setText(cart.getDisplayShipTotal());
        binding.itemInspiration.setText(cart.getDisplayAdjustmentTotal());
        binding.itemProducts.setText(cart.getDisplayTotal());

        // Line items are laid out as a vertical list with a divider drawn between rows.
        binding.menuList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.menuList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        OrderItemsAdapter adapter = new OrderItemsAdapter(cart.getLineItems(), new androidx.core.view.inputmethod.DelegatingCallback(this, 7));
        binding.menuList.setAdapter(adapter);
    }
}
