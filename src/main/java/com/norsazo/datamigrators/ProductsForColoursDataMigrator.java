/*
 * Loads the colour-to-products mapping from asset JSON into BaseRepository as three tables:
 * colours, their categories, and the product ids in each category. getColorToProductsCategories
 * returns the categories and, as a side effect, refills the shared productsIdsList field, which
 * getProductIdsList then passes to the repository. processData therefore has to build the
 * categories before it reads the ids. processDataTask defers the work until subscription, and
 * processUpdateDataTask chooses between the update file, a fallback load and no work.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.entity.colorstoproducts.ProductsForColorsMasterClass;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.BaseRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class ProductsForColoursDataMigrator extends DataMigrator {
    private static ProductsForColoursDataMigrator productsForColoursDataMigrator;
    private BaseRepository baseRepository;
    /**
     * Holds the product id rows from the latest getColorToProductsCategories call; the list is
     * cleared and refilled on each call, so it only ever holds the last dataset.
     */
    private List<ProductsIds> productsIdsList = new ArrayList<>();

    private ProductsForColoursDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsForColours";
        baseRepository = BaseRepository.getInstance(context);
    }

    /**
     * Each category is changed in place to carry the 1-based position of its colour, while product
     * id rows get a category id from one counter that runs across all colours. For example, colour
     * 1 with two categories and colour 2 with one gives categories tagged 1, 1, 2 and product id
     * rows tagged 1, 2, 3. Each product string is split on commas and every piece is cut to its
     * first 36 characters, so "A,B" yields two rows; a piece shorter than 36 characters makes
     * substring throw.
     */
    private List<ColorToProductsCategory> getColorToProductsCategories(ProductsForColorsMasterClass masterClass) {

        ArrayList<ColorToProductsCategory> colorToProductsCategoryList = new ArrayList<>();
        productsIdsList.clear();
        int categoryId = 0;

        for (int i = 0; i < masterClass.getProductsForColours().size(); i++) {
            for (int j = 0; j < masterClass.getProductsForColours().get(i).getCategories().size(); j++) {
                ColorToProductsCategory colorToProductsCategory = masterClass.getProductsForColours().get(i).getCategories().get(j);
                colorToProductsCategory.setProductsForColorId(i + 1);
                colorToProductsCategoryList.add(colorToProductsCategory);
                ArrayList<String> productsIdsList1 = new ArrayList<>();
                List<String> productsNames = masterClass.getProductsForColours().get(i).getCategories().get(j).getProducts();
                for (int k = 0; k < productsNames.size(); k++) {
                    String[] pId = productsNames.get(k).split(",");
                    for (int p = 0; p < pId.length; p++) {
                        productsIdsList1.add(getFirstProductIdString(pId[p]));
                    }
                }
                for (int z = 0; z < productsIdsList1.size(); z++) {
                    ProductsIds productsIds = new ProductsIds();
                    productsIds.setProductsIds(productsIdsList1.get(z));
                    productsIds.setCategoryId(categoryId + 1);
                    productsIdsList.add(productsIds);
                }
                categoryId++;
            }
        }
        return colorToProductsCategoryList;
    }

    private String getFirstProductIdString(String s) {
        // keeps the leading 36 characters, the length of a UUID
        return s.substring(0, 36);
    }

    public static ProductsForColoursDataMigrator getInstance(Context context) {
        if (productsForColoursDataMigrator == null) {
            productsForColoursDataMigrator = new ProductsForColoursDataMigrator(context);
        }
        return productsForColoursDataMigrator;
    }

    private List<ProductsIds> getProductIdsList() {
        return productsIdsList;
    }

    private Boolean processData(String[] assetFileNames, boolean ifDeleteDBBeforeWriting) {

        String jsonString = getJsonString(fileNamePrefix, assetFileNames);


        ProductsForColorsMasterClass masterClass = convertJsonData(ProductsForColorsMasterClass.class, jsonString);

        // Colours are read from the master here, before any clearing. The category list, however,
        // is built after clearData and after the colours are inserted, so an exception in that
        // step comes after any clearing and leaves only the colours stored.
        List<ColorToProducts> colorToProductsList = masterClass.getProductsForColours();

        if (ifDeleteDBBeforeWriting) {
            clearData();
        }
        baseRepository.insertColorToProductData(colorToProductsList);
        // This argument has to be evaluated before the next line reads getProductIdsList, because
        // this call is what fills that list. Swapping the two inserts would store the previous
        // load's ids, or none.
        baseRepository.insertColorToProductsCategoryData(getColorToProductsCategories(masterClass));
        baseRepository.insertProductsIdsData(getProductIdsList());

        return true;
    }

    public void clearData() {
        baseRepository.clearColorToProductData();
        baseRepository.clearColorToProductsCategoryData();
        baseRepository.clearProductsIdsData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean ifDeleteDBBeforeWriting, String... assetFiles) {
        return new ObservableFromCallable<>(() -> processData(assetFiles, ifDeleteDBBeforeWriting));
    }

    public Observable<Boolean> processUpdateDataTask(List<String> updatedFileList, boolean isDefaultFileExist) {
        StringBuilder stringBuilder = new StringBuilder();
        String updatedFileName = stringBuilder.append(fileNamePrefix)
                .append(".")
                .append("enlexp")
                .append("-")
                .append(getLanguage())
                .append(".json")
                .toString();

        if (updatedFileList.contains(updatedFileName)) {
            //process updated file name
            return processDataTask(true, updatedFileName);

        } else if (!isDefaultFileExist) {
            return processDataTask(false);
        } else {
            return Observable.just(true);
        }
    }

}
