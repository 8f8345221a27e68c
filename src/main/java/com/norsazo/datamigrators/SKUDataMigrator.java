/*
 * Loads the SKU JSON file into five repositories: product-to-SKU maps, articles, colour groupings,
 * and two link tables that tie article IDs to products and to colour groups. processDataTask wraps
 * processData in a deferred observable, so nothing is read until a subscriber arrives. processData
 * parses the file with org.json to build the maps and fill three instance lists. It then parses
 * the file again into SkuData for the articles, optionally clears every table, and inserts in a
 * fixed order. processUpdateDataTask picks a language-specific reload, a load with no file name,
 * or no work at all.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.ArticleForColors;
import com.norsazo.entity.sku.ArticleIdsForColors;
import com.norsazo.entity.sku.ArticleIdsForProducts;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.entity.sku.SkuData;
import com.norsazo.persistance.repository.ArticleForColorsRepository;
import com.norsazo.persistance.repository.ArticleIdsRepository;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.BaseRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class SKUDataMigrator extends DataMigrator {
    private BaseRepository baseRepository;
    private ArticleRepository articleRepository;
    private ArticleForColorsRepository articleForColorsRepository;
    private ArticleIdsRepository articleIdsRepository;
    /**
     * getProductSkuMapListFromJson refills this list on every parse, and the getters below pass it
     * straight to the repositories, so it holds current rows only after that parse has run.
     */
    private List<ArticleIdsForColors> articleIdsForColorsList = new ArrayList<>();
    private List<ArticleIdsForProducts> articleIdsForProductsList = new ArrayList<>();
    private List<ArticleForColors> articleForColorsList;

    private static SKUDataMigrator sSKUDataMigrator;

    private SKUDataMigrator(Context context) {
        super(context);
        this.fileNamePrefix = "sku";
        this.baseRepository = BaseRepository.getInstance(context);
        this.articleRepository = ArticleRepository.getInstance(context);
        this.articleForColorsRepository = ArticleForColorsRepository.getInstance(context);
        this.articleIdsRepository = ArticleIdsRepository.getInstance(context);
    }

    private List<ArticleForColors> getAllArticleForColors(){
        return articleForColorsList;
    }

    private List<ArticleIdsForColors> getArticleIdsForColorsList(){
        return articleIdsForColorsList;
    }

    private List<ArticleIdsForProducts> getArticleIdsForProductsList(){
        return articleIdsForProductsList;
    }

    private List<Article> getArticlesListFromJson(String ...jsonFileName) {
        SkuData skuData = convertJsonData(SkuData.class, getJsonString(fileNamePrefix, jsonFileName));
        return skuData.getArticles();
    }

    /**
     * Lazily created singleton: only the first call's Context builds the instance, and later
     * Context arguments are ignored.
     */
    public static SKUDataMigrator getInstance(Context context) {
        if(sSKUDataMigrator == null){
            sSKUDataMigrator = new SKUDataMigrator(context);
        }
        return sSKUDataMigrator;
    }

    /**
     * Links are written as 1-based positions, not stored IDs. Each article ID under a product gets
     * productSkuMapId = product index + 1, and each colour entry gets a counter that runs across
     * all products. Example: product 0 has colour keys "a" and "b" and product 1 has key "c". The
     * colour entries get ids 1, 2, 3 with productSkuMapId 1, 1, 2, and every article under "b"
     * gets articleForColorsId 2.
     */
    private List<ProductSkuMap> getProductSkuMapListFromJson(String ...jsonFileName) {
        List<ProductSkuMap> productSkuMapsList = new ArrayList<>();
        int colorId = 0;
        // Resetting the lists here keeps a second run from appending to the previous run's rows.
        articleForColorsList = new ArrayList<>();
        articleIdsForColorsList = new ArrayList<>();
        articleIdsForProductsList = new ArrayList<>();
        try {
            String jsonString = getJsonString(fileNamePrefix, jsonFileName);
            JSONObject obj = new JSONObject(jsonString);
            JSONArray product_sku_map = obj.getJSONArray("product_sku_map");
            for (int i = 0; i < product_sku_map.length(); i++) {
                JSONObject item = product_sku_map.getJSONObject(i);
                ProductSkuMap map = new ProductSkuMap();
                map.setProductId(item.getString("product_id"));
                productSkuMapsList.add(map);

                JSONArray articles = item.getJSONArray("articles_for_product");
                for (int j = 0; j < articles.length(); j++) {
                    ArticleIdsForProducts articleIdsForProducts = new ArticleIdsForProducts();
                    articleIdsForProducts.setArticleIdProducts(articles.getString(j));
                    articleIdsForProducts.setProductSkuMapId(i+1);
                    articleIdsForProductsList.add(articleIdsForProducts);
                }

                // Each key of this object becomes one colour entry, and entries are numbered in
                // the order the key iterator returns them.
                JSONObject articlesForColors = (JSONObject) item.get("articles_for_colours");
                Iterator<String> arrayIterator = articlesForColors.keys();
                while (arrayIterator.hasNext()) {
                    String key = arrayIterator.next();

                    ArticleForColors articleForColors = new ArticleForColors();
                    articleForColors.setUid(key);

                    JSONArray arr = articlesForColors.getJSONArray(key);
                    for (int j=0; j< arr.length(); j++) {
                        ArticleIdsForColors articleIdsForColors = new ArticleIdsForColors();
                        articleIdsForColors.setArticleId(arr.getString(j));
                        // colorId is incremented only after this loop, so every article ID under
                        // one key shares the same value, colorId + 1.
                        articleIdsForColors.setArticleForColorsId(colorId+1);
                        articleIdsForColorsList.add(articleIdsForColors);
                    }
                    articleForColors.setProductSkuMapId(i+1);
                    articleForColorsList.add(articleForColors);
                    colorId++;
                }
            }
        } catch (JSONException e) {
            // Wrapping in an unchecked exception lets it escape the Callable and reach the
            // subscriber as an error; nothing has been cleared or inserted at this point.
            throw new IllegalStateException(e);
        }
        return productSkuMapsList;
    }

    /**
     * Both parses run before clearData, so a parse that throws leaves the existing tables
     * untouched. The map parse must come first because the three getters used below read the lists
     * it fills.
     */
    private Boolean processData(String[] parameters, boolean shouldClearData) {
        List<ProductSkuMap> productSkuMapsList = getProductSkuMapListFromJson(parameters);
        List<Article> articlesList = getArticlesListFromJson(parameters);
        if (shouldClearData) {
            clearData();
        }
        // Product maps go in first, then articles, colour entries and the two link tables that
        // refer to them by position.
        baseRepository.insertProductSkuMapsData(productSkuMapsList);
        articleRepository.insertArticlesData(articlesList);
        articleForColorsRepository.insertAllArticleForColorsData(getAllArticleForColors());
        articleIdsRepository.insertArticleIdsForColorsData(getArticleIdsForColorsList());
        articleIdsRepository.insertArticleIdsForProductsData(getArticleIdsForProductsList());
        return true;
    }

    public void clearData() {
        baseRepository.clearProductSkuMapsData();
        articleRepository.clearArticles();
        articleForColorsRepository.clearArticlesForColor();
        articleIdsRepository.clearArticleIdsForColors();
        articleIdsRepository.clearArticleIdsForProducts();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shouldClearData, String ...fileName){
        Callable<Boolean> skuMapsDataTask = () -> runProcessDataTask(this, fileName, shouldClearData);
        // ObservableFromCallable defers the work until subscription and emits the callable's
        // single result.
        return new ObservableFromCallable<>(skuMapsDataTask);
    }

    /**
     * If fileList contains "sku.enlexp-<language>.json" (for example "sku.enlexp-en.json" when
     * getLanguage() returns "en"), the data is cleared and reloaded from that file. Otherwise,
     * when no database exists yet, processing runs with no file name and no clearing. In every
     * other case TRUE is emitted without touching the data.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> fileList, boolean databaseExistStatus) {
        String fileName = new StringBuilder().append(fileNamePrefix)
                .append(".").append("enlexp").append("-").append(getLanguage()).append(".json").toString();
        if (fileList.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if(!databaseExistStatus) {
            return processDataTask(false);
        } else {
            return Observable.just(Boolean.TRUE);
        }
    }

    /**
     * Static bridge that the lambda in processDataTask uses to reach the private processData.
     */
    public static Boolean runProcessDataTask(SKUDataMigrator skuDataMigrator, String [] fileName, boolean shouldClearData){
        return skuDataMigrator.processData(fileName, shouldClearData);
    }
}
