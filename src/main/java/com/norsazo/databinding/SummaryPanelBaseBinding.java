/*
 * Abstract holder that takes two LinearLayouts and two SimpleTextViews from a subclass and stores
 * them in public final fields, declaring no observable fields to ViewDataBinding.
 */
package com.norsazo.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryPanelBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout firstLayout;

    public final android.widget.LinearLayout secondLayout;

    public final com.norsazo.framework.base.SimpleTextView titleText;

    public final com.norsazo.framework.base.SimpleTextView subtitleText;

    /**
     * Both pairs share a type, so arguments are matched only by position: first layout, second
     * layout, title, subtitle.
     */
    public SummaryPanelBaseBinding(
        java.lang.Object _bindingComponent,
        android.view.View _root,
        android.widget.LinearLayout firstLayout,
        android.widget.LinearLayout secondLayout,
        com.norsazo.framework.base.SimpleTextView titleText,
        com.norsazo.framework.base.SimpleTextView subtitleText
    ) {
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
