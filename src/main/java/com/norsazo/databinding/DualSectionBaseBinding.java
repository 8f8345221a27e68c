/*
 * Abstract binding holding two nested section bindings and a title text as final fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class DualSectionBaseBinding extends ViewDataBinding {

    public final SwatchPreviewBinding firstSection;

    public final EmptyBaseBinding secondSection;

    public final SimpleTextView titleText;

    public DualSectionBaseBinding(Object bindingComponent, View root,  SwatchPreviewBinding firstSection,  EmptyBaseBinding secondSection,  SimpleTextView titleText) {
        // Unlike the other bases shown, this reserves 2 local field ids for onFieldChange to
        // report on.
        super(bindingComponent, root, 2);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.titleText = titleText;
    }


}
