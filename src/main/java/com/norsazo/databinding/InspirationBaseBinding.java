/*
 * Abstract binding holding a progress bar, a RecyclerView and a text view as final fields, each
 * set once in the constructor and never reassigned.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class InspirationBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SimpleTextView noInspirationText;

    public InspirationBaseBinding(Object bindingComponent, View root,  ProgressBar progressBar,  RecyclerView recyclerView,  SimpleTextView noInspirationText) {
        // No local observable fields are tracked, so subclasses have nothing to watch here.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.noInspirationText = noInspirationText;
    }


}
