/*
 * An RxJava Consumer with no bound fragment whose selector picks how an emitted value is handled.
 * Most branches treat the value as a Throwable and either print its stack trace, pass it to a
 * MarketDataProcessor logging method, or publish it on the store event bus. Branch 8 instead
 * expects a List and posts a selected index to the store event bus. Every branch casts the value
 * first, so pairing a selector with a stream of the wrong type throws ClassCastException.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.SplashFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.util.List;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public ErrorConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object object) {
        switch (selector) {
            case 0:
                ((Throwable) object).printStackTrace();
                break;
            case 1:
                MarketDataProcessor.logSequenceLoadError((Throwable) object);
                break;
            case 2:
                MarketDataProcessor.logProductsColoursFromMainPaletteLoadError((Throwable) object);
                break;
            case 3:
                MarketDataProcessor.logProductFilterLoadError((Throwable) object);
                break;
            case 4:
                MarketDataProcessor.logVideosDefaultLoadError((Throwable) object);
                break;
            // The error is pushed as an ordinary onNext item on the store event bus's storeError
            // stream, so it reaches that stream's subscribers as data rather than as an error
            // signal.
            case 5: {
                Throwable throwable = (Throwable) object;
                StoreEventBus.getInstance().storeError.onNext(throwable);
                break;
            }
            case 6:
                ((Throwable) object).printStackTrace();
                break;
            case 7:
                ((Throwable) object).printStackTrace();
                break;
            // Unlike the other branches this one expects a List, not a Throwable; it posts index 1
            // to the store event bus whatever the list holds, even when the list is empty.
            case 8: {
                List list = (List) object;
                int defaultIndex = SplashFragment.INITIAL_PROGRESS;
                StoreEventBus.getInstance().postSelectedIndex(1);
                list.size();
                list.toString();
                break;
            }
            case 9: {
                Throwable throwable = (Throwable) object;
                int defaultMode = ProductFilterFragment.DEFAULT_MODE;
                throwable.getMessage();
                break;
            }
            // Any selector above 9 or below 0 reaches this branch, which still expects a
            // Throwable.
            default: {
                Throwable throwable = (Throwable) object;
                int defaultStatus = PaymentConfirmationFragment.DEFAULT_STATUS;
                throwable.getMessage();
            }
        }
    }
}
