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
public final class e implements androidx.arch.core.util.Function, io.reactivex.functions.Function,
        com.facebook.internal.l.a_2,
        com.google.android.datatransport.runtime.scheduling.persistence.n.a_2,
        com.google.firebase.crashlytics.internal.model.serialization.a_2.a_3, io.reactivex.functions.Consumer {
    // Selects which callback behaviour this instance provides.
    public final int type;

    public e(final int type) {
        this.type = type;
    }

    @Override
    public void accept(final Object o) {
        // Types 0 to 5 pass the error to a named handler. Type 6 and types above 7 only print the
        // stack trace.
        switch (this.type) {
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
            default:
                ((Throwable) o).printStackTrace();
                return;
        }
    }

    @Override
    public Object apply(final Object o) {
        // Type 0 and any type above 2 read from a Cursor.
        switch (this.type) {
            case 1:
                return MyIdeaNameRepository.collectResults((Object[]) o);
            case 2: {
                final Object[] array = (Object[]) o;
                final int defaultStatus = PaymentConfirmationFragment.DEFAULT_STATUS;
                final ArrayList list = new ArrayList<>();
                final int length = array.length;
                for (int i = 0; i < length; i++) {
                    // Every element must be an AnalyticsEvent or the cast throws. Array order is
                    // kept.
                    list.add((AnalyticsTracker.AnalyticsEvent) array[i]);
                }
                return list;
            }
            default: {
                final Cursor cursor = (Cursor) o;
                final com.google.android.datatransport.b_2 encoding =
                        com.google.android.datatransport.runtime.scheduling.persistence.n.f;
                // Only the first column of the next row is read. An empty cursor yields null
                // rather than 0.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    @Override
    public void d(final boolean enabled) {
        if (enabled) {
            com.facebook.appevents.restrictivedatafilter.a_2 manager = com.facebook.appevents.restrictivedatafilter.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(
                    com.facebook.appevents.restrictivedatafilter.a_2.class)) {
                try {
                    // The flag is set before a.b() runs, so it is already on during that call. Any
                    // failure goes to crashshield.a_2.a.
                    com.facebook.appevents.restrictivedatafilter.a_2.b = true;
                    com.facebook.appevents.restrictivedatafilter.a_2.a.b();
                } catch (Throwable error) {
                    com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.restrictivedatafilter.a_2.class, error);
                }
            }
        }
    }

    @Override
    public Object b(final JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a_2.a(jsonReader);
    }
}
