/*
 * Declares an observable list of all WallType rows and a delete-all, extending BaseDao<WallType>.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.walltype.WallType;

import io.reactivex.Observable;

import java.util.List;

public interface WallTypeDao extends BaseDao<WallType> {

    Observable<List<WallType>> getAllWallTypeList();

    void deleteAll();

}
