package com.norsazo.persistance.repository;

import com.norsazo.adapters.VideoGuideAdapter;

/**
 * Holds the help-centre screen and the video guides it shows; a tap on a guide row reads both to
 * open that guide's video.
 */
public final class HelpCenterCallback implements VideoGuideAdapter.VideoGuideRepositoryHolder {
    public final Object fragment;
    public final Object list;

    public HelpCenterCallback(Object fragment, Object list) {
        this.fragment = fragment;
        this.list = list;
    }
}
