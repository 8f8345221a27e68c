package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Group;

import io.reactivex.e;
import io.reactivex.h_2;

import java.util.List;

/**
 * Group Database operation.
 */

public interface GroupDao extends BaseDao<Group> {

    /**
     * Groups for the family with the given numeric id.
     */
    e<List<Group>> getAllGroupsForAFamily(int familyId);

    /**
     * Takes the family id as a String, unlike the int-based lookup above.
     */
    h_2<List<Group>> getGroupDetailsOfAFamily(String allFamilyId);

    e<List<Group>> getAllGroupsForFirstFamily(String familyName);

    e<List<Group>> getAllGroupsForOneFamily(String familyName);

    /**
     * Removes every group row.
     */
    public void deleteAll();
}
