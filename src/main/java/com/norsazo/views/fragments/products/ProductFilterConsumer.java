/*
 * Handles two kinds of list for the product filter screen, with the mode chosen at construction.
 * Mode 0 takes the active filter list: it sets up the filter data, restores the view model's saved
 * filters, runs the product query with them and, once matches arrive, loads the filter values. Any
 * other mode takes the finish values and hands them to the fragment under the "sheen" group.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;

import java.util.List;

public final class ProductFilterConsumer implements Consumer {
    /**
     * A value of 0 selects the active-filter handling; every other value treats the incoming list
     * as sheen values.
     */
    public final int mode;
    public final ProductFilterFragment filterFragment;

    public ProductFilterConsumer(ProductFilterFragment productFilterFragment, int i) {
        this.mode = i;
        this.filterFragment = productFilterFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ProductFilterFragment productFilterFragment = this.filterFragment;
                    List list = (List) obj;
                    productFilterFragment.filterData.initialize(list);
                    // Selections are restored from the view model after the filter list is set up,
                    // and the same filter map drives the query below.
                    productFilterFragment.filterData.setAllSelectedFilters(productFilterFragment.viewModel.filters);
                    ProductsViewModel productsViewModel = productFilterFragment.viewModel;
                    Maybe filterProducts = productsViewModel.filterProducts(productsViewModel.filters);
                    FragmentUpdateConsumer productsConsumer = new FragmentUpdateConsumer(productFilterFragment, 9);
                    Maybe withProducts = filterProducts.doOnSuccess(productsConsumer);
                    ErrorConsumer errorConsumer = new ErrorConsumer(9);
                    // The filter values load once the matches are shown, as the value chips read
                    // them.
                    Disposable disposable = withProducts.doOnError(errorConsumer)
                            .doOnSuccess(products -> productFilterFragment.loadFilterOptions())
                            .subscribe(products -> { }, throwable -> { });
                    // The subscription joins the fragment's composite, so the onStop clear cancels
                    // it.
                    productFilterFragment.disposables.add(disposable);
                    return;
                }
            default:
                {
                    ProductFilterFragment productFilterFragment2 = this.filterFragment;
                    List list = (List) obj;
                    int i = ProductFilterFragment.DEFAULT_MODE;
                    productFilterFragment2.setFilterOptions("sheen", list);
                    return;
                }
        }
    }
}
