/*
 * Abstract binding that keeps six views of a color detail layout as final fields: two texts, a
 * button, an image, a relative layout and a plain view. Subclasses pass the views found in their
 * own layout to the constructor in that order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ColorDetailBaseBinding extends ViewDataBinding {

    public final SimpleTextView buyTesterText;

    public final SimpleButton findProductsButton;

    public final ImageView paintBoxImage;

    public final SimpleTextView testerInColorText;

    public final RelativeLayout testerLayout;

    public final View testerLine;

    public ColorDetailBaseBinding(Object bindingComponent, View root,  SimpleTextView buyTesterText,  SimpleButton findProductsButton,  ImageView paintBoxImage,  SimpleTextView testerInColorText,  RelativeLayout testerLayout,  View testerLine) {
        // Zero local observable fields, so no field changes are tracked at this level.
        super(bindingComponent, root, 0);
        this.buyTesterText = buyTesterText;
        this.findProductsButton = findProductsButton;
        this.paintBoxImage = paintBoxImage;
        this.testerInColorText = testerInColorText;
        this.testerLayout = testerLayout;
        this.testerLine = testerLine;
    }


}
