package com.norsazo.viewmodels.fragmentviewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Pairs each trend collection with its first sub-collection (TrendsViewModel.loadSubCollections)
 * and zips the results back into the list of collections, in input order.
 */
public final class InspirationTrendsFunction implements Function<List, ObservableSource> {
    public final TrendsViewModel viewModel;

    public InspirationTrendsFunction(TrendsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource apply(List trendCollections) {
        // zip emits only when every sub-collection source has emitted, so one load that never
        // emits holds back the whole list.
        return Observable.zip(viewModel.loadSubCollections(trendCollections), new androidx.room.CallbackAdapter(2));
    }
}
