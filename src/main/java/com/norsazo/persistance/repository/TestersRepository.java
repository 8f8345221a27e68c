/*
 * Cached access to the testers table of BrandsDatabase: clearing, insertion with positional ids,
 * and an Observable of every tester.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TestersDao;

import java.util.List;

public class TestersRepository {

    private static TestersRepository testersRepository;
    private BrandsDatabase database;

    private TestersDao testersDao;

    /**
     * The constructor is public, so code can build a separate instance beside the one getInstance
     * caches.
     */
    public TestersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        testersDao = database.getTestersDao();
    }

    public static TestersRepository getInstance(Context context) {
        if (testersRepository == null) {
            testersRepository = new TestersRepository(context);
        }
        return testersRepository;
    }

    public void clearData() {
        testersDao.deleteAll();
    }

    public void insert(List<Testers> list) {
        for (int i = 0; i < list.size(); i++) {
            // Ids restart at 1 for each call, so the list should follow a clearData call to avoid
            // reusing ids held by earlier rows.
            list.get(i).setTesterId((i + 1));

        }
        testersDao.insert(list);
    }


    public io.reactivex.Observable<List<Testers>> getAllTesters() {
        return testersDao.getAllTesters();
    }

}
