package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import io.reactivex.h_2;

import java.util.List;

/**
 * Rows mapping a products-to-color-family id to colour uids.
 */
public interface ColoursUidForArDao extends BaseDao<ColoursUidForAr> {
    void deleteAll();

    h_2<List<ColoursUidForAr>> getColourUidsForAFamily(int productsToColorFamilyId);
}
