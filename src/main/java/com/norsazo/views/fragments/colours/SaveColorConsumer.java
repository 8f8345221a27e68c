/*
 * Acts on the outcome of saving to an idea, with the work picked by caseId. Case 0 serves a
 * ColourOfTheYearFragment: it closes the idea bottom sheet, logs a saved_color event and sets the
 * colour's favourite value in the colour repository on the io scheduler. It shows a save toast at
 * once, and SaveToastRunnable toasts again and updates the icon once the update completes. Any
 * other id serves a ProductDetailsFragment: a true result shows the save result, while false sends
 * an addAssets request when the network is available. The response passes through
 * AssetObserverRetry and AssetResponseForwarder to an AssetLoadCallback.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetObserverRetry;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.SpaceRepository;
import com.norsazo.viewmodels.fragmentviewmodel.AssetResponseForwarder;
import com.norsazo.viewmodels.fragmentviewmodel.AddAssetsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailsViewModel;
import com.norsazo.views.fragments.products.AssetLoadCallback;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class SaveColorConsumer implements Consumer {
    public final MyIdeaName ideaName;
    public final Fragment fragment;
    public final int caseId;

    public SaveColorConsumer( Fragment target, MyIdeaName name, int id ) {
        caseId = id;
        fragment = target;
        ideaName = name;
    }

    @Override
    public void accept( Object result ) {
        switch( caseId ) {
            case 0 : {
                ColourOfTheYearFragment colourFragment = (ColourOfTheYearFragment) fragment;
                com.norsazo.views.IdeaNameBottomSheet bottomSheetDialog = colourFragment.bottomSheet;
                // A null check is needed because the bottom sheet may not have been created.
                if( bottomSheetDialog != null ) {
                    bottomSheetDialog.dismiss();
                }
                Bundle bundle = new Bundle();
                // The uid and collectionId used here are the ones ColorObserver stored for the
                // colour on screen.
                bundle.putString( "item_id", colourFragment.uid );
                bundle.putString( "content_type", "colour_save" );
                AnalyticsTracker.getInstance().logEvent( bundle, "saved_color" );
                AddAssetsViewModel viewModel = colourFragment.myIdeaViewModel;
                io.reactivex.Completable update = viewModel.colorRepository
                        .updateFavoritesForColor( colourFragment.uid, colourFragment.collectionId, 1 )
                        .subscribeOn( Schedulers.io() );
                io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
                io.reactivex.Completable observedUpdate = update.observeOn(
                        mainThread );
                // This runs on the main thread after the update completes, and it skips everything
                // if the fragment has no context by then.
                SaveToastRunnable onSaved = new SaveToastRunnable( colourFragment, ideaName );
                io.reactivex.Completable completable = observedUpdate.doOnComplete(
                        onSaved );
                // The observer doubles as the Disposable, so clearing the fragment's disposables
                // cancels a pending update.
                io.reactivex.internal.observers.EmptyCompletableObserver observer = new io.reactivex.internal.observers.EmptyCompletableObserver();
                completable.subscribe( observer );
                colourFragment.disposables.add( observer );
                // This toast appears at once, before the update finishes; SaveToastRunnable shows
                // the same text again when the update completes.
                new CustomToastDialog( colourFragment.getActivity(),
                        androidx.appcompat.TranslationHelper.getTranslation( colourFragment.getContext(), "workspace_projects_colour_Save" ) + " '"
                        + ideaName.getIdeaName() + "'" ).show();
                break;
            }
            default : {
                ProductDetailsFragment productFragment = (ProductDetailsFragment) fragment;
                // A null result would throw NullPointerException when it is unboxed.
                Boolean alreadySaved = (Boolean) result;
                if( alreadySaved ) {
                    // In this branch the flag passed is always false.
                    productFragment.showSaveResult( ideaName.getIdeaName(), productFragment.colorKey, !alreadySaved );
                } else {
                    String spaceId = ideaName.getSpaceId();
                    String productUid = productFragment.productId;
                    String name = productFragment.product.getName();
                    String colorUid = productFragment.colorKey;
                    // pendingSpaceId is stored on the fragment before the request is sent.
                    productFragment.pendingSpaceId = spaceId;
                    ProductDetailsViewModel viewModel = productFragment.productViewModel;
                    FragmentActivity activity = productFragment.requireActivity();
                    AssetLoadCallback callback = new AssetLoadCallback( productFragment, spaceId );
                    ProjectRepository networkUtils = ProjectRepository.getInstance( activity );
                    AssetResponseForwarder forwarder = new AssetResponseForwarder( callback );
                    AssetObserverRetry observer;
                    // When isNetworkAvailable returns false, no request is made and observer stays
                    // null, so nothing is added below.
                    if( networkUtils.isNetworkAvailable( activity, false ) ) {
                        SpaceRepository spaceRepository = networkUtils.spaceRepository;
                        // The model pairs the product uid, typed "product", with the colour key,
                        // typed "color".
                        AddAssetsModel model = SpaceRepository.createAddAssetsModel( productUid, name, "product", colorUid, "color" );
                        io.reactivex.Single request = spaceRepository.api.addAssets( spaceRepository.getAccessToken(),
                                spaceRepository.getUserId(), "enlexp", AppUtils.getLocaleCode(), spaceId, true, model )
                                .subscribeOn( Schedulers.io() );
                        io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
                        io.reactivex.Single single = request.observeOn( mainThread );
                        // The response path is AssetObserverRetry, then AssetResponseForwarder,
                        // then an AssetLoadCallback bound to this fragment and spaceId.
                        observer = new AssetObserverRetry( forwarder );
                        single.subscribe( observer );
                    } else {
                        observer = null;
                    }
                    if( observer != null ) {
                        // The request is held in the view model's disposables, so clearing them
                        // cancels it.
                        viewModel.disposables.add( observer );
                    }
                }
            }
        }
    }
}
