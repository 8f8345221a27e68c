/*
 * Holds references to five views of a dialog (a compare button, a close button, two text views and
 * a progress bar), passed in once at construction so callers can reach them without looking them
 * up.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CompareDialogBinding extends ViewDataBinding {
    
    public final AppCompatButton compareButton;
    public final ImageButton closeButton;
    public final SimpleTextView cancelText;
    public final SimpleTextView maxLimitText;
    public final ProgressBar progressBar;

    public CompareDialogBinding(Object paramObject, View paramView, AppCompatButton compareButton, ImageButton closeButton, SimpleTextView cancelText, SimpleTextView maxLimitText, ProgressBar progressBar) {
        // The 0 given to ViewDataBinding is the count of observable local fields, so this binding
        // watches no observable data of its own.
        super(paramObject, paramView, 0);
        this.compareButton = compareButton;
        this.closeButton = closeButton;
        this.cancelText = cancelText;
        this.maxLimitText = maxLimitText;
        this.progressBar = progressBar;
    }
}
