/*
 * Routes RxJava results and errors from the AR, camera, market data, store and product screens to
 * their static handlers. The type chosen at construction picks the handler. As a BiFunction, it
 * also combines a colour list and a product list into one search model, whatever the type.
 */
package androidx.room;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.model.ColorSearchModel;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.util.ArrayList;

/**
 * One class serves several callback interfaces. Where a method has more than one behaviour, the
 * type field chosen at construction decides which branch runs.
 */
public final class RxCallbacks implements io.reactivex.functions.BiFunction,
        io.reactivex.functions.Consumer {
    // Selects which callback behaviour this instance provides.
    public final int type;

    public RxCallbacks(final int type) {
        this.type = type;
    }


    /**
     * A null input passes every cast. In the branches that call printStackTrace, that then throws
     * NullPointerException.
     */
    @Override
    public void accept(final Object o) {
        // Every type expects a Throwable except type 3, which needs a Boolean. Types 2, 4, 7 and 9
        // only print the stack trace.
        switch (this.type) {
            case 0:
                ArFragment.handleError((Throwable) o);
                return;
            case 1:
                ArFragment.onWallTypeSaveError((Throwable) o);
                return;
            case 2:
                ((Throwable) o).printStackTrace();
                return;
            case 3:
                // A null Boolean passes the cast and reaches onWallTypeSaved as null.
                CameraFragment.onWallTypeSaved((Boolean) o);
                return;
            case 4:
                ((Throwable) o).printStackTrace();
                return;
            case 5:
                MarketDataProcessor.logTrendsCollectionLoadError((Throwable) o);
                return;
            case 6:
                MarketDataProcessor.logConfigurationDefaultLoadError((Throwable) o);
                return;
            case 7:
                ((Throwable) o).printStackTrace();
                return;
            case 8: {
                final Throwable error = (Throwable) o;
                // Store errors are published to the shared bus for subscribers rather than handled
                // here.
                StoreEventBus.getInstance().storeError.onNext(error);
                return;
            }
            case 9:
                ((Throwable) o).printStackTrace();
                return;
            case 10: {
                final Throwable error = (Throwable) o;
                final String tag = ProductDetailsFragment.TAG;
                error.getMessage();
                return;
            }
            // Any type not listed, including 11 and negative values, goes to the
            // all-colours-for-products handler.
            default:
                AllColorsForProducts.onActivityCreatedError((Throwable) o);
                return;
        }
    }



    /**
     * The first argument becomes the colour list and the second the product info list, so swapping
     * the sources swaps the fields.
     */
    @Override
    public Object apply(final Object colorList, final Object productInfoList) {
        // The lists are cast, not copied. An argument that is not an ArrayList throws
        // ClassCastException.
        return new ColorSearchModel((ArrayList) colorList, (ArrayList) productInfoList);
    }

}
