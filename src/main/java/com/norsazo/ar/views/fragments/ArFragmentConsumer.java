/*
 * An RxJava Consumer that hands each emitted value, with the captured ArFragment, to one of three
 * static ArFragment callbacks chosen by the selector, casting the value to the type that callback
 * takes.
 */
package com.norsazo.ar.views.fragments;

import java.util.List;

public final class ArFragmentConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final ArFragment fragment;

    public ArFragmentConsumer(ArFragment arFragment, int selector) {
        this.selector = selector;
        this.fragment = arFragment;
    }

    @Override
    public final void accept(Object object) {
        switch (selector) {
            case 0:
                // Selector 0 expects a Long; any other emitted type throws ClassCastException
                // here.
                ArFragment.decidedToSaveSeedingPointsCallback39(this.fragment, (Long) object);
                break;
            case 1:
                ArFragment.collectionBottomSheetCallback52(this.fragment, (List) object);
                break;
            // Every selector other than 0 and 1 reaches this branch.
            default:
                ArFragment.onWallTypesFetched(this.fragment, (List) object);
        }
    }
}
