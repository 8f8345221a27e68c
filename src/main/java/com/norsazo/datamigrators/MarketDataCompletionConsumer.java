/*
 * Forwards a Boolean load result from an RxJava stream to one of five MarketDataProcessor
 * handlers, chosen by caseId when the consumer is built.
 */
package com.norsazo.datamigrators;

import io.reactivex.functions.Consumer;

public final class MarketDataCompletionConsumer implements Consumer<Boolean> {
    public final int caseId;
    public final MarketDataProcessor processor;

    public MarketDataCompletionConsumer(MarketDataProcessor marketDataProcessor, int i) {
        this.caseId = i;
        this.processor = marketDataProcessor;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Boolean bool) {
        // Ids 0 to 3 pick the collections, feedback, video-guide and brands-default handlers; any
        // other id goes to the wall-type default handler.
        switch (this.caseId) {
            case 0:
                this.processor.onCollectionsForProductsLoaded(bool);
                return;
            case 1:
                this.processor.onFeedbackLoaded(bool);
                return;
            case 2:
                this.processor.onVideoGuideLoaded(bool);
                return;
            case 3:
                this.processor.onBrandsDefaultLoaded(bool);
                return;
            default:
                this.processor.onWallTypeDefaultLoaded(bool);
                return;
        }
    }
}
