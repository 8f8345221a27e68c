/*
 * Handles the reply to a request that adds a colour asset to a project. Failures are tracked only
 * when they are HTTP errors, with their status code. On success it counts the event and then
 * returns early if the response, the colour uid, the collection id or the asset list is missing or
 * empty. Otherwise it builds the selected MyIdeaName and a MyIdeaColors record from the first
 * asset, stores the idea in the fragment and hands both to
 * ColourDetailFragment.updateIdeaWithColours.
 */
package com.norsazo.views.fragments.colours;

import app.ui.util.UiUtils;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ProjectRepository;

import java.util.List;

import retrofit2.HttpException;

public final class AssetResponseCallback implements ProjectRepository.AssetCallback {

    @Override
    public void onError(Throwable err) {
        // Errors that are not HttpException are dropped without tracking.
        if (err instanceof HttpException) {
            HttpException e = (HttpException) err;
            UiUtils.trackErrorEvent(e.code(),
                    "new_project_asset_color_api_error",
                    e.getMessage());
        }
    }

    @Override
    public void onSuccess(AssetResponse assetResponse) {
        // The success event is counted before any checks, so empty or null responses still count
        // as successes.
        UiUtils.trackCountEvent("new_project_asset_color_api_success");
        if (assetResponse == null) return;

        // An empty colorUid or collectionId would produce a record without a space or a
        // collection, so nothing is saved.
        if (AppUtils.isStringEmpty(colorUid) ||
                assetResponse.getAssetsList().isEmpty() || AppUtils.isStringEmpty(collectionId)) {
            return;
        }

        ColourDetailFragment fragment = this.fragment;
        int ideaId = this.ideaId;
        String colourId = fragment.colourId;
        String collectionId1 = collectionId;
        String colorUid1 = colorUid;
        List<Assets> assets = assetResponse.getAssetsList();
        if (fragment.colourViewModel == null || assets == null || assets.isEmpty()
                ) {
            return;
        }
        // Only the first asset in the response is used, both for tracking and for the saved colour
        // record.
        String refUid = assets.get(0).getRef();
        MyIdeaName ideaName2 = new MyIdeaName();
        ideaName2.setIdeaId(ideaId);
        ideaName2.setIdeaName(fragment.ideaName);
        // The colour uid captured at construction becomes the idea's space id, and the same value
        // becomes the colour record's space id below.
        ideaName2.setSpaceId(colorUid1);
        fragment.selectedIdea = ideaName2;
        UiUtils.trackProjectAssetAdd(assets.get(0).getAssetId(),
                refUid, false);

        MyIdeaColors myIdeaColor2 = new MyIdeaColors();
        // The record links to the fragment's own ideaId field, while the idea above uses the
        // ideaId captured in this callback.
        myIdeaColor2.setMyIdeaNameId(fragment.ideaId);
        myIdeaColor2.setSpaceId(colorUid1);
        myIdeaColor2.setCollectionId(collectionId1);
        myIdeaColor2.setName(assets.get(0).getName());
        myIdeaColor2.setRef_uid(assets.get(0).getRef());
        myIdeaColor2.setType(assets.get(0).getType());
        myIdeaColor2.setAssetId(assets.get(0).getAssetId());
        myIdeaColor2.setCreatedAssetDate(assets.get(0).getCreatedAssetDate());
        myIdeaColor2.setModifiedAssetDate(assets.get(0).getModifiedAssetDate());
        myIdeaColor2.setTimeStamp(androidx.appcompat.Timestamps.now());

        // The fragment's colourId, not colorUid, goes in as the colour argument, and collectionId1
        // is whatever the creator passed as collectionId.
        fragment.updateIdeaWithColours(fragment.selectedIdea, colourId, collectionId1, myIdeaColor2);


    }
    public final ColourDetailFragment fragment;
    public final String colorUid;
    public final String collectionId;
    public final int ideaId;

    public AssetResponseCallback(ColourDetailFragment fragment, String colUid, String collectionId, int ideaId) {
        this.fragment = fragment;
        this.colorUid = colUid;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
    }
}
