/*
 * An RxJava Consumer used as an error handler: the index given to the constructor chooses what is
 * done with each Throwable. Indices 0 and 6 print the stack trace, while 1 to 5 pass it to a
 * camera or market-data logging method, and higher indices run the last two branches.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public final /* synthetic */ int caseIndex;

    public /* synthetic */ ThrowableConsumer(int index) {
        this.caseIndex = index;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Any index above 7 falls into the default branch. Every branch casts the value to
        // Throwable, so an emission of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                CameraFragment.onSeedingPointsSaveError((Throwable) obj);
                return;
            case 2:
                MarketDataProcessor.logColourWallLoadError((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.logSequenceLoadErrorAlt((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logTrendsCollectionDefaultLoadError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.logAllColoursDefaultLoadError((Throwable) obj);
                return;
            case 6:
                ((Throwable) obj).printStackTrace();
                return;
            case 7:
                final Throwable th = (Throwable) obj;
                final Float f = IdeaDetailsFragment.ZERO_OFFSET;
                th.getMessage();
                return;
            default:
                final Throwable th2 = (Throwable) obj;
                final String str = ProductDetailsFragment.TAG;
                th2.getMessage();
                return;
        }
    }
}
