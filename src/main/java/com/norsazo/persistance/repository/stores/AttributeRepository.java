/*
 * Turns the attribute names of parsed stores into numbered rows and writes them to the database in
 * one batch through the DAO, or empties the attribute table. A single shared instance is created
 * lazily by getInstance, and the DAO comes from the shared database.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.Attribute;
import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The attributes each store has.
 */
public class AttributeRepository {

    private static AttributeRepository attributeRepository;
    private AttributeDao attributeDao;

    public AttributeRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        attributeDao = database.getAttributeDao();
    }

    public static AttributeRepository getInstance(Context context) {
        if (attributeRepository == null) {
            // Only the first context passed here is used; later calls return the same instance
            // whatever context they pass.
            attributeRepository = new AttributeRepository(context);
        }
        return attributeRepository;
    }

    /**
     * One row per attribute of each store, numbered 1..n across all stores; each row points at its
     * store's id, so the stores must be inserted (and numbered) first.
     */
    public void insertAttributeData(List<Store> stores) {
        List<Attribute> attributes = new ArrayList<>();
        for (Store store : stores) {
            // A store with no attribute list adds no rows and uses up no ids.
            if (store.getAttributes() == null) {
                continue;
            }
            for (String name : store.getAttributes()) {
                Attribute attribute = new Attribute();
                // Ids follow the list size, so they stay consecutive across stores. For example, a
                // store with two names gets ids 1 and 2, and the next store with three gets 3, 4
                // and 5. Numbering restarts at 1 on every call.
                attribute.setAttributeId(attributes.size() + 1);
                attribute.setStoreId(store.getStoresPrimaryKeyId());
                attribute.setAttribute(name);
                attributes.add(attribute);
            }
        }
        // All rows go in a single insert. An empty list is passed when no store has attributes.
        attributeDao.insert(attributes);
    }

    public void clearAttributes() {
        attributeDao.deleteAll();
    }
}
