/*
 * Gives access to the Space API service and the current account's tokens, and builds local idea
 * entities and the request body for adding an asset. The constructor creates the Retrofit instance
 * and the service once and stores them in static fields of SpaceApiClient, so every repository
 * reuses them. The static factories need no instance: they copy their arguments into MyIdeaName,
 * MyIdeaColors, MyIdeaProduct or AddAssetsModel objects.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.network.SpaceApi;
import com.norsazo.network.RetrofitClient;
import com.norsazo.network.SpaceApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SpaceRepository {
    /**
     * All four fields refer to the same service object.
     */
    public final SpaceApi apiService;
    public final SpaceApi api;
    public final SpaceApi spaceApi;
    public final SpaceApi service;

    public final Context context;
    public static SpaceRepository instance;

    public SpaceRepository(Context context) {
        this.context = context;
        // lazily builds the shared Retrofit instance and the Space API service
        if (SpaceApiClient.spaceApi == null) {
            // The Retrofit instance is built only when no service exists yet and Retrofit itself
            // is still missing, so an existing one is reused.
            if (SpaceApiClient.retrofit == null) {
                SpaceApiClient.retrofit = RetrofitClient.builder("https://api.service.example/api/v1/").build();
            }
            SpaceApiClient.spaceApi = SpaceApiClient.retrofit.create(SpaceApi.class);
        }
        apiService = SpaceApiClient.spaceApi;
        api = apiService;
        spaceApi = apiService;
        service = apiService;
    }

    /**
     * Returns the appName field of the account manager for this context; getAccessToken and
     * getAuthorization return the same value.
     */
    public final String getAuthToken() {
        return AccountManager.getInstance(context).appName;

    }

    public final String getAccessToken() {
        return getAuthToken();
    }

    public final String getAuthorization() {
        return getAuthToken();
    }

    /**
     * Returns the account manager's refresh token; getClientId and getApiKey are aliases of it.
     */
    public final String getUserId() {
        return AccountManager.getInstance(context).getRefreshToken();
    }

    public final String getClientId() {
        return getUserId();
    }

    public final String getApiKey() {
        return getUserId();
    }

    /**
     * Copies its arguments into a new MyIdeaName; only the timestamp is derived.
     */
    public static MyIdeaName createMyIdeaName(int myIdeaNameId, String ideaName, String projectDescription,
                                       String type, String spaceId, String createdSpaceDate,
                                       String modifiedSpaceDate) {

        MyIdeaName myIdeaName = new MyIdeaName();

        myIdeaName.setIdeaId(myIdeaNameId);

        myIdeaName.setIdeaName(ideaName);

        myIdeaName.setIdeaDesc(projectDescription);

        myIdeaName.setType(type);

        myIdeaName.setSpaceId(spaceId);

        myIdeaName.setCreatedSpaceDate(createdSpaceDate);
        myIdeaName.setModifiedSpaceDate(modifiedSpaceDate);
        // The timestamp comes from parsing createdSpaceDate, so it follows the creation date
        // rather than the modified date.
        myIdeaName.setTimeStamp(androidx.appcompat.Timestamps.parseCloudDate(createdSpaceDate));
        return myIdeaName;
    }

    /**
     * Copies its arguments into a new MyIdeaColors with its row id set to 0; timeStamp is used as
     * given, not parsed from a date.
     */
    public static MyIdeaColors createMyIdeaColors(int myIdeaNameId, String refUid, String type, String spaceId, String assetId, String colorUid,
                                           String colorCollectionId, String createdAssetDate, String modifiedAssetDate, String name,
                                           long timeStamp) {

        MyIdeaColors myIdeaColor = new MyIdeaColors();

        myIdeaColor.setMyIdeaColorsId(0);

        myIdeaColor.setMyIdeaNameId(myIdeaNameId);

        myIdeaColor.setRef_uid(refUid);

        myIdeaColor.setType(type);

        myIdeaColor.setSpaceId(spaceId);

        myIdeaColor.setAssetId(assetId);

        myIdeaColor.setUid(colorUid);

        myIdeaColor.setCollectionId(colorCollectionId);

        myIdeaColor.setCreatedAssetDate(createdAssetDate);
        myIdeaColor.setModifiedAssetDate(modifiedAssetDate);
        myIdeaColor.setTimeStamp(timeStamp);
        myIdeaColor.setName(name);

        return myIdeaColor;
    }

    /**
     * Builds a MyIdeaProduct for a product asset, copying the arguments as given.
     */
    public static MyIdeaProduct createMyIdeaProduct(int nameId, String assetName, String refPid, String type, String spaceId,
                                             String assetId, String productId, int categoryId, String createdAssetDate,
                                             String modifiedAssetDate, long timeStamp) {

        final MyIdeaProduct myIdeaProduct = new MyIdeaProduct();

        myIdeaProduct.setMyIdeaProductDetailsId(0);

        myIdeaProduct.setMyIdeaNameId(nameId);

        myIdeaProduct.setName(assetName);

        myIdeaProduct.setRef_pid(refPid);

        myIdeaProduct.setType(type);

        myIdeaProduct.setSpaceId(spaceId);

        myIdeaProduct.setAssetId(assetId);

        myIdeaProduct.setProductId(productId);

        myIdeaProduct.setProductCategoryId(categoryId);

        // The colour and association fields are set to null explicitly, so a product built here
        // never carries a colour or an association.
        myIdeaProduct.setColorUid(null);

        myIdeaProduct.setColorCollectionId(null);

        myIdeaProduct.setAssociation_id(null);

        myIdeaProduct.setAssociation_ref(null);

        myIdeaProduct.setAssociation_type(null);

        myIdeaProduct.setCreatedAssetDate(createdAssetDate);

        myIdeaProduct.setModifiedAssetDate(modifiedAssetDate);

        myIdeaProduct.setTimeStamp(timeStamp);

        return myIdeaProduct;
    }

    /**
     * Gives the same result as createAddAssetsModel for the same arguments.
     */
    public static AddAssetsModel buildAddAssetsModel(String ref, String name, String type, String associationRef, String associationType) {
        return createAddAssetsModel(ref, name, type, associationRef, associationType);
    }

    /**
     * Builds a request holding exactly one asset with the given type, name and reference.
     */
    public static AddAssetsModel createAddAssetsModel(String ref, String name, String type, String associationRef, String associationType) {
        AddAssetsModel addAssetsModel = new AddAssetsModel();
        ArrayList<Assets> assetsList = new ArrayList<>();
        Assets assets = new Assets();
        assets.setType(type);
        assets.setName(name);
        assets.setRef(ref);
        // An association is attached only for a non-empty associationRef. associationType is used
        // together with it and is otherwise ignored.
        if (!AppUtils.isStringEmpty(associationRef)) {
            ArrayList<Association> associationsList = new ArrayList<>();
            Association association = new Association();
            association.setType(associationType);
            association.setRef(associationRef);
            associationsList.add(association);
            assets.setAssociations(associationsList);
        } else {
            // serialises the model and removes its "associations" entry; the result is not used
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Only fields marked with @Expose are serialised.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            String json = gsonBuilder.create().toJson(addAssetsModel, new TypeToken<AddAssetsModel>() {
            }.getType());
            new Gson().fromJson(json, JsonElement.class).getAsJsonObject().remove("associations");
        }

        // The asset is added in both branches, so the list always holds one element.
        assetsList.add(assets);
        addAssetsModel.setAssets(assetsList);
        return addAssetsModel;
    }

}
