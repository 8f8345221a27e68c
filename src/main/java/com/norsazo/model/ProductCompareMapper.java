/*
 * Turns a list of products into rows for a side-by-side comparison table. Each row is a
 * ProductCompareList with a translated header and one body cell per product, keyed by that
 * product's 1-based position in the input list. The static getProductCompareList looks up
 * packaging sizes through ArticleRepository and reads every other value straight from each
 * product. It then returns the rows in a fixed order.
 */
package com.norsazo.model;

import android.content.Context;

import androidx.appcompat.TranslationHelper;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.sku.Article;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProductCompareMapper {


    /**
     * Precondition: products is non-null, since its size is read directly. Null entries are
     * skipped, so this method sets no body for their columns in any row.
     */
    public static List<ProductCompareList> getProductCompareList(Context context, List<Products> products) {

        List<ProductCompareList> productCompareLists = new ArrayList<>();

        ProductCompareList pkg = new ProductCompareList();
        // Each header is looked up by translation key through the context before any product is
        // read.
        pkg.setProductDetailHeader(TranslationHelper.getTranslation(context, "available_packaging_text"));

        ProductCompareList prodCheatSheet = new ProductCompareList();
        prodCheatSheet.setProductDetailHeader(TranslationHelper.getTranslation(context, "product_features_text"));

        ProductCompareList keySellingPoints = new ProductCompareList();
        keySellingPoints.setProductDetailHeader(TranslationHelper.getTranslation(context, "akzo_products_productdetails_keysellingpoints"));


        ProductCompareList useOfProduct = new ProductCompareList();
        useOfProduct.setProductDetailHeader(TranslationHelper.getTranslation(context, "product_use_text"));

        ProductCompareList surfaceTypes = new ProductCompareList();
        surfaceTypes.setProductDetailHeader(TranslationHelper.getTranslation(context, "products_surfacetype"));


        ProductCompareList sheen = new ProductCompareList();
        sheen.setProductDetailHeader(TranslationHelper.getTranslation(context, "akzo_products_productdetails_finish"));


        ProductCompareList coverage = new ProductCompareList();
        coverage.setProductDetailHeader(TranslationHelper.getTranslation(context, "akzo_products_productdetails_coverage"));

        ProductCompareList drying = new ProductCompareList();
        drying.setProductDetailHeader(TranslationHelper.getTranslation(context, "akzo_products_productdetails_drying"));


        ProductCompareList coats = new ProductCompareList();
        coats.setProductDetailHeader(TranslationHelper.getTranslation(context, "product_coats_text"));


        ProductCompareList type = new ProductCompareList();
        type.setProductDetailHeader(TranslationHelper.getTranslation(context, "products_productType"));


        int i = 0;
        // An IndexOutOfBoundsException thrown anywhere in the loop ends it early. Rows keep the
        // cells already set and are still returned.
        try {

            // Column numbers start at 1, so the product at index 0 fills column 1 and the one at
            // index 2 fills column 3.
            for (i = 0; i < products.size(); i++) {

                Products product = products.get(i);
                if (product != null) {

                    // Articles are fetched per product by its id. The packaging cell is filled
                    // only when the first article has a non-empty friendly pack size.
                    List<Article> articles = ArticleRepository.getInstance(context).getArticlesForProduct(product.getProductId());
                    if (articles.size() > 0 && !AppUtils.isStringEmpty(articles.get(0).getFriendlyPackSize())) {

                        // A LinkedHashSet drops repeated sizes and keeps first-seen order, so
                        // articles sized 1L, 2.5L, 1L give the cell "1L, 2.5L". Later articles
                        // skip the emptiness check applied to the first.
                        Set<String> packageSet = new LinkedHashSet<>();
                        for (int a = 0; a < articles.size(); a++) {
                            packageSet.add(articles.get(a).getFriendlyPackSize());
                        }
                        pkg.setProductDetailBody(i + 1, String.join(", ", packageSet));
                    }

                    if (!AppUtils.isCollectionEmpty(product.getKeySellingPointList())) {


                        // Empty descriptions are skipped. If every description is empty, the cell
                        // is set to an empty string rather than left unset.
                        Set<String> keySellingPointsSet = new LinkedHashSet<>();
                        for (int b = 0; b < product.getKeySellingPointList().size(); b++) {

                            if (!AppUtils.isStringEmpty(product.getKeySellingPointList().get(b).getDescription())) {
                                keySellingPointsSet.add(product.getKeySellingPointList().get(b).getDescription());
                            }

                        }

                        keySellingPoints.setProductDetailBody(i + 1, String.join(", ", keySellingPointsSet));

                    }

                    if (!AppUtils.isCollectionEmpty(product.getCategories())) {

                        // Categories are deduplicated in order but, unlike the selling points and
                        // surfaces, are not filtered for empty values.
                        Set<String> keyCategory = new LinkedHashSet<>();

                        for (int b = 0; b < product.getCategories().size(); b++) {
                            keyCategory.add(product.getCategories().get(b));
                        }

                        useOfProduct.setProductDetailBody(i + 1, String.join(", ", keyCategory));

                    }

                    if (!AppUtils.isCollectionEmpty(product.getSurfaceUsageList())) {
                        Set<String> surfaceTypeSet = new LinkedHashSet<>();

                        for (int b = 0; b < product.getSurfaceUsageList().size(); b++) {

                            if (!AppUtils.isStringEmpty(product.getSurfaceUsageList().get(b).getType())) {
                                surfaceTypeSet.add(product.getSurfaceUsageList().get(b).getType());
                            }

                        }

                        surfaceTypes.setProductDetailBody(i + 1, String.join(", ", surfaceTypeSet));
                    }


                    // These cells are set for every non-null product with no emptiness check, so a
                    // column holds whatever value the product returns.
                    sheen.setProductDetailBody(i + 1, product.getSheen());


                    coverage.setProductDetailBody(i + 1, product.getCoverage());
                    drying.setProductDetailBody(i + 1, product.getDryingTimeRecoat());


                    // Concatenating with an empty string turns the coat count into text for the
                    // body cell.
                    coats.setProductDetailBody(i + 1, product.getNumberOfCoats() + "");

                    type.setProductDetailBody(i + 1, product.getDisplayProductType());


                }

            }
        } catch (IndexOutOfBoundsException e) {

        }


        // Output order is fixed here and differs from creation order: callers receive nine rows,
        // packaging first and product type last.
        productCompareLists.add(pkg);
        productCompareLists.add(keySellingPoints);
        productCompareLists.add(useOfProduct);
        productCompareLists.add(surfaceTypes);
        productCompareLists.add(sheen);
        productCompareLists.add(coverage);
        productCompareLists.add(drying);
        productCompareLists.add(coats);
        productCompareLists.add(type);


        return productCompareLists;
    }


}
