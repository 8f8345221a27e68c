/*
 * An RxJava consumer that passes each emitted Collection to a static CameraFragment action,
 * together with the fragment, list and index captured at construction.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Collection;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CameraCollectionConsumer implements Consumer {
    public final CameraFragment fragment;
    public final List collections;
    public final int index;

    public CameraCollectionConsumer(CameraFragment cameraFragment, ArrayList list, int n) {
        this.fragment = cameraFragment;
        this.collections = list;
        this.index = n;
    }

    @Override
    public final void accept(Object object) {
        // The cast throws ClassCastException if the stream emits anything other than a Collection.
        CameraFragment.runActivityResultAction30(this.fragment, this.collections, this.index, (Collection) object);
    }
}
