/*
 * Shows the user's saved ideas (projects) in a two-column staggered grid with prefix search, an
 * empty-state panel and a floating button, and sends taps to creation, detail, image-view, delete
 * and colour-detail screens. Loading starts in onViewCreated, which picks a fetch path from the
 * activity's backNavigationEnabled flag and the account's login state. Results arrive in setIdeas,
 * which sorts them into ideaItems and passes them through refreshIdeaList and filterIdeas into the
 * adapter. Background work uses RxJava, subscribing on the io or trampoline scheduler and
 * observing on the main thread, and most subscriptions join one shared CompositeDisposable that
 * setIdeas and onStop clear. The copy and save helpers recreate an idea's notes, photos,
 * visualizations and wall types under the id of a given MyIdeaName.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.ar.views.fragments.FragmentConsumer;
import app.ui.handlers.ClickDispatcher4;
import app.ui.util.UiUtils;
import app.consent.ConsentLogHelper;
import app.ui.dialog.DialogActionListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.adapters.IdeaListener;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.databinding.FabListBaseBinding;
import com.norsazo.databinding.ButtonRowBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.MyIdeaTaskCallable;
import com.norsazo.persistance.repository.RepositoryCallable;
import com.norsazo.persistance.repository.RepositoryTaskCallable;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.SpaceSyncArgs;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.MyIdeasClickListener;
import com.norsazo.utils.SpaceLoadObserver;
import com.norsazo.utils.AssetObserverAlt;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.SpaceRepository;
import com.norsazo.utils.UiActionRunnable;
import com.norsazo.utils.DispatchConsumer;
import com.norsazo.utils.MyIdeaListCallback;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.IdeasNetworkAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.AssetCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.MenuRefreshCallback;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.ResultHandler;
import com.norsazo.views.fragments.ActionClickListener;
import com.norsazo.views.fragments.ViewImagesFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.DialogDismissClickListener2;
import com.norsazo.views.fragments.colours.MyIdeasDialogDismissClickListener;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyIdeasFragment extends BaseFragment implements
        MenuRefreshCallback, MyIdeaViewModel.Listener, IdeaListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Read from the "hideButtomSheet" argument in onCreate. It is false when there are no
     * arguments or the key is missing, and onViewCreated then adds the layout listener in its
     * first step.
     */
    public boolean hideBottomSheet;
    /**
     * Built in onCreate and used here only for the newsletter switch, and it is null-checked
     * before each use.
     */
    public ConfigPreferences connectivityChecker;
    public boolean isNetworkReady;
    public FabListBaseBinding binding;
    public IdeaAdapter ideaAdapter;
    /**
     * Full list of loaded ideas, kept sorted by setIdeas; the adapter's own items list holds
     * either all of these or a search subset of them.
     */
    public ArrayList<IdeaItem> ideaItems = new ArrayList<>();
    public SharedPreferenceManager preferences;
    public String goldenErrorMessage;
    public MyIdeaViewModel viewModel;
    public VideoGuideViewModel ideasViewModel;
    /**
     * Shared by the fetch and save calls; clear() in setIdeas and onStop disposes every member but
     * leaves the composite usable for later adds.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Video-guide subscription from refresh, kept apart from disposables and disposed on its own
     * in onStop.
     */
    public io.reactivex.disposables.Disposable subscription;
    /**
     * userSession and syncManager are assigned only in onViewCreated, so methods that read them
     * rely on the view having been created first.
     */
    public AccountManager userSession;
    public ProjectRepository syncManager;
    /**
     * The five readiness flags are tested together by tryLoadIdeas; each is public and is set from
     * outside that method.
     */
    public boolean isDataReady;
    public boolean isSpaceReady;
    public boolean isAccountReady;
    public boolean isSyncReady;
    public static final int INDEX_DEFAULT = 0;

    /**
     * Logs a "select_content" event whose item_id is the deleted idea's numeric id as text (id 42
     * becomes "42"), with content type "project_delete". A null MyIdeaName on the idea throws
     * before anything is logged.
     */
    public static void trackProjectDelete(MyIdeaCustomClass deletedIdea) {
        Bundle existingContext = new Bundle();
        existingContext.putString("item_id", String.valueOf(deletedIdea.getMyIdeaName().getIdeaId()));
        existingContext.putString("content_type", "project_delete");
        AnalyticsTracker.getInstance().logEvent(existingContext, "select_content");
    }


    /**
     * The cast comes first, so any IdeaItem that is not a MyIdeaCustomClass throws. With login
     * enabled, a signed-in user must still pass ensureLoggedIn without forcing, and a signed-out
     * user gets the sign-in prompt instead. With login disabled the gate is skipped. The delete
     * confirmation opens only after the gate passes.
     */
    @Override
    public final void onIdeaOpened(IdeaItem idea) {
        final MyIdeaCustomClass ideaItem = (MyIdeaCustomClass) idea;
        if (userSession.isLoginEnabled()) {
            if (userSession.isLoggedIn()) {
                if (!syncManager.ensureLoggedIn(requireActivity(), false)) {
                    return;
                }
            } else {
                showLoginPrompt();
                return;
            }
        }
        showDeleteDialog(ideaItem);
    }

    @Override
    public final void onIdeaDeleted(IdeaItem idea) {

    }

    @Override
    public final void onIdeaSaved(IdeaItem idea) {

    }

    /**
     * Uses the same login gate as onIdeaOpened, but on success it calls deleteIdea directly, with
     * no confirmation dialog.
     */
    @Override
    public final void onIdeaShared(IdeaItem idea) {
        if (userSession.isLoginEnabled()) {
            if (userSession.isLoggedIn()) {
                if (!syncManager.ensureLoggedIn(requireActivity(), false)) {
                    return;
                }
            } else {
                showLoginPrompt();
                return;
            }
        }
        deleteIdea(idea);
    }

    /**
     * Does nothing when the fragment is detached. backNavigationEnabled is cleared before either
     * push, so a recreated view here takes the plain syncManager fetch unless the flag is set
     * again first. isNew opens the creation screen under the "WITHOUT_NEW_IDEA_CREATION" tag;
     * otherwise the idea's id, name, description and timestamp go into the detail screen's
     * arguments.
     */
    @Override
    public final void onIdeaCheckedChanged(IdeaItem idea, boolean isNew) {
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).backNavigationEnabled = false;
            if (isNew) {
                AnalyticsTracker.getInstance().logEvent(null, "idea_creation_initiated");
                ((MainActivity) getActivity()).pushFragmentWithTag(new NewIdeaFragment(),"WITHOUT_NEW_IDEA_CREATION");
                androidx.appcompat.TrackingAndColourTabs.trackEvent("Idea Started", "Click", null);
            } else {
                Fragment ideasDetailFragment;
                MyIdeaName myIdeaName = ((MyIdeaCustomClass) idea).getMyIdeaName();
                Bundle bundle = new Bundle();
                bundle.putInt("idea_key", myIdeaName.getIdeaId());
                bundle.putString("idea_name_key", myIdeaName.getIdeaName());
                bundle.putString("idea_desc_key", myIdeaName.getIdeaDesc());
                bundle.putLong("idea_date_key", myIdeaName.getTimeStamp());

                // The space id is passed only when ProjectRepository reports a guest user;
                // otherwise the key is absent from the bundle.
                if (ProjectRepository.getInstance(requireContext()).isGuestUser()) {
                    bundle.putString("idea_space_key", myIdeaName.getSpaceId());
                }

                ideasDetailFragment = new IdeaDetailsFragment();
                ideasDetailFragment.setArguments(bundle);
                ((MainActivity) getActivity()).pushFragment(ideasDetailFragment);
            }
        }

    }

    /**
     * Casts the activity without a null check, so this must only run while the fragment is
     * attached.
     */
    @Override
    public final void onFilterChanged(String filterName, String filterKey) {
        ((MainActivity) getActivity()).pushFragmentWithTag(new ColourDetailFragment(filterName, filterKey), "tag_color_detail_page_fragment");

    }

    /**
     * Loads the spaces once every readiness flag is set.
     */
    public final void tryLoadIdeas() {
        // With any flag false the call does nothing. loadSpaces gets this fragment as listener
        // along with the shared composite, so a later clear in setIdeas or onStop disposes that
        // load.
        if (isDataReady && isSpaceReady && isAccountReady && isNetworkReady && isSyncReady) {
            viewModel.loadSpaces(requireActivity(), this, disposables);
        }
    }

    /**
     * True when a session exists and either login is disabled or the user is logged in. For
     * example, login enabled and signed out gives false, and a null session also gives false. It
     * gates the empty-state panel and the newsletter.
     */
    public final boolean isGuestUser() {
        return userSession != null
                && (!userSession.isLoginEnabled() || (userSession.isLoginEnabled() && userSession.isLoggedIn()));
    }

    public final void setIdeas(List<MyIdeaCustomClass> ideas) {
        // The list is replaced rather than appended to, so a second delivery does not duplicate
        // items.
        ideaItems.clear();
        ideaItems.addAll(ideas);
        Collections.sort(ideaItems, new IdeaDateComparator());
        refreshIdeaList();
        // Reapplies the text still in the search box so a reload keeps the filtered view; with an
        // empty box the full list from refreshIdeaList stands.
        if (binding.editText.getText().toString().length() > 0) {
            filterIdeas(binding.editText.getText().toString());
        }
        // Clearing disposes every subscription in the composite, so any save, delete or sync added
        // earlier and still running is cancelled too.
        disposables.clear();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshIdeaList() {
        // The search box appears only when at least one idea exists. Its hint and left search icon
        // are reset here, which also drops the close icon that filterIdeas adds.
        if (ideaItems.size() > 0) {
            binding.editText.setVisibility(View.VISIBLE);
            binding.editText.setHint(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "workspace_projects_search_hint_msg"));
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_project_search, 0, 0, 0);
        } else {
            binding.editText.setVisibility(View.GONE);
        }
        // The adapter's list is replaced in place and fully re-notified. With no adapter yet or no
        // ideas, the grid container is hidden, and the empty panel is shown only when isGuestUser
        // is true; otherwise both stay hidden.
        if (ideaAdapter != null && ideaItems != null && !ideaItems.isEmpty()) {
            ideaAdapter.items.clear();
            ideaAdapter.items.addAll(ideaItems);
            binding.container.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.GONE);
            ideaAdapter.notifyDataSetChanged();
        } else {
            binding.container.setVisibility(View.GONE);
            if (isGuestUser()) {
                binding.separator.setVisibility(View.VISIBLE);
                SimpleTextView titleTextView = binding.separator.findViewById(R.id.no_idea_title_text_view);
                SimpleTextView contentTextView = binding.separator.findViewById(R.id.no_idea_content_text_view);
                ImageView imageView = binding.separator.findViewById(R.id.no_idea_image_view);
                imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_no_data_image));
                titleTextView.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_projects_blank_title1"));
                contentTextView.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_projects_blank_title2"));
                // Inside the empty panel the newsletter block is bound with the "Projects" label,
                // while showNewsLetter uses "Ideas".
                if (connectivityChecker != null && connectivityChecker.isNewsLetterEnabled()) {
                    View newsLetterContainer = binding.separator.findViewById(R.id.newsLetter);
                    newsLetterContainer.setVisibility(View.VISIBLE);
                    NewsLetterItemBinder.bindItem(newsLetterContainer, "Projects");
                }
            }
        }
    }


    /**
     * Builds a custom confirmation from the delete-ideas layout. show() runs before the listeners
     * are attached, and the visible dialog is passed to consent logging.
     */
    public final void showDeleteDialog(final MyIdeaCustomClass idea) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ButtonRowBinding alertDialogBinding = (ButtonRowBinding) androidx.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.layout_alert_dialog_delete_ideas, null, false);
        alertDialogBinding.buttonLabel.setTextByTextId("workspace_projects_deleteProject");
        builder.setView(alertDialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
        // The close icon and the first button both dismiss. Only the third button receives the
        // idea, together with this fragment and the dialog.
        alertDialogBinding.buttonIcon.setOnClickListener(new MyIdeasDialogDismissClickListener(dialog,1));
        alertDialogBinding.firstButton.setOnClickListener(new DialogDismissClickListener2(dialog,1));
        alertDialogBinding.thirdButton.setOnClickListener(new ActionClickListener(this,idea,dialog,1));
    }

    public final void deleteIdea(IdeaItem idea) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RepositoryCallable deleteTask = new RepositoryCallable(4, this, idea);
        // Trampoline subscription runs the callable on the subscribing thread, here the caller's,
        // rather than on a background pool; observation then moves to the main thread.
        io.reactivex.Observable deleteResult = io.reactivex.Observable.fromCallable(deleteTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        UiActionRunnable onComplete = new UiActionRunnable(this, 2);
        // doOnComplete fires after the callable's single value is emitted, and an error skips it.
        // The disposable joins the composite, so onStop or setIdeas can cancel it.
        io.reactivex.disposables.Disposable disposable = deleteResult.doOnComplete(onComplete).subscribe();
        disposables.add(disposable);
    }


    /**
     * Each note is recreated under the target idea id, keeping name, description and timestamp.
     * For example, three source notes give three new notes, all pointing at ideaName.getIdeaId().
     * An empty source list still submits an empty batch.
     */
    public final void copyNotes(MyIdeaCustomClass currentCustomIdea, MyIdeaName ideaName) {
        List<MyIdeaNote> ideaNotes = currentCustomIdea.getMyIdeaNoteList();
        ArrayList<MyIdeaNote> myIdeaNoteList = new ArrayList<>();
        for (MyIdeaNote currentIdeaNote : ideaNotes) {
            MyIdeaNote myIdeaNote = new MyIdeaNote();
            myIdeaNote.setMyIdeaNameId(ideaName.getIdeaId());
            myIdeaNote.setNoteName(currentIdeaNote.getNoteName());
            myIdeaNote.setNoteDesc(currentIdeaNote.getNoteDesc());
            myIdeaNote.setTimeStamp(currentIdeaNote.getTimeStamp());
            myIdeaNoteList.add(myIdeaNote);
        }
        RepositoryTaskCallable saveTask = new RepositoryTaskCallable(4, viewModel, myIdeaNoteList);
        // The batch is saved on the io scheduler, and the consumer runs on the main thread for
        // each emitted value.
        io.reactivex.Observable saveResult = io.reactivex.Observable.fromCallable(saveTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        FragmentConsumer onSaved = new FragmentConsumer(this, 8);
        io.reactivex.disposables.Disposable disposable = saveResult.doOnNext(onSaved).subscribe();
        disposables.add(disposable);
    }

    /**
     * Photos are copied by path only, so both ideas point at the same photo file and no file is
     * duplicated; timestamps are kept.
     */
    public final void copyPhotos(MyIdeaCustomClass currentCustomIdea, MyIdeaName ideaName) {
        List<MyIdeaPhoto> ideaPhotos = currentCustomIdea.getMyIdeaPhotosList();
        ArrayList<MyIdeaPhoto> myIdeaPhotoList = new ArrayList<>();
        for (MyIdeaPhoto currentIdeaPhoto : ideaPhotos) {
            MyIdeaPhoto myIdeaPhoto = new MyIdeaPhoto();
            myIdeaPhoto.setMyIdeaNameId(ideaName.getIdeaId());
            myIdeaPhoto.setPhotoPath(currentIdeaPhoto.getPhotoPath());
            myIdeaPhoto.setTimeStamp(currentIdeaPhoto.getTimeStamp());
            myIdeaPhotoList.add(myIdeaPhoto);
        }
        MyIdeaTaskCallable saveTask = new MyIdeaTaskCallable(3, viewModel, myIdeaPhotoList);
        io.reactivex.Observable saveResult = io.reactivex.Observable.fromCallable(saveTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        FragmentUpdateConsumer onSaved = new FragmentUpdateConsumer(this, 7);
        io.reactivex.disposables.Disposable disposable = saveResult.doOnNext(onSaved).subscribe();
        disposables.add(disposable);
    }

    @Override
    public final void onImagesSelected(List<String> imagePaths) {
        Bundle viewImageBundle = new Bundle();
        // The paths are copied into an ArrayList because Bundle stores string lists only as that
        // type. The activity is cast without a null check.
        viewImageBundle.putStringArrayList("image_paths", new ArrayList<>(imagePaths));
        MainActivity activity = (MainActivity) getActivity();
        Fragment viewImagesFragment = new ViewImagesFragment();
        viewImagesFragment.setArguments(viewImageBundle);
        activity.pushFragment(viewImagesFragment);
    }

    /**
     * Unlike the other copy helpers, each visualization is saved on its own, giving one
     * subscription per item. The new row keeps only the target idea id and the source's idea date
     * as its timestamp.
     */
    public final void saveVisualizations(MyIdeaCustomClass currentCustomIdea, MyIdeaName ideaName) {
        List<MyIdeaVisualizationDetails> ideaVisualizations = currentCustomIdea.getMyIdeaVisualizationDetailsList();
        for (MyIdeaVisualizationDetails currentIdeaVisualization : ideaVisualizations) {
            MyIdeaVisualization myIdeaVisualization = new MyIdeaVisualization();
            myIdeaVisualization.setMyIdeaNameId(ideaName.getIdeaId());
            myIdeaVisualization.setTimeStamp(currentIdeaVisualization.getIdeaDate());
            io.reactivex.Maybe saved = viewModel.saveVisualization(myIdeaVisualization);
            // When that save succeeds, the handler receives the source details rather than the new
            // row; an empty Maybe or an error skips it.
            ResultHandler onSaved = new ResultHandler(5, this, currentIdeaVisualization);
            io.reactivex.disposables.Disposable disposable = saved.doOnSuccess(onSaved).subscribe();
            disposables.add(disposable);

        }
    }

    /**
     * Wall types are copied with target id, timestamp and wall type, then saved in one batch
     * through the view model's repository on the io scheduler.
     */
    public final void saveWallTypes(MyIdeaCustomClass currentCustomIdea, MyIdeaName ideaName) {
        List<MyIdeaWallType> allWallType = currentCustomIdea.getMyIdeaWallTypeList();
        ArrayList<MyIdeaWallType> wallType = new ArrayList<>();
        for (MyIdeaWallType currentWallType : allWallType) {
            MyIdeaWallType myIdeaWallType = new MyIdeaWallType();
            myIdeaWallType.setMyIdeaNameId(ideaName.getIdeaId());
            myIdeaWallType.setTimeStamp(currentWallType.getTimeStamp());
            myIdeaWallType.setWall_type(currentWallType.getWall_type());
            wallType.add(myIdeaWallType);
        }
        io.reactivex.Observable saveResult = viewModel.myIdeaNameRepository.saveWallType(wallType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DispatchConsumer onSaved = new DispatchConsumer(this, 3);
        io.reactivex.disposables.Disposable disposable = saveResult.doOnNext(onSaved).subscribe();
        disposables.add(disposable);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 returning cancelled restarts the video-guide observation; every
        // other result goes only to the superclass.
        if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            observeIdeaUpdates();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens private preferences under "norsazo_preferences". onViewCreated reads the
        // how-to-video flag from them, which works because onCreate runs first.
        preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
        if (getArguments() != null)
            hideBottomSheet = getArguments().getBoolean("hideButtomSheet");
        connectivityChecker = new ConfigPreferences(getContext());

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the inflated layout to FabListBaseBinding. Both view models are scoped to this
        // fragment, so a recreated view gets the same instances while the fragment lives.
        binding = (FabListBaseBinding) androidx.databinding.DataBindingUtil.bind(
                inflater.inflate(R.layout.fragment_my_ideas, container, false));
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "myprojects");
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(MyIdeaViewModel.class);
        ideasViewModel = new androidx.lifecycle.ViewModelProvider(this).get(VideoGuideViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Hides the home-video item only when the activity already has a menu. It then removes the
        // layout listener so it stops firing once the view is torn down.
        Menu menu = ((MainActivity) getActivity()).menu;
        if (menu != null) menu.findItem(R.id.action_home_video).setVisible(false);
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // keypadHeight is the root height minus the visible frame's height. For example, a 2000 px
        // root with a visible frame from 0 to 1200 gives 800, above the 300 threshold, so the
        // keyboard counts as open and the overlay is hidden. A frame from 0 to 1950 gives 50, so
        // the bottom navigation is shown again.
        Rect rect = new Rect();
        if (getView() != null) {
            getView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = getView().getRootView().getHeight();
            // rect.bottom is the position above soft keypad or device button.
            // If keypad is shown, the rect.bottom is smaller than that before.
            int keypadHeight = screenHeight - (rect.bottom - rect.top);

            int keyboardHeightThreshold = 300;

             if (keypadHeight > keyboardHeightThreshold) {
                MainActivity activity = (MainActivity) getActivity();
                activity.hideOverlay();
            } else {
                // keyboard is closed
                MainActivity activity = (MainActivity) getActivity();
                activity.binding.bottomNavigation.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Disposes the video-guide subscription if it is still active, then clears all others, so
        // work started earlier does not deliver results after stop.
        boolean isSubscribed = subscription != null && !subscription.isDisposed();
        if (isSubscribed) {
            subscription.dispose();
        }
        if (disposables != null) {
            disposables.clear();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before super.onViewCreated when detached, so none of the setup below runs.
        if ((MainActivity) getActivity() == null) return;
        super.onViewCreated(view, savedInstanceState);
        // Once the how-to video has played, only the video-guide stream is observed; otherwise
        // refresh may subscribe to it. Both run before userSession is assigned below.
        if (preferences.getBoolean("howToVideoPlayedMyIdea", false))
            observeIdeaUpdates();
        else
            refresh();


        AnalyticsTracker.getInstance().trackScreen(MyIdeasFragment.class, "all_Projects");
        userSession = AccountManager.getInstance(requireContext());
        syncManager = ProjectRepository.getInstance(requireContext());
        UiUtils.trackScreenChoice("get_all_space_triggered_from","ideas");
        // The flag is read before the block below may set it true for a signed-in user. When it is
        // false, ideas come through syncManager; after a signed-in view sets it true, the next
        // view creation takes this login-aware path unless onIdeaCheckedChanged clears it first.
        if (((MainActivity) getActivity()).backNavigationEnabled) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            ProjectRepository repository = ProjectRepository.getInstance(activity);
            IdeasNetworkAdapter networkAdapter = new IdeasNetworkAdapter(this);
            if (AccountManager.getInstance(repository.context).isLoginEnabled()) {
                if (AccountManager.getInstance(repository.context).isLoggedIn()) {
                    // ensureLoggedIn is called with true here and with false elsewhere. When it
                    // passes, a progress dialog with both its buttons hidden is shown before all
                    // spaces are requested on the io scheduler.
                    if (repository.ensureLoggedIn(activity, true)) {
                        repository.progressDialog.showAlert(activity, repository.getText("login_sync_favourite_msg"));
                        repository.progressDialog.noButton.setVisibility(View.GONE);
                        repository.progressDialog.yesButton.setVisibility(View.GONE);
                        SpaceRepository spaceRepository = repository.spaceRepository;
                        SpaceSyncArgs syncCallback = new SpaceSyncArgs(repository, activity, networkAdapter, disposables);
                        io.reactivex.Single spacesRequest = spaceRepository.api.getAllSpaces(
                                spaceRepository.getAuthToken(), spaceRepository.getClientId(), "enlexp",
                                AppUtils.getLocale(), true).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        io.reactivex.Single spacesResult = spacesRequest.observeOn(mainScheduler);
                        // The observer is both the subscriber and a disposable, so adding it to
                        // the composite lets onStop cancel the request.
                        SpaceLoadObserver spaceObserver = new SpaceLoadObserver(syncCallback);
                        spacesResult.subscribe(spaceObserver);
                        disposables.add(spaceObserver);
                    }
                } else {
                    // For a signed-out user with login enabled, a sign-in alert is shown. Its yes
                    // button is relabelled and given a new click listener after
                    // showAlertWithAction, replacing any listener that call set.
                    String signInText = repository.getText("account_signinbutton");
                    String networkError = repository.getText("login_error_network_status");
                    String cookieDesc = repository.getText("login_function_cookie_desc");
                    String dialogText = repository.getText("account_signinbutton") + " "
                            + repository.getText("login_access_saved_products");
                    CustomAlertDialog alertDialog = repository.alertDialog;
                    alertDialog.showAlertWithAction(activity, true, dialogText, new DialogActionListener(activity, 4));
                    repository.alertDialog.yesButton.setText(signInText);
                    repository.alertDialog.yesButton.setOnClickListener(
                            new MyIdeasClickListener(repository, activity, networkError, cookieDesc));
                }
            } else {
                // With login disabled, ideas are fetched directly and the returned disposable
                // joins the composite.
                disposables.add(repository.fetchIdeas(new MyIdeaListCallback(networkAdapter)));
            }
        } else {
            // The flag is set false after the fetch starts, so it is false here whatever its
            // earlier value.
            syncManager.fetchIdeas(new IdeaListCallback(this));
            ((MainActivity) getActivity()).backNavigationEnabled = false;
        }

        goldenErrorMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "golden_questionnaire_error_msg2");
        // Two columns stacked vertically; setHasFixedSize tells RecyclerView that item changes do
        // not alter its own size.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setHasFixedSize(true);

        ideaAdapter = new IdeaAdapter(this);

        // A signed-out user with login enabled gets no adapter, so the grid stays blank even
        // though refreshIdeaList still fills ideaAdapter.
        if (userSession != null && userSession.isLoginEnabled()) {
            if (userSession.isLoggedIn()) {
                ((MainActivity) getActivity()).backNavigationEnabled = true;
                binding.recyclerView.setAdapter(ideaAdapter);
                showNewsLetter(view);
            } else // show blank page
                binding.recyclerView.setAdapter(null);
        } else {
            binding.recyclerView.setAdapter(ideaAdapter);
            showNewsLetter(view);
        }

        binding.fab.setVisibility(View.VISIBLE);
        binding.fab.setOnClickListener(new ClickDispatcher4(this,9));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filters on every keystroke using the whole current text, so deleting back to
                // empty restores the full list through filterIdeas.
                filterIdeas(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The layout listener may be added here when the bottom sheet is shown. Below, any earlier
        // registration is removed so exactly one remains, and onDestroyView removes that one.
        if (!hideBottomSheet) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        //Creating hide keyboard
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    public final void showNewsLetter(View view) {
        // The passed view is the fragment root. The block appears only with the newsletter switch
        // on, the inner binding present and isGuestUser true.
        if (connectivityChecker != null && connectivityChecker.isNewsLetterEnabled() && binding.innerBinding != null && isGuestUser()) {
            binding.innerBinding.getRoot().setVisibility(View.VISIBLE);
            NewsLetterItemBinder.bindItem(view, "Ideas");
        }
    }


    @Override
    public final void refresh() {
        // Stops quietly when detached or when the video guide is disabled in config; otherwise the
        // new subscription is stored for onStop.
        if (getActivity() == null) return;
        ConfigPreferences configPreferences = new ConfigPreferences(getActivity());
        if (!configPreferences.isVideoGuideEnabled()) return;
        subscription = AppUtils.subscribeVideoGuide(ideasViewModel, getChildFragmentManager(), "myideas", getActivity(), preferences, true);
    }


    public final void showSaveFailure() {
        // Uses a fresh CustomAlertDialog instead of a repository's shared one, and its yes button
        // is hidden after the dialog is shown.
        CustomAlertDialog alert = new CustomAlertDialog();
        String text = androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "errormessages_error_savefailure");
        alert.showAlertWithAction(getContext(), true, text, null);
        alert.yesButton.setVisibility(View.GONE);
    }

    public final void showLoginPrompt() {
        String networkError = androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "login_error_network_status");
        String cookieDesc = androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "login_function_cookie_desc");
        // The prompt text is the translated sign-in label, a space, then the saved-products
        // message. It goes with the network-error and cookie texts to the account's sign-in prompt
        // under the "myideas" tag.
        String dialogText = androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "account_signinbutton") +
                " " + androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "login_access_saved_products");
        userSession.showSignInPrompt(requireContext(), dialogText, networkError, cookieDesc, "myideas", null);
    }

    public final void observeIdeaUpdates() {
        // Does nothing before onCreateView has created the view model; each later call adds one
        // more subscription to the composite.
        if (ideasViewModel == null) return;
        io.reactivex.Observable updates = ideasViewModel.getVideoGuide("myideas");
        MenuUpdateConsumer onUpdate = new MenuUpdateConsumer(this, 0);
        io.reactivex.disposables.Disposable disposable = updates.doOnNext(onUpdate).subscribe();
        disposables.add(disposable);
    }


    public final void saveAssets(String projectId, AddAssetsModel assetsModel,
                    ArrayList imageUrls, ArrayList videoUrls) {
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        // The image and video URL lists travel in the link callback. When ensureLoggedIn fails, no
        // request is made and nothing joins the composite; otherwise the add-assets request runs
        // on io and its observer is kept for disposal.
        AssetLinkCallback linkCallback = new AssetLinkCallback(this, imageUrls, videoUrls);
        ProjectRepository repository = viewModel.spaceManager;
        AssetCallbackAdapter callbackAdapter = new AssetCallbackAdapter(linkCallback);
        AssetObserverAlt disposable;
        if (repository.ensureLoggedIn(activity, false)) {
            SpaceRepository spaceRepository = repository.spaceRepository;
            io.reactivex.Single assetsRequest = spaceRepository.api.addAssets(
                    spaceRepository.getAuthToken(), spaceRepository.getClientId(), "enlexp", AppUtils.getLocale(),
                    projectId, true, assetsModel).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Single assetsResult = assetsRequest.observeOn(mainScheduler);
            disposable = new AssetObserverAlt(callbackAdapter);
            assetsResult.subscribe(disposable);
        } else {
            disposable = null;
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public final void refreshFavouriteColours() {
        // Updates favourite colours on io. The completion action is empty, so the subscription
        // only runs the update and keeps it cancellable.
        io.reactivex.Observable execution = viewModel.colorRepository.updateFavouriteColors()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        EmptyRunnable onComplete = new EmptyRunnable();
        io.reactivex.disposables.Disposable disposable = execution.doOnComplete(onComplete).subscribe();
        disposables.add(disposable);
    }


    @SuppressLint("NotifyDataSetChanged")
    public final void filterIdeas(String searchKeyword) {
        // Empty text restores the full list and the plain search icon through refreshIdeaList.
        if (searchKeyword.length() == 0 && AppUtils.isStringEmpty(searchKeyword)) {
            refreshIdeaList();
        } else {
            // Non-empty text adds a close icon on the right and a touch listener, and both are set
            // again on every keystroke.
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_project_search, 0, R.drawable.ic_close_black_colour_detail, 0);
            binding.editText.setOnTouchListener(new ClearTextTouchListener(this));
            ArrayList<MyIdeaCustomClass> filteredList = new ArrayList<>();
            for (IdeaItem product : ideaItems) {
                if (product instanceof MyIdeaCustomClass) {
                    MyIdeaCustomClass ideaItem = (MyIdeaCustomClass) product;
                    // A match is a case-insensitive prefix of the idea name: "kit" keeps "Kitchen
                    // blue" but not "My kitchen". Items that are not MyIdeaCustomClass are
                    // skipped, and the sorted order of ideaItems carries through.
                    if (ideaItem.getMyIdeaName().getIdeaName().toLowerCase().startsWith(searchKeyword.toLowerCase())) {
                        filteredList.add(ideaItem);
                    }
                }
            }
            // With no match the grid is hidden, and the no-results panel is shown only when
            // isGuestUser is true.
            if (filteredList.size() > 0) {
                ideaAdapter.items.clear();
                ideaAdapter.items.addAll(filteredList);
                binding.container.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.GONE);
                ideaAdapter.notifyDataSetChanged();
            } else {
                binding.container.setVisibility(View.GONE);
                if (isGuestUser()) {
                    binding.separator.setVisibility(View.VISIBLE);
                    SimpleTextView titleTextView = binding.separator.findViewById(R.id.no_idea_title_text_view);
                    SimpleTextView contentTextView = binding.separator.findViewById(R.id.no_idea_content_text_view);
                    ImageView imageView = binding.separator.findViewById(R.id.no_idea_image_view);
                    imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_no_project_search_img));
                    titleTextView.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "search_noresults"));
                    contentTextView.setText(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "search_noresults_matching"));
                }
            }
        }
    }
}
