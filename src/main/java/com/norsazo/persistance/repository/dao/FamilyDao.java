package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Family;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Data access for the {@link Family} table.
 */
public interface FamilyDao extends BaseDao<Family>{

    /**
     * @return Returns the families of the given colour collection
     */
    Maybe<List<Family>> getAllFamiliesForACollection(int colorCollectionId);

    /**
     * Delete all of the available families
     */
    void deleteAll();

    /**
     * @return Returns the families of the collection with the given collection id, ordered by rank
     */
    Maybe<List<Family>> getFamiliesForColourHueBar(String collectionId);
}
