/*
 * Adds to the base DAO a table-wide delete and two Observable lookups, each filtered by a product
 * id and a colour family id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Document;

import io.reactivex.Observable;

import java.util.List;

public interface DocumentDao extends BaseDao<Document> {
    void deleteAll();

    Observable<List<Document>> getAllDocumentsForProduct(int productId, int colorFamilyId);

    Observable<List<Document>> getAllPictosForProduct(int productId, int colorFamilyId);

}
