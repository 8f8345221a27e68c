/*
 * Converts a product list into a new ArrayList by mapping each element through a fragment mapping
 * function, keeping list order.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.ar.views.fragments.FragmentMappingFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ProductResultsViewModel extends androidx.lifecycle.AndroidViewModel {
    public ProductResultsViewModel(Application application) {
        super(application);
    }

    /**
     * An empty list gives an empty ArrayList; a null list throws, since stream() is called on it.
     */
    public static ArrayList mapToArrayList(ProductResultsViewModel productsViewModel, List products) {
        Stream stream = products.stream();

        java.util.function.Function producer1 = new FragmentMappingFunction(2);

        java.util.stream.Collector collector2 = Collectors.toCollection(ArrayList::new);

        return (ArrayList) stream.map(producer1).collect(collector2);
    }
}
