package com.norsazo.persistance.repository;

import com.norsazo.adapters.VideoGuideAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Holds the help-centre screen and the video guides it shows; a tap on a guide row reads both to
 * open that guide's video. HomeFragment also flat-maps its home items (the sequence of trends
 * and articles) through it, with its view model and the items' stream: the list goes on as it is.
 */
public final class HelpCenterCallback implements VideoGuideAdapter.VideoGuideRepositoryHolder, Function<Object, ObservableSource<Object>> {
    /**
     * Both fields are untyped, so readers must cast them back to whatever type was passed in.
     */
    public final Object fragment;
    public final Object list;

    public HelpCenterCallback(Object fragment, Object list) {
        this.fragment = fragment;
        this.list = list;
    }

    /**
     * Wraps the home items in a one-item Observable, so a flat-map through this passes them on
     * unchanged.
     */
    @Override
    public ObservableSource<Object> apply(Object homeItems) {
        return Observable.just(homeItems);
    }
}
