/*
 * Abstract binding holding two LinearLayouts, a text view and a ViewPager as final fields, filled
 * once by a subclass through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleTextView;

public abstract class OpeningAnimationBaseBinding extends ViewDataBinding {

    /**
     * bottomContainer and sliderLayout share a type, so a subclass must pass them in the right
     * position; a swap would not fail any cast.
     */
    public final LinearLayout bottomContainer;

    public final SimpleTextView skipText;

    public final LinearLayout sliderLayout;

    public final ViewPager viewPager;

    public OpeningAnimationBaseBinding(Object bindingComponent, View root,  LinearLayout bottomContainer,  SimpleTextView skipText,  LinearLayout sliderLayout,  ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.bottomContainer = bottomContainer;
        this.skipText = skipText;
        this.sliderLayout = sliderLayout;
        this.viewPager = viewPager;
    }


}
