/*
 * An RxJava callback that serves as both a Consumer and a Function, with one selector fixed at
 * construction. As a Consumer it handles an emitted Throwable by printing its stack trace,
 * reporting it to ArFragment, or passing it to a MarketDataProcessor logging method. As a Function
 * it ignores the selector and turns an Object array into an ArrayList of
 * InspirationModelWithColourList.
 */
package com.norsazo.ar.views.fragments;

import android.database.Cursor;
import android.util.Base64;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.views.fragments.products.ProductFilterFragment;

import java.util.ArrayList;

/**
 * One class serving several callback interfaces. The selector decides the branch in accept.
 */
public final class MultiCallbackHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Fixed at construction; it chooses the accept branch but has no effect on apply.
     */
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
            // Selectors outside 0 through 8 reach here; the value must still be a Throwable or the
            // cast fails.
            default: {
                Throwable throwable = (Throwable) object;
                int defaultMode = ProductFilterFragment.DEFAULT_MODE;
                throwable.getMessage();
            }
        }
    }

    /**
     * Copies the array elements in order into a new ArrayList, casting each to
     * InspirationModelWithColourList; an empty array yields an empty list, and an element of
     * another type throws ClassCastException partway through.
     */
    @Override
    public Object apply(Object object) {
        switch (selector) {
            // The switch has only a default branch, so every selector converts the same way.
            default: {
                Object[] objectArray = (Object[]) object;
                ArrayList arrayList = new ArrayList();
                int length = objectArray.length;
                for (int i = 0; i < length; ++i) {
                    arrayList.add((InspirationModelWithColourList) objectArray[i]);
                }
                return arrayList;
            }
        }
    }

    public MultiCallbackHandler(int selector) {
        this.selector = selector;
    }
}
