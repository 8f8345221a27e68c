/*
 * Handles the result of a ProjectRepository asset request made for a colour added to a new
 * project. On success it builds a MyIdeaColors record from the first returned asset. It then
 * passes that record to the fragment's saveColourToProject. On failure only HTTP errors are
 * tracked. All inputs are fixed at construction; the callback reads and may set the fragment's
 * myIdea.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ProjectRepository;

import java.util.List;

import app.ui.util.UiUtils;
import retrofit2.HttpException;

public final class NewProjectAssetCallback implements ProjectRepository.AssetCallback{
    public final ColourOfTheYearFragment fragment;
    public final String spaceId;
    public final String collectionId;
    public final int ideaId;
    public final String uid;

    public NewProjectAssetCallback(ColourOfTheYearFragment fragment, String spaceId, String collectionId, int ideaId, String uid)
    {
        this.fragment = fragment;
        this.spaceId = spaceId;
        this.collectionId =  collectionId;
        this.ideaId= ideaId;
        this.uid = uid;
    }

    @Override
    public final void onSuccess(AssetResponse response) {
        UiUtils.trackCountEvent("new_project_asset_color_api_success");
        // A response with a null or empty asset list is skipped.
        if(response!=null && !AppUtils.isStringEmpty(spaceId) && response.getAssetsList() != null && !response.getAssetsList().isEmpty() && !AppUtils.isStringEmpty(collectionId)) {
            final List<Assets> assets = response.getAssetsList();
            // Also requires the fragment's myIdeaViewModel, which is set in onActivityCreated.
            if(fragment.myIdeaViewModel != null  && (assets!=null && !assets.isEmpty())) {
                // Only the first asset is used; any further assets in the list are ignored.
                final String ref = assets.get(0).getRef();
                // saveColourToProject returns on a null idea. So when none was chosen, one is
                // built from this callback's id and space and the fragment's name, then stored on
                // the fragment.
                if(fragment.myIdea == null) {
                    MyIdeaName idea = new MyIdeaName();
                    idea.setIdeaId(ideaId);
                    idea.setIdeaName(fragment.ideaName);
                    idea.setSpaceId(spaceId);
                    fragment.myIdea = idea;
                }
                UiUtils.trackProjectAssetAdd(assets.get(0).getAssetId(), ref, false);
                MyIdeaColors assetColor = new MyIdeaColors();
                assetColor.setMyIdeaNameId(fragment.ideaId);
                assetColor.setSpaceId(spaceId);
                assetColor.setCollectionId(collectionId);
                assetColor.setName(assets.get(0).getName());
                assetColor.setRef_uid(assets.get(0).getRef());
                assetColor.setType(assets.get(0).getType());
                assetColor.setAssetId(assets.get(0).getAssetId());
                assetColor.setCreatedAssetDate(assets.get(0).getCreatedAssetDate());
                assetColor.setModifiedAssetDate(assets.get(0).getModifiedAssetDate());
                // The record's timestamp is the time of this success, not a time from the
                // response.
                assetColor.setTimeStamp(androidx.appcompat.Timestamps.now());
                fragment.saveColourToProject(fragment.myIdea, uid, collectionId, assetColor);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Errors that are not HTTP errors are dropped without tracking.
        if(e instanceof HttpException) {
            final HttpException httpException = (HttpException) e;
            UiUtils.trackErrorEvent(httpException.code(), "new_project_asset_color_api_error", httpException.getMessage());
        }
    }
}
