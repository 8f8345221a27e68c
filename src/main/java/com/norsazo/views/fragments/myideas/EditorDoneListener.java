/*
 * Reacts to keyboard actions on the fragment's second edit text: the done action clears that
 * field's focus and is consumed, and any other action is left to default handling.
 */
package com.norsazo.views.fragments.myideas;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final IdeaDetailsFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (i == 6) {
            this.fragment.binding.secondEditText.clearFocus();
            // Returning true marks the action as handled.
            return true;
        }
        Float f = IdeaDetailsFragment.ZERO_OFFSET;
        return false;
    }

    public EditorDoneListener(IdeaDetailsFragment ideaDetailsFragment) {
        this.fragment = ideaDetailsFragment;
    }
}
