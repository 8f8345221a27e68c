/*
 * A java.util.function.Function whose kind code, fixed at construction, picks one of three
 * mappings: pass a Color through a fragment helper, read a promotion code value, or build a
 * SearchResult from a Color.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;
import com.norsazo.model.shoppingcart.cartdetails.AdjustmentDetails;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.function.Function;

public final class FragmentMappingFunction implements Function {
    public final int kind;

    public FragmentMappingFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        // Each case casts the input itself, so the caller must supply the type that the kind
        // expects.
        switch (this.kind) {
            case 0: {
                return RecentColoursBottomSheetFragment.passThroughColor((Color) object);
            }
            case 1: {
                // Kind 1 expects AdjustmentDetails and returns the value of its promotion code.
                return ((AdjustmentDetails) object).getPromotionCode().getValue();
            }
            default: {
                // Every kind other than 0 and 1 maps a Color to a new SearchResult, copying its
                // labels, collection name, family and RGB.
                Color color = (Color) object;
                SearchResult searchResult = new SearchResult();
                searchResult.setPrimaryTitle(color.getPrimaryLabel());
                searchResult.setSecondaryTitle(color.getSecondaryLabel());
                searchResult.setCollectionName(color.getCollectionName());
                searchResult.setDefaultHue(color.getFamily());
                // The source Color is kept as the tag, so whoever receives the result can reach
                // the full colour.
                searchResult.setTag(color);
                searchResult.setType(0);
                searchResult.setRgb(color.getRgb());
                return searchResult;
            }
        }
    }
}
