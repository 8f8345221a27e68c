/*
 * Matches assets whose type equals "product", ignoring case, as a java.util.function filter.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class ProductAssetPredicate implements Predicate<Assets> {


    public boolean test(Assets asset) {
        return asset.getType().equalsIgnoreCase("product");
    }
}
