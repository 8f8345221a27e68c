package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.e;
import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for room types; the two reads return different reactive types.
 */
public interface RoomTypeDao extends BaseDao<RoomType> {
    void deleteAll();

    h_2<List<String>> getIdeaRoomTypes();

    e<List<String>> getAllRoomTypes();
}
