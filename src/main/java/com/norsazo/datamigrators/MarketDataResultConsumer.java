/*
 * Untyped consumer that hands its input to MarketDataProcessor: Booleans for colour wall, stores
 * filter, sequence and all-colours default, or a Disposable that starts a data transaction.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataResultConsumer implements Consumer {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataResultConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast depends on caseId, so an instance must only receive the type its case expects.
        switch (this.caseId) {
            case 0:
                this.processor.onColourWallLoaded((Boolean) obj);
                return;
            case 1:
                this.processor.onStoresFilterLoaded((Boolean) obj);
                return;
            case 2:
                // Case 2 takes the subscription's Disposable rather than a result, so an instance
                // with this id must be given a Disposable.
                this.processor.startDataTransaction((io.reactivex.disposables.Disposable) obj);
                return;
            case 3:
                this.processor.onSequenceLoaded((Boolean) obj);
                return;
            default:
                this.processor.onAllColoursDefaultLoaded((Boolean) obj);
                return;
        }
    }
}
