/*
 * Shows a colour-of-the-year trends screen and lets the user add the current colour to an idea.
 * onActivityCreated creates the view models and starts the trends stream, so it must run before
 * any add path uses them. Adding goes one of two ways. Online, checkAndAddColour queries the
 * repository. Offline, or with no space, addColourToIdea checks locally and leads to
 * saveColourToProject, which logs analytics and saves through the view model. New ideas made from
 * the bottom sheet come back through onActivityResult with request code 101. Every subscription
 * goes into the shared disposables, which onDestroyView clears.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorSwatchAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.ar.views.fragments.UiActionConsumer;
import com.norsazo.databinding.ButtonRowBinding;
import com.norsazo.databinding.LoadingStateBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.viewmodels.fragmentviewmodel.AddAssetsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.IdeaColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.ResultHandler;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import app.consent.ConfigurationStore;
import app.consent.ConsentLogHelper;
import app.ui.handlers.ActionClickListener2;
import app.ui.util.UiUtils;

import java.util.Collections;
import java.util.List;

/*
   Show the color of the year
*/
public class ColourOfTheYearFragment extends Fragment implements ColorSwatchAdapter.ColorListener,
        IdeaNameBottomSheet.IdeaNameListener {

    public static final int DEFAULT_VALUE = 0;
    public IdeaColorViewModel trendsViewModel;
    /**
     * Every subscription started by this fragment is added here so onDestroyView can dispose of them
     * together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public Color colour;
    /**
     * -1 means no idea is chosen: addSelectedColour treats any value up to 0 as unset and loads
     * the idea list instead.
     */
    public int ideaId = -1;
    /**
     * Together with primaryLabel and collectionId, these fields describe the colour that
     * onActivityResult and onBottomSheetClicked pass into the add flow.
     */
    public  String uid;
    public  String primaryLabel;
    public String ideaName;
    public MyIdeaViewModel ideaViewModel;
    public LoadingStateBinding binding;
    public AccountManager sessionManager;
    public IdeaNameBottomSheet bottomSheet;
    public MyIdeaName myIdea;
    public String collectionId;
    public String ideaSpace;
    public AddAssetsViewModel myIdeaViewModel;
    /**
     * The configured banner colour shown above the trends.
     */
    public String bannerColourId;

    @Override
    public final void onColorSelected(Color color, String placeholderColor) {
        // The current idea id, name and space are handed on, so the detail screen can add to the
        // same idea; the cast expects the host activity to be MainActivity.
        ColourDetailFragment ccf = new ColourDetailFragment(color, ideaId, ideaName,ideaSpace);
        ((MainActivity) getActivity()).showColorDetail(ccf);
    }

    @Override
    public final void onCollectionSelected(String placeholderCollection) {
        ColourDetailFragment ccf;
        // Without a current colour there is no collection id to pass, so the shorter constructor
        // is used, which also leaves out ideaSpace.
        if (colour != null) {
            ccf = new ColourDetailFragment(placeholderCollection, colour.getCollectionId(), ideaId, ideaName, ideaSpace);
        } else {
            ccf = new ColourDetailFragment(placeholderCollection, ideaId, ideaName);
        }
        ((MainActivity) getActivity()).showColorDetail(ccf);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because showColourContent, updateFavouriteIcon and the
        // dialog code read its views later.
        binding = (LoadingStateBinding) DataBindingUtil.bind(
                inflater.inflate(R.layout.fragment_trends_color_of_the_year, container, false),
                DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trendsViewModel = new ViewModelProvider(this).get(IdeaColorViewModel.class);
        ideaViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        myIdeaViewModel = new ViewModelProvider(this).get(AddAssetsViewModel.class);
        sessionManager = AccountManager.getInstance(getContext());
        trendsViewModel = new ViewModelProvider(this).get(IdeaColorViewModel.class);
        ideaViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        AnalyticsTracker.getInstance().trackScreen(ColourOfTheYearFragment.class, "trends");

        // Reads the linked collection from the stored configuration; when the key is missing, null
        // is passed straight to the trends repository.
        final String bannerCollection = ConfigurationStore.getPreferenceString(getContext(), "norsazo_configurations", 0, "bannerLinkedCollection", null);
        // load the trends on the io scheduler and deliver the updates on the main thread
        final io.reactivex.Observable trends = trendsViewModel.trendsCollectionRepository.getColourOfTheYearTrends(bannerCollection)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The consumer is attached with doOnNext, so each emitted update reaches it before the
        // empty subscriber; errors go to an empty handler, so a failed load leaves the screen
        // unchanged without crashing.
        final FragmentUpdateConsumer trendsConsumer = new FragmentUpdateConsumer(this, 4);
        final io.reactivex.disposables.Disposable disposable = trends.doOnNext(trendsConsumer).subscribe(
                io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> { });

        // Cleared in onDestroyView, so the trends stream stops when the view is gone and starts
        // again when the activity is created again.
        disposables.add(disposable);
    }

    @Override
    public final void onCreateNewIdeaClicked() {
        // Requires bottomSheet to be set, since it is dismissed and unregistered here without a
        // null check.
        bottomSheet.dismiss();
        ConsentLogHelper.getInstance().removeFragment(bottomSheet);
        final Fragment fragment = new NewProjectFragment();
        UiUtils.trackScreenChoice("new_project_triggered_from", "trends");
        AnalyticsTracker.getInstance().trackEvent(null, "new_idea_creation");
        // When nested in ColourHomeFragment, the 101 result is routed to the parent; otherwise it
        // comes back to this fragment's onActivityResult.
        if (getParentFragment() instanceof ColourHomeFragment) {
            fragment.setTargetFragment(getParentFragment(), 101);
        } else {
            fragment.setTargetFragment(this, 101);
        }
        ((MainActivity) getActivity()).pushFragmentWithTag(fragment, ColourOfTheYearFragment.class.getName());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            // clear() disposes every subscription but keeps the container usable, so a later
            // onActivityCreated can add new ones; dispose() would reject later additions.
            disposables.clear();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        // With no arguments, the screen view is only tracked and ideaId stays -1. With arguments
        // but no "idea_id" key, getInt returns 0, which still counts as no idea.
        if (bundle == null) {
            androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "coloroftheyear");
        }else{
            ideaId = bundle.getInt("idea_id");
            ideaName = bundle.getString("idea_name");
            ideaSpace = bundle.getString("idea_space");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any open sheet is closed whatever the result, before the result is inspected.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            ConsentLogHelper.getInstance().removeFragment(bottomSheet);
        }
        if (data != null) {
            final Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Only 101, the code set in onCreateNewIdeaClicked, is handled: online the new
                // idea's space id goes to the remote check, offline the idea goes to the local
                // add.
                if (requestCode == 101) {
                    myIdea = bundle.getParcelable("idea_key");
                    if ((ProjectRepository.getInstance(requireContext()).isOnline())) {
                        checkAndAddColour(myIdea.getSpaceId(), myIdea.getIdeaId(), uid, primaryLabel, collectionId, myIdea.getIdeaName());
                    } else {
                        addColourToIdea(myIdea, uid, collectionId);
                    }
                }
            }
        }

    }

    /**
     * The Maybe either emits a found item or completes empty. A found item runs the ResultHandler
     * after success. An empty completion runs AddColourAction. Work happens on io and results
     * arrive on the main thread.
     */
    public final void checkAndAddColour(String ideaSpace, int ideaId, String uid, String primaryLable, String collectionId, String ideaName) {
        final io.reactivex.Maybe subscribedOn = trendsViewModel.ideaColorsRepository.checkColorAvailability(ideaId, uid, collectionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        final io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        final io.reactivex.Maybe observedOn = subscribedOn.observeOn(mainThread);
        final ResultHandler duplicateHandler = new ResultHandler(2, this, ideaName);
        final io.reactivex.Maybe checked = observedOn.doAfterSuccess(duplicateHandler);
        final AddColourAction addColourAction = new AddColourAction(this, ideaId, ideaSpace, uid, primaryLable, collectionId);
        final io.reactivex.disposables.Disposable disposable = checked.doOnComplete(
                addColourAction).subscribe();
        disposables.add(disposable);
    }

    public final void addSelectedColour() {
        // For example, ideaId 0 or -1 subscribes to the idea list and lets the UiActionConsumer
        // handle it, instead of adding directly.
        if (ideaId <= 0) {
            final io.reactivex.Observable ideas = ideaViewModel.getIdeas();
            final UiActionConsumer ideasConsumer = new UiActionConsumer(this, 3);
            final io.reactivex.disposables.Disposable disposable = ideas.doOnNext(ideasConsumer).subscribe();
            disposables.add(disposable);
        } else if (colour != null) {
            // With a space and no connection nothing is added; an empty space skips the
            // connectivity check. For example, ideaId 5 with an empty space builds an idea with id
            // 5 and takes the local path.
            if (!AppUtils.isStringEmpty(ideaSpace)) {
                if (ProjectRepository.getInstance(requireContext()).isOnline()) {
                    checkAndAddColour(ideaSpace, ideaId, colour.getUid(), colour.getPrimaryLabel(), colour.getCollectionId(), ideaName);
                }
            } else {
                final MyIdeaName idea = new MyIdeaName();
                idea.setIdeaId(ideaId);
                idea.setIdeaName(ideaName);
                addColourToIdea(idea, colour.getUid(), colour.getCollectionId());
            }
        }
    }

    @Override
    public final void onBottomSheetClicked(MyIdeaName myIdeaName) {
        ideaName = myIdeaName.getIdeaName();
        myIdea = myIdeaName;
        // Without a refresh token, the add waits for the sheet's dismissSubject to emit; the
        // subscription is made before the dismiss call below, so it is in place when the sheet
        // closes.
        if (sessionManager.hasRefreshToken()) {
            final int ideaId = myIdeaName.getIdeaId();
            checkAndAddColour(myIdeaName.getSpaceId(),ideaId, uid, primaryLabel, collectionId, myIdeaName.getIdeaName());
        } else {
            final io.reactivex.Observable sheetResult = bottomSheet.dismissSubject;
            final ColorListConsumer resultConsumer = new ColorListConsumer(this, myIdeaName, 0);
            final io.reactivex.disposables.Disposable disposable = sheetResult.doOnNext(resultConsumer).subscribe();
            disposables.add(disposable);
        }
        bottomSheet.dismiss();
    }

    /**
     * Same split as checkAndAddColour, but local: a found item goes to FragmentResultConsumer, an
     * empty result runs SaveIdeaRunnable to save. A null idea does nothing.
     */
    public final void addColourToIdea(MyIdeaName idea, String uid, String collectionId) {
        if (idea == null) {
            return;
        }
        final io.reactivex.Maybe availability = myIdeaViewModel.checkColorAvailability(idea.getIdeaId(), uid, collectionId);
        final FragmentResultConsumer existsConsumer = new FragmentResultConsumer(this, idea, 0);
        final io.reactivex.Maybe checked = availability.doOnSuccess(existsConsumer);
        final SaveIdeaRunnable saveAction = new SaveIdeaRunnable(this, idea, uid, collectionId);
        final io.reactivex.disposables.Disposable disposable = checked.doOnComplete(saveAction).subscribe();
        disposables.add(disposable);
    }

    public final void saveColourToProject(MyIdeaName myIdeaName, String uid, String collectionId, MyIdeaColors colors) {
        // Returning here also skips every analytics call below, so nothing is tracked for a null
        // idea.
        if (myIdeaName == null) {
            return;
        }
        final String currencyString = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "firebase_currency_text");
        UiUtils.trackAddToWishlist("Color", uid, primaryLabel, myIdeaName.getIdeaName(), "", 0, currencyString);
        AdjustTracker.trackAddToWishlist();
        String analyticsTarget = AnalyticsManager.getItemName(getContext(), uid);
        List<AnalyticsManager.AnalyticsEvent> ev = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(analyticsTarget, 1));
        AnalyticsManager.getInstance(getContext()).logAddToProject(getContext(), ev, primaryLabel,myIdeaName.getIdeaName());
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Color to Project", "Click", primaryLabel);

        // Analytics are logged before the save starts, so they are recorded even if the save later
        // fails.
        final io.reactivex.Observable saved = ideaViewModel.saveColors(myIdeaName.getIdeaId(), uid, collectionId, colors);
        final SaveColorConsumer saveConsumer = new SaveColorConsumer(this, myIdeaName, 0);
        final io.reactivex.disposables.Disposable resource = saved.doOnNext(saveConsumer).subscribe();
        disposables.add(resource);
    }


    public final void showColourContent() {
        // Swaps the progress indicator for the colour's badge, label and subtitle once data is
        // shown.
        binding.progressBar.setVisibility(View.GONE);
        binding.badge.setVisibility(View.VISIBLE);
        binding.label.setVisibility(View.VISIBLE);
        binding.subtitle.setVisibility(View.VISIBLE);
    }

    public final void updateFavouriteIcon() {
        int source = R.drawable.ic_favourite_white_filled;
        // A light colour gets the black heart for contrast; a dark colour, or no colour, keeps the
        // white one.
        if (colour != null && com.google.android.gms.common.wrappers.RgbColours.isLightRgb(colour.getRgb())) {
            source = R.drawable.ic_favourite_black_filled;
        }
        binding.image.setImageResource(source);
    }

    //if duplicate colour is found, show dialog
    public final void showDuplicateColourDialog(String colourName) {
        // Reuses the delete-ideas dialog layout with only its second button visible.
        final ButtonRowBinding binding = (ButtonRowBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        binding.firstButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.VISIBLE);
        final android.app.AlertDialog.Builder aBuilder = new android.app.AlertDialog.Builder(getActivity());
        final View view = binding.getRoot();
        aBuilder.setView(view);
        final android.app.AlertDialog dialog = aBuilder.create();
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
        final String label = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_colour_exists");
        // For example, translation "L" and colour name "Blue" give the text: L 'Blue'.
        binding.buttonLabel.setText(String.format("%s '%s'", label, colourName));

        binding.secondButton.setOnClickListener(new DialogDismissClickListener2(dialog, DEFAULT_VALUE));
        binding.buttonIcon.setOnClickListener(new ActionClickListener2(dialog, 11));
    }

}
