package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.testers.Testers;

import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for testers, with the base write methods plus a list query and a clear.
 */
public interface TestersDao extends BaseDao<Testers> {
    /**
     * Returns all tester rows through the h_2 type.
     */
    h_2<List<Testers>> getAllTesters();

    public void deleteAll();
}
