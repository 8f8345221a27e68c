/*
 * BrandsDatabase is opened on Robolectric, rows are written through its DAOs and repositories on
 * one worker thread, and they are read back through the queries the screens run. getInstance and
 * the repositories keep static instances, so tearDown closes the database and nulls those fields
 * by reflection, and each test begins with fresh objects. The upgrade test first creates the
 * current file, rewinds it to the version-7 shape with plain SQLite, and reopens it through
 * getInstance so Room runs its migrations. The factories at the end build entities with only the
 * fields the queries use.
 */
package com.norsazo.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.persistance.repository.BaseRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.persistance.repository.stores.AttributeRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The app's database as BrandsDatabase.getInstance opens it: the schema Room validates, the DAO
 * queries the screens run, and the upgrade of a database written by an older version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrandsDatabaseTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A single thread runs the submitted work in order, and JUnit builds a new test object, and so
     * a new executor, for each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Room refuses queries on the main thread, which is the test thread here. */
    private <T> T onWorker(Callable<T> work) throws Exception {
        // If the work throws, get rethrows it wrapped in an ExecutionException; after 20 seconds
        // it throws a TimeoutException instead.
        return worker.submit(work).get(20, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() throws Exception {
        closeDatabase();
        worker.shutdownNow();
    }

    private void closeDatabase() throws Exception {
        // The name must match BrandsDatabase's private static field, or getDeclaredField throws
        // NoSuchFieldException.
        Field instance = BrandsDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        BrandsDatabase database = (BrandsDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        // Setting the static field to null makes the next getInstance build a new database.
        instance.set(null, null);
        // The repositories keep the DAOs of the database they were first built with.
        for (Class<?> type : new Class<?>[]{StoreRepository.class, AttributeRepository.class, BaseRepository.class,
                ProductsToColorFamilyRepository.class}) {
            String name = type.getSimpleName();
            // Each field name is the class's simple name with a lowercase first letter, so
            // StoreRepository is read from the static field storeRepository.
            Field repository = type.getDeclaredField(Character.toLowerCase(name.charAt(0)) + name.substring(1));
            repository.setAccessible(true);
            repository.set(null, null);
        }
    }

    @Test
    public void opensTheBrandsDatabaseAtVersion11() throws Exception {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        // A second call must return the same object, since the tests rely on one shared instance.
        assertSame(database, BrandsDatabase.getInstance(context));
        // Opening creates every table and runs Room's schema check against the entities.
        int version = onWorker(() -> database.getOpenHelper().getWritableDatabase().getVersion());
        // 11 is the schema version this test expects; the upgrade test below reaches the same
        // number from 7.
        assertEquals(11, version);
        assertTrue(context.getDatabasePath("brands_database").exists());
    }

    @Test
    public void coloursOfACollectionComeBackWithTheirConvertedColumns() throws Exception {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        // parseRGB turns "FFFFFF" into channel values, so R is 255.
        Color white = color(1, "u1", "c1", "FFFFFF");
        white.setSchemesTonalCombinations(Arrays.asList("u2", "u3"));
        Color.Swappable swappable = new Color.Swappable();
        swappable.setUid("u9");
        white.setSwappable(swappable);
        onWorker(() -> {
            // uid u1 appears in both c1 and c2 under different keys, so only the two c1 rows
            // should come back.
            database.getColorDao().insert(Arrays.asList(white, color(2, "u2", "c1", "000000"), color(3, "u1", "c2", "FF0000")));
            return null;
        });

        List<Color> colours = database.getColorDao().getColorsByCollectionId("c1").blockingFirst();

        assertEquals(2, colours.size());
        // The row order is not fixed, so the u1 row is picked by its uid.
        Color read = colours.get(0).getUid().equals("u1") ? colours.get(0) : colours.get(1);
        // The tonal list and the Swappable object are stored in columns and rebuilt on reading, so
        // they must come back equal.
        assertEquals(Arrays.asList("u2", "u3"), read.getSchemesTonalCombinations());
        assertEquals("u9", read.getSwappable().getUid());
        assertEquals(Integer.valueOf(255), read.getR());
    }

    @Test
    public void favouriteFlagIsSetForOneColourOfACollection() throws Exception {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        onWorker(() -> {
            // Both rows share uid u1, and the update names both uid and collection, so only the c1
            // row is flagged.
            database.getColorDao().insert(Arrays.asList(color(1, "u1", "c1", "FFFFFF"), color(2, "u1", "c2", "FFFFFF")));
            database.getColorDao().updateFavoritesForColor("u1", "c1", 1);
            return null;
        });

        List<Color> c1 = database.getColorDao().getColorsByCollectionId("c1").blockingFirst();
        List<Color> c2 = database.getColorDao().getColorsByCollectionId("c2").blockingFirst();

        assertTrue(c1.get(0).isFavourite());
        assertFalse(c2.get(0).isFavourite());
    }

    @Test
    public void storesNearAPointAreThoseWithinFiftyKilometres() throws Exception {
        StoreRepository stores = StoreRepository.getInstance(context);
        // Amsterdam and Utrecht are 35 km apart; Madrid is 1,480 km from Amsterdam.
        onWorker(() -> {
            stores.insertStoreData(Arrays.asList(store("Amsterdam", 52.37, 4.90), store("Utrecht", 52.09, 5.12),
                    store("Madrid", 40.42, -3.70)));
            return null;
        });
        // The query takes sines and cosines, so the degrees are converted to radians first.
        double lat = Math.toRadians(52.37);
        double lng = Math.toRadians(4.90);

        // The last argument is the cosine of 50 km as an angle on a sphere of radius 6371 km:
        // cos(50 / 6371) = cos(0.00785) ≈ 0.99997.
        List<Store> near = stores.getStoresDataBasedOnDistance(Math.cos(lat), Math.sin(lat), Math.cos(lng),
                Math.sin(lng), Math.cos(50.0 / 6371.0)).subscribeOn(Schedulers.io()).blockingFirst();

        List<String> cities = new ArrayList<>();
        for (Store store : near) {
            cities.add(store.getCity());
        }
        // Amsterdam is at distance 0 and Utrecht lies within the radius, while Madrid falls
        // outside it.
        assertEquals(2, near.size());
        assertTrue(cities.containsAll(Arrays.asList("Amsterdam", "Utrecht")));
    }

    @Test
    public void storeFilterMatchesAnyOrAllOfTheChosenAttributes() throws Exception {
        StoreRepository stores = StoreRepository.getInstance(context);
        Store both = store("Amsterdam", 52.37, 4.90);
        // Amsterdam has both chosen attributes, Utrecht has one and Madrid has none.
        both.setAttributes(Arrays.asList("tinting", "parking"));
        Store one = store("Utrecht", 52.09, 5.12);
        one.setAttributes(Arrays.asList("tinting"));
        onWorker(() -> {
            List<Store> list = Arrays.asList(both, one, store("Madrid", 40.42, -3.70));
            stores.insertStoreData(list);
            // Attribute rows are written apart from the store rows, but from the same list, so
            // both tables describe the same stores.
            AttributeRepository.getInstance(context).insertAttributeData(list);
            return null;
        });
        List<String> chosen = Arrays.asList("tinting", "parking");

        List<Store> any = stores.getStoresByAttribute(chosen, "match-any", false).subscribeOn(Schedulers.io()).blockingFirst();
        List<Store> all = stores.getStoresByAttribute(chosen, "match-all", false).subscribeOn(Schedulers.io()).blockingFirst();

        // match-any returns Amsterdam and Utrecht, and match-all returns only Amsterdam, the one
        // store that has both attributes.
        assertEquals(2, any.size());
        assertEquals(1, all.size());
        assertEquals("Amsterdam", all.get(0).getCity());
    }

    @Test
    public void colourFamiliesOfAProductJoinFamiliesSharingAKey() throws Exception {
        onWorker(() -> {
            BaseRepository links = BaseRepository.getInstance(context);
            CollectionsForProducts product = new CollectionsForProducts();
            product.setProductId("p1");
            links.insertcollectionsForProductsExpertData(new ArrayList<>(Arrays.asList(product)));
            ProductsToColorCollection c1 = new ProductsToColorCollection();
            // Both collection rows point at the product link with id 1.
            c1.setCollectionsForProductsId(1);
            ProductsToColorCollection c2 = new ProductsToColorCollection();
            c2.setCollectionsForProductsId(1);
            links.insertProductsToColorCollectionExpertData(new ArrayList<>(Arrays.asList(c1, c2)));
            // Collection 1 has reds with u1, and collection 2 has reds with u2 and blues with u3.
            links.insertProductsToColorFamilyExpertData(new ArrayList<>(Arrays.asList(
                    family(1, "reds", "u1"), family(2, "reds", "u2"), family(2, "blues", "u3"))));
            return null;
        });

        List<ProductsToColorFamily> families = ProductsToColorFamilyRepository.getInstance(context)
                .getAllColorFamilies("p1").subscribeOn(Schedulers.io()).blockingFirst();

        // The two reds rows share a key, so they merge into one family holding both colours, and
        // the result has two families: reds and blues.
        assertEquals(2, families.size());
        assertEquals("reds", families.get(0).getKey());
        assertEquals(Arrays.asList("u1", "u2"), families.get(0).getColours());
    }

    @Test
    public void productsOfABrandCategoryAreListed() throws Exception {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        onWorker(() -> {
            insertCatalogue(database);
            return null;
        });

        // The products query returns LiveData, so its first value is read through valueOf; the
        // category Floors doesn't exist, so its list is empty.
        List<Products> products = valueOf(database.getProductsDao().getProductsForGivenBrandAndCategory("Brand", "Walls"));
        List<Products> none = valueOf(database.getProductsDao().getProductsForGivenBrandAndCategory("Brand", "Floors"));

        assertEquals(2, products.size());
        // The room types list is stored in a column and must come back in the order it was
        // written.
        assertEquals(Arrays.asList("kitchen", "hall"), products.get(0).getRoomTypes());
        assertTrue(none.isEmpty());
    }

    /** Waits for the first value of a Room LiveData; Room computes it off the main thread. */
    private static <T> T valueOf(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        // The observer is added on the test thread, which is the main thread here, so LiveData
        // delivers its values through the main looper.
        liveData.observeForever(observer);
        // This polls at most 500 times at 10 ms, about five seconds, and idles the main looper on
        // each turn so that a posted value reaches the observer.
        for (int i = 0; i < 500 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        liveData.removeObserver(observer);
        // If no value arrived in time, the list is empty and get(0) throws
        // IndexOutOfBoundsException.
        return values.get(0);
    }

    @Test
    public void anIdeaListsItsColoursAndItsProductsWithTheirColour() throws Exception {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        int ideaId = onWorker(() -> {
            insertCatalogue(database);
            database.getColorDao().insert(Arrays.asList(color(1, "u1", "c1", "FFFFFF"), color(2, "u2", "c1", "000000")));
            MyIdeaName idea = new MyIdeaName();
            idea.setIdeaName("Kitchen");
            // insert returns the generated row id as a long, which is narrowed to int for the
            // foreign keys below.
            int id = (int) database.getMyIdeaNameDao().insert(idea);
            MyIdeaColors colour = new MyIdeaColors();
            colour.setMyIdeaNameId(id);
            // The idea's colour is the black u2 and the product's colour is the white u1, so each
            // query's rgb shows which colour it joined.
            colour.setUid("u2");
            colour.setCollectionId("c1");
            database.getMyIdeaColorsDao().insert(colour);
            MyIdeaProduct product = new MyIdeaProduct();
            product.setMyIdeaNameId(id);
            product.setProductId("p1");
            product.setProductCategoryId(1);
            product.setColorUid("u1");
            product.setColorCollectionId("c1");
            database.getMyIdeaProductDao().insert(product);
            return id;
        });

        List<MyIdeaColourDetails> colours = database.getMyIdeaNameDao().getAllIdeaColorsByIdeaId(ideaId).blockingFirst();
        List<MyIdeaProductDetails> products = database.getMyIdeaNameDao().getAllIdeaProductsWithColoursByIdeaId(ideaId).blockingFirst();

        assertEquals(1, colours.size());
        assertEquals("000000", colours.get(0).getColourRgb());
        assertEquals(1, products.size());
        // The name Wall paint comes from joining the products table on p1.
        assertEquals("Wall paint", products.get(0).getProductName());
        assertEquals("FFFFFF", products.get(0).getColourRgb());
    }

    @Test
    public void ideasSavedByVersion7AreKeptWhenTheDatabaseIsUpgradedTo11() throws Exception {
        BrandsDatabase current = BrandsDatabase.getInstance(context);
        // Getting a writable database makes Room create the file at the current version before it
        // is closed.
        onWorker(() -> current.getOpenHelper().getWritableDatabase());
        // Closing the database and clearing the statics frees the file for the raw edits and makes
        // the next getInstance reopen it.
        closeDatabase();
        writeVersion7File();

        BrandsDatabase database = BrandsDatabase.getInstance(context);
        // This first query opens the rewound file, so Room runs its migrations from 7 to 11 before
        // reading the idea.
        List<MyIdeaName> ideas = onWorker(() -> database.getMyIdeaNameDao().getAllIdeaNames().blockingFirst());

        assertEquals(11, (int) onWorker(() -> database.getOpenHelper().getWritableDatabase().getVersion()));
        assertEquals(1, ideas.size());
        assertEquals("Old idea", ideas.get(0).getIdeaName());
    }

    /**
     * Turns the version-11 file into the version-7 shape by undoing the steps 7 to 11 (SQLite
     * drops the added columns), and keeps one idea in it.
     */
    private void writeVersion7File() {
        // Plain SQLite is used here, so no Room schema check runs against the rewound file.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("brands_database").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        try {
            for (String column : new String[]{"ghsHazardIcons", "ghsSignalWord", "ghsPrecautionaryStatements",
                    "ghsSupplementalInformation", "ghsHazardIngredients", "ghsHazardPictograms", "ghsHazardStatements"}) {
                db.execSQL("ALTER TABLE article_table DROP COLUMN " + column);
            }
            // These two tables do not exist at version 7, so they are dropped.
            db.execSQL("DROP TABLE news_article_table");
            db.execSQL("DROP TABLE sequence_table");
            for (String column : new String[]{"mean_y", "idx", "group_id"}) {
                db.execSQL("ALTER TABLE my_idea_visualization_seed_point_table DROP COLUMN " + column);
            }
            db.execSQL("ALTER TABLE products_table DROP COLUMN featureList");
            db.execSQL("ALTER TABLE products_table DROP COLUMN keySellingPointList");
            for (String column : new String[]{"type", "space_id", "modifiedSpaceDate", "createdSpaceDate"}) {
                db.execSQL("ALTER TABLE my_idea_name_table DROP COLUMN " + column);
            }
            for (String column : new String[]{"name", "ref", "type", "space_id", "asset_id", "modifiedAssetDate", "createdAssetDate"}) {
                db.execSQL("ALTER TABLE my_idea_colors_table DROP COLUMN " + column);
            }
            for (String column : new String[]{"name", "ref_pid", "type", "space_id", "asset_id", "association_id",
                    "association_ref", "association_type", "modifiedAssetDate", "createdAssetDate"}) {
                db.execSQL("ALTER TABLE my_idea_product_table DROP COLUMN " + column);
            }
            // The row is inserted after the drops, so it fits the version-7 columns, and its
            // values are passed as bound arguments.
            db.execSQL("INSERT INTO my_idea_name_table (idea_name, idea_desc, time_stamp) VALUES (?, ?, ?)",
                    new Object[]{"Old idea", "", 1L});
            // Version 7 makes the next open through Room run the migrations from 7 to 11.
            db.setVersion(7);
        } finally {
            // The file is closed even when a statement fails, so Room can open it afterwards.
            db.close();
        }
    }

    private static void insertCatalogue(BrandsDatabase database) {
        Brand brand = new Brand();
        // Brand 1 and category 1 must match the categoryId 1 and the category name Walls that
        // product() puts on every product.
        brand.setBrandId(1);
        brand.setName("Brand");
        database.getBrandDao().insert(brand);
        Category category = new Category();
        category.setCategoryId(1);
        category.setBrandId(1);
        category.setName("Walls");
        database.getCategoryDao().insert(category);
        database.getProductsDao().insert(Arrays.asList(product(1, "p1", "Wall paint"), product(2, "p2", "Ceiling paint")));
    }

    private static Products product(int id, String productId, String name) {
        Products product = new Products();
        product.setProductsId(id);
        product.setCategoryId(1);
        product.setCategoryName("Walls");
        product.setProductId(productId);
        product.setName(name);
        product.setRoomTypes(Arrays.asList("kitchen", "hall"));
        return product;
    }

    private static Color color(int key, String uid, String collectionId, String rgb) {
        Color color = new Color();
        // The key is set explicitly, so rows with the same uid in different collections get
        // distinct keys.
        color.setPrimaryKeyColorId(key);
        color.setUid(uid);
        color.setCollectionId(collectionId);
        color.setRgb(rgb);
        // parseRGB reads the rgb just set, so it must come after setRgb.
        color.parseRGB();
        return color;
    }

    private static ProductsToColorFamily family(int collection, String key, String uid) {
        ProductsToColorFamily family = new ProductsToColorFamily();
        family.setCollectionId(collection);
        family.setKey(key);
        // The colours are passed in a mutable ArrayList.
        family.setColours(new ArrayList<>(Arrays.asList(uid)));
        return family;
    }

    private static Store store(String city, double latitude, double longitude) {
        Store store = new Store();
        store.setCity(city);
        store.setLatitude(latitude);
        store.setLongitude(longitude);
        return store;
    }
}
