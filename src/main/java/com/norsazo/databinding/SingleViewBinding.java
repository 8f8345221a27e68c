/*
 * Abstract binding base that keeps one content view as a final field and tracks no observable
 * fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public SingleViewBinding(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
    public final View contentView;
}
