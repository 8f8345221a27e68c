/*
 * Abstract binding for a checkout step layout. Its final public fields hold a step indicator, a
 * title, an included progress layout, a content layout, a root layout, a scroll view and two
 * texts. Subclasses pass in views they have already cast.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class CheckoutStepBinding2 extends ViewDataBinding {
    public final HorizontalStepView stepView;
    public final SimpleTextView titleText;
    public final ProgressOverlayBindingBase includedLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final SimpleTextView primaryText;
    public final SimpleTextView secondaryText;

    public CheckoutStepBinding2(Object c, View root, HorizontalStepView stepView, SimpleTextView titleText, ProgressOverlayBindingBase includedLayout, LinearLayout contentLayout, RelativeLayout rootLayout, NestedScrollView scrollView, SimpleTextView primaryText, SimpleTextView secondaryText) {
        // The 1 reserves one observed local field slot in ViewDataBinding, while the other
        // abstract bindings here pass 0. Each field below is final and assigned once, from the
        // matching constructor argument.
        super(c, root, 1);
        this.stepView = stepView;
        this.titleText = titleText;
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
