/*
 * Adapts a CustomClassCallback onto a ProjectRepository.Callback: a loaded list of
 * MyIdeaCustomClass is handed to onCustomClassesLoaded unchanged, and any error is reported only
 * through onStarted.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.viewmodels.fragmentviewmodel.IdeasNetworkAdapter;

import java.util.List;

public final class MyIdeaListCallback implements ProjectRepository.CustomClassCallback {
    public final ProjectRepository.Callback callback;

    public MyIdeaListCallback(IdeasNetworkAdapter cb) {
        callback = cb;
    }

    @Override
    public final void onError() {
        callback.onStarted();
    }

    @Override
    public final void onLoaded(List<MyIdeaCustomClass> colors) {
        callback.onCustomClassesLoaded(colors);
    }
}
