/*
 * Maps a product to a search result titled with the product's name, carrying the product itself as
 * its tag, and marked with type 1.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.SearchResult;

import java.util.function.Function;

public final class ProductToSearchResultMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        Products product = (Products) obj;
        SearchResult searchResult = new SearchResult();
        searchResult.setPrimaryTitle(product.getName());
        searchResult.setTag(product);
        searchResult.setType(1);
        return searchResult;
    }
}
