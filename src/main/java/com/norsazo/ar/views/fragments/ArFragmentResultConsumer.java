/*
 * Routes one RxJava emission to one of two static ArFragment handlers, chosen by the selector
 * fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Collection;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ArFragmentResultConsumer implements Consumer {
    public final int switching_field;
    public final ArFragment fragment;

    public ArFragmentResultConsumer(ArFragment arFragment, int i) {
        this.switching_field = i;
        this.fragment = arFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 expects a List of idea projects. Any other value treats the emission as a
        // Collection, so each selector must be paired with the matching stream type.
        switch (this.switching_field) {
            case 0:
                ArFragment.onIdeaProjectsLoaded(this.fragment, (List) obj);
                return;
            default:
                ArFragment.onCollectionDetailsLoaded(this.fragment, (Collection) obj);
                return;
        }
    }
}
