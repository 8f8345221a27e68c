/*
 * Holds typed references to a TabLayout and the ViewPager it sits with.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {

	public final TabLayout tabLayout;
	public final ViewPager viewPager;

	public TabbedPagerBinding2(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager) {
        // No observable fields, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
