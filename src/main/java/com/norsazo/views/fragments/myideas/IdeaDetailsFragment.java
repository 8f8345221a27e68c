/*
 * Shows one idea as an editable screen with several parts: the name and description fields, a
 * two-column staggered grid backed by IdeaAdapter, and a five-entry floating action menu that
 * opens the visualizer, colour, product, gallery-pick and note flows. Each resume reloads the idea
 * through the view model. The adapter's IdeaListener callbacks route item taps to detail screens,
 * sharing, note saving and a delete dialog. Background work runs on RxJava schedulers and delivers
 * results on the main thread, and each subscription added to the shared disposables is cleared in
 * onStop. Arguments are read in onCreate and the binding is created in onCreateView, before the
 * view setup and FAB helpers use it.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.utils.ResultConsumer;
import app.ui.handlers.BuyTesterClickListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ClickDispatcher4;
import app.ui.util.UiUtils;
import app.consent.ConsentLogHelper;
import app.consent.StringBuilderFactory;
import app.ui.clicks.StringParamBundles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.MessageBuilder;
import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.adapters.IdeaListener;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.databinding.MainScreenBinding;
import com.norsazo.databinding.ButtonsEditBaseBinding;
import com.norsazo.databinding.ButtonRowBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.persistance.repository.MultiTaskHandler;
import com.norsazo.persistance.repository.ProjectRenameTask;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.utils.ConsumerTask;
import com.norsazo.utils.DeleteAssetObserver;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.IdeaDeletionTask;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.SpaceRepository;
import com.norsazo.utils.UpdateProjectNameObserver;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteIdeaProductTask;
import com.norsazo.viewmodels.fragmentviewmodel.SaveNoteTask;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceResponseCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.MainActivityAction;
import com.norsazo.views.activities.ResultHandler;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.ViewImageFragment;
import com.norsazo.views.fragments.SearchEditorActionListener;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColorListConsumer;
import com.norsazo.views.fragments.colours.DispatchingConsumer;
import com.norsazo.views.fragments.multicollection.ColorFamilyLoadCallback;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsTabFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the adapter's IdeaListener and as the single click listener for every FAB menu row
 * and button. onClick tells these views apart by their id.
 */
public class IdeaDetailsFragment extends BaseFragment implements IdeaListener, View.OnClickListener {

    /**
     * Resting translationY of the menu rows while the menu is open. The same value is reused below
     * as the transparent alpha.
     */
    public static final Float ZERO_OFFSET = 0.0f;
    /**
     * Collapsed rows sit 200 pixels below their resting position, so opening the menu slides them
     * up by exactly this amount.
     */
    public static final Float HIDDEN_OFFSET = 200.0f;
    /**
     * Same object as ZERO_OFFSET, so collapsed rows end at alpha 0.
     */
    public static final Float TRANSPARENT_ALPHA = ZERO_OFFSET;
    /**
     * Full alpha, used for open menu rows and for the bottom bar after the menu closes.
     */
    public static final Float OPAQUE_ALPHA = 1.0f;
    /**
     * Holds the most recent note dialog, so onDestroy can dismiss and untrack it. The delete
     * dialog from onIdeaOpened is a local variable and is never stored here.
     */
    public AlertDialog dialog;
    public MyIdeaViewModel viewModel;
    public MainScreenBinding binding;
    /**
     * Collects the RxJava subscriptions started here. clear() in onStop disposes them but leaves
     * the container usable, so subscriptions added after a later restart still work.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Read from the idea_key argument. It stays 0 when the fragment has no arguments, because
     * onCreate returns early in that case.
     */
    public int ideaId;
    public String ideaName;
    public String ideaDesc;
    /**
     * Original timestamp from the arguments, copied unchanged into every MyIdeaName built for a
     * rename.
     */
    public long ideaDate;
    public AccelerateInterpolator accelerateInterpolator;
    /**
     * Whether the FAB menu is open. This is a boxed Boolean that is negated and tested directly,
     * so it must never be set to null.
     */
    public Boolean fabExpanded = false;
    /**
     * Filled only when space sync is enabled. Otherwise it stays null and is passed as null into
     * the colour, product and detail bundles.
     */
    public String ideaSpace;
    public IdeaAdapter adapter;
    public ArrayList<IdeaItem> items;
    /**
     * Bitmap of the last picked gallery image, read from the ImageView's drawable. It is recycled
     * in onDestroyView.
     */
    public Bitmap bitmap;
    /**
     * Localized message shown by both space network callbacks when a request fails. It is set in
     * onViewCreated.
     */
    public String errorMessage;

    /**
     * Creates the interpolator, the subscription container and the item list eagerly, so they
     * exist before any lifecycle callback runs.
     */
    public IdeaDetailsFragment() {
        accelerateInterpolator = new AccelerateInterpolator();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        items = new ArrayList<>();
    }

    /**
     * Reports a view_item event to two places. The analytics tracker gets the item id and name.
     * Adjust gets the event token stored under adjust_events_view_item, or an empty token when
     * that preference is absent.
     */
    public static void trackViewItem(String item_id, String item_name) {
        Bundle imageView = StringBuilderFactory.createBundle("item_id", item_id, "item_name", item_name);
        AnalyticsTracker.getInstance().logEvent(imageView, "view_item");
        ConfigurationPreferences preferences =  AdjustTracker.preferences;
        AdjustEvent adjustEvent = new AdjustEvent(preferences.preferences.getString("adjust_events_view_item", ""));
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Creates the view model after onCreateView and onViewCreated have run. Its first read is the
     * reload in onResume, which comes later in the lifecycle.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsTracker.getInstance().logScreenView(IdeaDetailsFragment.class, "idea_detail");
        viewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
    }

    /**
     * Handles the result of the gallery pick that fab4 starts with request code 1. Any other
     * request code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Make sure the request was successful
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                // Shows the picked image, then reads it back from the view's drawable as a Bitmap.
                binding.topImage.setVisibility(View.VISIBLE);
                try {
                    // Clearing the URI first makes ImageView reload even when the same URI is
                    // picked twice, since setting an equal URI is skipped.
                    binding.topImage.setImageURI(null);
                    binding.topImage.setImageURI(data.getData());
                    // The cast expects the decoded drawable to be a BitmapDrawable. Any exception
                    // in this block, such as a failed cast or a null path, ends the handling in
                    // the catch below.
                    bitmap = ((BitmapDrawable) binding.topImage.getDrawable()).getBitmap();
                    File image = new File(data.getData().getPath());
                    // Prefixes the file name with the idea id. For example, idea 42 and a picked
                    // image.jpg give 42image.jpg.
                    String fileName = ideaId + image.getName();
                    Context context = getContext();
                    // MultiTaskHandler processes the bitmap on a single-thread scheduler, and
                    // MyIdeasDialogConsumer receives the mapped result on the main thread.
                    disposables.add(io.reactivex.Observable.just(fileName).subscribeOn(io.reactivex.schedulers.Schedulers.single()).map(
                                    new MultiTaskHandler(2, context, bitmap))
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new MyIdeasDialogConsumer(this, 0)).subscribe());
                } catch (Exception e) {
                    String exception = e.getMessage();
                }
            } else {
                // Reached when the pick was cancelled or came back without an intent.
                Toast.makeText(getContext(), "There was an error while selecting image from gallery.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every menu entry shares a case with its icon, so tapping either one runs the same action.
     * Every entry also collapses the menu before it navigates or opens a dialog.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // Logged on every tap of the main button, both when it opens the menu and when it
                // closes it.
                AnalyticsTracker.getInstance().logEvent(null, "idea_creation_initiated");
                if (!fabExpanded) {
                    // Tints the divider while the menu is open. The else branch restores the white
                    // background on close.
                    binding.divider.setBackgroundColor(getResources().getColor(R.color.fab_background_blur));
                    if (!fabExpanded) {
                        fabExpanded = true;
                        // Rows become clickable before they animate in, so a tap during the
                        // animation is already handled.
                        setFabButtonsClickable(true);
                        // The bottom bar dims to alpha 0.1 while the rows slide from HIDDEN_OFFSET
                        // to 0 and fade in. Their durations are staggered at 300, 250, 200, 150
                        // and 150 ms.
                        binding.bottomLayout.animate().translationY(ZERO_OFFSET).alpha(0.1f).setInterpolator(accelerateInterpolator)
                                .setDuration(300).start();
                        // rotationBy is relative. Opening adds 45 degrees and collapseFabMenu
                        // subtracts 45, so opens and closes must stay paired or the icon ends up
                        // skewed.
                        binding.primaryButton.animate().setInterpolator(new OvershootInterpolator())
                                .rotationBy(45f).setDuration(300).start();
                        binding.primaryLayout.animate().translationY(ZERO_OFFSET).alpha(OPAQUE_ALPHA)
                                .setInterpolator(accelerateInterpolator).setDuration(300).start();
                        binding.secondaryLayout.animate().translationY(ZERO_OFFSET).alpha(OPAQUE_ALPHA)
                                .setInterpolator(accelerateInterpolator).setDuration(250).start();
                        binding.tertiaryLayout.animate().translationY(ZERO_OFFSET).alpha(OPAQUE_ALPHA)
                                .setInterpolator(accelerateInterpolator).setDuration(200).start();
                        binding.quaternaryLayout.animate().translationY(ZERO_OFFSET).alpha(OPAQUE_ALPHA)
                                .setInterpolator(accelerateInterpolator).setDuration(150).start();
                        binding.quinaryLayout.animate().translationY(ZERO_OFFSET).alpha(OPAQUE_ALPHA)
                                .setInterpolator(accelerateInterpolator).setDuration(150).start();
                    }
                } else {
                    binding.divider.setBackgroundColor(getResources().getColor(R.color.white_bg_color));
                    collapseFabMenu();
                }
                break;
            case R.id.fab1:
            case R.id.fab1_icon:
                collapseFabMenu();
                // Opens the visualizer for this idea under the idea_id_key and idea_name_key
                // argument names.
                Bundle bundleVisualize = new Bundle();
                bundleVisualize.putInt("idea_id_key", ideaId);
                bundleVisualize.putString("idea_name_key", ideaName);
                Fragment visualizer = new VisualizerFragment();
                visualizer.setArguments(bundleVisualize);
                ((MainActivity) getActivity()).pushFragment(visualizer);
                break;
            case R.id.fab2:
            case R.id.fab2_icon:
                collapseFabMenu();

                Fragment colorFragment = new ColourHomeFragment();
                // The colour flow starts with FLOW_INITIATOR set to home, plus the idea and the
                // onboarding or default collection. It is pushed under its own tag.
                Bundle bundleColors = StringParamBundles.withString("FLOW_INITIATOR", "home");
                bundleColors.putInt("idea_id", ideaId);
                bundleColors.putString("idea_name", ideaName);
                bundleColors.putString("idea_space", ideaSpace);
                CollectionPreferenceUtils.CollectionSelection preferences = CollectionPreferenceUtils.getOnboardingOrDefaultCollection(requireContext());
                bundleColors.putString("collectionId", preferences.collectionId);
                bundleColors.putString("collection_type_id", preferences.collectionTypeId);
                colorFragment.setArguments(bundleColors);
                ((MainActivity) getActivity()).pushFragmentWithTag(colorFragment, "tag_add_color_idea_project");
                break;
            case R.id.fab3:
            case R.id.fab3_icon:
                collapseFabMenu();
                Bundle bundleProduct = new Bundle();
                bundleProduct.putInt("idea_id_key", ideaId);
                bundleProduct.putString("idea_name_key", ideaName);
                bundleProduct.putString("idea_space_key", ideaSpace);
                // The products tab receives the idea id, name and space, plus isFromIdeaPage set
                // to true.
                bundleProduct.putBoolean("isFromIdeaPage", true);
                MainActivity activity = (MainActivity) getActivity();
                Fragment productsFragment = new ProductsTabFragment();
                productsFragment.setArguments(bundleProduct);
                activity.pushFragment(productsFragment);
                break;
            case R.id.fab4:
            case R.id.fab4_icon:
                collapseFabMenu();
                // Request code 1 must match the check in onActivityResult, or the picked image is
                // never handled.
                Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                photoPickerIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Image"), 1);
                break;
            case R.id.fab5:
            case R.id.fab5_icon:
                collapseFabMenu();
                // A null note with isUpdate false opens an empty create-note dialog.
                showNoteDialog(null, false);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the idea fields from the arguments. Without arguments they keep their defaults: id 0,
     * null name and description, date 0.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        // The id is read from idea_key, while the screens launched from here receive it as
        // idea_id_key or idea_id.
        ideaId = getArguments().getInt("idea_key");
        ideaName = getArguments().getString("idea_name_key");
        ideaDesc = getArguments().getString("idea_desc_key");
        ideaDate = getArguments().getLong("idea_date_key");
        // The space key is read only when space sync is enabled, so ideaSpace stays null
        // otherwise.
        ProjectRepository syncManager = ProjectRepository.getInstance(requireContext());
        boolean isSpacePush = syncManager.isSpaceSyncEnabled();
        if (isSpacePush) {
            ideaSpace = getArguments().getString("idea_space_key");
        }
    }

    /**
     * Inflates and binds the layout, then makes the hidden menu rows unclickable at once, so
     * invisible rows do not take taps.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MainScreenBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_idea_details, container, false));
        setFabButtonsClickable(false);
        // The adapter reports item actions back to this fragment through the IdeaListener
        // callbacks below.
        adapter = new IdeaAdapter(this);
        binding.listView.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Only the note dialog kept in the field can be dismissed here. The delete dialog from
     * onIdeaOpened cannot be reached.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialog);
        }
        // Usually does nothing, because onPause has already collapsed any open menu before
        // onDestroy runs.
        if (fabExpanded) {
            collapseFabMenu();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Hides the soft keyboard for whatever view in the activity holds focus. This needs the
        // activity window, so it is skipped once the fragment is detached.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager =
                        (InputMethodManager) getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                        view.getWindowToken(),
                        0);
            }
        }
        // Frees the pixel memory of the last picked image once the view that showed it is gone.
        if (bitmap != null)
            bitmap.recycle();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes an open menu, then hides the keyboard for whichever edit field has focus. Only
        // one field can hold focus, hence the else.
        if (fabExpanded) {
            collapseFabMenu();
        }
        if (binding.firstEditText.hasFocus())
            AppUtils.hideKeyboard(binding.firstEditText);
        else if (binding.secondEditText.hasFocus())
            AppUtils.hideKeyboard(binding.secondEditText);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Locks the menu rows again and reloads the idea each time the screen returns, so the list
        // shows the current stored state.
        setFabButtonsClickable(false);
        loadIdeaDetails();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Disposes every pending subscription, including unfinished saves, deletes and space
        // requests. A late result after stopping is dropped rather than delivered.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded here so both space error callbacks can show it later.
        errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        binding.secondEditText.setHintByTextId("workspace_projects_project_description_helptext");
        binding.firstEditText.setText(ideaName);
        binding.secondEditText.setText(ideaDesc);
        binding.thirdImage.setOnClickListener(new BuyTesterClickListener(this,8));
        binding.secondImage.setOnClickListener(new ActionClickListener(this,17));
        // Losing focus on either field starts a save. The name field goes through the duplicate
        // lookup, and the description field runs MainActivityAction directly.
        binding.firstEditText.setOnFocusChangeListener(this::onNameFocusChanged);
        binding.secondEditText.setOnFocusChangeListener(this::onDescriptionFocusChanged);
        binding.firstEditText.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        binding.secondEditText.setOnEditorActionListener(new EditorDoneListener(this));
        String uploadGallery = getLocalizedString("workspace_uploadGallery");
        // Falls back to a second text key when the first translation is blank or only whitespace.
        if (uploadGallery.trim().isEmpty())
            uploadGallery = getLocalizedString("workspace_galleryctatitle");
        binding.titleText.setText(uploadGallery);
        // Two vertical columns of items with varying heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);

        // Puts every row into the collapsed state: alpha 0 and shifted down by HIDDEN_OFFSET. This
        // matches the end state that collapseFabMenu animates to.
        binding.quinaryLayout.setVisibility(View.VISIBLE);
        binding.primaryLayout.setAlpha(TRANSPARENT_ALPHA);
        binding.secondaryLayout.setAlpha(TRANSPARENT_ALPHA);
        binding.tertiaryLayout.setAlpha(TRANSPARENT_ALPHA);
        binding.quaternaryLayout.setAlpha(TRANSPARENT_ALPHA);
        binding.quinaryLayout.setAlpha(TRANSPARENT_ALPHA);
        binding.primaryLayout.setTranslationY(HIDDEN_OFFSET);
        binding.secondaryLayout.setTranslationY(HIDDEN_OFFSET);
        binding.tertiaryLayout.setTranslationY(HIDDEN_OFFSET);
        binding.quaternaryLayout.setTranslationY(HIDDEN_OFFSET);
        binding.quinaryLayout.setTranslationY(HIDDEN_OFFSET);
        // Every row and button routes to onClick, which separates them by view id.
        binding.primaryButton.setOnClickListener(this);
        binding.primaryLayout.setOnClickListener(this);
        binding.secondaryLayout.setOnClickListener(this);
        binding.tertiaryLayout.setOnClickListener(this);
        binding.quaternaryLayout.setOnClickListener(this);
        binding.quinaryLayout.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.tertiaryButton.setOnClickListener(this);
        binding.quaternaryButton.setOnClickListener(this);
        binding.quinaryButton.setOnClickListener(this);
        binding.senaryButton.setOnClickListener(this);
    }

    /**
     * Reverses the open animation. The bottom bar returns to full alpha, the main button turns
     * back 45 degrees, and the rows slide down to HIDDEN_OFFSET and fade out with the same
     * staggered durations. The fabExpanded guard makes repeated calls harmless, and several
     * actions and lifecycle methods rely on that. The divider colour is reset only on the main
     * button's close path, not here.
     */
    public final void collapseFabMenu() {
        if (fabExpanded) {
            fabExpanded = false;
            setFabButtonsClickable(false);
            binding.bottomLayout.animate().translationY(ZERO_OFFSET).alpha(OPAQUE_ALPHA).setInterpolator(accelerateInterpolator)
                    .setDuration(300).start();
            binding.primaryButton.animate().setInterpolator(new OvershootInterpolator())
                    .rotationBy(-45f).setDuration(300).start();
            binding.primaryLayout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA)
                    .setInterpolator(accelerateInterpolator).setDuration(300).start();
            binding.secondaryLayout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA)
                    .setInterpolator(accelerateInterpolator).setDuration(250).start();
            binding.tertiaryLayout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA)
                    .setInterpolator(accelerateInterpolator).setDuration(200).start();
            binding.quaternaryLayout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA)
                    .setInterpolator(accelerateInterpolator).setDuration(150).start();
            binding.quinaryLayout.animate().translationY(HIDDEN_OFFSET).alpha(TRANSPARENT_ALPHA)
                    .setInterpolator(accelerateInterpolator).setDuration(150).start();
        }
    }

    /**
     * Switches tappability of the five rows and the five secondary buttons together. primaryButton
     * is not touched, so the main button always stays tappable.
     */
    public final void setFabButtonsClickable(boolean clickable) {
        binding.primaryLayout.setClickable(clickable);
        binding.secondaryLayout.setClickable(clickable);
        binding.tertiaryLayout.setClickable(clickable);
        binding.quaternaryLayout.setClickable(clickable);
        binding.quinaryLayout.setClickable(clickable);
        binding.secondaryButton.setClickable(clickable);
        binding.tertiaryButton.setClickable(clickable);
        binding.quaternaryButton.setClickable(clickable);
        binding.quinaryButton.setClickable(clickable);
        binding.senaryButton.setClickable(clickable);
    }

    /**
     * Builds a MyIdeaName from the trimmed field texts and the original date, then logs a rename
     * event. ProjectRenameTask writes it on the io scheduler, and ResultHandler gets the result on
     * the main thread.
     */
    public final void saveProjectName() {
        MyIdeaName myIdeaName = new MyIdeaName();
        myIdeaName.setIdeaId(ideaId);
        String projectName = binding.firstEditText.getEditableText().toString().trim();
        myIdeaName.setIdeaName(projectName);
        String projectDescription = binding.secondEditText.getEditableText().toString().trim();
        myIdeaName.setIdeaDesc(projectDescription);
        myIdeaName.setTimeStamp(ideaDate);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(myIdeaName.getIdeaId()));
        bundle.putString("content_type", "project_rename");
        AnalyticsTracker.getInstance().logEvent(bundle, "project_rename_event");
        disposables.add(io.reactivex.Observable.fromCallable(new ProjectRenameTask(1, viewModel, myIdeaName))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new ResultHandler(4, this, myIdeaName)).subscribe());
    }

    /**
     * Queries the idea by its id converted to a string. Each emission goes to MyIdeasListConsumer
     * on the main thread until onStop clears the subscription.
     */
    public final void loadIdeaDetails() {
        disposables.add(viewModel.myIdeaNameRepository.getIdeaDetailsById(String.valueOf(ideaId))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new MyIdeasListConsumer(this, 0)).subscribe());
    }

    /**
     * Leaving the name field saves the name, once no other idea already carries it.
     */
    public final void onNameFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            saveIdeaName();
        }
    }

    /**
     * Leaving the description field saves name and description, remotely when online.
     */
    public final void onDescriptionFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            new MainActivityAction(this, 1).run();
        }
    }

    /**
     * Cleans up the name field, then looks up the trimmed name. For input "  Kitchen  " the field
     * shows Kitchen and the lookup uses Kitchen. For blank input the field reverts to ideaName,
     * but the lookup still runs with an empty string.
     */
    public final void saveIdeaName() {
        String projectName = binding.firstEditText.getEditableText().toString().trim();
        // thirdImage becomes visible every time the name field loses focus.
        binding.thirdImage.setVisibility(View.VISIBLE);
        if (projectName.isEmpty()) {
            binding.firstEditText.setText(ideaName);
        } else {
            binding.firstEditText.setText(projectName);
        }
        // A found idea goes to ResultConsumer. Under Maybe semantics a success does not also
        // complete, so MainActivityAction runs only when no idea has that name.
        io.reactivex.Maybe ideaLookup = viewModel.myIdeaNameRepository.getMaybeIdeaByName(projectName).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(new ResultConsumer(this, 4));
        disposables.add(ideaLookup.doOnComplete(
                new MainActivityAction(this, 1)).subscribe());
    }

    /**
     * Sends the new name and description to the space given by spaceId, but only when the network
     * is available. Offline, nothing is sent and nothing is written locally. On success the first
     * returned space is copied into a MyIdeaName and stored through ProjectRenameTask, with
     * ColorListConsumer handling the result.
     */
    public final void renameProject(String spaceId, MyIdeaName myIdeaName) {
        UiUtils.trackScreenChoice("update_project_name_triggered_from", "idea_detail");
        FragmentActivity activity = requireActivity();
        ProjectRepository.ProjectNameCallback callback = new ProjectRepository.ProjectNameCallback() {
            @Override
            public final void onSuccess(SpaceResponse spaceResponse) {
                if (spaceResponse != null) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    List<Spaces> spacesList = spaceResponse.getSpacesList();
                    // If the response holds no spaces, the MyIdeaName passed on below keeps its
                    // default field values.
                    if (!spacesList.isEmpty()) {
                        UiUtils.trackSpaceEvent("update_project_name_space_api", spacesList.get(0).getSpace_id(), spacesList.get(0).getName());
                        myIdeaName.setIdeaId(ideaId);
                        myIdeaName.setIdeaName(spacesList.get(0).getName());
                        myIdeaName.setIdeaDesc(spacesList.get(0).getDescription());
                        myIdeaName.setCreatedSpaceDate(spacesList.get(0).getCreatedSpaceDate());
                        myIdeaName.setModifiedSpaceDate(spacesList.get(0).getModifiedSpaceDate());
                        myIdeaName.setSpaceId(spacesList.get(0).getSpace_id());
                        myIdeaName.setType(spacesList.get(0).getType());
                        // Keeps the local date rather than any date from the response.
                        myIdeaName.setTimeStamp(ideaDate);

                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", String.valueOf(myIdeaName.getIdeaId()));
                        bundle.putString("content_type", "project_rename");
                        AnalyticsTracker.getInstance().logEvent(bundle, "project_rename_event");
                    }
                    disposables.add(io.reactivex.Observable.fromCallable(new ProjectRenameTask(1, viewModel, myIdeaName))
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new ColorListConsumer(IdeaDetailsFragment.this, myIdeaName, 2)).subscribe());
                }
            }

            @Override
            public final void onError(Throwable throwable) {
                // A failed request shows the localized error and leaves local data unchanged.
                ErrorDialogs.showErrorMessage(requireContext(),errorMessage,false) ;
            }
        };
        ProjectRepository networkUtils = viewModel.spaceManager;
        String projectName = myIdeaName.getIdeaName();
        String projectDescription = myIdeaName.getIdeaDesc();
        MyIdeasCallbackAdapter callbackAdapter = new MyIdeasCallbackAdapter(callback);
        UpdateProjectNameObserver observer;
        if (networkUtils.isNetworkAvailable(activity, false)) {
            SpaceRepository spaceRepository = networkUtils.spaceRepository;
            CreateSpaceModel createSpaceModel = new CreateSpaceModel();
            Spaces spaces = new Spaces();
            // A blank name or description is left unset on the Spaces object rather than sent as
            // an empty value.
            if (!AppUtils.isStringEmpty(projectName)) {
                spaces.setName(projectName);
            }
            if (!AppUtils.isStringEmpty(projectDescription)) {
                spaces.setDescription(projectDescription);
            }
            ArrayList<Spaces> spacesList = new ArrayList<>();
            spacesList.add(spaces);
            createSpaceModel.setSpaces(spacesList);
            io.reactivex.Single request = spaceRepository.spaceApi.updateSpace(
                    spaceRepository.getAuthorization(), spaceRepository.getApiKey(), "enlexp",
                    AppUtils.getLocaleCode(), spaceId, true, createSpaceModel).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Single single = request.observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // Adding the observer to disposables lets onStop cancel an unfinished request together
            // with its callback.
            observer = new UpdateProjectNameObserver(callbackAdapter);
            single.subscribe(observer);
        } else {
            observer = null;
        }
        if (observer != null) {
            disposables.add(observer);
        }
    }

    /**
     * Shows a confirmation dialog for removing the given item. The third button hands the item and
     * the dialog to DeleteIdeaClickListener, and the icon is wired to DialogDismissListener.
     */
    @Override
    public final void onIdeaOpened(final IdeaItem item) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        ButtonRowBinding layoutDeleteIdeaBinding = (ButtonRowBinding) androidx.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        dialogBuilder.setView(layoutDeleteIdeaBinding.getRoot());
        // The dialog is a local variable, so onDestroy never sees it. ConsentLogHelper is told
        // about it right after it is shown.
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
        layoutDeleteIdeaBinding.buttonLabel.setTextByTextId("workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle");
        layoutDeleteIdeaBinding.firstButton.setOnClickListener(new BuyTesterClickListener(dialog,9));
        layoutDeleteIdeaBinding.thirdButton.setOnClickListener(new DeleteIdeaClickListener(this, item, dialog));
        layoutDeleteIdeaBinding.buttonIcon.setOnClickListener(new DialogDismissListener(dialog, 0));
    }

    @Override
    public final void onIdeaDeleted(final IdeaItem item) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        // Routes a tapped item by type. Products and colours start an asynchronous colour lookup.
        // Visualizations and photos open VisualizerFragment directly. Other types do nothing.
        switch (item.getType()) {
            case PRODUCT_TYPE:
                String color_id = ((MyIdeaProductDetails) item).getColorUid();
                // A product without a colour id does nothing.
                if (color_id != null) {
                    disposables.add(viewModel.colorRepository.getColorDetailsByColorId(color_id)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new ConsumerTask(3, this, color_id)).subscribe());
                }
                break;
            case COLOR_TYPE:
                String uid = ((MyIdeaColourDetails) item).getColorUid();
                // Loads every colour stored for this idea and passes that list, together with the
                // tapped uid, to ResultHandler on the main thread.
                disposables.add(
                                viewModel.colorRepository.getAllColorsForIdea(String.valueOf(ideaId))
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSuccess(new ResultHandler(3, this, uid)).subscribe());
                String trimmedColorName = ((MyIdeaColourDetails) item).getColourPrimaryLabel();
                Bundle bundleItems = StringBuilderFactory.createBundle("colour_name", trimmedColorName, "color_id", uid);
                AnalyticsTracker.getInstance().logEvent(bundleItems, "idea_visualize_colour");
                break;
            case VISUALIZATION_TYPE:
                MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) item;
                fragment = new VisualizerFragment();
                bundle.putParcelable("viz_data_key", myIdeaVisualizationDetails);
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).pushFragment(fragment);
                break;
            case PHOTO_TYPE:
                // Opens the visualizer on the photo path at position 0, along with this idea's id
                // and name. It is skipped when the fragment has no activity.
                if (getActivity() != null) {
                    MyIdeaPhoto myIdeaPhoto = (MyIdeaPhoto) item;
                    Fragment visualizerFragment = new VisualizerFragment();
                    Bundle imageBundle = new Bundle();
                    imageBundle.putString("ideaImage", myIdeaPhoto.getPhotoPath());
                    imageBundle.putInt("selectedPosition", 0);
                    imageBundle.putInt("idea_id_key", ideaId);
                    imageBundle.putString("idea_name_key", ideaName);
                    visualizerFragment.setArguments(imageBundle);
                    ((MainActivity) getActivity()).pushFragment(visualizerFragment);
                }
                break;
        }
    }

    @Override
    public final void onIdeaShared(IdeaItem item) {
        // Saves the note's name and description for this idea through SaveNoteTask, and
        // FragmentUpdateConsumer gets the result on the main thread. With two subscribeOn calls
        // RxJava uses the one nearest the source, io, so the save runs off the main thread.
        MyIdeaNote note = (MyIdeaNote) item;
        io.reactivex.Observable.fromCallable(
                        new SaveNoteTask(viewModel, ideaId, note.getNoteName(), note.getNoteDesc()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new FragmentUpdateConsumer(this, 6)).subscribe();
    }

    @Override
    public final void onIdeaCheckedChanged(IdeaItem item, boolean isChecked) {
        // Opens a detail screen for the tapped item by comparing its type against the
        // MessageBuilder constants in order.
        if (item.getType().equals(MessageBuilder.VISUALIZATION_TYPE)) {
            MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) item;
            // A visualization without a colour list opens nothing.
            if (myIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList() != null) {
                String imagePath = myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath();
                // Reports the image record's id and path as the view_item id and name.
                trackViewItem(String.valueOf(myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getId()),
                        myIdeaVisualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath());
                Bundle imageBundle = new Bundle();
                imageBundle.putString("image_path", imagePath);
                MainActivity activity = (MainActivity) getActivity();
                Fragment viewImageFragment = new ViewImageFragment();
                viewImageFragment.setArguments(imageBundle);
                activity.pushFragment(viewImageFragment);
            }
        } else if (item.getType().equals(MessageBuilder.PHOTO_TYPE)) {
            MyIdeaPhoto myIdeaPhoto = (MyIdeaPhoto) item;
            String imagePath = myIdeaPhoto.getPhotoPath();
            trackViewItem(String.valueOf(myIdeaPhoto.getMyPhotoId()), myIdeaPhoto.getPhotoPath());
            Bundle imageBundle = new Bundle();
            imageBundle.putString("image_path", imagePath);
            MainActivity activity = (MainActivity) getActivity();
            Fragment viewImageFragment = new ViewImageFragment();
            viewImageFragment.setArguments(imageBundle);
            activity.pushFragment(viewImageFragment);
        } else if (item.getType().equals(MessageBuilder.PRODUCT_TYPE)) {
            Bundle productBundle = StringBuilderFactory.createBundle("product_name",
                    ((MyIdeaProductDetails) item).getProductName(), "product_id", ((MyIdeaProductDetails) item).getProductId());
            AnalyticsTracker.getInstance().logEvent(productBundle, "idea_product_click");
            Bundle bundle = new Bundle();
            // Carries the idea context plus the product's colour, collection and product ids into
            // the product details screen.
            bundle.putInt("idea_key", ideaId);
            bundle.putString("idea_name_key", ideaName);
            bundle.putString("idea_space_key", ideaSpace);
            bundle.putString("color_key", ((MyIdeaProductDetails) item).getColorUid());
            bundle.putString("collectionId", ((MyIdeaProductDetails) item).getCollectionId());
            bundle.putString("product_key", ((MyIdeaProductDetails) item).getProductId());
            ((MainActivity) getActivity()).pushFragment(ProductDetailsFragment.newInstance(bundle));
        } else if (item.getType().equals(MessageBuilder.COLOR_TYPE)) {
            // Logs the colour tap, then opens colour details with the idea id, name and space plus
            // the colour's uid and collection.
            Bundle productBundle = StringBuilderFactory.createBundle("colour_name",
                    ((MyIdeaColourDetails) item).getColourPrimaryLabel(), "color_id",
                    ((MyIdeaColourDetails) item).getColorUid());
            AnalyticsTracker.getInstance().logEvent(productBundle, "idea_colour_click");
            ((MainActivity) getActivity()).pushFragmentWithTag(new ColourDetailFragment(ideaId,
                    ((MyIdeaColourDetails) item).getColorUid(),
                    ((MyIdeaColourDetails) item).getCollectionId(),
                    ideaName,
                    ideaSpace), "tag_color_detail_page_fragment");
        } else if (item.getType().equals(MessageBuilder.NOTE_TYPE)) {
            // A note reopens the note dialog in update mode, prefilled with its text.
            showNoteDialog((MyIdeaNote) item, true);
        }
    }

    /**
     * Selected images are ignored on this screen.
     */
    @Override
    public final void onImagesSelected(List<String> selectedImages) {

    }

    @Override
    public final void onIdeaSaved(IdeaItem item) {
        // Shares the item through DeepLinkShare with a numeric mode argument: 1 for products, 0
        // for colours, 2 for visualizations. Other types are not shared.
        switch (item.getType()) {
            case PRODUCT_TYPE:
                MyIdeaProductDetails product = (MyIdeaProductDetails) item;
                androidx.coordinatorlayout.DeepLinkShare.share(getActivity(), product.getProductId(),
                        product.getProductName(), 1);
                break;
            case COLOR_TYPE:
                MyIdeaColourDetails colour = (MyIdeaColourDetails) item;
                androidx.coordinatorlayout.DeepLinkShare.share(getActivity(), colour.getColorUid(),
                        colour.getColourPrimaryLabel(), 0);
                break;
            case VISUALIZATION_TYPE:
                MyIdeaVisualizationDetails visualization = (MyIdeaVisualizationDetails) item;
                // Requires at least one colour in the visualization's list. Its first colour
                // stands for the whole visualization.
                MyIdeaVisualizationColorDetails color = (MyIdeaVisualizationColorDetails) visualization
                        .getMyIdeaVisualizationColorDetailsList().get(0);
                androidx.coordinatorlayout.DeepLinkShare.share(getActivity(), color.getColorUid(),
                        color.getColourPrimaryLabel(), 2);
                break;
        }
    }

    /**
     * Looks up the translated UI text for a key through the current activity.
     */
    public final String getLocalizedString(String key) {
        return androidx.appcompat.TranslationHelper.getTranslation(getActivity(), key);
    }

    /**
     * Opens colour details for a family and colour name, under the same tag used for colour taps
     * from the grid.
     */
    @Override
    public final void onFilterChanged(String colorFamily, String colorName) {

        ((MainActivity) getActivity()).pushFragmentWithTag(new ColourDetailFragment(colorFamily,
                colorName), "tag_color_detail_page_fragment");
    }

    /**
     * In update mode myIdeaNote must be non-null, and its name goes into secondEditText and its
     * description into firstEditText. In create mode both fields get hints instead, and a screen
     * view is logged.
     */
    public final void showNoteDialog(MyIdeaNote myIdeaNote, boolean isUpdate) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        ButtonsEditBaseBinding layoutMakeNoteBinding = (ButtonsEditBaseBinding) androidx.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_make_a_note, null, false);
        dialogBuilder.setView(layoutMakeNoteBinding.getRoot());
        if (isUpdate) {
            layoutMakeNoteBinding.secondEditText.setText(myIdeaNote.getNoteName());
            layoutMakeNoteBinding.firstEditText.setText(myIdeaNote.getNoteDesc());
        } else {
            AnalyticsTracker.getInstance().logScreenView(IdeaDetailsFragment.class, "create_new_note_popup");
            layoutMakeNoteBinding.secondEditText.setHint(getLocalizedString("workspace_MakeaNote_NewNote_Title"));
            layoutMakeNoteBinding.firstEditText.setHint(getLocalizedString("workspace_Note_NewNote_NoteDescription"));
        }
        // Kept in the field so onDestroy can dismiss it. Opening another note dialog replaces the
        // reference.
        dialog = dialogBuilder.create();
        // Every edit of the title field goes to SaveButtonTextWatcher, along with the dialog's
        // binding.
        layoutMakeNoteBinding.secondEditText.addTextChangedListener(new SaveButtonTextWatcher(this, layoutMakeNoteBinding));
        // The save button receives the mode and the original note, so a save can tell editing an
        // existing note from creating a new one.
        layoutMakeNoteBinding.rightButton.setOnClickListener(new NoteSaveClickListener(this, layoutMakeNoteBinding, isUpdate, myIdeaNote));
        layoutMakeNoteBinding.leftButton.setOnClickListener(new ClickDispatcher4(this, 8));
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }

    // Removes the item from the remote space first, then deletes it locally
    public final void addItemToSpace(final String spaceId, final String ideaId, final IdeaItem item, boolean isColour) {

        // Both ids must be non-empty. Otherwise nothing happens, neither remotely nor locally.
        if (!(AppUtils.isStringEmpty(spaceId)) && !(AppUtils.isStringEmpty(ideaId))) {
            FragmentActivity activity = requireActivity();
            ProjectRepository.SpaceDeleteCallback callback = new ProjectRepository.SpaceDeleteCallback() {
                @Override
                public final void onSuccess(SpaceResponse spaceResponse) {
                    // Runs only after the remote delete succeeds. Colours go to deleteColour, and
                    // any other item is cast to a product and goes to deleteProduct. The asset
                    // deletion is tracked before the local delete.
                    if (isColour) {
                        String color_id = ((MyIdeaColourDetails) item).getColorUid();
                        UiUtils uiUtils = null;
                        uiUtils.trackDeleteProjectAsset(ideaId, color_id);
                        deleteColour(item);
                    } else {
                        UiUtils uiUtils = null;
                        String product_id = ((MyIdeaProductDetails) item).getProductId();
                        uiUtils.trackDeleteProjectAsset(ideaId, product_id);
                        deleteProduct(item);
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    // On failure the local item stays and the error dialog is shown.
                    ErrorDialogs.showErrorMessage(requireContext(), errorMessage,false);
                }
            };
            ProjectRepository networkUtils = viewModel.spaceManager;
            SpaceResponseCallbackAdapter callbackAdapter = new SpaceResponseCallbackAdapter(callback);
            DeleteAssetObserver observer;
            // Offline, the request is never sent, so the item is kept locally as well.
            if (networkUtils.isNetworkAvailable(activity, false)) {
                SpaceRepository spaceRepository = networkUtils.spaceRepository;
                io.reactivex.Single request = spaceRepository.spaceApi.deleteSpaceAsset(
                        spaceRepository.getAuthorization(), spaceRepository.getApiKey(), "enlexp",
                        AppUtils.getLocaleCode(), spaceId, ideaId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Single single = request.observeOn(
                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                observer = new DeleteAssetObserver(callbackAdapter);
                single.subscribe(observer);
            } else {
                observer = null;
            }
            if (observer != null) {
                // Kept in disposables so onStop cancels the request and skips the local delete if
                // the screen stops first.
                disposables.add(observer);
            }
        }

    }

    public final void deleteColour(final IdeaItem item) {
        // The success toast is prepared now, and ColorFamilyLoadCallback receives it together with
        // the item after the local delete.
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(),
                androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_projects_items_delete_success"));
        MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) item;
        // Integer.parseInt throws NumberFormatException on a non-numeric item id, before any work
        // is scheduled. IdeaDeletionTask then runs on the io scheduler.
        disposables.add(io.reactivex.Observable.fromCallable(
                        new IdeaDeletionTask(Integer.parseInt(myIdeaColourDetails.getId()), 2, viewModel))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new ColorFamilyLoadCallback(this, myIdeaColourDetails,
                        customToastDialog, 1)).subscribe());
    }

    public final void deleteProduct(final IdeaItem item) {
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_projects_items_delete_success"));
        MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) item;
        // Deletes the product row by its numeric id on the io scheduler. DispatchingConsumer
        // receives the prepared toast on the main thread.
        disposables.add(io.reactivex.Observable.fromCallable(
                        new DeleteIdeaProductTask(viewModel, Integer.parseInt(myIdeaProductDetails.getId())))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new DispatchingConsumer(this,customToastDialog, 1)).subscribe());
        // The analytics event is logged at once, before the delete finishes and regardless of
        // whether it succeeds.
        Bundle bundleItems = new Bundle();
        bundleItems.putString("item_id", myIdeaProductDetails.getProductId());
        bundleItems.putString("content_type", "Product|Delete");
        AnalyticsTracker.getInstance().logEvent(bundleItems, "product_deletion_from_idea");
    }

    public final void openVisualizer(String colorUid, List<Color> myColors) {
        // Passes a single-colour list to the visualizer: the colour whose uid matches colorUid,
        // ignoring case. For uids A1, B2, C3 and colorUid b2 it picks B2, and an unknown uid picks
        // A1. An empty myColors list throws at get(0).
        int position = 00;
        Fragment visualizerFragment = new VisualizerFragment();

        ArrayList<Color> colorList = new ArrayList<>();
        // Falls back to the first colour when the uid is not in the list
        for (int i = 0; i < myColors.size(); i++) {
            if (myColors.get(i).getUid().equalsIgnoreCase(colorUid)) {
                position = i;
                break;
            }
        }
        colorList.add(myColors.get(position));
        Bundle imageBundle = new Bundle();
        // The position is 0 because the list holds only the chosen colour.
        imageBundle.putInt("selectedPosition", 0);
        imageBundle.putParcelableArrayList("colorList", colorList);
        imageBundle.putInt("idea_id_key", ideaId);
        imageBundle.putString("idea_name_key", ideaName);
        // Sends the idea id and name, plus product_to_visualizer_key set to true, with the colour
        // list.
        imageBundle.putBoolean("product_to_visualizer_key", true);
        visualizerFragment.setArguments(imageBundle);
        ((MainActivity) getActivity()).pushFragment(visualizerFragment);
    }
}
