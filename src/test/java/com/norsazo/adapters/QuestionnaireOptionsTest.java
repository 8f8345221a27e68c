/*
 * Checks the question option adapter in both modes by creating and binding every row directly,
 * without a RecyclerView, and driving each row's radio button or check box. The adapter keeps each
 * choice on the option's isChecked flag, so the assertions read the option list the test built
 * rather than the views. The adapter's second constructor argument picks the mode: false for
 * single choice through radio buttons, true for multi-select through check boxes.
 */
package com.norsazo.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A questionnaire question's options: one answer for a single-choice question, any number for a multi-select one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionnaireOptionsTest {
    /**
     * Every created row is inflated into this one parent under the app theme.
     */
    private final FrameLayout parent = new FrameLayout(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    /**
     * Options carry only their text, so each starts with isChecked at its default of false.
     */
    private List<GoldenQuestionsCategoryItemData> options(String... texts) {
        List<GoldenQuestionsCategoryItemData> options = new ArrayList<>();
        for (String text : texts) {
            GoldenQuestionsCategoryItemData option = new GoldenQuestionsCategoryItemData();
            option.optionDesc = text;
            options.add(option);
        }
        return options;
    }

    /**
     * One holder per item, created and bound in order, so a list index equals its option's index;
     * the rows are never attached to a window.
     */
    private List<GoldenQuestionsOptionAdapter.OptionViewHolder> bind(GoldenQuestionsOptionAdapter adapter) {
        List<GoldenQuestionsOptionAdapter.OptionViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            GoldenQuestionsOptionAdapter.OptionViewHolder row = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, i);
            rows.add(row);
        }
        return rows;
    }

    private RadioButton radio(GoldenQuestionsOptionAdapter.OptionViewHolder row) {
        return row.itemView.findViewById(R.id.golden_questions_category_item_radio_button);
    }

    @Test
    public void singleChoiceKeepsOnlyTheLastTappedAnswer() {
        List<GoldenQuestionsCategoryItemData> options = options("Walls", "Wood", "Metal");
        List<GoldenQuestionsOptionAdapter.OptionViewHolder> rows = bind(new GoldenQuestionsOptionAdapter(options, false));

        // Tapping Walls and then Metal must leave only Metal set, because a single choice clears
        // the earlier answer.
        radio(rows.get(0)).performClick();
        radio(rows.get(2)).performClick();

        assertEquals(false, options.get(0).isChecked);
        assertEquals(false, options.get(1).isChecked);
        assertEquals(true, options.get(2).isChecked);
    }

    @Test
    public void multiSelectTicksAnswersIndependently() {
        List<GoldenQuestionsCategoryItemData> options = options("Walls", "Wood", "Metal");
        List<GoldenQuestionsOptionAdapter.OptionViewHolder> rows = bind(new GoldenQuestionsOptionAdapter(options, true));

        CheckBox walls = rows.get(0).itemView.findViewById(R.id.golden_questions_category_item_check_box);
        CheckBox metal = rows.get(2).itemView.findViewById(R.id.golden_questions_category_item_check_box);
        // Walls ticked then unticked ends false while Metal stays true: each tick changes only its
        // own option.
        walls.setChecked(true);
        metal.setChecked(true);
        walls.setChecked(false);

        assertEquals(false, options.get(0).isChecked);
        assertEquals(false, options.get(1).isChecked);
        assertEquals(true, options.get(2).isChecked);
    }
}
