/*
 * Single cached access point to the room type table of BrandsDatabase through RoomTypeDao,
 * covering clearing, numbered insertion and reactive reads of room type names.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RoomType;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.RoomTypeDao;

import java.util.List;

public class RoomTypeRepository {

    private static RoomTypeRepository roomTypeRepository;
    private BrandsDatabase database;
    private RoomTypeDao roomTypeDao;

    private RoomTypeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        roomTypeDao = database.getRoomTypeDao();
    }

    /**
     * The context matters only on the first call; later calls return the cached instance whatever
     * context they pass.
     */
    public static RoomTypeRepository getInstance(Context context) {
        if (roomTypeRepository == null) {
            roomTypeRepository = new RoomTypeRepository(context);
        }
        return roomTypeRepository;
    }


    public void clearBrandsRoomType() {
        roomTypeDao.deleteAll();
    }

    public io.reactivex.Maybe<List<String>> getAllRoomTypes() {
        return roomTypeDao.getAllRoomTypes();
    }

    public io.reactivex.Observable<List<String>> getIdeaRoomTypes() {
        return roomTypeDao.getIdeaRoomTypes();
    }

    public void insertBrandsRoomTypeData(List<RoomType> list) {
        for (int i = 0; i < list.size(); i++) {
            // Ids are set 1..n from list position before the insert, so a list of three gets ids
            // 1, 2 and 3. The caller's objects are changed in place, and a second insert without
            // clearing repeats the same ids.
            list.get(i).setRoomTypeId((i + 1));

        }
        roomTypeDao.insert(list);
    }
}
