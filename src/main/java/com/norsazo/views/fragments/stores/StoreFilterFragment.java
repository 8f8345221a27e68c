/*
 * Screen for choosing store sub-filters. onCreate obtains the view model. onViewCreated restores
 * any "sub_filters" argument into selectedFilters, wires the buttons, and loads the filter
 * categories, then the sub-filters, before calling renderFilters. renderFilters draws a heading
 * for each category followed by rows for its sub-filters, and the checkbox listeners add to or
 * remove from selectedFilters. The apply button hands the selection to the view model and to the
 * target fragment, using the same "sub_filters" key, and then leaves the screen.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ProductTileBinding;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFilterViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class StoreFilterFragment extends StoreMapBaseFragment implements ColourDetailListener, View.OnClickListener {

    /**
     * A raw list of StoreSubFilter; findSelectedFilter matches its entries by filter primary key,
     * and rendering and the checkbox listeners both read and change it.
     */
    public ArrayList selectedFilters = new ArrayList<>();
    public Context context;
    public StoreFilterViewModel viewModel3;
    public List<StoreFilters> storeFilters;
    public List<StoreSubFilter> subFilters;
    public CompositeDisposable disposables4 = new CompositeDisposable();
    private static final int DEFAULT_VALUE = 0;
    public ProductTileBinding binding;
    /**
     * A single mode-0 listener is shared by every row and label; its only job is to toggle the
     * row's checkbox.
     */
    public StoreFilterClickListener filterClickListener = new StoreFilterClickListener(DEFAULT_VALUE);

    public StoreFilterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        // A fresh list on each view creation, so the selection comes only from the arguments or
        // the user.
        selectedFilters = new ArrayList<>();
        if (getArguments() != null && getArguments().containsKey("sub_filters")) {
            Bundle bundle = getArguments();
            selectedFilters.addAll((List) bundle.getSerializable("sub_filters"));
            if (selectedFilters == null) {
                selectedFilters = new ArrayList<>();
            }
        }
        viewClickListener();
        // Categories load on the io scheduler and arrive on the main thread, because renderFilters
        // changes views.
        io.reactivex.Observable<List<StoreFilters>> storeFiltersObservable = viewModel3.storeFilterRepository.getAllStoreFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = storeFiltersObservable.subscribe(filters -> {
            storeFilters = (List<StoreFilters>) filters;
            // Sub-filters are requested only after the categories arrive, so both lists are set
            // when renderFilters runs; the inner subscription also goes into disposables4 so
            // onDestroy clears it.
            disposables4.add(viewModel3.storeSubFiltersRepository.getStoreSubFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subs -> { subFilters = subs; renderFilters(); }));
        });
        disposables4.add(disposable);
    }

    /**
     * Rebuilds the whole list after removeAllViews, so calling it again, as clear selection does,
     * does not duplicate rows. A null or empty storeFilters leaves the current views unchanged.
     */
    public final void renderFilters() {
        if (storeFilters != null && storeFilters.size() > 0) {
            binding.container.removeAllViews();
            for (StoreFilters storeFilter : storeFilters) {
                View headerView = ((Activity) context).getLayoutInflater().inflate(R.layout.store_filter_heading, null);
                ((TextView) headerView.findViewById(R.id.tvStoreFilter)).setText(storeFilter.getFilterLabel());
                binding.container.addView(headerView);
                for (StoreSubFilter subFilter : subFilters) {
                    // A sub-filter appears under the heading whose primary key equals its parent
                    // category id; a sub-filter that matches no category is never shown.
                    if (subFilter.getParentCategoryId() == storeFilter.getFilterPrimaryKeyId()) {
                        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.filter_item, null);
                        LinearLayout linearLayout = view.findViewById(R.id.filterItemLayout);
                        TextView txtName = linearLayout.findViewById(R.id.filterTV);
                        AppCompatCheckBox chooseBox = linearLayout.findViewById(com.adyen.threeds2.R.id.checkbox);
                        // All three views carry the sub-filter code; the checkbox listener uses
                        // the checkbox's tag to find the matching item.
                        linearLayout.setTag(subFilter.getCode());
                        txtName.setTag(subFilter.getCode());
                        chooseBox.setTag(subFilter.getCode());
                        txtName.setText(subFilter.getName());
                        txtName.setOnClickListener(filterClickListener);
                        linearLayout.setOnClickListener(filterClickListener);
                        // The initial state is set before the listener is attached, so rendering
                        // never changes selectedFilters.
                        if (findSelectedFilter(subFilter) != null) {
                            chooseBox.setChecked(true);
                        } else {
                            chooseBox.setChecked(false);
                        }
                        // Sync the selection with the checkbox, matched by the sub filter code kept in its tag
                        chooseBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                            // An item is added only if no entry with its primary key exists, and
                            // removal takes the stored entry; for example, checking key 5 twice
                            // keeps one entry, and unchecking removes that entry.
                            for (StoreSubFilter item : subFilters) {
                                if (Objects.equals(item.getCode(), buttonView.getTag())) {
                                    StoreSubFilter selected = findSelectedFilter(item);
                                    if (isChecked && selected == null) {
                                        selectedFilters.add(item);
                                    } else if (!isChecked && selected != null) {
                                        selectedFilters.remove(selected);
                                    }
                                }
                            }
                        });
                        binding.container.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Linear search by primary key that returns the stored element rather than the argument, so
     * remove() targets the exact object in the list. Returns null when there is no match or the
     * selection is empty.
     */
    public final StoreSubFilter findSelectedFilter(StoreSubFilter subFilter) {
        for (StoreSubFilter filter : (ArrayList<StoreSubFilter>) selectedFilters) {
            if (filter.getFilterPrimaryKeyId() == subFilter.getFilterPrimaryKeyId()) {
                return filter;
            }
        }
        return null;
    }

    private void viewClickListener() {
        // All three views go to onClick, which branches on the clicked view's id.
        binding.button.setOnClickListener(this::onClick);
        binding.text.setOnClickListener(this::onClick);
        binding.imageView.setOnClickListener(this::onClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables4 != null){
            disposables4.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Id of the clicked view
        int id = v.getId();

        switch (id) {
            // The view model receives the same list reference. The result uses code 999 and the
            // "sub_filters" key, which onViewCreated reads back when the selection is passed in
            // again; a target fragment must have been set.
            case R.id.btnFilterBtn:
                viewModel3.storeSubFilters = selectedFilters;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("sub_filters", selectedFilters);
                intent.putExtras(bundle);
                getTargetFragment().onActivityResult(getTargetRequestCode(), 999, intent);
                onBackPressed();
                break;
            case R.id.tvClearSelection:
                // Re-rendering after the clear redraws every checkbox unchecked; the apply button
                // is enabled afterwards.
                selectedFilters.clear();
                renderFilters();
                binding.button.setEnabled(true);
                break;
            case R.id.ivClose:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Created here so that onViewCreated can use its repositories.
        viewModel3 = new ViewModelProvider(this).get(StoreFilterViewModel.class);
    }

}
