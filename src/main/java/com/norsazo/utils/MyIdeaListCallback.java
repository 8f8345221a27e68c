package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.viewmodels.fragmentviewmodel.IdeasNetworkAdapter;

import java.util.List;

/**
 * Forwards both events unchanged to the wrapped adapter.
 */
public final class MyIdeaListCallback implements MyIdeaSyncHelper.CustomClassCallback {
    public final MyIdeaSyncHelper.Callback callback;

    public MyIdeaListCallback(IdeasNetworkAdapter cb) {
        callback = cb;
    }

    @Override
    public final void onCompleted() {
        callback.onCompleted();
    }

    @Override
    public final void onLoaded(List<MyIdeaCustomClass> colors) {
        callback.onLoaded(colors);
    }
}
