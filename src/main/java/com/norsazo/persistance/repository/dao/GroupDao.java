/*
 * Declares Group lookups by family on top of the base operations: three return a Maybe, one
 * returns an Observable.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

/**
 * Group Database operation.
 */

public interface GroupDao extends BaseDao<Group> {

    /**
     * This lookup takes the family as an int, while the other three lookups take a String.
     */
    Maybe<List<Group>> getAllGroupsForAFamily(int familyId);

    Observable<List<Group>> getGroupDetailsOfAFamily(String allFamilyId);

    Maybe<List<Group>> getAllGroupsForFirstFamily(String familyName);

    Maybe<List<Group>> getAllGroupsForOneFamily(String familyName);

    public void deleteAll();
}
