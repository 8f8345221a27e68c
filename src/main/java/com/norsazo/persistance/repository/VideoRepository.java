/*
 * Cached access to video rows in BrandsDatabase whose read is gated by a preference flag. When the
 * flag is off, the read emits an empty list instead of querying VideoDao. Inserts number rows by
 * position and clearData removes every row.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.utils.ConfigPreferences;

import java.util.ArrayList;
import java.util.List;

public class VideoRepository {

    private BrandsDatabase database;
    private VideoDao videoDao;
    private static VideoRepository videoRepository;
    private ConfigPreferences switchUtils;
    /**
     * Public constructor: a direct call gives a separate instance from the one getInstance caches.
     */
    public VideoRepository(Context context){
        database = BrandsDatabase.getInstance(context);
        videoDao = database.getVideoDao();
        switchUtils = new ConfigPreferences(context);
    }

    public static VideoRepository getInstance(Context context){
        if(videoRepository == null){
            videoRepository = new VideoRepository(context);
        }
        return videoRepository;
    }

    public void insert(List<Video> list) {
        for (int i = 0; i < list.size(); i++) {
            // Ids are overwritten with 1..n by position, so re-inserting without clearData repeats
            // ids already stored.
            list.get(i).setId((i + 1));

        }
        videoDao.insert(list);

    }

    public io.reactivex.Observable<List<Video>> getAllVideoList() {
        // The videoSectionEnabled flag is read from the preferences on each call; a missing key
        // counts as false, so videos stay hidden until the flag is stored as true.
        if (switchUtils.preferences.getBoolean("videoSectionEnabled", false)) {
            return videoDao.getAllVideoList();
        } else {
            List<Video> responseModels = new ArrayList<>();
            return io.reactivex.Observable.just(responseModels);
        }

    }

    public void clearData() {
        videoDao.deleteAll();
    }

}
