package com.norsazo.ar.views.fragments;

import android.database.Cursor;
import android.util.Base64;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.views.fragments.products.ProductFilterFragment;

import java.util.ArrayList;

/**
 * One class serving several callback interfaces. The selector decides the branch in accept and
 * apply, while d and e ignore it.
 */
public final class MultiCallbackHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function,
        com.facebook.internal.l.a_2, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2,
        com.google.firebase.inject.a_2.a_3 {
    public final int selector;

    @Override
    public void accept(Object object) {
        switch (selector) {
            case 0:
                ((Throwable) object).printStackTrace();
                break;
            case 1:
                ArFragment.onVisualizationSaveError((Throwable) object);
                break;
            case 2:
                MarketDataProcessor.logProductFilterLoadErrorAlt((Throwable) object);
                break;
            case 3:
                MarketDataProcessor.logVideosLoadError((Throwable) object);
                break;
            case 4:
                MarketDataProcessor.logColourWallDefaultLoadError((Throwable) object);
                break;
            case 5:
                MarketDataProcessor.logTestersDefaultLoadError((Throwable) object);
                break;
            case 6:
                ((Throwable) object).printStackTrace();
                break;
            case 7:
                ((Throwable) object).printStackTrace();
                break;
            case 8:
                ((Throwable) object).printStackTrace();
                break;
            default: {
                Throwable throwable = (Throwable) object;
                int defaultMode = ProductFilterFragment.DEFAULT_MODE;
                throwable.getMessage();
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (selector) {
            case 0: {
                Object[] objectArray = (Object[]) object;
                ArrayList arrayList = new ArrayList();
                int length = objectArray.length;
                for (int i = 0; i < length; ++i) {
                    arrayList.add((InspirationModelWithColourList) objectArray[i]);
                }
                return arrayList;
            }
        }
        // Reads one transport context per cursor row: backend name, priority and optional Base64 extras
        Cursor cursor = (Cursor) object;
        // Read but never used.
        com.google.android.datatransport.b_2 encoding = com.google.android.datatransport.runtime.scheduling.persistence.n.f;
        ArrayList contextList = new ArrayList();
        // Column 1 holds the name, 2 the priority and 3 the extras. A null extras column leaves
        // the extras null instead of decoding it.
        while (cursor.moveToNext()) {
            com.google.android.datatransport.runtime.j.a_2 builder = com.google.android.datatransport.runtime.s.a();
            String string = cursor.getString(1);
            builder.b(string);
            int priority = cursor.getInt(2);
            builder.c(com.google.android.datatransport.runtime.util.a_2.b(priority));
            String extras = cursor.getString(3);
            // Flag 0 is Base64.DEFAULT, the standard alphabet with line breaks tolerated.
            // Malformed input throws IllegalArgumentException.
            builder.b = extras == null ? null : Base64.decode(extras, 0);
            contextList.add(builder.a());
        }
        return contextList;
    }

    public MultiCallbackHandler(int selector) {
        this.selector = selector;
    }

    @Override
    public void d(boolean enabled) {
        if (enabled) {
            com.facebook.appevents.eventdeactivation.a_2 manager = com.facebook.appevents.eventdeactivation.a_2.a;
            if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.eventdeactivation.a_2.class)) {
                try {
                    com.facebook.appevents.eventdeactivation.a_2.b = true;
                    com.facebook.appevents.eventdeactivation.a_2.a.a();
                }
                catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.eventdeactivation.a_2.class,
                            throwable);
                }
            }
        }
    }

    @Override
    public void e(com.google.firebase.inject.b_2 provider) {
    }
}
