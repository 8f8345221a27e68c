/*
 * Abstract binding holding add and remove images, two LinearLayouts and a selected-quantity text
 * as final fields, each set once when a subclass calls the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductQuantityBaseBinding2 extends ViewDataBinding {

    public final ImageView addImage;

    public final ImageView removeImage;

    public final LinearLayout paintCalcLayout;

    /**
     * Same type as paintCalcLayout, so a subclass that swaps the two arguments still compiles.
     */
    public final LinearLayout paintCalculatorLayout;

    public final SimpleTextView selectedQuantityText;

    public ProductQuantityBaseBinding2(Object bindingComponent, View root,  ImageView addImage,  ImageView removeImage,  LinearLayout paintCalcLayout,  LinearLayout paintCalculatorLayout,  SimpleTextView selectedQuantityText) {
        // No local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.addImage = addImage;
        this.removeImage = removeImage;
        this.paintCalcLayout = paintCalcLayout;
        this.paintCalculatorLayout = paintCalculatorLayout;
        this.selectedQuantityText = selectedQuantityText;
    }


}
