/*
 * Abstract holder for one layout's twelve views, each kept in a public final field: three
 * ConstraintLayouts, a divider View, two ImageViews, an ImageButton, two SimpleButtons, two
 * SimpleTextViews and a RecyclerView. Subclasses find the views and pass them in the constructor's
 * order. ViewDataBinding is told there are no observable fields to track. Nothing here reads or
 * changes the views after storing them.
 */
package com.norsazo.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {

    public final android.view.View divider;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public final android.widget.ImageView iconImage;

    public final com.norsazo.framework.base.SimpleButton primaryButton;

    public final com.norsazo.framework.base.SimpleTextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.widget.ImageView closeImage;

    public final com.norsazo.framework.base.SimpleButton secondaryButton;

    public final android.widget.ImageButton backButton;

    public final androidx.recyclerview.widget.RecyclerView itemsList;

    public final com.norsazo.framework.base.SimpleTextView subtitleText;

    /**
     * The order subclasses must follow is header, divider, container, icon, primary button, title,
     * footer, close image, secondary button, back button, list, subtitle. Several arguments share
     * a type, so swapping two of them compiles, and the mix-up only shows at runtime.
     */
    public ToolbarRecyclerBaseBinding(
        java.lang.Object _bindingComponent,
        android.view.View _root,
        androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        android.view.View divider,
        androidx.constraintlayout.widget.ConstraintLayout containerLayout,
        android.widget.ImageView iconImage,
        com.norsazo.framework.base.SimpleButton primaryButton,
        com.norsazo.framework.base.SimpleTextView titleText,
        androidx.constraintlayout.widget.ConstraintLayout footerLayout,
        android.widget.ImageView closeImage,
        com.norsazo.framework.base.SimpleButton secondaryButton,
        android.widget.ImageButton backButton,
        androidx.recyclerview.widget.RecyclerView itemsList,
        com.norsazo.framework.base.SimpleTextView subtitleText
    ) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        this.secondaryButton = secondaryButton;
        this.backButton = backButton;
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
    }

}
