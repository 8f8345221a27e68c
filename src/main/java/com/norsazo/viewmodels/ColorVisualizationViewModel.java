/*
 * Supplies colour-visualization data from three repository singletons, driven by two saved
 * preference ids: an initial collection and an initial colour. loadInitialColors picks a group
 * query and maps the groups to colours through ChipColoursMapper. The two getters block their
 * caller until the repository answers.
 */
package com.norsazo.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.CollectionRepository;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.GroupRepository;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.utils.ConfigurationPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class ColorVisualizationViewModel extends AndroidViewModel {

    public GroupRepository groupRepository;
    public ColorRepository colorRepository;
    public CollectionRepository collectionRepository;
    public ConfigurationPreferences preferences;

    public ColorVisualizationViewModel(Application application) {
        super(application);
        groupRepository = GroupRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);
        collectionRepository = CollectionRepository.getInstance(application);
        preferences = new ConfigurationPreferences(application);
    }

    public final Observable<List<Color>> loadInitialColors() {
        // The value is trimmed, so a blank or whitespace-only preference counts as unset.
        String initialCollection = preferences.preferences.getString("visualizationInitialCollection", "").trim();

        Maybe groups;
        boolean moveInitialColour;
        // The saved collection is used only when it is non-empty and resolves through
        // getInitialCollection, a blocking lookup on the calling thread. Only in that branch is
        // the initial colour moved to the front. Otherwise the default collection's id is used
        // with the first-family query.
        if (!TextUtils.isEmpty(initialCollection) && getInitialCollection() != null) {
            moveInitialColour = true;
            groups = groupRepository.getAllGroupsForOneFamily(initialCollection);
        } else {
            moveInitialColour = false;
            initialCollection = CollectionPreferenceUtils.getVisualizationOrDefaultCollection(getApplication()).collectionId;
            groups = groupRepository.getAllGroupsForFirstFamily(initialCollection);
        }

        ChipColoursMapper mapper = new ChipColoursMapper(this, moveInitialColour);
        Maybe colours = groups.flatMap(mapper);
        // If the group Maybe completes empty, flatMap never runs and the Observable completes
        // without emitting.
        return colours.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public final Color getInitialColor() {
        String initialColour = preferences.preferences.getString("visualizationInitialColour", "").trim();
        // subscribeOn moves the query to io, but blockingGet still makes the caller wait. It
        // returns null when the Maybe completes empty, that is, when no colour has this id.
        return (Color) colorRepository.getColor(initialColour)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public final Collection getInitialCollection() {
        String initialCollection = preferences.preferences.getString("visualizationInitialCollection", "").trim();
        // Blocking like getInitialColor; it returns null when no collection matches the trimmed
        // id.
        return (Collection) collectionRepository.getCollectionForCollectionId(initialCollection)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }
}
