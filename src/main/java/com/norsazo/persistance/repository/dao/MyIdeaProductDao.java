/*
 * Declares the operations for MyIdeaProduct records beyond BaseDao: deletions, count checks and a
 * lookup by idea and product id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaProduct;

import io.reactivex.Observable;

public interface MyIdeaProductDao extends BaseDao<MyIdeaProduct> {

    int deleteAllProductWithAssetsId();

    int deleteIdeaProduct(final int ideaProductId);

    int deleteIdeaProductsForIdea(final int ideaNameId);

    /**
     * Takes a spaceId, which the ForViz variant below drops; both return the count synchronously
     * as an int.
     */
    int getCountOfProductWithColor(final int ideaId, final String productId, final int productCode, final String colorID, final String spaceId);

    int getCountOfProductWithColorForViz(final int ideaId, final String productId, final int productCode, final String colorID);

    Observable<MyIdeaProduct> getIdeaProductByID(final int ideaId, final String productId);

    int getCountOfProductWithoutColor(final int ideaId, final String productId, final int productCode);

    int isProductAssetsPresent(final String assetsId);
}
