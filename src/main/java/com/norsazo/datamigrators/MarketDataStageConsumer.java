/*
 * Directs Boolean load results to MarketDataProcessor for the localizer, palette product colours,
 * product filter default, or either videos default handler.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataStageConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataStageConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        // caseId picks the handler; 3 and every id above it go to two separate videos-default
        // handlers, split only at 3.
        switch (this.caseId) {
            case 0:
                this.processor.onLocalizerLoaded(bool);
                return;
            case 1:
                this.processor.onProductsColoursFromMainPaletteLoaded(bool);
                return;
            case 2:
                this.processor.onProductFilterDefaultLoaded(bool);
                return;
            case 3:
                this.processor.onVideosDefaultLoaded(bool);
                return;
            default:
                this.processor.onVideosDefaultLoadedAlt(bool);
                return;
        }
    }
}
