package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data access for video_guide_table: the help videos, all of them or those of one guide id.
 */
public interface VideoGuideDao extends BaseDao<VideoGuide> {

    Observable<List<VideoGuide>> getAllVideoGuideList();

    /**
     * Several rows can share one guide id because rowId is the key. The matches come as a list
     * ordered by rank.
     */
    Observable<List<VideoGuide>> getVideoGuideById(String id);

    void deleteAll();
}
