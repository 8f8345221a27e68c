package com.norsazo.views.fragments.products;

import android.util.Pair;

import com.norsazo.entity.colors.Color;

import java.util.List;

/**
 * Consumer that opens the colour list of the product details fragment for each emitted pair.
 */
public final class ProductColorsConsumer implements io.reactivex.functions.Consumer<Pair<Integer, List<Color>>> {

    /**
     * Fragment instance to be used with this consumer.
     */
    public final ProductDetailsFragment fragment;

    /**
     * Creates a consumer bound to the given fragment.
     * @param frag An instance of live fragment class that opens the colour list
     */
    public ProductColorsConsumer(ProductDetailsFragment frag){
        this.fragment = frag;
    }

    /**
     * Consumer body, passes the emitted values on to the fragment.
     * @param colors pair of position and colours
     */
    @Override
    public void accept(Pair<Integer, List<Color>> colors) {

        // The first value of the pair is the position and the second the colour list, passed on
        // unchanged.
        fragment.openColorList(colors.first, colors.second);
    }
}
