/*
 * Product record that Gson fills from market data and that moves between Android components as a
 * Parcelable. Four keys are renamed ("id", "category_id", "category_name", "category_rank"), and
 * every other field is read under its own name. Nested objects and lists are built into
 * Attributes, Packshots, Feature, KeySellingPoint, SurfaceUsage, Document and RelatedProducts.
 * Parcelling does not write fields one by one: writeToParcel turns the whole object into one JSON
 * string and CREATOR parses it back, so both sides rely only on Gson's mapping of the fields.
 */
package com.norsazo.entity.brands;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product of a category (products_table). The list columns are stored as JSON text by the type
 * converters; the documents and related products come nested in the market data only.
 */
public class Products implements Parcelable {
    /**
     * Numeric id read from the key "id"; it is distinct from the string productId further down.
     */
    @SerializedName("id")
    private int productsId;
    /**
     * An Integer, so a product with no category_id stays null, while categoryRank, an int, falls
     * back to 0.
     */
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_rank")
    private int categoryRank;
    private String applicationDescription;
    /**
     * A nested object that Gson builds from the "attributes" key; it is null when the key is
     * absent, so readers must check it.
     */
    private Attributes attributes;
    private String brand;
    /**
     * Gson builds these string lists as ArrayList; a missing key leaves null, not an empty list.
     */
    private List<String> categories;
    private String composition;
    private String coverage;
    private String displayCollections;
    private String displayProductType;
    private String dryingTimeRecoat;
    private String dryingTimeTouchDry;
    /**
     * A Boolean, not a boolean: an absent key gives null, and unboxing null into a boolean throws
     * NullPointerException.
     */
    private Boolean ecommEnabled;
    private List<Feature> featureList;
    private String fromFriendlyPrice;
    /**
     * Held as an int, not a boolean, so callers test it against a number.
     */
    private int hasPatterns;
    private String interiorOrExterior;
    private List<KeySellingPoint> keySellingPointList;
    private String localSlogan;
    private String longDescription;
    private String maintenanceDescription;
    private String name;
    /**
     * An int, unlike the coats text inside attributes; a missing key gives 0.
     */
    private int numberOfCoats;
    private String packshotFilepath;
    private Packshots packshots;
    /**
     * A string read from "productId", separate from the numeric productsId read from "id".
     */
    private String productId;
    private String productType;
    private int rank;
    private List<String> roomTypes;
    private String sheen;
    private int sheenScale;
    private String shortDescription;
    /**
     * A float; a product without a spreadingRate key reads 0.0f.
     */
    private float spreadingRate;
    private List<String> subcategories;
    private String subcategory;
    private List<SurfaceUsage> surfaceUsageList;
    private String thinning;
    private String tintedOrReadyMix;
    private String usage;
    private String usageDescription;
    /**
     * Null when the JSON has no documentList or relatedProducts key.
     */
    private List<Document> documentList;
    private List<RelatedProducts> relatedProducts;

    /** Parcelled as its JSON form, so every field, nested lists included, survives the trip. */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote; any other read first would
            // hand Gson the wrong text. Fields left out of that JSON, such as those that were null
            // when written, come back null or 0.
            return new Gson().fromJson(in.readString(), Products.class);
        }

        @Override
        public Products[] newArray(int size) {
            // Only allocates the array; its slots start as null.
            return new Products[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson skips static fields, so CREATOR stays out of the JSON, and fields that are null are
        // left out and read back as null. The whole nested tree goes into one string, so the
        // parcel grows with every list the product holds.
        dest.writeString(new Gson().toJson(this));
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    /**
     * Returns the same nested object the product holds, so changes made through it show up when
     * the product is next parcelled.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getComposition() {
        return composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getDisplayCollections() {
        return displayCollections;
    }

    public void setDisplayCollections(String displayCollections) {
        this.displayCollections = displayCollections;
    }

    public String getDisplayProductType() {
        return displayProductType;
    }

    public void setDisplayProductType(String displayProductType) {
        this.displayProductType = displayProductType;
    }

    public String getDryingTimeRecoat() {
        return dryingTimeRecoat;
    }

    public void setDryingTimeRecoat(String dryingTimeRecoat) {
        this.dryingTimeRecoat = dryingTimeRecoat;
    }

    public String getDryingTimeTouchDry() {
        return dryingTimeTouchDry;
    }

    public void setDryingTimeTouchDry(String dryingTimeTouchDry) {
        this.dryingTimeTouchDry = dryingTimeTouchDry;
    }

    /**
     * Check for null before using this in a condition; see the field.
     */
    public Boolean getEcommEnabled() {
        return ecommEnabled;
    }

    public void setEcommEnabled(Boolean ecommEnabled) {
        this.ecommEnabled = ecommEnabled;
    }

    public List<Feature> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<Feature> featureList) {
        this.featureList = featureList;
    }

    public String getFromFriendlyPrice() {
        return fromFriendlyPrice;
    }

    public void setFromFriendlyPrice(String fromFriendlyPrice) {
        this.fromFriendlyPrice = fromFriendlyPrice;
    }

    public int getHasPatterns() {
        return hasPatterns;
    }

    public void setHasPatterns(int hasPatterns) {
        this.hasPatterns = hasPatterns;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }

    public List<KeySellingPoint> getKeySellingPointList() {
        return keySellingPointList;
    }

    public void setKeySellingPointList(List<KeySellingPoint> keySellingPointList) {
        this.keySellingPointList = keySellingPointList;
    }

    public String getLocalSlogan() {
        return localSlogan;
    }

    public void setLocalSlogan(String localSlogan) {
        this.localSlogan = localSlogan;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getMaintenanceDescription() {
        return maintenanceDescription;
    }

    public void setMaintenanceDescription(String maintenanceDescription) {
        this.maintenanceDescription = maintenanceDescription;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberOfCoats() {
        return numberOfCoats;
    }

    public void setNumberOfCoats(int numberOfCoats) {
        this.numberOfCoats = numberOfCoats;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public Packshots getPackshots() {
        return packshots;
    }

    /**
     * Stores the given reference; a null here makes getPackshots return null and leaves the key
     * out of the parcelled JSON.
     */
    public void setPackshots(Packshots packshots) {
        this.packshots = packshots;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<String> getRoomTypes() {
        return roomTypes;
    }

    public void setRoomTypes(List<String> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public String getSheen() {
        return sheen;
    }

    public void setSheen(String sheen) {
        this.sheen = sheen;
    }

    public int getSheenScale() {
        return sheenScale;
    }

    public void setSheenScale(int sheenScale) {
        this.sheenScale = sheenScale;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public float getSpreadingRate() {
        return spreadingRate;
    }

    public void setSpreadingRate(float spreadingRate) {
        this.spreadingRate = spreadingRate;
    }

    public List<String> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<String> subcategories) {
        this.subcategories = subcategories;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public List<SurfaceUsage> getSurfaceUsageList() {
        return surfaceUsageList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this product.
     */
    public void setSurfaceUsageList(List<SurfaceUsage> surfaceUsageList) {
        this.surfaceUsageList = surfaceUsageList;
    }

    public String getThinning() {
        return thinning;
    }

    public void setThinning(String thinning) {
        this.thinning = thinning;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    public List<Document> getDocumentList() {
        return documentList;
    }

    /**
     * Stores the given list by reference, as the other list setters do.
     */
    public void setDocumentList(List<Document> documentList) {
        this.documentList = documentList;
    }

    public List<RelatedProducts> getRelatedProducts() {
        return relatedProducts;
    }

    /**
     * A null here leaves relatedProducts out of the parcelled JSON, and it reads back as null.
     */
    public void setRelatedProducts(List<RelatedProducts> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }
}
