/*
 * Adds two operations to the base DAO for AR colour uid rows: clear the table, and stream rows by
 * family id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import io.reactivex.Observable;

import java.util.List;

public interface ColoursUidForArDao extends BaseDao<ColoursUidForAr> {
    void deleteAll();

    Observable<List<ColoursUidForAr>> getColourUidsForAFamily(int productsToColorFamilyId);
}
