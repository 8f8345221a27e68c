/*
 * Flattens a nested brand JSON tree into per-table lists and inserts each list through its
 * repository. In the tree, brands hold categories, categories hold products, and products hold
 * documents, features, related products, key selling points, surface usages and room type names.
 * processData reads and converts the JSON, optionally clears every table, then calls
 * initializeData. initializeData walks the tree with setProductsList and the per-child setters,
 * stamps parent ids on each row and collects the rows into the instance's list fields. Those lists
 * are shared state of the single instance and are refilled on every load before the nine insert
 * calls run.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.brands.BrandsMaster;
import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Feature;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.entity.brands.RoomType;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.repository.BaseRepository;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.persistance.repository.FeatureRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;

import java.util.ArrayList;
import java.util.List;

public class BrandsDataMigrator extends DataMigrator {

    /**
     * Created lazily by getInstance; Context arguments of later calls are ignored.
     */
    private static BrandsDataMigrator brandsDataMigrator;
    private CategoryRepository categoryRepository;
    private ProductRepository productRepository;
    private DocumentRepository documentRepository;
    private FeatureRepository featureRepository;
    private BaseRepository baseRepository;
    private KeySellingPointRepository keySellingPointRepository;
    private SurfaceUsageRepository surfaceUsageRepository;
    private RoomTypeRepository roomTypeRepository;
    private BrandRepository brandRepository;

    /**
     * Rows waiting to be inserted; each list is cleared at the start of initializeData and keeps
     * its rows after insertion until the next load.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<Products> productsList = new ArrayList<>();
    private List<Document> documentList = new ArrayList<>();
    private List<Feature> featureList = new ArrayList<>();
    private List<RelatedProducts> relatedProductsList = new ArrayList<>();
    private List<KeySellingPoint> keySellingPointList = new ArrayList<>();
    private List<SurfaceUsage> surfaceUsageList = new ArrayList<>();
    private List<RoomType> roomTypeList = new ArrayList<>();


    private BrandsDataMigrator(Context ctx) {
        super(ctx);
        fileNamePrefix = "brands";
        categoryRepository = CategoryRepository.getInstance(ctx);
        productRepository = ProductRepository.getInstance(ctx);
        documentRepository = DocumentRepository.getInstance(ctx);
        featureRepository = FeatureRepository.getInstance(ctx);
        baseRepository = BaseRepository.getInstance(ctx);
        keySellingPointRepository = KeySellingPointRepository.getInstance(ctx);
        surfaceUsageRepository = SurfaceUsageRepository.getInstance(ctx);
        roomTypeRepository = RoomTypeRepository.getInstance(ctx);
        brandRepository = BrandRepository.getInstance(ctx);
    }

    public static BrandsDataMigrator getInstance(Context ctx) {
        if (brandsDataMigrator == null) {
            brandsDataMigrator = new BrandsDataMigrator(ctx);
        }
        return brandsDataMigrator;
    }

    /**
     * Brand ids are 1-based positions in brandList, and they advance even for brands with no
     * categories. Category ids and product ids keep counting across all brands, in the order the
     * category and product rows are inserted. Example: brand 1 has two categories with 2 and 3
     * products, so its products get ids 1 to 5 and brand 2's first product gets 6.
     */
    private void initializeData(List<Brand> brandList) {
        List<Category> categories;
        int id = 1;
        int categoryId = 1;
        int productsListId = 1;
        // Rows of an earlier load on this shared instance are not inserted again.
        categoryList.clear();
        productsList.clear();
        documentList.clear();
        featureList.clear();
        relatedProductsList.clear();
        keySellingPointList.clear();
        surfaceUsageList.clear();
        roomTypeList.clear();
        for (Brand brand : brandList) {
            if (brand.getCategoryList() != null) {
                categories = brand.getCategoryList();
                for (Category category : categories) {
                    category.setBrandId(id);
                    categoryList.add(category);
                    // setProductsList returns the next free product id, so the counter carries
                    // over from one category to the next.
                    productsListId = setProductsList(category, categoryId, productsListId);
                    // Incremented for every category added to categoryList, even one with a null
                    // or empty product list, so category ids follow category rows one to one in
                    // insertion order.
                    categoryId++;
                }
            }
            id++;
        }
    }

    private Boolean processData(String[] fileNames, boolean clearData) {
        String jsonData = getJsonString(fileNamePrefix, fileNames);
        BrandsMaster brandsMaster = convertJsonData(BrandsMaster.class, jsonData);

        // Clearing happens before the null check, so a file with no brand list still empties the
        // tables when clearData is true, and the method then returns false.
        if (clearData) {
            clearData();
        }
        List<Brand> brandList = brandsMaster.getBrands();

        if (brandList != null) {
            // initializeData must run first: it fills the list fields and sets the categories'
            // brand ids that the inserts below write.
            initializeData(brandList);
            // Rows are inserted parent first: brands, then categories, products, and then the six
            // product child tables.
            brandRepository.insertBrandsData(brandList);
            categoryRepository.insertBrandsCategoriesData(categoryList);
            productRepository.insertBrandsProductListData(productsList);
            documentRepository.insertBrandsDocumentsData(documentList);
            featureRepository.insertBrandsFeatureData(featureList);
            baseRepository.insertBrandsRelatedProductsData(relatedProductsList);
            keySellingPointRepository.insertBrandsKeySellingPointsListData(keySellingPointList);
            surfaceUsageRepository.insertBrandsSurfaceUsagesData(surfaceUsageList);
            roomTypeRepository.insertBrandsRoomTypeData(roomTypeList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Documents are the only child rows stamped with the category id as well as the product id.
     */
    private void setDocumentList(Products products, int id, int categoryId) {

        List<Document> documents;
        if (products.getDocumentList() != null) {
            documents = products.getDocumentList();
            for (Document document : documents) {
                document.setProductsId(id);
                document.setCategoryId(categoryId);
                documentList.add(document);
            }
        }
    }

    private void setFeatureList(Products products, int id) {

        List<Feature> features;
        if (products.getFeatureList() != null) {
            features = products.getFeatureList();
            for (Feature feature : features) {
                feature.setProductsId(id);
                featureList.add(feature);
            }
        }
    }

    private void setKeySellingPointList(Products products, int id) {

        List<KeySellingPoint> keySellingPoints;
        if (products.getKeySellingPointList() != null) {
            keySellingPoints = products.getKeySellingPointList();
            for (KeySellingPoint keySellingPoint : keySellingPoints) {
                keySellingPoint.setProductsId(id);
                keySellingPointList.add(keySellingPoint);
            }
        }
    }

    /**
     * Stamps each product with its category's id, name and rank and with the running product id,
     * then fans the product's child lists out under that same id. It returns the counter advanced
     * by the number of products: called with 4 for a category of three products, it uses 4, 5 and
     * 6 and returns 7.
     */
    private int setProductsList(Category category, int categoryId, int productsListId) {

        List<Products> products;
        if (category.getProductsList() != null) {
            products = category.getProductsList();
            for (Products product : products) {

                product.setCategoryId(categoryId);
                product.setCategoryName(category.getName());
                product.setCategoryRank(category.getRank());
                product.setProductsId(productsListId);
                productsList.add(product);

                // The child setters run before the increment, so all of a product's rows share its
                // id.
                setDocumentList(product, productsListId, categoryId);
                setFeatureList(product, productsListId);
                setRelatedProductsList(product, productsListId);
                setKeySellingPointList(product, productsListId);
                setSurfaceUsageList(product, productsListId);
                setRoomTypeList(product, productsListId);

                productsListId++;
            }
        }
        // For a null product list the counter comes back unchanged.
        return productsListId;
    }

    private void setRelatedProductsList(Products products, int id) {

        List<RelatedProducts> relatedProducts;
        if (products.getRelatedProducts() != null) {
            relatedProducts = products.getRelatedProducts();
            for (RelatedProducts relatedProduct : relatedProducts) {
                relatedProduct.setProductsId(id);
                relatedProductsList.add(relatedProduct);
            }
        }
    }

    /**
     * Room types arrive as plain strings, so a new RoomType row is built for each name instead of
     * reusing parsed objects.
     */
    private void setRoomTypeList(Products products, int id) {

        List<String> roomTypes;
        if (products.getRoomTypes() != null) {
            roomTypes = products.getRoomTypes();
            for (String roomType : roomTypes) {
                RoomType type = new RoomType();
                type.setProductsId(id);
                type.setType(roomType);
                roomTypeList.add(type);
            }
        }
    }

    private void setSurfaceUsageList(Products products, int id) {

        List<SurfaceUsage> surfaceUsages;
        // Each setter skips a null child list, so a product without surface usages adds no rows
        // here.
        if (products.getSurfaceUsageList() != null) {
            surfaceUsages = products.getSurfaceUsageList();

            for (SurfaceUsage surfaceUsage : surfaceUsages) {
                surfaceUsage.setProductsId(id);
                surfaceUsageList.add(surfaceUsage);
            }
        }

    }

    /**
     * Empties all nine brand tables; processData calls it before inserting when clearData is true,
     * and it can also be called on its own.
     */
    public void clearData() {
        brandRepository.clearBrands();
        categoryRepository.clearBrandsCategories();
        productRepository.clearBrandsProductList();
        documentRepository.clearBrandsDocuments();
        featureRepository.clearBrandsFeature();
        baseRepository.clearBrandsRelatedProducts();
        keySellingPointRepository.clearBrandsKeySellingPointsList();
        surfaceUsageRepository.clearBrandsSurfaceUsages();
        roomTypeRepository.clearBrandsRoomType();
    }

    /**
     * ObservableFromCallable runs processData only when subscribed, on the subscribing thread, and
     * emits its single Boolean. An exception from parsing or insertion reaches subscribers as an
     * error.
     */
    @Override
    public io.reactivex.Observable<Boolean> processDataTask(boolean isDataChanged, String... fileNames) {
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(() -> processData(fileNames, isDataChanged));
    }

    /**
     * If getLanguage() returns "nl", the name sought is "brands.enlexp-nl.json".
     */
    public io.reactivex.Observable<Boolean> processUpdateDataTask(List<String> updatedFiles,
            boolean updateExistingFiles) {
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(fileNamePrefix)
                .append(".")
                .append("enlexp")
                .append("-")
                .append(getLanguage())
                .append(".json");
        String fileName = fileNameBuilder.toString();

        // A matching name reloads that file with clearing first. No match with updateExistingFiles
        // false loads with no file names and without clearing. No match with updateExistingFiles
        // true emits true without any work.
        if (updatedFiles.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if (!updateExistingFiles) {
            return processDataTask(false);
        } else {
            return io.reactivex.Observable.just(Boolean.TRUE);
        }
    }
}
