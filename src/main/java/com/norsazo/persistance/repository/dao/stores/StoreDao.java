/*
 * Declares the store reads on top of BaseDao's writes, in plain and paged forms. Attribute filters
 * take the attribute list together with attrCount, location filters take four Double values, and
 * each paged variant adds pageSize. Every read returns a plain list rather than a stream.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.persistance.repository.dao.BaseDao;
import com.norsazo.entity.stores.Store;
import java.util.List;

/**
 * Data access for store_table: the stores, listed whole, by attribute, or by distance from a point.
 */
public interface StoreDao extends BaseDao<Store> {
    void deleteAll();

    List<Store> getStoresData();

    List<Store> getStoresDataBasedOnDistance(Double latR, Double latD, Double longR, Double longD, Double dist);

    List<Store> getLimitedStoresData(int pageSize);

    List<Store> getStoresByAttribute(List<String> attributes, int attrCount);

    List<Store> getAllStoresByLocation(Double latR, Double latD, Double longR, Double longD);

    /**
     * Its location values are named latI, latJ, longI and longJ, unlike the R and D names in the
     * other location queries.
     */
    List<Store> getStoresByAttributeByLocation(List<String> attributes, int attrCount, Double latI, Double latJ, Double longI, Double longJ);

    List<Store> getLimitedStoresByAttribute(List<String> attributes, int attrCount, int pageSize);

    List<Store> getLimitedStoresByLocation(Double latR, Double latD, Double longR, Double longD, int pageSize);

    List<Store> getLimitedStoresByAttributeByLocation(List<String> attributes, int attrCount, Double latI, Double latJ, Double longI, Double longJ, int pageSize);
}
