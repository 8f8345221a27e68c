/*
 * An RxJava Consumer whose constructor stores a fragment, two extra arguments and an index; accept
 * uses the index to pick which fragment action receives the emitted value. Index 0 forwards a Long
 * to the AR save callback along with a colour and an idea name. Index 1 reacts to a Boolean
 * name-exists result on the new-idea screen, and any other index handles a ShoppingCart for the
 * paint estimate screen. The casts in each branch fix the types the creator must supply for that
 * index.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;
import app.consent.StringBuilderFactory;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.SpaceResponseObserver;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.fragments.myideas.IdeaNameCheckConsumer;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.myideas.SpaceLookupCallback;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;

public final class IdeaActionConsumer implements Consumer {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ BaseFragment target;
    /**
     * What the two arguments hold depends on caseIndex: a MyIdeaVisualizationColour and a
     * MyIdeaName for index 0, two Strings for index 1 (the idea name and a second value passed on
     * to createSpace), and a HashMap in secondArgument for the default branch.
     */
    public final /* synthetic */ Object firstArgument;
    public final /* synthetic */ Object secondArgument;

    public /* synthetic */ IdeaActionConsumer(BaseFragment baseFragment, Object obj, Object obj2, int index) {
        this.caseIndex = index;
        this.target = baseFragment;
        this.firstArgument = obj;
        this.secondArgument = obj2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ArFragment.decidedToSaveVisualizedColorsCallback41((ArFragment) this.target, (MyIdeaVisualizationColour) this.firstArgument, (MyIdeaName) this.secondArgument, (Long) obj);
                return;
            case 1:
                final NewIdeaFragment newIdeaFragment = (NewIdeaFragment) this.target;
                final String str = (String) this.firstArgument;
                final String str2 = (String) this.secondArgument;
                final Boolean bool = (Boolean) obj;
                final int i = NewIdeaFragment.defaultIndex;
                newIdeaFragment.getClass();
                // True means an idea with this name already exists, so the dialog is shown again
                // with the entered name and chip strokes cleared. The error text is then built as
                // existsText, the quoted pendingName, a period and editNameText; for example texts
                // A and B with pendingName Kitchen give "A'Kitchen'. B". Note that pendingName is
                // quoted here, not str.
                if (bool.booleanValue()) {
                    newIdeaFragment.showNewIdeaDialog();
                    NewIdeaFragment.clearChipStrokes(newIdeaFragment.chips);
                    newIdeaFragment.ideaNameInput.setText(str);
                    newIdeaFragment.errorText.setVisibility(View.VISIBLE);
                    final String existsText = androidx.appcompat.TranslationHelper.getTranslation(newIdeaFragment.getActivity(), "workspace_idea_exists");
                    final String editNameText = androidx.appcompat.TranslationHelper.getTranslation(newIdeaFragment.getActivity(), "workspace_idea_editName");
                    StringBuilder sb = StringBuilderFactory.create(existsText).append("'");
                    sb.append(newIdeaFragment.pendingName);
                    sb.append("'. ");
                    sb.append(editNameText);
                    newIdeaFragment.errorText.setText(sb.toString());
                    newIdeaFragment.continueButton.setText(androidx.appcompat.TranslationHelper.getTranslation(newIdeaFragment.getActivity(), "workspace_projects_new_continue"));
                } else if (ProjectRepository.getInstance(newIdeaFragment.requireContext()).isNetworkAvailable()) {
                    // With a network connection a space is created through the view model, and
                    // SpaceLookupCallback receives the result. The returned observer is added to
                    // the fragment's disposables only when it is not null.
                    final SpaceResponseObserver task = newIdeaFragment.viewModel.createSpace(newIdeaFragment.requireActivity(), str, str2, "job", new SpaceLookupCallback(newIdeaFragment, str, str2));
                    if (task != null) {
                        newIdeaFragment.disposables.add(task);
                    }
                } else {
                    // Without a network the name is checked again through checkIdeaExists, and
                    // each emission goes to IdeaNameCheckConsumer; the subscription is kept in the
                    // fragment's disposables.
                    newIdeaFragment.disposables.add(newIdeaFragment.viewModel.checkIdeaExists(str).doOnNext(new IdeaNameCheckConsumer(newIdeaFragment, str, str2)).subscribe());
                }
                // The Idea Created event is tracked after any of the three branches, including the
                // one where the name already exists.
                androidx.appcompat.TrackingAndColourTabs.trackEvent("Idea Created", "Click", str);
                return;
            default:
                // In the default branch the emitted ShoppingCart and the HashMap from
                // secondArgument are handled for the paint estimate fragment, and the map is
                // passed to subscribeToStoreEvents.
                final PaintEstimateFragment paintEstimateFragment = (PaintEstimateFragment) this.target;
                final HashMap hashMap = (HashMap) this.secondArgument;
                final ShoppingCart shoppingCart = (ShoppingCart) obj;
                final int i2 = PaintEstimateFragment.ERROR_TAG;
                paintEstimateFragment.getClass();
                shoppingCart.getCartNumber();
                shoppingCart.getToken();
                paintEstimateFragment.subscribeToStoreEvents(hashMap);
                throw null;
        }
    }
}
