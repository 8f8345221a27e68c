package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import com.norsazo.entity.brands.Category;
import java.util.List;

/**
 * Data access for category_table: the product categories of each brand.
 */
public interface CategoryDao extends BaseDao<Category> {
    /**
     * Returns nothing, so callers cannot tell how many rows went.
     */
    void deleteAll();

    /**
     * Read it through an observer, because the LiveData may hold no list until a value is
     * delivered.
     */
    LiveData<List<Category>> getAllCategories();
}
