/*
 * Declares the queries over ProductsToColorFamily rows for a DAO that extends BaseDao typed to
 * that entity. Lookups take product, collection, colour, market and language values as strings,
 * and several return ProductToColourModel or ColorFamilyInfo models instead of entities.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * DAO for the product-to-colour-family mapping; methods returning Observable are reactive sources, and
 * getSetOfColorsById is the only blocking read.
 */
public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {

    /**
     * Clears the product-to-colour-family rows.
     */
    void deleteAll();

    Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String productId,String collectionId);

    Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String productId);

    Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(String colourFamilyId);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(String market,String language);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(String market,String language);

    /**
     * Takes the same market and language as the two methods above, plus a collectionId.
     */
    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String market,String language,String collectionId);

    /**
     * Returns the list directly instead of through an Observable, so the caller waits for the
     * query on its own thread.
     */
    List<Color> getSetOfColorsById(List<String> id);

    Observable<List<ColorFamilyInfo>> getColorFamilyInfo();

    /**
     * Emits a single mapping entity rather than a list.
     */
    Observable<ProductsToColorFamily> getFamilyDetailsOfColour(String colourId);

    Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String productId,String colourId);

    Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String market, String colourId);

    Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String productId, String market, String collection);
}
