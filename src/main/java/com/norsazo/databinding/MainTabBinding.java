/*
 * Abstract base exposing the view pager, tab layout and their enclosing layout of a tabbed screen
 * as final fields set by a subclass constructor, with no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final LinearLayout mainTabLayout;

  public MainTabBinding(Object _bindingComponent, View _root,
      ViewPager container, TabLayout mainTab, LinearLayout mainTabLayout) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.mainTab = mainTab;
    this.mainTabLayout = mainTabLayout;
  }
}
