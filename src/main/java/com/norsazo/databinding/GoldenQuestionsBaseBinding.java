/*
 * Holds seven views of a questions screen as final fields set once in the constructor, among them
 * a RecyclerView, a submit button and a FrameLayout progress container; the zero given to the
 * superclass means no fields are observed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class GoldenQuestionsBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final FrameLayout progressBar;
    public final RecyclerView recyclerView;
    public final SimpleTextView skipButton;
    public final SimpleTextView subtitle;
    public final SimpleButton submitButton;
    public final SimpleTextView title;

    /**
     * Parameters are stored in their given order with no null checks, so a view missing from the
     * layout stays null in its field.
     */
    public GoldenQuestionsBaseBinding(Object _bindingComponent, View _root
        , ImageView closeButton
        , FrameLayout progressBar
        , RecyclerView recyclerView
        , SimpleTextView skipButton
        , SimpleTextView subtitle
        , SimpleButton submitButton
        , SimpleTextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.skipButton = skipButton;
        this.subtitle = subtitle;
        this.submitButton = submitButton;
        this.title = title;
    }
}
