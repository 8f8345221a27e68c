/*
 * Sends Boolean outcomes to MarketDataProcessor for the main palette, news articles, all colours,
 * product-for-colour defaults or store defaults.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataPhaseConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataPhaseConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        // The handler is fixed by caseId when the consumer is built; any id outside 0 to 3 lands
        // on onStoresDefaultLoaded.
        switch (this.caseId) {
            case 0:
                this.processor.onMainPaletteLoaded(bool);
                return;
            case 1:
                this.processor.onNewsArticlesLoaded(bool);
                return;
            case 2:
                this.processor.onAllColoursLoaded(bool);
                return;
            case 3:
                this.processor.onProductsForColoursDefaultLoaded(bool);
                return;
            default:
                this.processor.onStoresDefaultLoaded(bool);
                return;
        }
    }
}
