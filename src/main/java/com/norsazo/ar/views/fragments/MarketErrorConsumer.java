/*
 * An RxJava Consumer whose selector picks the handling of each emitted value: selector 0 passes a
 * Boolean to a static ArFragment callback, and every other selector treats the value as a
 * Throwable and hands it to a MarketDataProcessor logging method.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;

public final class MarketErrorConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public MarketErrorConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object object) {
        switch (selector) {
            case 0:
                // Only this branch expects a Boolean; using selector 0 on an error stream throws
                // ClassCastException.
                ArFragment.decidedToSaveVisualizedWallTypeCallback43((Boolean) object);
                break;
            case 1:
                MarketDataProcessor.logSKULoadError((Throwable) object);
                break;
            case 2:
                MarketDataProcessor.logStoresFilterLoadError((Throwable) object);
                break;
            case 3:
                MarketDataProcessor.logCollectionsForProductsDefaultLoadError((Throwable) object);
                break;
            // Selectors outside 0 through 3 all log here.
            default:
                MarketDataProcessor.logFeedbackDefaultLoadError((Throwable) object);
        }
    }
}
