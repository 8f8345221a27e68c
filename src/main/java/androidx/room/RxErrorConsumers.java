/*
 * Consumes errors from RxJava subscriptions and passes each to the handler that type selects. The
 * choices are the AR masking-line save handler, a per-data-set logger of the market data loaders,
 * or a plain stack trace. Every branch casts its input to Throwable, so a value of any other class
 * fails with ClassCastException.
 */
package androidx.room;

import android.database.Cursor;
import android.util.JsonReader;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;

import java.util.ArrayList;

/**
 * One class serves several callback interfaces. Where a method has more than one behaviour, the
 * type field chosen at construction decides which branch runs.
 */
public final class RxErrorConsumers implements io.reactivex.functions.Consumer {
    // Selects which callback behaviour this instance provides.
    public final int type;

    public RxErrorConsumers(final int type) {
        this.type = type;
    }

    /**
     * A null input passes the cast. The printStackTrace branches then throw NullPointerException,
     * while the named handlers receive null.
     */
    @Override
    public void accept(final Object o) {
        // Types 0 to 5 pass the error to a named handler. Type 6 and types above 7 only print the
        // stack trace.
        switch (this.type) {
            // Type 0 is the only screen handler. Types 1 to 5 each log one market data set, from
            // the main palette through to stores.
            case 0:
                ArFragment.decidedToSaveMaskingLineError((Throwable) o);
                return;
            case 1:
                MarketDataProcessor.logMainPaletteLoadError((Throwable) o);
                return;
            case 2:
                MarketDataProcessor.logNewsArticlesLoadError((Throwable) o);
                return;
            case 3:
                MarketDataProcessor.logAllColoursLoadError((Throwable) o);
                return;
            case 4:
                MarketDataProcessor.logProductsForColoursDefaultLoadError((Throwable) o);
                return;
            case 5:
                MarketDataProcessor.logStoresDefaultLoadError((Throwable) o);
                return;
            case 6:
                ((Throwable) o).printStackTrace();
                return;
            case 7: {
                final Throwable error = (Throwable) o;
                final Float zeroOffset = IdeaDetailsFragment.ZERO_OFFSET;
                error.getMessage();
                return;
            }
            // Negative types land here as well.
            default:
                ((Throwable) o).printStackTrace();
                return;
        }
    }
}
