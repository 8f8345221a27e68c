package com.norsazo.persistance.repository.dao;

import java.util.List;

/**
 * The writes every entity DAO offers: insert (replacing a row with the same key), delete and
 * update, one row or a list at a time. Single-row calls return the new row id or the number of
 * rows changed.
 */
public interface BaseDao<T> {

    long insert(T entity);

    /**
     * The list form returns nothing, so the ids of the inserted rows are not reported.
     */
    void insert(List<T> entities);

    int delete(T entity);

    void delete(List<T> entities);

    int update(T entity);

    int update(List<T> entities);
}
