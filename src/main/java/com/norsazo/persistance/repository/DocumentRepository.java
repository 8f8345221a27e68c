/*
 * Persists brand documents through DocumentDao in the shared BrandsDatabase. Reads filtered by
 * brand and family id come back as Observable lists. Documents and pictograms are fetched with
 * separate DAO queries but stored through the same insert. getInstance keeps one lazily created
 * repository.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Document;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.DocumentDao;

import io.reactivex.Observable;

import java.util.List;

public class DocumentRepository {

    private BrandsDatabase database;

    private DocumentDao documentDao;
    private static DocumentRepository documentRepository;

    /**
     * DocumentRepository
     *
     * @param context Context
     */
    public DocumentRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        documentDao = database.getDocumentDao();
    }


    public static DocumentRepository getInstance(Context context) {

        if (documentRepository == null) {
            documentRepository = new DocumentRepository(context);
        }
        return documentRepository;
    }


    /**
     * Numbers the documents 1..n in list order before inserting, restarting at 1 on each call; for
     * example, three documents get ids 1, 2 and 3.
     */
    public void insertBrandsDocumentsData(List<Document> documents) {
        int i = 0;
        while (i < documents.size()) {
            Document document = documents.get(i);
            document.setDocumentId(++i);
        }
        documentDao.insert(documents);
    }

    public void clearBrandsDocuments() {
        documentDao.deleteAll();
    }

    /**
     * Both ids go to the DAO's document query for a product. getAllPictogramsList uses the same
     * pair against the pictogram query.
     */
    public Observable<List<Document>> getAllDocuments(int brandId, int familyId) {
        return documentDao.getAllDocumentsForProduct(brandId, familyId);
    }

    public Observable<List<Document>> getAllPictogramsList(int brandId, int familyId) {
        return documentDao.getAllPictosForProduct(brandId, familyId);
    }

}
