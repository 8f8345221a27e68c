/*
 * Keeps only Color objects whose collection id appears in the supplied list, so it serves as a raw
 * Predicate for filtering colors by collection.
 */
package com.norsazo.nixcolorscanner;

import com.norsazo.entity.colors.Color;

import java.util.List;
import java.util.function.Predicate;

public final class CollectionFilter implements Predicate {
    public final List collectionIds;

    @Override
    public final boolean test(Object it) {
        return this.collectionIds.contains(((Color) it).getCollectionId());
    }

    public CollectionFilter(List collectionIds) {
        super();
        this.collectionIds = collectionIds;
    }

}
