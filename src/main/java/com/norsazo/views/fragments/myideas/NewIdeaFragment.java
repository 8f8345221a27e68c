/*
 * Screen for creating an idea. onCreateView binds the layout, onViewCreated builds a
 * single-selection chip group and wires the listeners, and onActivityCreated gets the view model
 * and loads room types into chips. The fragment lifecycle calls onViewCreated before
 * onActivityCreated, so the chip list exists when room types arrive. Clicks, whether from the
 * screen or from the name dialog built by showNewIdeaDialog, all pass through onClick. There a
 * name-existence check runs and hands its result to a consumer. All subscriptions share one
 * CompositeDisposable that is cleared in onStop.
 */
package com.norsazo.views.fragments.myideas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.IdeaActionConsumer;
import com.norsazo.databinding.MessageFormBindingBase;
import com.norsazo.databinding.TwoEditTextBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.activities.ResultHandler;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.consent.ConsentLogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * In this class we can create the new idea and save the idea name and description.
 * If a user wants to create an idea he can specify the idea name and an optional description,
 * which will be then added to the ideas list and saved in the local repository.
 */
public class NewIdeaFragment extends BaseFragment implements View.OnClickListener, ChipGroup.OnCheckedChangeListener, ColourDetailListener {

    public static final int defaultIndex = 0;

    /**
     * These three fields are set only by showNewIdeaDialog, so they stay null until a dialog has
     * been shown.
     */
    public SimpleEditText ideaNameInput;
    public SimpleButton continueButton;
    public ArrayList<Chip> chips;
    public ChipGroup chipGroup;


    public TwoEditTextBinding binding;
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;
    public SimpleTextView errorText;
    public String pendingName;


    public MyIdeaViewModel viewModel;

    /**
     * Created with the fragment. clear in onStop leaves it usable for subscriptions added after a
     * restart.
     */
    public CompositeDisposable disposables = new CompositeDisposable();



    /**
     * Static and null-safe so that callbacks can pass the fragment's list. It sets every stroke to
     * 0, leaving no chip outlined.
     */
    public static void clearChipStrokes(ArrayList<Chip> chips) {
        if (chips != null) {
            for (int i = 0; i < chips.size(); i++) {
                Chip chip = chips.get(i);
                chip.setChipStrokeWidth(0);
            }
        }

    }

    /**
     * Each call builds a new dialog and replaces the dialog and view fields, so later code reads
     * the newest dialog's views.
     */
    public final void showNewIdeaDialog() {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        MessageFormBindingBase dialogBinding = (MessageFormBindingBase) androidx.databinding.DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.layout_enter_idea,
                null, false);
        dialogBuilder.setView(dialogBinding.getRoot());
        ideaNameInput = dialogBinding.inputField;
        continueButton = dialogBinding.submitButton;
        ideaNameInput.setHint(androidx.appcompat.TranslationHelper.getTranslation(getActivity(),"workspace_projects_project_nameprojecttitle"));
        errorText = dialogBinding.messageText;
        // The submit button and the image both route to onClick, so the dialog's actions share the
        // screen's switch.
        dialogBinding.submitButton.setOnClickListener(this);
        dialogBinding.imageView.setOnClickListener(this);
        dialog = dialogBuilder.create();
        dialog.show();
        // Paired with removeDialog when the dialog is closed or the fragment is destroyed.
        ConsentLogHelper.getInstance().trackDialog(dialog);

    }
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        // Room types load on an io thread, and showRoomTypes runs on the main thread because it
        // creates views.
        disposables.add(viewModel.roomTypeRepository.getIdeaRoomTypes()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnNext(this::showRoomTypes).subscribe());
    }


    @Override
    public final void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_add_this_idea:
                String name = ideaNameInput.getText().toString();
                // toString never returns null here. Whitespace-only input such as "   " trims to
                // length 0 and starts no check.
                if (name != null && name.trim().length() > 0) {
                    disposables.add(viewModel.checkIdeaExists(name).doOnNext(new ResultHandler(6, this, name)).subscribe());
                }
                break;
            case R.id.new_idea_close_image_view:
                // The cancel result goes to the target only when both a parent and a target
                // fragment exist.
                if (getParentFragment() != null && getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, new Intent());
                }
                // The back stack of the parent is popped only when there is a parent fragment.
                if (getParentFragment() != null) {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
                break;
            case R.id.btn_done:
                // The second field holds the name and the first the description, as their hints
                // show. Both are trimmed, so the description may be an empty string.
                String ideaName = binding.secondEditText.getText().toString().trim();
                String ideaDesc = binding.firstEditText.getText().toString().trim();
                // For input "  Hall  " the check runs for "Hall". Input of only spaces sends
                // nothing.
                if (ideaName.trim().length() > 0) {
                    disposables.add(viewModel.checkIdeaExists(ideaName).doOnNext(new IdeaActionConsumer(this, ideaName, ideaDesc, 1)).subscribe());
                }
                break;
            case R.id.closeButton_dialog:
                dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialog);
                break;

        }
    }

    /**
     * Offers each room type as a checkable chip; picking one fills in the idea name.
     */
    public final void showRoomTypes(List<String> roomTypes) {
        // Clearing first makes a second emission replace the chips instead of adding to them.
        chips.clear();
        chipGroup.removeAllViews();
        for (String roomType : roomTypes) {
            Chip chip = new Chip(getActivity());
            // Generated ids let the single-selection group track the checked chip and let
            // onCheckedChanged find it by id.
            chip.setId(View.generateViewId());
            chip.setText(roomType);
            chip.setCheckable(true);
            chips.add(chip);
            chipGroup.addView(chip);
        }
    }

    /**
     * Outlines only the checked chip and copies its room type into the name field.
     */
    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Strokes are reset on every change, so at most one chip is outlined.
        clearChipStrokes(chips);
        Chip chip = group.findViewById(checkedId);
        // When the chip is unchecked the group passes View.NO_ID, the lookup returns null, and the
        // name text stays as it is.
        if (chip != null) {
            chip.setChipStrokeWidth(2);
            binding.secondEditText.setText(chip.getText());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept because onViewCreated and onClick read its views.
        binding = (TwoEditTextBinding) androidx.databinding.DataBindingUtil.bind(
                layoutInflater.inflate(R.layout.fragment_new_idea, viewGroup, false));
        //Analytics
        AnalyticsTracker.getInstance().trackScreen(NewIdeaFragment.class, "new_project");
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The chips are cleared only when a dialog was built. The dialog is dismissed and
        // untracked only while it is showing.
        if (dialog != null) {
            if (chips != null) {
                chips.clear();
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialog);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden through whichever view in the activity currently has focus. With
        // no focused view, nothing is done.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager keyboard = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            // Clearing disposes the pending checks and loads so that their consumers do not run
            // against a stopped screen.
            disposables.clear();
        }
    }

    /**
     * This method is responsible for binding the button click listener events.
     * The done button stays grayed out and disabled while the idea name is empty.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chip group is created in code and placed in the layout's container. Single selection
        // makes checking one chip uncheck the previous one.
        chipGroup = new ChipGroup(getActivity(), null);
        chipGroup.setSingleSelection(true);
        chips = new ArrayList<>();
        binding.container.addView(chipGroup);
        binding.actionButton.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.firstEditText.setHint(androidx.appcompat.TranslationHelper.getTranslation(getActivity(),"workspace_ideas_ideaDescription"));
        // The description field shows a Done action on the keyboard and takes plain text input.
        binding.firstEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.firstEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.secondEditText.setHint(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "workspace_ideas_ideaName"));
        chipGroup.setOnCheckedChangeListener(this);
        chipGroup.setChipSpacingVertical(20);
        chipGroup.setChipSpacingHorizontal(20);
        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any character counts, so spaces alone enable the button. A done click then trims
                // the name and skips the check when it becomes empty.
                boolean textSelected = !charSequence.toString().isEmpty();
                if (textSelected) {
                    binding.actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_button_background_green_new_ideas));
                    binding.actionButton.setEnabled(true);
                } else {
                    binding.actionButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_idea_disabled_button));
                    binding.actionButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


}
