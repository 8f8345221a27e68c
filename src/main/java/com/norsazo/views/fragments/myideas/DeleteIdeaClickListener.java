/*
 * Handles the confirm tap of an idea-detail delete dialog, choosing a delete path by the idea's
 * type. Visualization, photo and note deletions run on the io scheduler, refresh the details via
 * RefreshConsumer and show a success toast. Product and colour deletions log an analytics event;
 * online they fetch the stored record before passing it on, and offline they delete through the
 * fragment at once. Each subscription is added to the fragment's disposables, and the dialog is
 * dismissed once a branch has started its work.
 */
package com.norsazo.views.fragments.myideas;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.consent.StringBuilderFactory;
import app.consent.ConsentLogHelper;

import com.norsazo.MessageBuilder;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteIdeaPhotoTask;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaTask;
import com.norsazo.views.fragments.colours.DispatchingConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class DeleteIdeaClickListener implements View.OnClickListener {

    public final IdeaDetailsFragment fragment;
    public final IdeaItem idea;
    /**
     * Confirmation dialog that is dismissed and passed to ConsentLogHelper.removeDialog after any
     * branch, including a type that matches none.
     */
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        IdeaDetailsFragment fragment = this.fragment;
        IdeaItem idea = this.idea;
        Dialog dialog = this.dialog;
        // The toast is built up front but shown only by the visualization, photo and note
        // branches, right after subscribing, so it appears before the background delete ends.
        CustomToastDialog customToastDialog = new CustomToastDialog(fragment.getActivity(),
                androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "workspace_projects_items_delete_success"));
        if (idea.getType().equals(MessageBuilder.VISUALIZATION_TYPE)) {
            MyIdeaVisualizationDetails visualizationDetails = (MyIdeaVisualizationDetails) idea;
            MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails = visualizationDetails.getMyIdeaVisualizationImageDetails();
            // Runs MyIdeaTask with flag 1 first, then deletes the visualization data row by its
            // id; the flatMap ignores the first call's result.
            io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(
                    new MyIdeaTask(fragment.viewModel, myIdeaVisualizationImageDetails, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(deleted -> fragment.viewModel.myIdeaNameRepository.deleteIdeaVisualizationData(visualizationDetails.getMyIdeaVisualizationData().getId()));
            // RefreshConsumer type 1 reloads the details on each emission; errors go to an empty
            // consumer, so a failed delete ends quietly instead of throwing
            // OnErrorNotImplementedException.
            io.reactivex.disposables.Disposable disposable = observable.doOnNext(new RefreshConsumer(fragment, 1)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            fragment.disposables.add(disposable);
            customToastDialog.show();
        } else if (idea.getType().equals(MessageBuilder.PHOTO_TYPE)) {
            int myPhotoId = ((MyIdeaPhoto) idea).getMyPhotoId();
            io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(
                    new DeleteIdeaPhotoTask(fragment.viewModel, myPhotoId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            io.reactivex.disposables.Disposable disposable = observable.doOnNext(new RefreshConsumer(fragment, 1)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            fragment.disposables.add(disposable);
            customToastDialog.show();
        } else if (idea.getType().equals(MessageBuilder.PRODUCT_TYPE)) {
            MyIdeaProductDetails productDetails = (MyIdeaProductDetails) idea;
            Bundle bundle = StringBuilderFactory.createBundle("product_name", productDetails.getProductName(),
                    "product_id", productDetails.getProductId());
            AnalyticsTracker.getInstance().trackEvent(bundle, "idea_product_delete");

            // Forks on connectivity: online the stored product record is fetched first, offline
            // the fragment's deleteProduct handles the item at once.
            boolean networkAvailable = ProjectRepository.getInstance(fragment.requireContext()).isNetworkAvailable();
            if (networkAvailable) {
                // Both the id and asset id must be non-empty; otherwise the online branch does
                // nothing and shows no toast, though the dialog still closes.
                if (!AppUtils.isStringEmpty(productDetails.getId())
                        && !AppUtils.isStringEmpty(productDetails.getAssetId())) {
                    // The id must be decimal digits, e.g. "42" gives 42, since parseInt throws
                    // NumberFormatException otherwise.
                    io.reactivex.Observable observable = fragment.viewModel.myIdeaNameRepository
                            .getMyProductByID(Integer.parseInt(((MyIdeaProductDetails) idea).getId()),
                                    productDetails.getProductId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // Each fetched record is passed to DispatchingConsumer with the fragment, the
                    // idea and flag 2, before the error handler with code 7 and the empty
                    // subscribers.
                    io.reactivex.Observable withDelete = observable.doOnNext(new DispatchingConsumer(fragment, idea, 2));
                    io.reactivex.disposables.Disposable disposable = withDelete.doOnError(new androidx.room.RxErrorConsumers(7)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    fragment.disposables.add(disposable);
                }
            } else {
                fragment.deleteProduct(idea);
            }
        } else if (idea.getType().equals(MessageBuilder.COLOR_TYPE)) {
            MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) idea;
            Bundle bundle = StringBuilderFactory.createBundle("colour_name", colourDetails.getColourPrimaryLabel(),
                    "color_id", colourDetails.getColorUid());
            AnalyticsTracker.getInstance().trackEvent(bundle, "idea_colour_delete");

            boolean networkAvailable = ProjectRepository.getInstance(fragment.requireContext()).isNetworkAvailable();
            if (networkAvailable) {
                // Same rules as the product branch: numeric id, both ids non-empty, and nothing
                // happens if either is empty.
                if (!AppUtils.isStringEmpty(colourDetails.getId())
                        && !AppUtils.isStringEmpty(colourDetails.getAssetId())) {
                    io.reactivex.Observable observable = fragment.viewModel.myIdeaNameRepository
                            .getMyColorByID(Integer.parseInt(((MyIdeaColourDetails) idea).getId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // IdeaActionConsumer type 0 takes the fetched MyIdeaColors and calls the
                    // fragment's addItemToSpace with its space id, asset id, the idea and true.
                    io.reactivex.Observable withDelete = observable.doOnNext(new IdeaActionConsumer(fragment, idea, 0));
                    io.reactivex.disposables.Disposable disposable = withDelete.doOnError(new ErrorConsumer(7)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    fragment.disposables.add(disposable);
                }
            } else {
                fragment.deleteColour(idea);
            }
        } else if (idea.getType().equals(MessageBuilder.NOTE_TYPE)) {
            int myNoteId = ((MyIdeaNote) idea).getMyNoteId();
            io.reactivex.Observable observable = fragment.viewModel.myIdeaNameRepository.deleteIdeaNote(myNoteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // RefreshConsumer type 0 reloads the details only when the delete emits true.
            io.reactivex.disposables.Disposable disposable = observable.doOnNext(new RefreshConsumer(fragment, 0)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            fragment.disposables.add(disposable);
            customToastDialog.show();
        }

        dialog.dismiss();
        ConsentLogHelper.getInstance().removeDialog(dialog);
    }

    /**
     * All three references are kept as given; onClick casts the idea to the subtype named by its
     * type string, so a mismatch throws ClassCastException.
     */
    public DeleteIdeaClickListener(IdeaDetailsFragment fragment, IdeaItem idea, AlertDialog dialog) {
        this.fragment = fragment;
        this.idea = idea;
        this.dialog = dialog;
    }
}
