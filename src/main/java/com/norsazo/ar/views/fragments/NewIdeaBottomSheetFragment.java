/*
 * Shows a new-project form in a bottom-sheet dialog that opens fully expanded. After the view is
 * created, the fragment registers itself as a global-layout listener that keeps the sheet expanded
 * with zero peek height. It also places a NewProjectFragment, which gets this fragment as its
 * click listener, into its container. The close callback notifies the optional
 * closeButtonClickedListner and then dismisses; submit only dismisses. The layout listener is
 * removed in onDestroyView.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Implementing both interfaces lets one object serve as NewProjectFragment's click listener and as
 * the view's layout listener.
 */
public class NewIdeaBottomSheetFragment extends BottomSheetDialogFragment implements NewIdeaBottomSheetClickListners, ViewTreeObserver.OnGlobalLayoutListener {
    private static final int MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT = 0;
    /**
     * May be null. onCloseDialog checks for that before calling it.
     */
    private closeButtonClickedListner closeButtonClickedListner;

    /**
     * The no-argument constructor leaves the close listener null, as when the framework
     * recreates the fragment.
     */
    public NewIdeaBottomSheetFragment() {
    }

    /**
     * Only this constructor sets the close listener.
     */
    public NewIdeaBottomSheetFragment(closeButtonClickedListner mCloseButtonClickedListner) {
        this.closeButtonClickedListner = mCloseButtonClickedListner;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_fragment_new_idea, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the layout listener before the child commit, so the sheet is expanded when the
        // child's content lays out.
        setUpBottomSheet(view);
        displayData();
    }

    @Override
    public void onGlobalLayout() {
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT);
        }
    }

    private void displayData() {
        // Passes this fragment as the listener, so the child's close and submit actions land in
        // onCloseDialog and onSubmitButtonClicked.
        NewProjectFragment newProjectFragment = new NewProjectFragment(this);
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.beginTransaction()
                .replace(R.id.visualizer_child_fragment_new_idea_container, newProjectFragment, NewIdeaBottomSheetFragment.class.getName())
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in setUpBottomSheet, so layout passes no longer call
        // onGlobalLayout after the view is gone.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private void setUpBottomSheet(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onCloseDialog() {
        // Notifies the outside listener first, then dismisses.
        if (closeButtonClickedListner != null) {
            closeButtonClickedListner.onCloseButtonClicked();
        }
        closeDialog();
    }

    @Override
    public void onSubmitButtonClicked() {
        // Submit skips the close listener and only dismisses.
        closeDialog();
    }


    public interface closeButtonClickedListner {
        void onCloseButtonClicked();
    }

    public void closeDialog() {
        dismiss();
    }
}
