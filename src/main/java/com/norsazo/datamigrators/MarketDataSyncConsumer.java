package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

/**
 * Sends a Boolean load result to one processor callback picked by caseId; ids above 2 go to
 * onStoresFilterDefaultLoaded.
 */
public final class MarketDataSyncConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataSyncConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        switch (this.caseId) {
            case 0:
                MarketDataProcessor.onProductsForColoursLoaded(this.processor, bool);
                return;
            case 1:
                MarketDataProcessor.onStoresLoaded(this.processor, bool);
                return;
            case 2:
                MarketDataProcessor.onSKUDefaultLoaded(this.processor, bool);
                return;
            default:
                MarketDataProcessor.onStoresFilterDefaultLoaded(this.processor, bool);
                return;
        }
    }
}
