package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.Sequence;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.SequenceDao;

import java.util.List;

/**
 * The order of the inspiration items (trend collections and news articles).
 */
public class SequenceRepository {

    /**
     * One instance shared by all callers, created on the first getInstance call and kept
     * afterwards.
     */
    private static SequenceRepository sequenceRepository;
    private SequenceDao sequenceDao;

    public SequenceRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        sequenceDao = database.getSequenceDao();
    }

    /**
     * Only the first call's context opens the database; later calls return the same instance and
     * ignore their context.
     */
    public static SequenceRepository getInstance(Context context) {
        if (sequenceRepository == null) {
            sequenceRepository = new SequenceRepository(context);
        }
        return sequenceRepository;
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertSequenceData(List<Sequence> list) {
        // Ids follow list order and overwrite what the caller set: four items become ids 1 to 4.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setId(i + 1);
        }
        sequenceDao.insert(list);
    }

    public void clearSequenceData() {
        sequenceDao.deleteAll();
    }
}
