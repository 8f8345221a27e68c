package com.norsazo.datamigrators;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;

import io.reactivex.functions.Consumer;

/**
 * Case 0 expects a MarketDataUpdate and the other ids expect Booleans, so the object passed in
 * must match the id.
 */
public final class MarketDataUpdateConsumer implements Consumer {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataUpdateConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                MarketDataProcessor.applyCheckedUpdate(this.processor, (MarketDataUpdate) obj);
                return;
            case 1:
                MarketDataProcessor.onConfigurationLoaded(this.processor, (Boolean) obj);
                return;
            case 2:
                MarketDataProcessor.onLocalizerDefaultLoaded(this.processor, (Boolean) obj);
                return;
            default:
                MarketDataProcessor.onProductsColoursFromMainPaletteDefaultLoaded(this.processor, (Boolean) obj);
                return;
        }
    }
}
