/*
 * Abstract holder for a stepped screen: a HorizontalStepView, a CustomRadioGroup, a button, two
 * text views, two layouts and an included ProgressOverlayBindingBase, all passed in by a subclass.
 * The base asks ViewDataBinding for one observed-field slot.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class StepProgressBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final SimpleButton button;
    /**
     * Holds a nested binding object, not a view, so it has its own dirty state and its own pass.
     */
    public final ProgressOverlayBindingBase includedLayout;
    public final CustomRadioGroup radioGroup;
    public final HorizontalStepView stepView;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final RelativeLayout mainLayout;

    public StepProgressBinding(Object bindingComponent, View root, SimpleButton button,
                               HorizontalStepView stepView, ProgressOverlayBindingBase includedLayout,
                               LinearLayout containerLayout, CustomRadioGroup radioGroup, RelativeLayout mainLayout,
                               SimpleTextView titleText, SimpleTextView subtitleText) {
        // The constructor parameters do not follow field order: stepView is second and mainLayout
        // sixth, so subclasses must match this signature.
        super(bindingComponent, root, 1);
        this.button = button;
        this.stepView = stepView;
        this.includedLayout = includedLayout;
        this.containerLayout = containerLayout;
        this.radioGroup = radioGroup;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
