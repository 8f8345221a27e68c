/*
 * An RxJava Consumer that passes each emitted List, with the captured ArFragment, to one of two
 * static ArFragment callbacks picked by the selector.
 */
package com.norsazo.ar.views.fragments;

import java.util.List;

public final class ArFragmentListConsumer implements io.reactivex.functions.Consumer {
    public final int selector;
    public final ArFragment fragment;

    public ArFragmentListConsumer(ArFragment arFragment, int selector) {
        this.selector = selector;
        this.fragment = arFragment;
    }

    @Override
    public final void accept(Object object) {
        switch (selector) {
            case 0:
                ArFragment.onColorsFetched(this.fragment, (List) object);
                break;
            // Any selector but 0 reaches this callback; the cast is to a raw List, so element
            // types are not checked here.
            default:
                ArFragment.showHtVideoIconCallback46(this.fragment, (List) object);
        }
    }
}
