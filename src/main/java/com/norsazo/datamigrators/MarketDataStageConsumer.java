package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

/**
 * Sends a Boolean load result to one processor callback picked by caseId; ids above 3 go to
 * onVideosDefaultLoadedAlt.
 */
public final class MarketDataStageConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataStageConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        switch (this.caseId) {
            case 0:
                MarketDataProcessor.onLocalizerLoaded(this.processor, bool);
                return;
            case 1:
                MarketDataProcessor.onProductsColoursFromMainPaletteLoaded(this.processor, bool);
                return;
            case 2:
                MarketDataProcessor.onProductFilterDefaultLoaded(this.processor, bool);
                return;
            case 3:
                MarketDataProcessor.onVideosDefaultLoaded(this.processor, bool);
                return;
            default:
                MarketDataProcessor.onVideosDefaultLoadedAlt(this.processor, bool);
                return;
        }
    }
}
