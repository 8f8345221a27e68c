/*
 * Declares deletion of all RoomType rows and two string-list reads: an Observable, and a Maybe
 * that emits at most once.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface RoomTypeDao extends BaseDao<RoomType> {
    void deleteAll();

    Observable<List<String>> getIdeaRoomTypes();

    Maybe<List<String>> getAllRoomTypes();
}
