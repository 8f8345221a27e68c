/*
 * Holds fixed references to a search text field, a TabLayout, a ViewPager and a LinearLayout
 * container from one inflated layout; a concrete subclass passes each view in once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchTabsBinding extends ViewDataBinding {
    public final SimpleSearchEditText searchInput;

    public final TabLayout tabs;

    public final ViewPager pager;

    public final LinearLayout container;

    public SearchTabsBinding(Object _bindingComponent, View _root, SimpleSearchEditText searchInput, TabLayout tabs, ViewPager pager, LinearLayout container) {
        // Reserves no observable fields, so nothing here reacts to model changes.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.tabs = tabs;
        this.pager = pager;
        this.container = container;
    }
}
