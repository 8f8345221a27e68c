package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for the product-to-colour-family mapping; methods returning h_2 are reactive sources, and
 * getSetOfColorsById is the only blocking read.
 */
public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {

    void deleteAll();

    h_2<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String productId,String collectionId);

    h_2<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String productId);

    h_2<List<ProductsToColorFamily>> getAllColorsFromFamily(String colourFamilyId);

    h_2<List<ProductToColourModel>> getAllProductToClourModelForAr(String market,String language);

    h_2<List<ProductToColourModel>> getAllProductToClourModelForArSet(String market,String language);

    h_2<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String market,String language,String collectionId);

    /**
     * Blocking call; it must not be made on the main thread, unlike the reactive methods above.
     */
    List<Color> getSetOfColorsById(List<String> id);

    h_2<List<ColorFamilyInfo>> getColorFamilyInfo();

    h_2<ProductsToColorFamily> getFamilyDetailsOfColour(String colourId);

    h_2<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String productId,String colourId);

    h_2<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String market, String colourId);

    h_2<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String productId, String market, String collection);
}
