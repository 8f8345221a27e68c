/*
 * Gives radio-button rows single-choice behaviour. A click unchecks every option in the adapter's
 * list, checks the clicked item, then calls notifyDataSetChanged so every row is rebound with its
 * new state.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.model.GoldenQuestionsCategoryItemData;

public final class OptionClickListener implements View.OnClickListener {
    private final GoldenQuestionsCategoryItemData item;
    private final GoldenQuestionsOptionAdapter adapter;

    public OptionClickListener(GoldenQuestionsOptionAdapter adapter, GoldenQuestionsCategoryItemData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        for (GoldenQuestionsCategoryItemData i : this.adapter.items) {
            i.isChecked = false;
        }

        this.item.isChecked = true;
        this.adapter.notifyDataSetChanged();
    }
}
