/*
 * Relays Boolean outcomes to MarketDataProcessor handlers for brands, wall type, testers or the
 * main-palette default, selected by caseId.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataStatusConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataStatusConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        // Ids other than 0 to 2 are not rejected and all go to onMainPaletteDefaultLoaded.
        switch (this.caseId) {
            case 0:
                this.processor.onBrandsLoaded(bool);
                return;
            case 1:
                this.processor.onWallTypeLoaded(bool);
                return;
            case 2:
                this.processor.onTestersLoaded(bool);
                return;
            default:
                this.processor.onMainPaletteDefaultLoaded(bool);
                return;
        }
    }
}
