/*
 * An RxJava Consumer that passes each emitted value, together with the stored target, to one of
 * three static fragment handlers, chosen by the index fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FragmentResultConsumer2 implements Consumer {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Object target;

    public /* synthetic */ FragmentResultConsumer2(Object obj, int index) {
        this.caseIndex = index;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Any index other than 0 or 1 goes to the recent-colours handler, so the target must then
        // be a RecentColoursBottomSheetFragment or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ArFragment.onVisualizationSaveResult((String) this.target, (Long) obj);
                return;
            case 1:
                CameraFragment.runPlayHowToVideos((CameraFragment) this.target, (List) obj);
                return;
            default:
                RecentColoursBottomSheetFragment.onColorsFetched((RecentColoursBottomSheetFragment) this.target, (List) obj);
                return;
        }
    }
}
