/*
 * Lays text labels over a step indicator, centring each label on the x position of its circle. The
 * constructor inflates the layout that holds the indicator and the label container, then registers
 * itself as the indicator's draw listener. The indicator then calls updateStepLabels after it is
 * sized and again on every draw. Labels appear only once steps is set.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

public class HorizontalStepView extends LinearLayout implements HorizontalStepsViewIndicator.OnDrawListener {

    /**
     * One label is made per entry, and positions are read by the same index, so the indicator must
     * hold at least as many circle centres as there are entries.
     */
    public List<StepProgressItem> steps;
    public HorizontalStepsViewIndicator stepIndicator;
    public int defaultTextColor;
    public int activeTextColor;
    public int textSize;
    public RelativeLayout labelContainer;
    public TextView stepLabel;

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        defaultTextColor = ContextCompat.getColor(getContext(), R.color.textmenu);
        activeTextColor = ContextCompat.getColor(getContext(), R.color.textmenu);
        textSize = 14;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_stepsview, this);
        stepIndicator = (HorizontalStepsViewIndicator) inflate.findViewById(R.id.steps_indicator);
        stepIndicator.setOnDrawListener(this);
        labelContainer = (RelativeLayout) inflate.findViewById(R.id.rl_text_container);
    }

    public final void updateStepLabels() {
        if (labelContainer != null) {
            // Old labels are removed first because this runs on every indicator draw; without it
            // they would pile up.
            labelContainer.removeAllViews();
            List<Float> circleCenterPointPositionList = stepIndicator.getCircleCenterPointPositionList();
            if (steps != null && circleCenterPointPositionList != null && circleCenterPointPositionList.size() > 0) {
                for (int pos = 0; pos < steps.size(); pos++) {
                    stepLabel = new TextView(getContext());
                    stepLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    stepLabel.setText(steps.get(pos).getName());
                    // Measuring with an unspecified spec gives the text's natural width, which is
                    // needed before centring.
                    int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    stepLabel.measure(spec, spec);
                    int labelWidth = stepLabel.getMeasuredWidth();
                    // Example: a centre at 100 and a width of 41 give 41 / 2 = 20 by integer
                    // division, so x = 80.
                    float labelX = circleCenterPointPositionList.get(pos) - (labelWidth / 2);
                    stepLabel.setX(labelX);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    stepLabel.setLayoutParams(params);
                    // Only the first label takes the active colour.
                    if (pos <= 0) {
                        stepLabel.setTextColor(activeTextColor);
                    } else {
                        stepLabel.setTextColor(defaultTextColor);
                    }
                    labelContainer.addView(stepLabel);
                }
            }
        }

    }


}
