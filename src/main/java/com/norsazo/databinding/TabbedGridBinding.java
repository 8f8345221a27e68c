/*
 * Holds fixed references to six views of one inflated layout, including a GridView, a TabLayout
 * and a ViewPager2, so callers reach them as fields; a concrete subclass supplies them once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedGridBinding extends ViewDataBinding {
    public final View overlay;

    public final ImageView icon;

    public final FrameLayout frame;

    public final GridView grid;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    public TabbedGridBinding(Object _bindingComponent, View _root, View overlay, ImageView icon, FrameLayout frame, GridView grid, TabLayout tabs, ViewPager2 pager) {
        // Zero observable local fields: the binding itself watches no model.
        super(_bindingComponent, _root, 0);
        this.overlay = overlay;
        this.icon = icon;
        this.frame = frame;
        this.grid = grid;
        this.tabs = tabs;
        this.pager = pager;
    }
}
