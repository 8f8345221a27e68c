package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.testers.Testers;

import io.reactivex.Observable;

import java.util.List;

/**
 * DAO for testers, with the base write methods plus a list query and a clear.
 */
public interface TestersDao extends BaseDao<Testers> {
    /**
     * Returns all tester rows through the Observable type.
     */
    Observable<List<Testers>> getAllTesters();

    public void deleteAll();
}
