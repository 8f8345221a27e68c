/*
 * For a list of trend collections, builds one observable of sub-collections per collection through
 * the trends repository, and keeps the video repository for the trends screen.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.persistance.repository.NewsArticleRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.persistance.repository.VideoRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrendsViewModel extends androidx.lifecycle.AndroidViewModel {
    public TrendsCollectionRepository trendsRepository;
    public VideoRepository videoRepository;

    /**
     * Returns the observables in input order without subscribing to them; an empty list gives an
     * empty result. Each sub-collection stream is flat-mapped through a callback built with its
     * parent collection.
     */
    public final ArrayList loadSubCollections(List trendCollectionsList) {
        ArrayList observableList = new ArrayList();
        Iterator it = trendCollectionsList.iterator();
        while (it.hasNext()) {
            TrendsCollection collection = (TrendsCollection) it.next();

            io.reactivex.Observable observable = trendsRepository.getSubCollections(collection.getTrendCollectionId());
            androidx.room.TargetCallbacks function = new androidx.room.TargetCallbacks(collection, 5);
            observableList.add(observable.flatMap(function));
        }
        return observableList;
    }

    public TrendsViewModel(Application application) {
        super(application);
        trendsRepository = TrendsCollectionRepository.getInstance(application);
        NewsArticleRepository.getInstance(application);
        videoRepository = VideoRepository.getInstance(application);
    }
}
