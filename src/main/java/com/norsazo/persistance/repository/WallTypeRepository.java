/*
 * Cached access to wall type rows in BrandsDatabase: clearData empties the table, insertWallType
 * numbers entries by list position before storing them, and both read methods return Observables
 * of the wall type list from WallTypeDao.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.WallTypeDao;
import com.norsazo.utils.ConfigPreferences;

import java.util.List;

public class WallTypeRepository {

    private BrandsDatabase database;
    private WallTypeDao wallTypeDao;
    private static WallTypeRepository wallTypeRepository;
    private ConfigPreferences switchUtils;
    public WallTypeRepository(Context context){
        database = BrandsDatabase.getInstance(context);
        wallTypeDao = database.getWallTypeDao();
        switchUtils = new ConfigPreferences(context);
    }

    /**
     * Only the first call's context is used; every later call shares that instance.
     */
    public static WallTypeRepository getInstance(Context context){
        if(wallTypeRepository == null){
            wallTypeRepository = new WallTypeRepository(context);
        }
        return wallTypeRepository;
    }

    public void insertWallType(List<WallType> list) {
        for (int i = 0; i < list.size(); i++) {
            // Each wall type's id becomes its index plus one, so three entries get 1, 2 and 3; the
            // passed objects are changed in place.
            list.get(i).setId((i + 1));

        }
        wallTypeDao.insert(list);

    }

    /**
     * The DAO's Observable is returned directly, with no preference check, unlike the video
     * repositories.
     */
    public io.reactivex.Observable<List<WallType>> getAllWallTypeList() {
        return wallTypeDao.getAllWallTypeList();

    }

    public io.reactivex.Observable<List<WallType>> getAllWallTypeListDesc() {
        return wallTypeDao.getAllWallTypeList();

    }

    public void clearData() {
        wallTypeDao.deleteAll();
    }

}
