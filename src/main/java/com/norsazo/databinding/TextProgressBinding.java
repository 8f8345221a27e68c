/*
 * Abstract binding that keeps a message text and a progress bar from a subclass as final fields,
 * and observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextProgressBinding extends ViewDataBinding {
    public final SimpleTextView messageText;
    public final ProgressBar progressBar;

    public TextProgressBinding(Object c, View root, SimpleTextView messageText, ProgressBar progressBar) {
        super(c, root, 0);
        this.messageText = messageText;
        this.progressBar = progressBar;
    }
}
