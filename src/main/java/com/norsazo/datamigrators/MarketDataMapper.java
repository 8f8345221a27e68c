/*
 * Mapping function with two behaviours chosen by caseId: id 0 maps a String through
 * MarketDataProcessor.mapEntry, and any other id passes its input through.
 */
package com.norsazo.datamigrators;

import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.views.fragments.HomeFragment;

import java.util.function.Function;

public final class MarketDataMapper implements Function {
    public final int caseId;

    public MarketDataMapper(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return MarketDataProcessor.mapEntry((String) obj);
            default:
                // The cast only checks the type; a different element type throws
                // ClassCastException, and a matching one is returned unchanged.
                InspirationModelWithColourList inspirationModelWithColourList = (InspirationModelWithColourList) obj;
                int i = HomeFragment.INITIAL_VALUE;
                return inspirationModelWithColourList;
        }
    }
}
