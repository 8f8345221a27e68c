/*
 * Renders one category's options and writes each choice back into the option's isChecked field.
 * When singleSelect is true, a row shows a check box wired to ConsentCheckListener, so each option
 * toggles on its own. Otherwise it shows a radio button wired to OptionClickListener, which clears
 * every option in items, marks the tapped one and rebinds the whole list.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

/**
 * Adapter that displays the options of a Golden Questionnaire category,
 * as check boxes or as radio buttons.
 */

public final class GoldenQuestionsOptionAdapter
        extends RecyclerView.Adapter<GoldenQuestionsOptionAdapter.OptionViewHolder> {

    List<GoldenQuestionsCategoryItemData> items;
    boolean singleSelect;

    public GoldenQuestionsOptionAdapter(List<GoldenQuestionsCategoryItemData> items,
                                        boolean singleSelect) {
        this.items = items;
        this.singleSelect = singleSelect;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = app.consent.MessageFormatter.inflate(parent, R.layout.layout_golden_questions_category_list_item, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        GoldenQuestionsCategoryItemData item = this.items.get(position);

        String title = item.optionDesc;
        SimpleTextView titleView = holder.itemView.findViewById(R.id.golden_questions_category_item_check_box_text);
        titleView.setText(title);

        CheckBox checkBox = holder.itemView.findViewById(R.id.golden_questions_category_item_check_box);
        RadioButton radioButton = holder.itemView.findViewById(R.id.golden_questions_category_item_radio_button);

        // Both controls start hidden so that a recycled row never keeps showing the control of the
        // other mode.
        checkBox.setVisibility(View.GONE);
        radioButton.setVisibility(View.GONE);

        if (singleSelect) {
            // The old listener is removed before setChecked. Otherwise restoring a recycled row's
            // state would fire the previous item's ConsentCheckListener and overwrite that item's
            // choice.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener(new ConsentCheckListener(item));
        } else {
            // The radio button reacts to clicks rather than to checked changes, so setting its
            // state here triggers no listener. Only one option stays selected because of
            // OptionClickListener, not because of a RadioGroup.
            radioButton.setChecked(item.isChecked);
            radioButton.setVisibility(View.VISIBLE);
            radioButton.setOnClickListener(new OptionClickListener(this, item));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {

        public OptionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
