package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

/**
 * Sends a result to one MarketDataProcessor callback picked by caseId; any id above 3 falls
 * through to onDataRefreshed.
 */
public final class MarketDataResultConsumer implements Consumer {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataResultConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Case 2 receives a disposable rather than a Boolean, so the object passed in must match
        // the id or the cast throws.
        switch (this.caseId) {
            case 0:
                MarketDataProcessor.onDataLoaded(this.processor, (Boolean) obj);
                return;
            case 1:
                MarketDataProcessor.onDataUpdated(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onLoadSubscribed(this.processor, (io.reactivex.disposables.c_2) obj);
                return;
            case 3:
                MarketDataProcessor.onDataReloaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onDataRefreshed(this.processor, (Boolean) obj);
                return;
        }
    }
}
