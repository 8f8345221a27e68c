/*
 * Copies a custom idea into a newly created idea once a space exists. It receives the saved
 * MyIdeaName, then turns the custom idea's colours and products into local rows and server assets
 * for the first space in the response. Each group is saved through the fragment's saveAssets. Wall
 * types are saved first, and photos, notes and visualizations are copied last, with an
 * AtomicBoolean guard allowing one run per flag.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Consumer;

public final class SaveIdeaConsumer implements Consumer {

    public final SpaceCreateCallback presenter;
    /**
     * One-shot guard: accept does its work only while this is true and clears it at once.
     */
    public final AtomicBoolean saveFlag;
    public final MyIdeaCustomClass customIdea;
    public final SpaceResponse response;

    @Override
    public final void accept(Object obj) {
        SpaceCreateCallback presenter = this.presenter;
        AtomicBoolean saveFlag = this.saveFlag;
        MyIdeaCustomClass customIdea = this.customIdea;
        SpaceResponse response = this.response;

        // The emitted value must be the stored MyIdeaName, whose id links every copied row to the
        // new idea.
        MyIdeaName createdMyIdeaName = (MyIdeaName) obj;
        // The flag is read and then cleared, so a second emission with the same flag instance
        // finds it false and returns without copying twice.
        if (saveFlag.get()) {
            saveFlag.set(false);
            presenter.fragment.saveWallTypes(customIdea, createdMyIdeaName);
            MyIdeasFragment fragment = presenter.fragment;

            ArrayList<MyIdeaColors> myIdeaColorsList = new ArrayList<>();
            AddAssetsModel assetsColorModel = new AddAssetsModel();
            List<Assets> assetsListColor = new ArrayList<>();
            // Each colour gives one MyIdeaColors row linked to the new idea id and one color
            // asset, named by its primary label, with the colour uid as its ref.
            for (MyIdeaColourDetails ideaColourDetails : customIdea.getMyIdeaColourDetailsList()) {
                // Save details into MyIdeaColors with the local space id
                MyIdeaColors myIdeaColors = new MyIdeaColors();
                myIdeaColors.setMyIdeaNameId(createdMyIdeaName.getIdeaId());
                myIdeaColors.setTimeStamp(ideaColourDetails.getTimeStamp());
                myIdeaColors.setUid(ideaColourDetails.getColorUid());
                myIdeaColors.setRef_uid(ideaColourDetails.getColorUid());
                myIdeaColors.setName(ideaColourDetails.getColourPrimaryLabel());
                // Every row and save call below uses the first space in the response, so the
                // response must hold at least one space or get(0) throws
                // IndexOutOfBoundsException.
                myIdeaColors.setSpaceId(response.spacesList.get(0).space_id);
                myIdeaColors.setType("color");
                myIdeaColors.setCollectionId(ideaColourDetails.getCollectionId());
                myIdeaColorsList.add(myIdeaColors);

                // Preparing color assets
                Assets assets_color = new Assets();
                assets_color.setType("color");
                assets_color.setName(ideaColourDetails.getColourPrimaryLabel());
                assets_color.setRef(ideaColourDetails.getColorUid());

                GsonBuilder gsonBuilderColor = new GsonBuilder();
                gsonBuilderColor.excludeFieldsWithoutExposeAnnotation();
                String colorModelJson = gsonBuilderColor.create().toJson(assetsColorModel, new ColorAssetsTypeToken().getType());
                new Gson().fromJson(colorModelJson, com.google.gson.JsonElement.class).getAsJsonObject().get("associations");
                assetsListColor.add(assets_color);
            }

            // The colour assets go out with the colour rows and null for products; the product
            // call below passes the reverse, so each call carries one kind.
            assetsColorModel.setAssets(assetsListColor);
            fragment.saveAssets(((Spaces) response.getSpacesList().get(0)).space_id, assetsColorModel, myIdeaColorsList, null);

            MyIdeasFragment fragment_product = presenter.fragment;
            ArrayList<MyIdeaProduct> myIdeaProductList = new ArrayList<>();
            AddAssetsModel assetsModel = new AddAssetsModel();
            List<Assets> assetsList = new ArrayList<>();
            // Products map the same way: one MyIdeaProduct row with product, category, colour and
            // collection ids, plus one product asset.
            for (MyIdeaProductDetails productDetails : customIdea.getMyIdeaProductDetailsList()) {
                MyIdeaProduct myIdeaProduct = new MyIdeaProduct();

                myIdeaProduct.setMyIdeaNameId(createdMyIdeaName.getIdeaId());
                myIdeaProduct.setProductId(productDetails.getProductId());
                myIdeaProduct.setProductCategoryId(productDetails.getProductCategoryId());
                myIdeaProduct.setColorUid(productDetails.getColorUid());
                myIdeaProduct.setColorCollectionId(productDetails.getCollectionId());

                myIdeaProduct.setSpaceId(((Spaces) response.getSpacesList().get(0)).space_id);
                myIdeaProduct.setTimeStamp(productDetails.getTimeStamp());
                myIdeaProductList.add(myIdeaProduct);

                // Preparing product assets
                Assets assets = new Assets();
                assets.setType("product");
                assets.setName(productDetails.getProductName());
                // The asset ref prefers ref_pid and falls back to the product id when ref_pid is
                // null.
                if (productDetails.getRef_pid() != null) {
                    assets.setRef(productDetails.getRef_pid());
                } else {
                    assets.setRef(productDetails.getProductId());
                }
                // A product with a colour uid gets one association built from its association ref
                // and type; a product without one gets no associations set.
                if (AppUtils.isStringEmpty(productDetails.getColorUid())) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                    String productModelJson = gsonBuilder.create().toJson(assetsModel, new ProductAssetsTypeToken().getType());
                    new Gson().fromJson(productModelJson, com.google.gson.JsonElement.class).getAsJsonObject().get("associations");
                } else {
                    List<Association> associationList = new ArrayList<>();
                    Association association = new Association();
                    association.setRef(productDetails.getAssociation_ref());
                    association.setType(productDetails.getAssociation_type());
                    associationList.add(association);
                    assets.setAssociations(associationList);
                }

                assetsList.add(assets);
            }
            assetsModel.setAssets(assetsList);
            fragment_product.saveAssets(((Spaces) response.getSpacesList().get(0)).space_id, assetsModel, null, myIdeaProductList);

            // Photos, notes and visualizations are copied after both asset saves have been called,
            // each against the new idea.
            presenter.fragment.copyPhotos(customIdea, createdMyIdeaName);
            presenter.fragment.copyNotes(customIdea, createdMyIdeaName);
            presenter.fragment.saveVisualizations(customIdea, createdMyIdeaName);
        }
    }

    public SaveIdeaConsumer(SpaceCreateCallback presenter, AtomicBoolean saveFlag, MyIdeaCustomClass customIdea, SpaceResponse response) {
        this.presenter = presenter;
        this.saveFlag = saveFlag;
        this.customIdea = customIdea;
        this.response = response;
    }
}
