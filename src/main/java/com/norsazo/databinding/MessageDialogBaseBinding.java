/*
 * Abstract holder for a TextView, a divider View and a LinearLayout, stored in public final
 * fields. The constructor takes them in that order and declares no observable fields to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout buttonContainer;

    public final android.widget.TextView messageText;

    public final android.view.View divider;

    public MessageDialogBaseBinding(
        java.lang.Object _bindingComponent,
        android.view.View _root,
        android.widget.TextView messageText,
        android.view.View divider,
        android.widget.LinearLayout buttonContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.divider = divider;
        this.buttonContainer = buttonContainer;
    }

}
