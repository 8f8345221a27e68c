/*
 * Cached access to video guide rows in BrandsDatabase, gated by the help video switch in
 * ConfigPreferences. When isHelpVideoEnabled is false, both reads emit one empty list and the DAO
 * is not queried. The switch is read on each method call, so a change affects only later calls.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import com.norsazo.utils.ConfigPreferences;

import java.util.ArrayList;
import java.util.List;

public class VideoGuideRepository {


    private BrandsDatabase database;
    private VideoGuideDao videoGuideDao;
    private static VideoGuideRepository videoGuideRepository;
    private ConfigPreferences switchUtils;

    /**
     * The constructor is public, so instances can exist beside the cached one; each opens its own
     * ConfigPreferences.
     */
    public VideoGuideRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        videoGuideDao = database.getVideoGuideDao();
        switchUtils = new ConfigPreferences(context);
    }

    public static VideoGuideRepository getInstance(Context context) {
        if (videoGuideRepository == null) {
            videoGuideRepository = new VideoGuideRepository(context);
        }
        return videoGuideRepository;
    }

    public void insertGuide(List<VideoGuide> list) {
        for (int i = 0; i < list.size(); i++) {
            // Row ids are numbered 1..n by list position, overwriting any id the guides carried,
            // so a list of two gets row ids 1 and 2.
            list.get(i).setRowId((i + 1));

        }
        videoGuideDao.insert(list);
    }

    public io.reactivex.Observable<List<VideoGuide>> getAllVideoGuideList() {
        if (switchUtils.isHelpVideoEnabled()) {
            return videoGuideDao.getAllVideoGuideList();
        } else {
            // Each call builds a fresh empty list, so a subscriber that changes it does not affect
            // other results.
            List<VideoGuide> responseModels = new ArrayList<>();
            return io.reactivex.Observable.just(responseModels);
        }

    }

    public void clearData() {
        if (videoGuideDao != null)
            videoGuideDao.deleteAll();

    }

    public io.reactivex.Observable<List<VideoGuide>> getVideoGuideById(String typeValue) {
        // With the switch off, the id is ignored and the result is empty, the same as for an id
        // with no matching guide.
        if (switchUtils.isHelpVideoEnabled()) {
            return videoGuideDao.getVideoGuideById(typeValue);
        } else {
            List<VideoGuide> responseModels = new ArrayList<>();
            return io.reactivex.Observable.just(responseModels);
        }
    }


}
