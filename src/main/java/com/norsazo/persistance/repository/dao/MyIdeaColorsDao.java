/*
 * Declares lookups and deletions for idea colours on top of BaseDao. It mixes plain int results
 * with LiveData, Observable and Maybe streams, so callers must handle each return style
 * differently.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaColorsDao extends BaseDao<MyIdeaColors>{

    int deleteIdeaColor(int Id);

    int deleteIdeaColorsForIdea(int ideaId);

    Observable<MyIdeaColors> getIdeaColorByID(int Id);

    LiveData<List<MyIdeaColors>> getAllColors();

    LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String ideaId);

    Maybe<MyIdeaColors> checkColorAvailability(int ideaUid
            , String colorUid);

    Maybe<MyIdeaColors> checkColorAvailability(int ideaUid, String colorUid, String next_assetsId);

    /**
     * Returns a plain int, so the caller gets the value directly instead of through a stream.
     */
    int isColorAssetsPresent(String assetsId);

    Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(List<String> uidList);

    int deleteAllColorWithAssetsId();
}
