/*
 * Untyped consumer that passes a MarketDataUpdate to applyCheckedUpdate for id 0, or a Boolean
 * load result to the configuration, localizer-default or palette-colours-default handler.
 */
package com.norsazo.datamigrators;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;

import io.reactivex.functions.Consumer;

public final class MarketDataUpdateConsumer implements Consumer {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataUpdateConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The input cast follows caseId: id 0 needs a MarketDataUpdate, every other id a Boolean,
        // or ClassCastException is thrown.
        switch (this.caseId) {
            case 0:
                this.processor.applyCheckedUpdate((MarketDataUpdate) obj);
                return;
            case 1:
                this.processor.onConfigurationLoaded((Boolean) obj);
                return;
            case 2:
                this.processor.onLocalizerDefaultLoaded((Boolean) obj);
                return;
            default:
                this.processor.onProductsColoursFromMainPaletteDefaultLoaded((Boolean) obj);
                return;
        }
    }
}
