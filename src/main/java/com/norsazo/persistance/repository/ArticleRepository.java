/*
 * Stores catalogue articles through ArticleDao in the shared BrandsDatabase and reads them back.
 * Product queries are reduced to one representative article per friendly pack size. Query results
 * go first through createPacksizeArticlesMap, which groups articles by pack-size text in
 * first-seen order. uniqueArticleForEachPackSize then keeps a group's lone article, or asks
 * selectOneArticleForAPacksize to pick one among several. The Observable reads run their query
 * only when subscribed, while getArticlesForProduct blocks the caller.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norsazo.entity.sku.Article;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleDao;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArticleRepository {

    private BrandsDatabase database;

    private ArticleDao articleDao;

    private static ArticleRepository articleRepository;

    /**
     * ArticleRepository
     *
     * @param context Context
     */
    private ArticleRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleDao = database.getArticleDao();
    }

    public static ArticleRepository getInstance(Context context) {

        if (articleRepository == null) {
            articleRepository = new ArticleRepository(context);
        }
        return articleRepository;
    }

    /**
     * Numbers the articles 1..n in list order before inserting; for example, three articles get
     * ids 1, 2 and 3. Numbering restarts at 1 on every call, so ids are positions within this
     * batch.
     */
    public void insertArticlesData(List<Article> articles) {
        int i = 0;
        while (i < articles.size()) {
            Article article = articles.get(i);
            article.setArticleId(++i);
        }
        articleDao.insert(articles);
    }

    public void clearArticles() {
        articleDao.deleteAll();
    }

    public Observable<Article> getArticleByProductId(String productId) {
        return articleDao.getArticlesByProductId(productId);
    }

    @NonNull
    public Observable<List<Article>> getArticlesForGivenProduct(String productId) {
        // The DAO query and the pack-size reduction run only on subscription, on the subscribing
        // thread, and the resulting list is emitted once.
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(() -> uniqueArticlesForGivenProduct(productId));
    }

    /**
     * Package-private and returns a raw List. It is the callable body behind
     * getArticlesForGivenProduct.
     */
    List uniqueArticlesForGivenProduct(String productId) {
        return uniqueArticleForEachPackSize(articleDao.getArticlesForGivenProduct(productId));
    }

    @NonNull
    public Observable<List<Article>> getArticlesForGivenProductAndColor(String productId, String colorId) {
        // Deferred in the same way as getArticlesForGivenProduct, but the DAO query is narrowed by
        // both product and colour before the pack-size reduction.
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(() -> uniqueArticleForEachPackSize(articleDao.getArticlesForGivenProductAndColor(productId, colorId)));
    }

    /**
     * Blocks the calling thread until the DAO query emits, even though the query itself is
     * subscribed on Schedulers.io(); do not call this from the main thread.
     */
    public List<Article> getArticlesForProduct(String productId) {
        Single<List<Article>> articlesForProduct = articleDao.getArticlesForProduct(productId).subscribeOn(Schedulers.io());
        List<Article> articles = articlesForProduct.blockingGet();
        return uniqueArticleForEachPackSize(articles);
    }

    private List<Article> uniqueArticleForEachPackSize(List<Article> articlesForProduct) {
        // The map is a LinkedHashMap, so keys iterate in insertion order. The result therefore
        // keeps the order in which each pack size first appeared.
        Map<String, List<Article>> packsizeMap = createPacksizeArticlesMap(articlesForProduct);
        List<Article> uniqueArticles = new ArrayList<>();
        Set<String> keys = packsizeMap.keySet();
        for (String key : keys) {
            List<Article> arts = packsizeMap.get(key);
            // A group is created only when an article is added to it, so no group is empty and
            // every pack size contributes exactly one article.
            if (arts.size() == 1) {
                uniqueArticles.add(arts.get(0));
            } else if (arts.size() > 1) {
                Article uniqueOne = selectOneArticleForAPacksize(arts);
                uniqueArticles.add(uniqueOne);
            }
        }
        return uniqueArticles;
    }

    @NonNull
    private LinkedHashMap<String, List<Article>> createPacksizeArticlesMap(List<Article> articlesForProduct) {
        LinkedHashMap<String, List<Article>> packsizeMap = new LinkedHashMap<>();
        for (Article article : articlesForProduct) {
            String packsize = String.valueOf(article.getFriendlyPackSize());
            // Articles whose pack-size text is empty are left out of every group, so they never
            // appear in the reduced list.
            if (packsize.isEmpty()) {
                continue;
            }
            if (!packsizeMap.containsKey(packsize)) {
                packsizeMap.put(packsize, new ArrayList<>());
            }
            List<Article> arts = packsizeMap.get(packsize);
            arts.add(article);
            packsizeMap.put(packsize, arts);
        }
        return packsizeMap;
    }

    /**
     * Chooses one article from a pack-size group. If exactly one article is e-commerce available,
     * it wins outright. Otherwise the candidates are the available ones (two or more) or the whole
     * group (none available). Candidates are ranked basepaint, then mixed, then readymix or ready
     * mixed, then general, then anything else, and the first in list order wins within a rank.
     * Example: A mixed and unavailable, B basepaint and available, C general and available give
     * candidates B and C, and B wins as basepaint.
     */
    private Article selectOneArticleForAPacksize(List<Article> articlesForProduct) {
        List<Article> ecommerceAvailableArticles = new ArrayList<>();
        List<Article> articlesForSubsequentOperation;

        for (Article article : articlesForProduct) {
            if (article.getEcommerceAvailable()) {
                ecommerceAvailableArticles.add(article);
            }
        }

        if (ecommerceAvailableArticles.size() == 1) {
            return ecommerceAvailableArticles.get(0);
        } else if (ecommerceAvailableArticles.size() > 1) {
            articlesForSubsequentOperation = ecommerceAvailableArticles;
        } else {
            articlesForSubsequentOperation = articlesForProduct;
        }

        List<Article> baseOnly = new ArrayList<>();
        List<Article> mixedOnly = new ArrayList<>();
        List<Article> readyMixOnly = new ArrayList<>();
        List<Article> generalOnly = new ArrayList<>();
        List<Article> others = new ArrayList<>();

        for (Article article : articlesForSubsequentOperation) {
            // Matching is case-insensitive, so "BasePaint" and "basepaint" land in the same
            // bucket, and both ready-mix spellings share one bucket.
            switch (article.getTintedOrReadyMix().toLowerCase()) {
                case "general":
                    generalOnly.add(article);
                    break;
                case "basepaint":
                    baseOnly.add(article);
                    break;
                case "readymix":
                case "ready mixed":
                    readyMixOnly.add(article);
                    break;
                case "mixed":
                    mixedOnly.add(article);
                    break;
                default:
                    others.add(article);
                    break;
            }
        }

        // The others bucket takes every unmatched type, so a non-empty candidate list is settled
        // before the final fallback to the group's first article.
        return !baseOnly.isEmpty() ? baseOnly.get(0) :
                !mixedOnly.isEmpty() ? mixedOnly.get(0) :
                        !readyMixOnly.isEmpty() ? readyMixOnly.get(0) :
                                !generalOnly.isEmpty() ? generalOnly.get(0) :
                                        !others.isEmpty() ? others.get(0) :
                                                articlesForProduct.get(0);
    }


}
