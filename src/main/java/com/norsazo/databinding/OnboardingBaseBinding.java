/*
 * Abstract base for onboarding page bindings that keeps three views and the root RelativeLayout as
 * final fields, set once in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public final SimpleTextView nextButton;
    public final ImageView contentImage;
    public final SimpleTextView contentTitle;
    public OnboardingBaseBinding(Object bindingComponent, View root, SimpleTextView nextButton,
        ImageView contentImage, SimpleTextView contentTitle, RelativeLayout rootLayout) {
        // Zero observed local fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.contentImage = contentImage;
        this.contentTitle = contentTitle;
        this.rootLayout = rootLayout;
    }
    public final RelativeLayout rootLayout;
}
