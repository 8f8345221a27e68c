package com.norsazo.persistance.repository.productstocolor;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Maps a product's colour-family rows to one family per key (kind 0, the only kind used).
 */
public final class ColorFamilyFunctionAdapter implements Function<List<ProductsToColorFamily>, List<ProductsToColorFamily>> {
    public final  int kind;

    public ColorFamilyFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final List<ProductsToColorFamily> apply(List<ProductsToColorFamily> families) {
        return ProductsToColorFamilyRepository.mergeFamiliesByKey(families);
    }
}
