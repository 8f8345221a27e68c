/*
 * Copies a check box's checked state into the option item it was created for, so the item keeps
 * the user's choice after its row is recycled.
 */
package com.norsazo.adapters;

import android.widget.CompoundButton;

import com.norsazo.model.GoldenQuestionsCategoryItemData;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final GoldenQuestionsCategoryItemData item;

    public ConsentCheckListener(GoldenQuestionsCategoryItemData item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonVIew, boolean isChecked) {
        this.item.isChecked = isChecked;
    }
}
