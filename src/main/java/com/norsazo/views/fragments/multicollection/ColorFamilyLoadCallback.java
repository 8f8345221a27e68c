/*
 * Routes an RxJava emission to one of four fragment-specific follow-ups, picked by the integer
 * action given at construction. Each case casts target, firstArg, secondArg and the emitted value
 * to the types it expects, so the constructor arguments must match the chosen action or accept
 * throws ClassCastException. Action 0 starts a page-count load on a MultiCollectionFragment2.
 * Action 1 finishes a colour deletion on IdeaDetailsFragment and action 2 a project deletion on
 * MyIdeasFragment. Every other code hands its values to AllColorsForProducts.
 */
package com.norsazo.views.fragments.multicollection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.consent.ConsentLogHelper;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.fragments.colours.ColorListConsumer;
import com.norsazo.views.fragments.myideas.NoOpAction;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class ColorFamilyLoadCallback implements io.reactivex.functions.Consumer {
    /**
     * Selects the switch branch in accept; any value other than 0, 1 or 2 takes the default
     * branch.
     */
    public final int action;
    public final Fragment target;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public final void accept(final Object value) {
        switch (this.action) {
            case 0:
                MultiCollectionFragment2 multiCollectionFragment2 = (MultiCollectionFragment2) this.target;
                List list = (List) this.firstArg;
                String string = (String) this.secondArg;
                List productsToColorFamilies = (List) value;
                // The emitted product-to-colour-family list is not passed to the page-count load;
                // it is captured by the ColorListConsumer below, together with the fragment.
                Observable colours = multiCollectionFragment2.collectionViewModel.loadPageCount(string, list);
                ColorListConsumer colorListConsumer = new ColorListConsumer(multiCollectionFragment2, productsToColorFamilies, 1);
                colours.doOnNext(colorListConsumer)
                        .subscribe();
                break;
            case 1:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) this.target;
                MyIdeaColourDetails ideaColourDetails = (MyIdeaColourDetails) this.firstArg;
                CustomToastDialog customToastDialog = (CustomToastDialog) this.secondArg;
                Boolean result = (Boolean) value;
                // The idea details are reloaded first, then the favourite colours are refreshed on
                // the io scheduler and observed on the main thread.
                ideaDetailsFragment.loadIdeaDetails();
                Observable favouritesUpdate = ideaDetailsFragment.viewModel
                        .colorRepository.updateFavouriteColors()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                NoOpAction completeAction = new NoOpAction();
                io.reactivex.disposables.Disposable disposable = favouritesUpdate
                        .doOnComplete(completeAction).subscribe();
                // The subscription is kept in the fragment's disposables collection rather than
                // discarded.
                ideaDetailsFragment.disposables.add(disposable);
                Bundle bundle = new Bundle();
                // The analytics event is keyed by the deleted colour's uid, so firstArg must be
                // the MyIdeaColourDetails that was removed.
                bundle.putString("item_id", ideaColourDetails.getColorUid());
                bundle.putString("content_type", "colour_delete");
                AnalyticsTracker.getInstance().logEvent(bundle, "delete_color");
                customToastDialog.show();
                break;
            case 2:
                MyIdeasFragment myIdeasFragment = (MyIdeasFragment) this.target;
                MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) this.firstArg;
                // secondArg must be an AlertDialog; it is held as a plain Dialog because only
                // dismiss and the consent helper are used.
                Dialog dialog = (AlertDialog) this.secondArg;
                Boolean aBoolean = (Boolean) value;
                new CustomToastDialog(myIdeasFragment.getActivity(),
                        androidx.appcompat.TranslationHelper.getTranslation(myIdeasFragment.getContext(), "workspace_projects_deleted")).show();
                MyIdeasFragment.trackProjectDelete(myIdeaCustomClass);
                // The dialog is dismissed before it is removed from ConsentLogHelper, and only
                // then are colours and spaces reloaded.
                dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialog);
                myIdeasFragment.refreshFavouriteColours();
                MyIdeaViewModel.loadSpaces(myIdeasFragment.requireActivity(), myIdeasFragment, myIdeasFragment.disposables);
                break;
            // Any action code outside 0 to 2, for example 3, lands here and expects two ArrayLists
            // and a List value.
            default:
                AllColorsForProducts.onColorFamilyInfosLoaded((AllColorsForProducts) this.target, (ArrayList) this.firstArg, (ArrayList) this.secondArg, (List) value);
                break;
        }
    }

    /**
     * The argument order differs from the field order: action comes last here but is declared
     * first.
     */
    public ColorFamilyLoadCallback(final Fragment target, final Object firstArg, final Object secondArg, final int action) {
        this.action = action;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
