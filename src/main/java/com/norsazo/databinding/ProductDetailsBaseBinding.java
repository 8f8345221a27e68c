/*
 * Holds two included-layout bindings, a progress overlay and one typed as SimpleLayoutBinding,
 * plus three LinearLayout containers, as final fields set once in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBaseBinding extends ViewDataBinding {

    public final ProgressOverlayBindingBase progressBarInclude;

    /**
     * Held as a binding object rather than a view, so the included layout's views are reached
     * through this binding.
     */
    public final SimpleLayoutBinding newsLetterInclude;

    public final LinearLayout bottomContainer;
    public final LinearLayout productDetailsContainer;
    public final LinearLayout hazardDetailsContainer;

    public ProductDetailsBaseBinding(Object _bindingComponent, View _root
        , ProgressOverlayBindingBase progressBarInclude
        , SimpleLayoutBinding newsLetterInclude
        , LinearLayout bottomContainer
        , LinearLayout productDetailsContainer
        , LinearLayout hazardDetailsContainer
    ) {
        // The 2 sizes the superclass's local field observer array to two slots, where the other
        // base classes here pass 0.
        super(_bindingComponent, _root, 2);

        this.progressBarInclude = progressBarInclude;
        this.newsLetterInclude = newsLetterInclude;

        this.bottomContainer = bottomContainer;
        this.productDetailsContainer = productDetailsContainer;
        this.hazardDetailsContainer = hazardDetailsContainer;
    }
}
