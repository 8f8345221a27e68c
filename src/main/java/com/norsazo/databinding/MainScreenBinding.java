/*
 * Abstract binding that exposes twenty-three views of one screen as public final fields. They
 * include six floating action buttons, five of which are paired by name with a LinearLayout. A
 * concrete subclass supplies every view once through the constructor, and callers read the fields
 * directly. Nothing here binds data, registers variables or tracks changes.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final ImageView topImage;
    /**
     * Each button field is followed by the layout that shares its ordinal prefix, except
     * senaryButton, which has no layout.
     */
    public final FloatingActionButton primaryButton;
    public final LinearLayout primaryLayout;
    public final FloatingActionButton secondaryButton;
    public final LinearLayout secondaryLayout;
    public final FloatingActionButton tertiaryButton;
    public final LinearLayout tertiaryLayout;
    public final FloatingActionButton quaternaryButton;
    public final LinearLayout quaternaryLayout;
    public final FloatingActionButton quinaryButton;
    public final LinearLayout quinaryLayout;
    public final FloatingActionButton senaryButton;
    public final ImageView secondImage;
    public final SimpleEditText firstEditText;
    public final SimpleEditText secondEditText;
    public final ImageView thirdImage;
    public final RelativeLayout relativeContainer;
    public final RecyclerView listView;
    public final NestedScrollView scrollView;
    public final View divider;
    public final LinearLayout bottomLayout;
    public final ProgressBar progressBar;
    public final SimpleTextView titleText;

    /**
     * Arguments are stored exactly as given, in field order. Swapping two parameters of the same
     * type, such as two FloatingActionButtons, still compiles, so the subclass alone keeps the
     * order right.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, ImageView topImage, FloatingActionButton primaryButton, LinearLayout primaryLayout, FloatingActionButton secondaryButton, LinearLayout secondaryLayout, FloatingActionButton tertiaryButton, LinearLayout tertiaryLayout, FloatingActionButton quaternaryButton, LinearLayout quaternaryLayout, FloatingActionButton quinaryButton, LinearLayout quinaryLayout, FloatingActionButton senaryButton, ImageView secondImage, SimpleEditText firstEditText, SimpleEditText secondEditText, ImageView thirdImage, RelativeLayout relativeContainer, RecyclerView listView, NestedScrollView scrollView, View divider, LinearLayout bottomLayout, ProgressBar progressBar, SimpleTextView titleText) {
        // The 0 declares that the library watches no observable local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.topImage = topImage;
        this.primaryButton = primaryButton;
        this.primaryLayout = primaryLayout;
        this.secondaryButton = secondaryButton;
        this.secondaryLayout = secondaryLayout;
        this.tertiaryButton = tertiaryButton;
        this.tertiaryLayout = tertiaryLayout;
        this.quaternaryButton = quaternaryButton;
        this.quaternaryLayout = quaternaryLayout;
        this.quinaryButton = quinaryButton;
        this.quinaryLayout = quinaryLayout;
        this.senaryButton = senaryButton;
        this.secondImage = secondImage;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdImage = thirdImage;
        this.relativeContainer = relativeContainer;
        this.listView = listView;
        this.scrollView = scrollView;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
