/*
 * Shows up to three products side by side in three fixed card slots plus a comparison list. The
 * products come from an activity-scoped ProductsViewModel, so it sees the list set by an earlier
 * screen. onCreateView inflates the binding that onViewCreated then uses. List positions 0, 1 and
 * 2 map to the first, second and third card, and later positions get no card. Tapping a card goes
 * back, while tapping a card's first image opens that product's detail screen through the hosting
 * MainActivity.
 */
package com.norsazo.views.fragments.products;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.clicks.StringParamBundles;

import com.norsazo.adapters.ProductCompareAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.CardLayoutBinding;
import com.norsazo.databinding.ProductCompareBindingBase;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.ProductCompareList;
import com.norsazo.model.ProductCompareMapper;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductCompareFragment extends BaseFragment {

    public ProductCompareBindingBase binding;
    public CardLayoutBinding slot1;
    public CardLayoutBinding slot2;
    public CardLayoutBinding slot3;

    public ProductCompareAdapter compareAdapter;
    public ProductsViewModel viewModel;
    /**
     * Same list object as viewModel.productsList; it may hold null entries, which leave their slot
     * unbound.
     */
    public ArrayList<Products> products;


    @Override
    public final boolean onBackPressed() {
        // Logs the close before the base class decides how back is handled; the returned flag is
        // the base class result unchanged.
        AnalyticsTracker.getInstance().logEvent(null, "close_comparison");
        return super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_compare, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        slot1 = binding.firstCard;
        slot2 = binding.secondCard;
        slot3 = binding.thirdCard;
        FragmentActivity activity = getActivity();
        // Scoping to the activity rather than the fragment shares one ViewModel instance with
        // other fragments of the same activity, which is how the product list arrives here.
        viewModel = new ViewModelProvider(activity).get(ProductsViewModel.class);
        products = viewModel.productsList;

        slot1.card.setOnClickListener(view1 -> {
            popStack();
        });
        slot2.card.setOnClickListener(view1 -> {
            popStack();
        });
        slot3.card.setOnClickListener(view1 -> {
            popStack();
        });

        // Walks every list entry, but only indices 0 to 2 have a case, so with five products the
        // last two get no card; the comparison list below is built from the whole productsList.
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i) != null) {
                Products product = products.get(i);
                switch (i) {
                    case 0:
                        bindSlot(product, slot1.secondImage, slot1.titleText, slot1.footerLayout, slot1.contentLayout);
                        break;
                    case 1:
                        bindSlot(product, slot2.secondImage, slot2.titleText, slot2.footerLayout, slot2.contentLayout);
                        break;
                    case 2:
                        bindSlot(product, slot3.secondImage, slot3.titleText, slot3.footerLayout, slot3.contentLayout);
                        break;
                }

            }
        }
        binding.productRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        List<ProductCompareList> compareList = getProductCompareList();
        compareAdapter = new ProductCompareAdapter(compareList);
        binding.productRecyclerView.setAdapter(compareAdapter);

        // These taps index the list directly; a slot with no product at that index ignores the
        // tap.
        slot1.firstImage.setOnClickListener(view1 -> {
            if (products.size() > 0 && products.get(0) != null) onProductClicked(products.get(0));
        });
        slot2.firstImage.setOnClickListener(view1 -> {
            if (products.size() > 1 && products.get(1) != null) onProductClicked(products.get(1));
        });
        slot3.firstImage.setOnClickListener(view1 -> {
            if (products.size() > 2 && products.get(2) != null) onProductClicked(products.get(2));
        });

    }

    /**
     * Shows the product name and its packshot in the given views. The image is first loaded from
     * an asset or file path into a BitmapDrawable and then handed to Glide for display. The first
     * layout argument is made visible and the second is hidden.
     */
    public final void bindSlot(Products product, ImageView imageView, SimpleTextView textView, ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
        contentLayout.setVisibility(View.VISIBLE);
        footerLayout.setVisibility(View.GONE);
        textView.setText(product.getName());
        BitmapDrawable dr = BitmapUtils.loadAssetOrFileBitmapDrawable(getActivity(), product.getPackshotFilepath());
        FragmentActivity activity = getActivity();
        Glide.with(activity).load(dr).into(imageView);
    }

    public final List<ProductCompareList> getProductCompareList() {
        return ProductCompareMapper.getProductCompareList(requireContext(), viewModel.productsList);
    }

    /**
     * Delegates to MainActivity's onBackPressed, so a card tap leaves through the activity's back
     * handling; it does nothing when the fragment has no activity.
     */
    public final void popStack() {
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Adds the product id and name to this fragment's own arguments bundle and hands that bundle
     * to the new ProductDetailsFragment, so getArguments() must be non-null here.
     */
    public final void onProductClicked(Products product) {
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Product Clicked", "Click", product.getName());
        Bundle args = getArguments();
        args.putString("product_key", product.getProductId());
        args.putString("product_name", product.getName());

        Bundle bundle = StringParamBundles.bundleOf("item_name", product.getName());
        AnalyticsTracker.getInstance().logEvent(bundle, "product_comparison_select_product");

        ProductDetailsFragment f = ProductDetailsFragment.newInstance(args);
        ((MainActivity) getActivity()).pushFragmentWithTag(f, ProductDetailsFragment.class.getName());
    }


}
