package com.norsazo.utils;

import android.content.Context;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The background part of signing out: the ideas that belong to the account (those kept in a
 * cloud space) and the profile picture leave the device; ideas never synced stay.
 */
public final class SignOutCallable implements Callable<Boolean> {
    public final Context context;
    public final int kind;

    public SignOutCallable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        MyIdeaNameRepository ideas = MyIdeaNameRepository.getInstance(context);
        // blockingFirst takes only the current list and waits on this thread, so this runs off the
        // main thread.
        List<MyIdeaName> names = ideas.getListOfMyIdeas().blockingFirst();
        for (MyIdeaName name : names) {
            // Ideas with no space id were never synced and stay on the device.
            if (!AppUtils.isStringEmpty(name.getSpaceId())) {
                ideas.deleteIdea(name.getIdeaId());
            }
        }
        String userId = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE).getString("user_id", "");
        // The result of delete is ignored; TRUE comes back even when no picture file existed.
        BitmapCache.file(context, userId).delete();
        return Boolean.TRUE;
    }
}
