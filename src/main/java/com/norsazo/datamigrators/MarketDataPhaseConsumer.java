package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

/**
 * Sends a Boolean load result to one processor callback picked by caseId; ids above 3 go to
 * onStoresDefaultLoaded.
 */
public final class MarketDataPhaseConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataPhaseConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        switch (this.caseId) {
            case 0:
                MarketDataProcessor.onMainPaletteLoaded(this.processor, bool);
                return;
            case 1:
                MarketDataProcessor.onNewsArticlesLoaded(this.processor, bool);
                return;
            case 2:
                MarketDataProcessor.onAllColoursLoaded(this.processor, bool);
                return;
            case 3:
                MarketDataProcessor.onProductsForColoursDefaultLoaded(this.processor, bool);
                return;
            default:
                MarketDataProcessor.onStoresDefaultLoaded(this.processor, bool);
                return;
        }
    }
}
