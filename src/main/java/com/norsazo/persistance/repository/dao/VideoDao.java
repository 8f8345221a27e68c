/*
 * Room DAO for Video rows that adds a rank-ordered, observable list of all videos and a delete of
 * every row.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.videos.Video;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface VideoDao extends BaseDao<Video> {

    @Query("SELECT * FROM VIDEO_TABLE ORDER BY rank ")
    Observable<List<Video>> getAllVideoList();

    @Query("DELETE FROM video_table")
    void deleteAll();

}
