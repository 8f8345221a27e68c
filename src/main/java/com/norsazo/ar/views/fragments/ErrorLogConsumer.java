/*
 * Handles a Throwable from an RxJava stream, either by printing its stack trace or by passing it
 * to an error handler in CameraFragment or MarketDataProcessor.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final int switching_field;

    public ErrorLogConsumer(int i) {
        this.switching_field = i;
    }

    @Override
    public final void accept(Object obj) {
        // Selectors 0, 1 and any value outside 0 to 6 only print the trace. Selector 2 goes to the
        // masking-line handler. Selectors 3 to 6 go, in that order, to the brand, wall type,
        // tester and main palette load handlers.
        switch (this.switching_field) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                CameraFragment.onMaskingLinesReloadFailed((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.onLoadBrandsError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.onLoadWallTypeError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.onLoadTestersError((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.onLoadMainPaletteError((Throwable) obj);
                return;
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
