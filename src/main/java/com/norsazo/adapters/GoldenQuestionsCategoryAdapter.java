/*
 * Lists questionnaire categories, each row showing a numbered title marked "(*)", an error line
 * and a nested list of its options. Each bind creates a fresh GoldenQuestionsOptionAdapter over
 * the category's own option list. Option choices are therefore written straight into those
 * GoldenQuestionsCategoryItemData objects and survive scrolling. The error line follows the
 * category's showErrorMessage flag, which is read only at bind time, so after changing the flag
 * the caller must notify this adapter for the row to update.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;
import java.util.Locale;

public final class GoldenQuestionsCategoryAdapter extends RecyclerView.Adapter<GoldenQuestionsCategoryAdapter.CategoryViewHolder> {

    List<GoldenQuestionsCategoryData> categories;

    public GoldenQuestionsCategoryAdapter(List<GoldenQuestionsCategoryData> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        GoldenQuestionsCategoryData category = this.categories.get(position);

        String title = category.desc;
        List<GoldenQuestionsCategoryItemData> options = category.options;

        SimpleTextView titleView = holder.itemView.findViewById(R.id.golden_questions_category_title);
        titleView.setText(String.format("%1$s (*)", title));

        SimpleTextView categoryNumberView = holder.itemView.findViewById(R.id.golden_questions_category_number);
        // Numbering starts at 1, so position 0 shows "1". Locale.ENGLISH keeps Western digits
        // whatever the device locale.
        categoryNumberView.setText(String.format(Locale.ENGLISH, "%1$d", position+1));

        SimpleTextView errorMessageView = holder.itemView.findViewById(R.id.golden_questions_category_error_message);
        errorMessageView.setText(androidx.appcompat.TranslationHelper.getTranslation(holder.itemView.getContext(), "golden_questionnaire_error_msg1"));

        // Show/Hide Error message
        if (category.showErrorMessage) {
            errorMessageView.setVisibility(View.VISIBLE);
        } else {
            errorMessageView.setVisibility(View.GONE);
        }

        // The flag is true only when the type is exactly "multi-select". In that case the option
        // adapter shows independent check boxes; any other type, including null, gets radio
        // buttons that keep a single choice.
        boolean singleSelect = "multi-select".equals(category.type);
        GoldenQuestionsOptionAdapter adapter = new GoldenQuestionsOptionAdapter(options, singleSelect);
        RecyclerView optionRV = holder.itemView.findViewById(R.id.golden_questions_recycler_view);
        optionRV.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        optionRV.setAdapter(adapter);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = app.consent.MessageFormatter.inflate(parent, R.layout.layout_golden_questions_categories_list_item, parent, false);
        return new CategoryViewHolder(view);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
