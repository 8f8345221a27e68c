/*
 * Routes a Boolean result to one of two trends-collection handlers on MarketDataProcessor,
 * selected by caseId.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataFlagConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataFlagConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        // Only 0 picks the live handler; every other id, including negatives, uses the
        // default-data handler.
        switch (this.caseId) {
            case 0:
                this.processor.onTrendsCollectionLoaded(bool);
                return;
            default:
                this.processor.onTrendsCollectionDefaultLoaded(bool);
                return;
        }
    }
}
