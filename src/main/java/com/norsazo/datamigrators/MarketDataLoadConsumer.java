package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

/**
 * Sends a Boolean result to one processor callback picked by caseId; id 2 records a successful
 * load and ids above 3 go to onFeedbackDefaultLoaded.
 */
public final class MarketDataLoadConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataLoadConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        switch (this.caseId) {
            case 0:
                MarketDataProcessor.onSKULoaded(this.processor, bool);
                return;
            case 1:
                MarketDataProcessor.onLoadCompleted(this.processor, bool);
                return;
            case 2:
                MarketDataProcessor.persistLoadSuccess(this.processor, bool);
                return;
            case 3:
                MarketDataProcessor.onCollectionsForProductsDefaultLoaded(this.processor, bool);
                return;
            default:
                MarketDataProcessor.onFeedbackDefaultLoaded(this.processor, bool);
                return;
        }
    }
}
