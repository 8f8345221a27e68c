/*
 * Shows the product filter screen: a list of filter groups and values, with a button that reports
 * how many products match. onActivityCreated loads the translated group labels, then subscribes to
 * the active filters. Their consumer restores saved selections, queries matching products and then
 * calls loadFilterOptions. The list is rebuilt either through showProducts, for a matching product
 * list, or through setFilterOptions, for one group's values; both write into the shared
 * ProductFilterData and replace the adapter. All subscriptions share one composite that onStop
 * clears.
 */
package com.norsazo.views.fragments.products;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.BuyTesterClickListener;
import app.ui.handlers.ClickDispatcher4;

import com.norsazo.adapters.ProductFilterAdapter;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.ar.views.fragments.MultiCallbackHandler;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.ButtonListBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.model.ProductFilterData;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.DispatchConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFilterFragment extends BaseFragment implements ProductFilterAdapter.FilterCallback, ColourDetailListener {
    public static final int DEFAULT_MODE = 0;
    public ButtonListBinding binding;
    public ProductFilterAdapter adapter;
    public ProductFilterData filterData;
    public ProductsViewModel viewModel;
    /**
     * Translated format loaded in onCreate; showProducts fills it with the match count through
     * String.format.
     */
    public String resultCountFormat;
    /**
     * Maps each filter group key to its translated heading; it is filled in onActivityCreated and
     * passed to every adapter built here.
     */
    public HashMap<String, String> filterLabels = new HashMap<>();
    /**
     * Holds every subscription started here and by the consumers; onStop clears it without
     * disposing it, so it still accepts new work afterwards.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reruns the product query for the given filter map, passing the result to an update consumer
     * and keeping the subscription in the composite.
     */
    public final void fetchFilteredProducts(Map<String, String> map) {
        this.disposables.add(this.viewModel.filterProducts(map).doOnSuccess(new FragmentUpdateConsumer(this, 9))
                .doOnError(new MultiCallbackHandler(9)).subscribe(result -> { }, error -> { }));
    }

    /**
     * Loads each filter group's values; their consumers hand them to setFilterOptions, which keeps
     * only the groups the active filter list named.
     */
    public final void loadFilterOptions() {
        loadFilterOptions(this.viewModel.productRepository.getAllSheenTypes(), new ProductFilterConsumer(this, 1));
        loadFilterOptions(this.viewModel.productRepository.getAllLocationsProducts(), new DispatchConsumer(this, 5));
        loadFilterOptions(SurfaceUsageRepository.getInstance(getContext()).getAllSurfaceTypes(), new FragmentResultConsumer(this, 15));
        loadFilterOptions(RoomTypeRepository.getInstance(getContext()).getAllRoomTypes(), new FragmentConsumer(this, 11));
    }

    /**
     * Each source is read on the io scheduler and delivered on the main thread, so the consumers
     * can touch views; the error callback keeps a failed lookup away from RxJava's global error
     * handler.
     */
    private void loadFilterOptions(Maybe<List<String>> options, Consumer<Object> consumer) {
        this.disposables.add(options.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(consumer)
                .subscribe(result -> { }, error -> { }));
    }

    public final void setFilterOptions(String str, List<String> list) {
        this.filterData.setAllFilterParams(str, list);
        // A new adapter is built for each group that loads, so the four lookups in
        // loadFilterOptions rebuild the list four times.
        this.adapter = new ProductFilterAdapter(this.filterData, this.filterLabels, this);
        this.binding.itemList.setAdapter(this.adapter);
    }

    public final void showProducts(List<Products> list) {
        this.filterData.setFilteredProducts(list);
        this.adapter = new ProductFilterAdapter(this.filterData, this.filterLabels, this);
        // The layout manager's state is saved before the adapter is swapped and restored
        // afterwards, so the scroll position survives the rebuild.
        Parcelable state = this.binding.itemList.getLayoutManager().onSaveInstanceState();
        this.binding.itemList.setAdapter(this.adapter);
        this.binding.itemList.getLayoutManager().onRestoreInstanceState(state);
        // The button text depends on the count: null or empty fills the format with 0, exactly one
        // match uses a separate translated singular text, and 12 matches fill the format with 12.
        if (list == null || list.isEmpty()) {
            this.binding.actionButton.setText(String.format(this.resultCountFormat, new Object[]{Integer.valueOf(0)}));
        } else if (list.size() == 1) {
            this.binding.actionButton.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_products_filter_numfound1"));
        } else {
            this.binding.actionButton.setText(String.format(this.resultCountFormat, new Object[]{Integer.valueOf(list.size())}));
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The view model is scoped to the activity, so its filters and flags outlive this fragment
        // and are shared with other fragments of that activity that ask for ProductsViewModel.
        this.viewModel = new ViewModelProvider(getActivity()).get(ProductsViewModel.class);
        // The flag is set as soon as the screen's activity is created, before the user picks
        // anything.
        this.viewModel.filtersApplied = true;
        Context context = getContext();
        this.filterLabels.put("location", androidx.appcompat.TranslationHelper.getTranslation(context, "akzo_products_location"));
        this.filterLabels.put("productType", androidx.appcompat.TranslationHelper.getTranslation(context, "products_productType"));
        this.filterLabels.put("roomTypes", androidx.appcompat.TranslationHelper.getTranslation(context, "products_roomtype"));
        this.filterLabels.put("surfaces", androidx.appcompat.TranslationHelper.getTranslation(context, "products_surfacetype"));
        this.filterLabels.put("sheen", androidx.appcompat.TranslationHelper.getTranslation(context, "products_filter_finish"));
        this.filterLabels.put("subcategory", androidx.appcompat.TranslationHelper.getTranslation(context, "products_filter_SubCategory"));
        this.filterLabels.put("positions", androidx.appcompat.TranslationHelper.getTranslation(context, ""));
        // The filter data has to exist before the active-filter consumer calls initialize on it,
        // which is why it is created ahead of the subscription.
        this.filterData = new ProductFilterData();
        // This subscription starts the chain: active filters first, then product matches, then
        // filter values.
        this.disposables.add(
                this.viewModel.productFiltersRepository.getAllActiveProductFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ProductFilterConsumer(this, 0)).subscribe());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The format is read once in onCreate, before any result can arrive for showProducts to
        // display.
        this.resultCountFormat = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_products_filter_numfound");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ButtonListBinding buttonListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_product_filter, viewGroup, false);
        this.binding = buttonListBinding;
        String str = "screen_view";
        String str2 = "filter";
        // Each view creation logs one screen view and one screen_view event whose value is filter.
        AnalyticsTracker.getInstance().trackScreen(ProductFilterFragment.class, str);
        Bundle bundle2 = new Bundle();
        bundle2.putString(str, str2);
        AnalyticsTracker.getInstance().logEvent(bundle2, str);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.filterData.clearProducts();
    }

    @Override
    public final void onStop() {
        // Clearing here cancels any lookup still running when the screen stops; they are started
        // from onActivityCreated rather than onStart, so a return does not restart them.
        super.onStop();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getActivity();
        // Orientation 1 is a vertical list, and false keeps it in normal, not reversed, order.
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.titleText.setOnClickListener(new ClickDispatcher4(this, 11));
        this.binding.iconImage.setOnClickListener(new BuyTesterClickListener(this, 11));
        this.binding.actionButton.setOnClickListener(new ActionClickListener(this, 22));
        ((MainActivity) getActivity()).hideFloatingButton();
    }
}
