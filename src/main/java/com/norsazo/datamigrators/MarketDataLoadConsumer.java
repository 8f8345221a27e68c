/*
 * Delivers Boolean load outcomes to MarketDataProcessor: SKU, configuration default, persisted
 * success, collections default or feedback default.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataLoadConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataLoadConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        // caseId fixes the target handler at construction; ids above 3 all reach
        // onFeedbackDefaultLoaded.
        switch (this.caseId) {
            case 0:
                this.processor.onSKULoaded(bool);
                return;
            case 1:
                this.processor.onConfigurationDefaultLoaded(bool);
                return;
            case 2:
                this.processor.persistLoadSuccess(bool);
                return;
            case 3:
                this.processor.onCollectionsForProductsDefaultLoaded(bool);
                return;
            default:
                this.processor.onFeedbackDefaultLoaded(bool);
                return;
        }
    }
}
