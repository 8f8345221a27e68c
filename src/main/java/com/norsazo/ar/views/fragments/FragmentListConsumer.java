/*
 * Combines a list and two strings captured at construction with a list emitted by an RxJava
 * stream. It passes all four to a static handler on either ArFragment or CameraFragment.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.BaseFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FragmentListConsumer implements Consumer {
    public final int switching_field;
    public final BaseFragment fragment;
    /**
     * Kept from construction and passed on unchanged beside the emitted list.
     */
    public final List items;
    public final String firstString;
    public final String secondString;

    public FragmentListConsumer(BaseFragment baseFragment, List list, String str, String str2, int i) {
        this.switching_field = i;
        this.fragment = baseFragment;
        this.items = list;
        this.firstString = str;
        this.secondString = str2;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 requires the fragment to be an ArFragment. Any other value casts it to
        // CameraFragment.
        switch (this.switching_field) {
            case 0:
                ArFragment.onColorsSelectionLoaded((ArFragment) this.fragment, this.items, this.firstString, this.secondString, (List) obj);
                return;
            default:
                CameraFragment.onPolygonAfterCenterRejectionLoaded((CameraFragment) this.fragment, this.items, this.firstString, this.secondString, (List) obj);
                return;
        }
    }
}
