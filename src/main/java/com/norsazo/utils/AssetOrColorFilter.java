/*
 * Predicate whose test picks one of two equality checks by matchType, comparing the stored target
 * with each tested candidate.
 */
package com.norsazo.utils;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.model.SearchResult;
import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class AssetOrColorFilter implements Predicate {
    public final int matchType;
    public final Object target;

    public AssetOrColorFilter(Object target, int matchImplementation) {
        super();
        this.matchType = matchImplementation;
        this.target = target;
    }

    @Override
    public final boolean test(Object candidate) {
        // Type 0 expects an Assets target and MyIdeaColourDetails candidates; 1 and any other
        // value expect a Color target and SearchResult candidates, and other pairings fail with
        // ClassCastException.
        switch (matchType) {
            case 0: {
                return (Boolean) filter((Assets) this.target, (MyIdeaColourDetails) candidate);
            }

            case 1:

            default: {
                return (Boolean) filter((Color) this.target, (SearchResult) candidate);
            }
        }
    }


    /**
     * True only when the asset's type is "color" in any letter case and its ref equals the
     * colour's uid exactly.
     */
    private static boolean filter(Assets asset, MyIdeaColourDetails myIdeaColorDetail) {
        return !asset.getType().equalsIgnoreCase("color") || !asset.getRef().equals(myIdeaColorDetail.getColorUid()) ? false : true;
    }

    /**
     * Title-to-label and rgb comparisons both ignore case, so "FFFFFF" matches "ffffff".
     */
    private static boolean filter(Color paramColor, SearchResult paramSearchResult) {
        return !paramSearchResult.getPrimaryTitle().equalsIgnoreCase(paramColor.getPrimaryLabel()) || !paramSearchResult.getRgb().equalsIgnoreCase(paramColor.getRgb()) ? false : true;
    }

}
