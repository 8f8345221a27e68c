/*
 * Wraps the group table of the shared database. Lookups by family id, family name or brand code
 * pass straight to the DAO, while inserts first number the groups 1, 2, 3 in list order. One
 * instance is kept for the process, created on the first getInstance call.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.GroupDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class GroupRepository {


    private static GroupRepository groupRepository;
    private BrandsDatabase database;
    private GroupDao groupDao;

    public GroupRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        groupDao = database.getGroupDao();
    }

    public static GroupRepository getInstance(Context context) {
        if (groupRepository == null) {
            groupRepository = new GroupRepository(context);
        }
        return groupRepository;

    }

    public void clearGroupListData() {
        groupDao.deleteAll();
    }


    public Maybe<List<Group>> getAllGroupsForAFamily(int id) {
        return groupDao.getAllGroupsForAFamily(id);
    }

    public Maybe<List<Group>> getAllGroupsForFirstFamily(String familyName) {
        return groupDao.getAllGroupsForFirstFamily(familyName);
    }

    public Maybe<List<Group>> getAllGroupsForOneFamily(String brandCode) {
        return groupDao.getAllGroupsForOneFamily(brandCode);
    }

    public Observable<List<Group>> getGroupDetailsOfAFamily(String id) {
        return groupDao.getGroupDetailsOfAFamily(id);
    }

    /**
     * Overwrites each group's id with its 1-based position and changes the caller's objects; every
     * element must be non-null. A list of three groups is stored with ids 1, 2 and 3, whatever ids
     * they carried before.
     */
    public void insertGroupListData(List<Group> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setGroupId(i + 1);
        }
        groupDao.insert(list);
    }

}
