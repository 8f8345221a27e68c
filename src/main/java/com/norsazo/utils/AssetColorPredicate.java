/*
 * Tests whether an asset refers to one saved colour: test casts its argument to Assets and is true
 * when the asset's ref equals the colour details' uid.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class AssetColorPredicate implements Predicate {
    public final MyIdeaColourDetails colorDetails;

    public AssetColorPredicate(MyIdeaColourDetails colorDetails) {
        this.colorDetails = colorDetails;
    }

    @Override
    public final boolean test(Object asset) {
        return ((Assets) asset).getRef().equals(colorDetails.getColorUid());
    }
}
