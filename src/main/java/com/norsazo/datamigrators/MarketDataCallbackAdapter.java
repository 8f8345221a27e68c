/*
 * Acts as two unrelated callbacks over one pair of untyped objects. As a LoaderView callback,
 * owner is a StartNixColorScanFragment and argument a CrossProcessLock. As an RxJava Function,
 * owner is a MarketDataProcessor and argument its load listener. Each use needs constructor
 * arguments of those types, or the casts throw.
 */
package com.norsazo.datamigrators;

import com.norsazo.adapters.ProductSizeAdapter;
import com.norsazo.nixcolorscanner.NixColorScanResultFragment;
import com.norsazo.nixcolorscanner.StartNixColorScanFragment;
import com.norsazo.nixcolorscanner.customviews.LoaderView;
import com.norsazo.utils.CrossProcessLock;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.functions.Function;

public final class MarketDataCallbackAdapter implements Function, LoaderView.LoaderCallback, ProductSizeAdapter.ProductSizeListener {
    public final Object owner;
    public final Object argument;

    public MarketDataCallbackAdapter(Object obj, Object obj2) {
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // com.norsazo.nixcolorscanner.customviews.LoaderView.LoaderCallback
    public void onFinished() {
        StartNixColorScanFragment scanFragment = (StartNixColorScanFragment) this.owner;
        CrossProcessLock colorScanner = (CrossProcessLock) this.argument;
        int i = StartNixColorScanFragment.UNUSED_INT;
        // Opens the result screen only while the scan fragment is still visible and nested in a
        // parent, so a loader that finishes after the user leaves does nothing.
        if (scanFragment.isVisible() && scanFragment.getParentFragment() != null) {
            NixColorScanResultFragment nixColorScanResultFragment = new NixColorScanResultFragment(scanFragment.scannedColor, colorScanner, scanFragment.scanner);
            // Request code 10 lets the scan fragment identify results coming back from this result
            // fragment.
            nixColorScanResultFragment.setTargetFragment(scanFragment, 10);
            MainActivity mainActivity = (MainActivity) scanFragment.getActivity();
            mainActivity.pushFragment(nixColorScanResultFragment);
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Passes each emitted Boolean, with the stored listener, to checkInitialDataLoaded and
        // emits its result downstream.
        return ((MarketDataProcessor) this.owner).checkInitialDataLoaded((MarketDataProcessor.MarketDataLoadListener) this.argument, (Boolean) obj);
    }
}
