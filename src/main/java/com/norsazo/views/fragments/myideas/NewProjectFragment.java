/*
 * Fragment that collects a new project name and description and creates the project. A non-blank
 * name is first checked with the view model. IdeaActionConsumer or FragmentResultConsumer handles
 * the outcome, and a created MyIdeaName goes through deliverResult. deliverResult sends the item
 * to one of three places: a target fragment, a bottom-sheet listener, or a new IdeaDetailsFragment
 * in MainActivity. Subscriptions are held in one container that is cleared on stop, and the
 * keyboard is hidden on background taps and when the view is destroyed.
 */
package com.norsazo.views.fragments.myideas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.consent.ConsentLogHelper;

import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.ar.views.fragments.NewIdeaBottomSheetClickListners;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.NewProjectBindingBase;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.text.MessageFormat;

public class NewProjectFragment extends BaseFragment implements View.OnClickListener, ColourDetailListener, View.OnTouchListener {
    public static final int DEFAULT_REQUEST = 0;
    public NewProjectBindingBase mNewProjectBinding;
    public MyIdeaViewModel myIdeaViewModel;
    /**
     * Must be non-null before closeButton_dialog is clicked, because onClick dismisses it without
     * a check.
     */
    public AlertDialog mDialog;
    public AlertDialog.Builder mBuilder;
    /**
     * May be null, and the add-this-idea branch checks for that before reading it.
     */
    public SimpleEditText mNewProjectNameEditText;
    /**
     * Must be set before showDuplicateNameError runs, because that method uses it without a null
     * check.
     */
    public SimpleTextView mNewProjectTextView;
    /**
     * onStop uses clear rather than dispose, so the same container keeps accepting subscriptions
     * after the fragment restarts.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null unless the listener constructor was used. When present it selects the bottom-sheet
     * paths in deliverResult and in the close click.
     */
    public NewIdeaBottomSheetClickListners listener;


    /**
     * The system recreates fragments through this constructor, so a recreated instance has no
     * listener.
     */
    public NewProjectFragment() {
        // Required empty public constructor
    }


    public NewProjectFragment(NewIdeaBottomSheetClickListners listener) {

        this.listener = listener;
    }

    /**
     * Routes are tried in order: request code 101 first, then a listener, then opening the details
     * screen.
     */
    public static void deliverResult(NewProjectFragment fragment, MyIdeaName item) {

        // With request code 101 the target fragment must exist; it receives the item as a
        // parcelable under idea_key, and this fragment is then popped.
        if (fragment.getTargetRequestCode() == 101) {


            Bundle bundle = new Bundle();
            bundle.putParcelable("idea_key", item);
            fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
            if (fragment.getFragmentManager() != null) {
                fragment.getFragmentManager().popBackStack();
            }
        } else if (fragment.listener != null) {
            // The item is published on the StoreEventBus subject before the listener is told that
            // submit happened.
            StoreEventBus.getInstance().myIdea.onNext(item);
            fragment.listener.onSubmitButtonClicked();
        } else {

            // On this route a null item does nothing at all.
            if (null != item) {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", String.valueOf(item.getIdeaId()));
                bundle.putString("content_type", "project_create");
                AnalyticsTracker.getInstance().logEvent(bundle, "select_content");

                // The details fragment receives the id, name, description, space id and timestamp
                // as its arguments.
                Bundle bundleForDetails = new Bundle();
                bundleForDetails.putInt("idea_key", item.getIdeaId());
                bundleForDetails.putString("idea_name_key", item.getIdeaName());
                bundleForDetails.putString("idea_desc_key", item.getIdeaDesc());
                bundleForDetails.putString("idea_space_key", item.getSpaceId());
                bundleForDetails.putLong("idea_date_key", item.getTimeStamp());
                if (fragment.getActivity() != null) {
                    // The cast requires the host activity to be MainActivity.
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    IdeaDetailsFragment ideaDetailsFragment = new IdeaDetailsFragment();
                    ideaDetailsFragment.setArguments(bundleForDetails);
                    activity.showMyIdea(ideaDetailsFragment);
                }
            }


        }
    }

    /**
     * Hides the soft keyboard for whichever view currently has focus. It does nothing when there
     * is no activity or no focused view.
     */
    public final void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows the message as translated text, the quoted name, then translated text. In
     * MessageFormat, two apostrophes produce one literal quote, so the name Kitchen appears as
     * 'Kitchen'.
     */
    public final void showDuplicateNameError(String nameInput) {
        mNewProjectTextView.setVisibility(View.VISIBLE);
        mNewProjectTextView.setText(MessageFormat.format("{0} ''{1}''. {2}",
                androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "workspace_idea_exists"),
                nameInput, androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "workspace_idea_editName")));

    }


    /**
     * The view model is scoped to this fragment. It is set here, before any click can use it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /*
         * Initializing the view model for saving the idea name
         * */


        myIdeaViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            // The event is tracked before the blank check, so whitespace-only attempts are still
            // tracked but start no check.
            case R.id.btn_new_project_done: {
                String ideaName = mNewProjectBinding.nameInput.getText().toString();
                androidx.appcompat.TrackingAndColourTabs.trackEvent("Project Created", "Click", ideaName);
                if (ideaName.trim().length() > 0) {
                    // IdeaActionConsumer mode 1 receives the existence result along with the typed
                    // name.
                    disposables.add(myIdeaViewModel.checkIdeaExists(ideaName).doOnNext(new IdeaActionConsumer(this, ideaName, 1)).subscribe());
                }
                break;
            }
            case R.id.btn_add_this_idea:
                if (mNewProjectNameEditText != null && mNewProjectNameEditText.getText().toString().trim().length() > 0) {
                    // This runs the same existence check, with FragmentResultConsumer mode 13
                    // handling the result.
                    disposables.add(myIdeaViewModel.checkIdeaExists(mNewProjectNameEditText.getText().toString()).doOnNext(new FragmentResultConsumer(this, 13)).subscribe());
                }
                break;

            case R.id.closeButton_dialog:
                mDialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(mDialog);
                break;

            // With a listener the bottom sheet is closed. Otherwise, RESULT_CANCELED goes to the
            // target only when both a parent and a target exist, and the parent's child back stack
            // is then popped.
            case R.id.close_icon_new_project: {

                if (listener != null) {
                    listener.onCloseDialog();
                } else {

                    if (getParentFragment() != null && getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, new Intent());
                    }
                    if (getParentFragment() != null) {
                        getParentFragment().getChildFragmentManager().popBackStack();
                    }
                }
            }

            // The close block has no break of its own and ends at this one.
            break;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.mNewProjectBinding = (NewProjectBindingBase) DataBindingUtil
                .inflate(inflater, R.layout.fragment_new_project, container, false);


        // The screen is logged each time the view is created.
        AnalyticsTracker.getInstance().logScreen(NewProjectFragment.class, "new_project");
        return this.mNewProjectBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hiding the keyboard here keeps it from staying open once the form's views are gone.
        hideKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // Clearing cancels pending checks and saves, so their consumers do not run against a
            // stopped fragment.
            disposables.clear();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        // Consuming the touch means a tap on the background only dismisses the keyboard.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The done button and the close icon both go through onClick, which branches on the view
        // id.
        mNewProjectBinding.doneButton.setOnClickListener(this);


        mNewProjectBinding.rootLayout.setOnTouchListener(this);


        mNewProjectBinding.nameInput.setHint(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "workspace_projects_projectName"));
        mNewProjectBinding.descriptionInput.setHint(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "workspace_projects_projectDescription"));

        mNewProjectBinding.closeIcon.setOnClickListener(this);

        // The watcher restyles the done button as the name changes.
        mNewProjectBinding.nameInput.addTextChangedListener(
                new ProjectNameTextWatcher(this));

    }
}
