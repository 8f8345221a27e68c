/*
 * An RxJava consumer that hands each emitted list to one of two static CameraFragment handlers,
 * choosing by the kind code fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CameraListConsumer implements Consumer {
    public final int kind;
    public final CameraFragment fragment;

    public CameraListConsumer(CameraFragment cameraFragment, int n) {
        this.kind = n;
        this.fragment = cameraFragment;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 handles wall types; every other value goes to the idea project list handler. Both
        // cast the emission to List.
        switch (this.kind) {
            case 0: {
                CameraFragment.runWallTypesFetched(this.fragment, (List) object);
                return;
            }
            default: {
                CameraFragment.dispatchIdeaProjectList(this.fragment, (List) object);
                return;
            }
        }
    }
}
