package com.norsazo.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Radio group used by the checkout step layouts; the steps add their buttons at run time, each
 * inside its own option row. The buttons nested in a row count as the group's own: each gets an id
 * of its own, and checking one unchecks the others.
 */
public class CustomRadioGroup extends RadioGroup {

    /**
     * Only this two-argument constructor exists, so the group can be inflated from XML but not
     * built in code.
     */
    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // RadioGroup tracks only direct RadioButton children, so each added row is searched for
        // buttons nested inside it.
        if (child instanceof ViewGroup) {
            join((ViewGroup) child);
        }
    }

    /**
     * Only buttons already in the row when it is added are joined. Each joined button's earlier
     * checked-change listener is replaced.
     */
    private void join(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            if (view instanceof RadioButton) {
                // Any id from the layout is replaced, so two rows inflated from one layout never
                // share a button id.
                view.setId(View.generateViewId());
                ((RadioButton) view).setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked) {
                        check(button.getId());
                    }
                });
                // A button that arrives checked becomes the group's checked button.
                if (((RadioButton) view).isChecked()) {
                    check(view.getId());
                }
            } else if (view instanceof ViewGroup) {
                join((ViewGroup) view);
            }
        }
    }
}
