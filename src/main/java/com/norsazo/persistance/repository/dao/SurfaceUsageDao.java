/*
 * Adds, on top of BaseDao's writes for SurfaceUsage, a Maybe list read and a delete-all.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;

import java.util.List;

public interface SurfaceUsageDao extends BaseDao<SurfaceUsage> {
    public Maybe<List<String>> getAllSurfaceUsage();

    public void deleteAll();
}
