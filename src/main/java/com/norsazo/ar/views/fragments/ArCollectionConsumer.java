/*
 * Receives a loaded Collection from an RxJava stream. It passes that Collection to ArFragment's
 * static activity-result handler, together with the fragment, list and index captured at
 * construction.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Collection;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ArCollectionConsumer implements Consumer {
    public final ArFragment fragment;
    public final List list;
    public final int index;

    public ArCollectionConsumer(ArFragment arFragment, ArrayList list, int i) {
        this.fragment = arFragment;
        this.list = list;
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value must be a Collection, or this cast throws ClassCastException.
        ArFragment.onActivityResultCollectionLoaded(this.fragment, this.list, this.index, (Collection) obj);
    }
}
