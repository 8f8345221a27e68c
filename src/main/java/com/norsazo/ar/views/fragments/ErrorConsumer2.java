/*
 * RxJava error handler whose kind, fixed at construction, decides where each received Throwable
 * goes. The options are ArFragment's colour-save error handler, a printed stack trace, one of four
 * MarketDataProcessor load-error loggers, or the store detail error stream of the StoreEventBus
 * singleton.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public final int kind;

    public ErrorConsumer2(final int kind) {
        this.kind = kind;
    }

    /**
     * Every branch casts the emitted object to Throwable, so this must only be used as an error
     * consumer. Kinds 1, 2 and 8, and any kind outside 0 to 8, only print the stack trace.
     */
    @Override
    public void accept(final Object t) {
        switch (kind) {
            case 0:
                ArFragment.onColorsSaveError((Throwable) t);
                break;

            case 1:
                ((Throwable) t).printStackTrace();
                break;

            case 2:
                ((Throwable) t).printStackTrace();
                break;

            case 3:
                MarketDataProcessor.logConfigurationLoadError((Throwable) t);
                break;

            case 4:
                MarketDataProcessor.logLocalizerDefaultLoadError((Throwable) t);
                break;

            case 5:
                MarketDataProcessor
                        .logProductsColoursFromMainPaletteDefaultLoadError(
                                (Throwable) t
                        );
                break;

            case 6:
                MarketDataProcessor.logVideosDefaultLoadErrorAlt((Throwable) t);
                break;

            case 7:
                // Forwards the error to whoever subscribes to storeDetailError instead of handling
                // it here.
                StoreEventBus.getInstance().storeDetailError.onNext((Throwable) t);
                break;

            case 8:
                ((Throwable) t).printStackTrace();
                break;

            default:
                ((Throwable) t).printStackTrace();
                break;
        }
    }
}
