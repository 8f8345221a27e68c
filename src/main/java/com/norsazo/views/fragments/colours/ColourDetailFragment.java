/*
 * Shows one paint colour in detail: a header filled with the colour's RGB, a favourite toggle, a
 * share action, and a pager with a products tab and, if the colour has any tonal, neutral or
 * designer schemes, a combinations tab. When a Color is passed to the constructor,
 * onActivityCreated builds the view at once. Otherwise the details are fetched by colourId and
 * collectionId through the AddAssetsViewModel repository and handed to a ResultObserver. Adding
 * the colour to an idea starts from addColourToCurrentIdea, the bottom sheet, or a
 * NewProjectFragment result, and each path ends in addColourToIdea or saveColourToIdea. All Rx
 * subscriptions go into one CompositeDisposable that is cleared in onStop.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.ErrorLogger;
import com.norsazo.adapters.ActionClickListener;
import com.norsazo.adapters.ColorFragmentPagerAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.ar.views.fragments.UiActionConsumer;
import com.norsazo.databinding.ButtonRowBinding;
import com.norsazo.databinding.TabbedPagerBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.framework.base.FloatingButtonScreen;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConsumerTask;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.viewmodels.fragmentviewmodel.AddAssetsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.ResultHandler;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;
import com.google.android.material.tabs.TabLayout;

import app.consent.StringBuilderFactory;
import app.consent.ConsentLogHelper;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.ClickDispatcher4;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ResultObserver;
import app.ui.util.UiUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ColourDetailFragment extends BaseFragment implements TabLayout.OnTabSelectedListener,

        IdeaNameBottomSheet.IdeaNameListener, ColourDetailListener, FloatingButtonScreen,
        ErrorDisplayer {

    public static final int defaultValue = 0;
    /**
     * -1 means no idea is chosen: addColourToCurrentIdea treats any value <= 0 as no idea and
     * loads the idea list instead.
     */
    public int ideaId = -1;
    public AccountManager sessionManager;
    public Color colour;
    public String collectionId;
    public String colourId;
    /**
     * Set true only by the two constructors that take a colour or colourId followed by ideaId,
     * ideaName and spaceId; populateView shows the close icon only when it is true.
     */
    public boolean isFromIdea;
    public AddAssetsViewModel colourViewModel;
    public MyIdeaViewModel myIdeasViewModel;
    public IdeaNameBottomSheet bottomSheet;
    public String ideaName;
    public MyIdeaName selectedIdea;
    /**
     * Set only by the (String, int) constructor and passed through to ColorFragmentPagerAdapter.
     */
    public boolean isReadOnly;
    public String spaceId;
    public ConfigPreferences networkHelper;
    public TabbedPagerBinding binding;
    /**
     * Cleared in onStop rather than disposed, so the container can still take new subscriptions
     * after the fragment restarts.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The framework recreates fragments through this no-argument constructor, so values passed
     * through the other constructors are lost when the fragment is recreated.
     */
    public ColourDetailFragment() {
    }

    /**
     * Holding the Color itself lets onActivityCreated call populateView without a repository
     * lookup.
     */
    public ColourDetailFragment(Color colour) {
        this.colour = colour;
        this.colourId = colour.getUid();
        this.collectionId = colour.getCollectionId();
        isFromIdea = false;
    }

    /**
     * Only identifiers are known here, so onActivityCreated fetches the colour by colourId and
     * collectionId.
     */
    public ColourDetailFragment(String colourId, String collectionId) {
        this.colourId = colourId;
        this.collectionId = collectionId;
        isFromIdea = false;
    }

    public ColourDetailFragment(Color colour, int ideaId, String ideaName, String spaceId) {
        this.colour = colour;
        this.colourId = colour.getUid();
        this.collectionId = colour.getCollectionId();
        isFromIdea = true;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.spaceId = spaceId;
    }

    public ColourDetailFragment(String colourId, String collectionId, int ideaId, String ideaName,
                                String spaceId) {
        this.colourId = colourId;
        this.collectionId = collectionId;
        isFromIdea = true;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.spaceId = spaceId;
    }

    /**
     * Carries idea context but leaves isFromIdea false, so the close icon stays hidden.
     */
    public ColourDetailFragment(int ideaId, String colourId, String collectionId, String ideaName) {
        this.colourId = colourId;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    public ColourDetailFragment(int ideaId, String colourId, String collectionId, String ideaName,
                                String spaceId) {
        this.colourId = colourId;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.spaceId = spaceId;
    }

    /**
     * collectionId stays null here, so a repository lookup receives a null collection.
     */
    public ColourDetailFragment(String colourId, int ideaId, String ideaName) {
        this.colourId = colourId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    public ColourDetailFragment(String colourId) {
        this.colourId = colourId;
    }

    /**
     * Marks the screen read-only; the pager adapter receives the flag.
     */
    public ColourDetailFragment(String colourId, int comingFrom) {
        this.colourId = colourId;
        this.isReadOnly = true;
    }

    /**
     * networkHelper is assigned only in onViewCreated and onActivityCreated, so this must not run
     * before those callbacks; the event is sent only while an activity is attached and feedback is
     * enabled.
     */
    @Override
    public void onRefresh() {
        if (getActivity() != null && networkHelper.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorrovia.sendEvent("saveColor");
        }
    }

    /**
     * Adds the colour to an idea held in a remote space. The availability check is a Maybe, which
     * either succeeds with a value or completes empty. On success ConsumerTask(1) runs with
     * ideaName after the value is delivered; on empty completion ColorCollectionAction performs
     * the add, so exactly one of the two runs for each check.
     */
    public void addColourToIdea(String ideaSpaceId, int ideaId, String colourId,
                                String colourName, String collectionId, String ideaName) {
        Maybe checkAddedColourEvent =
                colourViewModel.checkColorAvailability(ideaId, colourId, collectionId);
        ConsumerTask successReceived =
                new ConsumerTask(1, this, ideaName);
        Maybe successObservable =
                checkAddedColourEvent.doAfterSuccess(successReceived);
        ColorCollectionAction action = new ColorCollectionAction(this, ideaId,
                ideaSpaceId,
                colourId, colourName, collectionId);
        Disposable addColourToIdeaDisposable =
                successObservable.doOnComplete(
                        action).subscribe();
        // Kept in the composite so that onStop cancels a pending check.
        disposables.add(addColourToIdeaDisposable);
    }

    /**
     * Local counterpart of addColourToIdea for ideas with no space. A null idea is ignored. It
     * uses doOnSuccess, so DispatchingConsumer runs before the value moves downstream, and
     * ProjectSaveAction runs only if the check completes empty.
     */
    public void saveColourToIdea(MyIdeaName myIdea, String colourId, String collectionId) {
        if (myIdea == null) return;
        Maybe checkAddedColourEvent =
                colourViewModel.checkColorAvailability(myIdea.getIdeaId(), colourId, collectionId);
        DispatchingConsumer successReceived = new DispatchingConsumer(this, myIdea, 0);
        Maybe checkedColour =
                checkAddedColourEvent.doOnSuccess(successReceived);
        ProjectSaveAction projectSaveAction =
                new ProjectSaveAction(this, myIdea, colourId, collectionId);
        Disposable projectSaveAsSuccess =
                checkedColour.doOnComplete(
                        projectSaveAction).subscribe();
        disposables.add(projectSaveAsSuccess);
    }

    /**
     * Needs colour to be non-null and binding to be inflated; it is called from onActivityCreated,
     * or after the colour has been fetched.
     */
    public void populateView() {
        ProductsToColorViewModel viewModel =
                new ViewModelProvider(this).get(ProductsToColorViewModel.class);
        // CollectionObserver serves as both the subscriber and a Disposable, which is why it can
        // be added to the composite directly.
        CollectionObserver callback = new CollectionObserver(this);
        viewModel.loadCollectionDetails(colour.getCollectionId()).subscribe(callback);
        disposables.add(callback);

        // The close icon is shown only when the screen was opened from an idea.
        if (isFromIdea) {
            binding.closeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.closeIcon.setVisibility(View.GONE);
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.pagerLayout.setVisibility(View.VISIBLE);
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.tabDivider.setVisibility(View.VISIBLE);

        final String colourId = colour.getUid();
        Bundle params =
                StringBuilderFactory.bundleOf("colour_name", colour.getPrimaryLabel(), "color_id", colourId);
        AnalyticsTracker.getInstance().logEvent(params, "colour_picker_to_colour_detail");
        UiUtils.trackColourSelect("Color", colour.getUid(), colour.getPrimaryLabel(), "");
        String rgb = colour.getRgb();
        // withHash turns the stored RGB into a hex string for Color.parseColor, which throws on a
        // malformed string. The progressLayout background must be a GradientDrawable or the cast
        // fails.
        String strColourHex = com.google.android.gms.common.wrappers.RgbColours.withHash(rgb);
        GradientDrawable bgShape = (GradientDrawable) binding.progressLayout.getBackground();
        bgShape.setColor(android.graphics.Color.parseColor(strColourHex));
        binding.progressLayout.setOnClickListener(new ActionClickListener(4, this, rgb));

        // Picks black text and icons on light colours and white on dark ones so the header stays
        // readable.
        if (com.google.android.gms.common.wrappers.RgbColours.isLightRgb(colour.getRgb())) {
            binding.subtitleText.setTextColor(android.graphics.Color.BLACK);
            binding.titleText.setTextColor(android.graphics.Color.BLACK);
            binding.counterText.setTextColor(android.graphics.Color.BLACK);
            binding.menuIcon.setImageResource(R.drawable.heart_image_radio_button_bg_black);
        } else {
            binding.subtitleText.setTextColor(android.graphics.Color.WHITE);
            binding.titleText.setTextColor(android.graphics.Color.WHITE);
            binding.counterText.setTextColor(android.graphics.Color.WHITE);
            binding.menuIcon.setImageResource(R.drawable.heart_image_radio_button_bg_white);
        }

        // Runs after the heart icon is set above, so a favourite's filled icon replaces the
        // outline one; swapping the order would undo it.
        if (colour.isFavourite()) updateFavouriteIcon();

        binding.subtitleText.setText(colour.getPrimaryLabel());
        binding.titleText.setText(colour.getSecondaryLabel());
        binding.closeIcon.setOnClickListener(new ActionClickListener2(this, 10));
        binding.logoImage.setOnClickListener(new BackClickListener(this, 12));
        DialogClickListener favouriteClickListener = new DialogClickListener(this, 8);
        binding.menuIcon.setOnClickListener(favouriteClickListener);

        // Tabs are added only while none exist, so building the view again on the same binding
        // does not duplicate them. The combinations tab needs at least one non-empty scheme list:
        // for example tonal empty, neutral null and designer of size 3 gives two tabs.
        if (binding.tabLayout.getTabCount() == 0) {
            TabLayout tabLayout = binding.tabLayout;
            TabLayout.Tab productsTab = tabLayout.newTab();
            productsTab.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "search_includeproducts"));
            tabLayout.addTab(productsTab);
            if ((colour.getSchemesTonalCombinations() != null
                    && colour.getSchemesTonalCombinations().size() > 0)
                    || (colour.getSchemesNeutralCombinations() != null
                    && colour.getSchemesNeutralCombinations().size() > 0)
                    || (colour.getSchemesDesignerCombinations() != null
                    && colour.getSchemesDesignerCombinations().size() > 0)) {
                TabLayout combinationsLayout = binding.tabLayout;
                TabLayout.Tab combinationsTab = combinationsLayout.newTab();
                combinationsTab.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "key_colour_combinations"));
                combinationsLayout.addTab(combinationsTab);
            }
        }

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter's page count is taken from the tab count just built, so the pages always
        // match the tabs (one or two).
        ColorFragmentPagerAdapter adapter =
                new ColorFragmentPagerAdapter(
                        getChildFragmentManager(), binding.tabLayout.getTabCount(), colour, ideaId,
                        ideaName, spaceId, isReadOnly);
        binding.viewPager.setAdapter(adapter);
        // The tabs and the pager are kept in sync both ways: a tab click moves the pager through
        // onTabSelected, and a swipe moves the tab through TabLayoutOnPageChangeListener.
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // Repeats the tab condition: keeps both neighbouring pages alive when a combinations page
        // exists, otherwise one.
        if ((colour.getSchemesTonalCombinations() != null
                && colour.getSchemesTonalCombinations().size() > 0) || (
                colour.getSchemesNeutralCombinations() != null
                        && colour.getSchemesNeutralCombinations().size() > 0)
                || (colour.getSchemesDesignerCombinations() != null
                && colour.getSchemesDesignerCombinations().size() > 0)) {
            binding.viewPager.setOffscreenPageLimit(2);
        } else {
            binding.viewPager.setOffscreenPageLimit(1);
        }

        // The share icon is made visible only when sharing is possible; its tint follows the same
        // light/dark rule as the header. The click listener is attached in either case.
        if (androidx.coordinatorlayout.DeepLinkShare.canShare(getContext(), 0)) {
            binding.actionIcon.setVisibility(View.VISIBLE);
            if (com.google.android.gms.common.wrappers.RgbColours.isLightRgb(colour.getRgb())) {
                binding.actionIcon.setImageResource(R.drawable.ic_black_share_icon);
            } else {
                binding.actionIcon.setImageResource(R.drawable.ic_white_share_icon);
            }
        }
        binding.actionIcon.setOnClickListener(new ClickDispatcher4(this, 3));
    }

    /**
     * Three cases. With no idea (id <= 0) it loads the user's ideas, and each emission goes to
     * FragmentResultConsumer(6). With a space id it adds the colour remotely, but only when
     * connected; when offline nothing happens. Otherwise it builds a MyIdeaName from ideaId and
     * ideaName and saves locally. colour must be non-null.
     */
    public void addColourToCurrentIdea() {
        if (ideaId <= 0) {
            io.reactivex.Observable myIdea = myIdeasViewModel.getIdeas();
            FragmentResultConsumer ideasConsumer = new FragmentResultConsumer(this, 6);
            Disposable loadIdeas =
                    myIdea.doOnNext(ideasConsumer)
                            .subscribe();
            disposables.add(loadIdeas);
        } else if (!AppUtils.isStringEmpty(spaceId)) {
            if (ProjectRepository.getInstance(requireContext()).isConnected()) {
                addColourToIdea(spaceId, ideaId, colour.getUid(), colour.getPrimaryLabel(),
                        colour.getCollectionId(), ideaName);
            }
        } else {
            MyIdeaName myIdea = new MyIdeaName();
            myIdea.setIdeaId(ideaId);
            myIdea.setIdeaName(ideaName);
            saveColourToIdea(myIdea, colour.getUid(), colour.getCollectionId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AnalyticsTracker.getInstance().logScreen(ColourDetailFragment.class, "colour_detail");
        AnalyticsTracker.getInstance().logScreen(ColourDetailFragment.class, "colour_full_screen");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_color_detail_page, container, false);
        new SharedPreferenceManager(getContext(), "norsazo_preferences", 0);
        return binding.getRoot();
    }

    /**
     * Runs after onViewCreated. The view models are scoped to this fragment, so they survive
     * configuration changes for as long as it exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        colourViewModel = new ViewModelProvider(this).get(AddAssetsViewModel.class);
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        networkHelper = new ConfigPreferences(getContext());
        new ConfigPreferences(getContext());
        sessionManager = AccountManager.getInstance(getContext());
        if (colour != null) populateView();
        else {
            // Observed with the view lifecycle owner, so results stop arriving once the view is
            // destroyed; ResultObserver(2) handles the loaded colour.
            colourViewModel.colorRepository.getColorDetails(colourId, collectionId)
                             .observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        }
    }

    /**
     * The bottom sheet is dismissed and unregistered before the data checks, so it closes even
     * when no result comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            ConsentLogHelper.getInstance().removeFragment(bottomSheet);
        }
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle == null) return;

        // 101 is the request code set in onCreateNewIdeaClicked. The bundle must contain
        // "idea_key", and colour must be non-null. When connected, the colour is added remotely
        // using the idea's own space; otherwise it is saved locally.
        if (requestCode == 101) {
            selectedIdea = bundle.getParcelable("idea_key");
            ideaName = selectedIdea.getIdeaName();
            if (ProjectRepository.getInstance(requireContext()).isConnected()) {
                addColourToIdea(
                        selectedIdea.getSpaceId(), selectedIdea.getIdeaId(), colour.getUid(),
                        colour.getPrimaryLabel(), colour.getCollectionId(),
                        selectedIdea.getIdeaName());
            } else {
                saveColourToIdea(selectedIdea, colour.getUid(), colour.getCollectionId());
            }
        }
    }

    /**
     * A null idea returns before any tracking. Tracking runs first, and AnalyticsManager is used
     * only while the fragment is attached; then saveColors runs, and each emission goes to
     * ConsumerTask(2).
     */
    public void updateIdeaWithColours(
            MyIdeaName ideaName, String colourId, String collectionId, MyIdeaColors colors) {
        if (ideaName == null) return;
        UiUtils.trackAddToWishlist("Color", colourId, colour.getPrimaryLabel(), ideaName.getIdeaName(), "", 0,
                androidx.appcompat.TranslationHelper.getTranslation(getContext(), "firebase_currency_text"));

        AdjustTracker.trackEvent();
        if (checkIfFragmentAttached(getContext())) {
            // The event list always holds exactly one entry, built from the colour's event id.
            String eventId = AnalyticsManager.getColourEventId(getContext(), colourId);
            List<AnalyticsManager.AnalyticsEvent> eventList =
                    Collections.singletonList(new AnalyticsManager.AnalyticsEvent(eventId, 1));
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getContext());
            Context context = getContext();
            analyticsManager.logAddToProject(context, eventList,
                    colour.getPrimaryLabel(), ideaName.getIdeaName());
        }
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Color to Project", "Click", colour.getPrimaryLabel());
        io.reactivex.Observable result =
                myIdeasViewModel.saveColors(ideaName.getIdeaId(), colourId, collectionId, colors);
        ConsumerTask consumer = new ConsumerTask(2, this,
                ideaName);
        Disposable disposable =
                result.doOnNext(consumer)
                        .subscribe();
        disposables.add(disposable);
    }

    /**
     * With a refresh token the colour is added remotely at once. Otherwise the subscription to
     * dismissSubject is made before the dismiss() below, so any value sent on dismissal reaches
     * ResultHandler(1) with this idea.
     */
    @Override
    public void onBottomSheetClicked(MyIdeaName myIdea) {
        ideaName = myIdea.getIdeaName();
        if (sessionManager.hasRefreshToken()) {
            addColourToIdea(
                    myIdea.getSpaceId(), myIdea.getIdeaId(), colour.getUid(),
                    colour.getPrimaryLabel(), colour.getCollectionId(), myIdea.getIdeaName());
        } else {
            io.reactivex.Observable action = bottomSheet.dismissSubject;
            ResultHandler handler = new ResultHandler(1, this, myIdea);
            Disposable disposable =
                    action.doOnNext(handler)
                            .subscribe();
            disposables.add(disposable);
        }
        bottomSheet.dismiss();
    }

    /**
     * The target fragment is set with code 101 so the created idea returns through
     * onActivityResult. The transaction uses the manager that holds this fragment, and the
     * back-stack entry lets Back return to this screen.
     */
    @Override
    public void onCreateNewIdeaClicked() {
        bottomSheet.dismiss();
        UiUtils.trackScreenChoice("new_project_triggered_from", "colour_detail");
        AnalyticsTracker.getInstance().logEvent(null, "new_idea_creation");
        Fragment fragment = new NewProjectFragment();
        fragment.setTargetFragment(this, 101);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.child_fragment_container, fragment, null);
        ft.addToBackStack(ColourDetailFragment.class.getName());
        ft.commit();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Looks up the colour's pillar number and flat-maps it through ColourWallOrIdeaLookup. The
     * work runs on the io scheduler, and results reach UiActionConsumer(2) on the main thread.
     * Errors are logged by ErrorLogger, then absorbed by the empty consumer, so a failure does not
     * reach Rx's default error handler.
     */
    @Override
    public void startNewProject() {
        AddAssetsViewModel viewModel = colourViewModel;
        String colourId = this.colourId;
        Maybe colourPillarNumber = viewModel.colorRepository.getColourPillarNumber(colourId);
        Observable result = colourPillarNumber.toObservable()
                .flatMap(new androidx.room.ColourWallOrIdeaLookup(2, colourId, viewModel));
        UiActionConsumer pillarConsumer = new UiActionConsumer(this, 2);
        Observable activity =
                result;
        ErrorLogger errorLogger = new ErrorLogger(10);
        Disposable uiAction =
                activity.doOnError(errorLogger)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(pillarConsumer, Functions.emptyConsumer());
        disposables.add(uiAction);
    }

    /**
     * Requires the host to be MainActivity. The FAB's bottom margin is set in raw pixels, because
     * LayoutParams margins are pixel values.
     */
    @Override
    public void onEnter() {
        ((MainActivity) getActivity()).setToolbarIcon(R.drawable.ic_fab_visualize_icon);
        MainActivity activity = (MainActivity) requireActivity();
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) activity.binding.addFab.getLayoutParams();
        params.bottomMargin = 200;
        activity.binding.addFab.setLayoutParams(params);
        activity.resetToolbar();
    }

    /**
     * Only the middle button is shown. The label becomes the translated text followed by the
     * quoted idea name, for example ideaName Kitchen gives "<text> 'Kitchen'". Both the button and
     * the icon only dismiss the dialog.
     */
    public void showColourExistsDialog(String ideaName) {
        ButtonRowBinding dialogBinding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                        R.layout.layout_alert_dialog_delete_ideas, null, false);

        dialogBinding.firstButton.setVisibility(View.GONE);
        dialogBinding.thirdButton.setVisibility(View.GONE);
        dialogBinding.secondButton.setVisibility(View.VISIBLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());

        AlertDialog dialog = builder.create();
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);

        String defaultWorkspace = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_colour_exists");
        dialogBinding.buttonLabel.setText(String.format("%s '%s'", defaultWorkspace, ideaName));
        dialogBinding.secondButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialogBinding.buttonIcon.setOnClickListener(new MyIdeasDialogDismissClickListener(dialog, 0));
    }

    /**
     * Uses the same light/dark rule as populateView, so the filled heart contrasts with the
     * header.
     */
    public void updateFavouriteIcon() {
        if (com.google.android.gms.common.wrappers.RgbColours.isLightRgb(colour.getRgb())) {
            binding.menuIcon.setImageResource(R.drawable.ic_favourite_black_filled);
        } else {
            binding.menuIcon.setImageResource(R.drawable.ic_favourite_white_filled);
        }
    }

    /**
     * Half of the tab/pager sync set up in populateView.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * clear() cancels pending idea and pillar work when the screen stops, but the composite stays
     * usable for later subscriptions.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Runs before onActivityCreated, so networkHelper is first assigned here and later replaced.
     * The tab container is given the full display height.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle params = new Bundle();
        params.putString("item_id", colourId);
        params.putString("content_type", "colour_pick");
        AnalyticsTracker.getInstance().logEvent(params, "choosen_color");
        ViewGroup.LayoutParams tabParams = binding.tabContainer.getLayoutParams();
        tabParams.height = DeviceUtils.getDisplayHeight(getContext());
        binding.tabContainer.setLayoutParams(tabParams);
        networkHelper = new ConfigPreferences(view.getContext());
        // The newsletter block is shown only when the feature is enabled and the layout includes
        // the pageModel binding.
        if (networkHelper.isNewsletterEnabled() && binding.pageModel != null) {
            binding.pageModel.getRoot().setVisibility(View.VISIBLE);
            NewsLetterItemBinder.bindItem(view, "ColorDetails");
        }
    }
}
