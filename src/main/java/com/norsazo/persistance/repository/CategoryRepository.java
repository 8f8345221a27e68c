/*
 * Keeps category_table filled and lets screens watch it. clearBrandsCategories empties the table,
 * insertBrandsCategoriesData writes a numbered list, and getCategoryList reads the rows back as
 * LiveData. getInstance creates one instance on its first call and returns that same one
 * afterwards, with the DAO taken from BrandsDatabase.getInstance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import com.norsazo.entity.brands.Category;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CategoryDao;

import java.util.List;

/**
 * The brands' product categories.
 */
public class CategoryRepository {

    private static CategoryRepository categoryRepository;
    private CategoryDao categoryDao;

    public CategoryRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        categoryDao = database.getCategoryDao();
    }

    public static CategoryRepository getInstance(Context context) {
        if (categoryRepository == null) {
            categoryRepository = new CategoryRepository(context);
        }
        return categoryRepository;
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertBrandsCategoriesData(List<Category> list) {
        // The ids are set on the caller's own objects, so the list passed in is changed; a list of
        // three categories gets 1, 2 and 3.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCategoryId(i + 1);
        }
        categoryDao.insert(list);
    }

    public void clearBrandsCategories() {
        categoryDao.deleteAll();
    }

    public LiveData<List<Category>> getCategoryList() {
        return categoryDao.getAllCategories();
    }
}
