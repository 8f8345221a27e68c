/*
 * Feeds Boolean results into MarketDataProcessor for products for colours, stores, SKU default or
 * stores-filter default, chosen by caseId.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataSyncConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataSyncConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        // Only ids 0 to 2 are matched explicitly; all others fall through to
        // onStoresFilterDefaultLoaded.
        switch (this.caseId) {
            case 0:
                this.processor.onProductsForColoursLoaded(bool);
                return;
            case 1:
                this.processor.onStoresLoaded(bool);
                return;
            case 2:
                this.processor.onSKUDefaultLoaded(bool);
                return;
            default:
                this.processor.onStoresFilterDefaultLoaded(bool);
                return;
        }
    }
}
