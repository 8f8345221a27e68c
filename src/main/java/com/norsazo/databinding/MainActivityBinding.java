/*
 * Abstract binding for the main activity layout that keeps final references to its frame
 * containers, overlay, divider and shadow views, drawer, floating button, icon, bottom navigation,
 * toolbar and menu button. It also holds the DualSectionBaseBinding of an included section.
 * Subclasses pass every view in the constructor's order, and the fields never change afterwards.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.framework.base.VerticalButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final View overlayView;

  public final View dividerView;

  public final View shadowView;

  public final RelativeLayout resultsLayout;

  public final DrawerLayout drawerLayout;

  public final FloatingActionButton addFab;

  public final ImageView iconImage;

  public final FrameLayout secondaryFrame;

  /**
   * This field holds the binding of an included layout rather than a view, so that layout's views
   * are reached through it.
   */
  public final DualSectionBaseBinding sectionLayout;

  public final BottomNavigationView bottomNavigation;

  public final Toolbar toolbar;

  public final VerticalButton menuButton;

  public MainActivityBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, View overlayView, View dividerView, View shadowView,
      RelativeLayout resultsLayout, DrawerLayout drawerLayout, FloatingActionButton addFab,
      ImageView iconImage, FrameLayout secondaryFrame, DualSectionBaseBinding sectionLayout,
      BottomNavigationView bottomNavigation, Toolbar toolbar, VerticalButton menuButton) {
    // Passes 1 as the local field count, reserving one slot for an observed object, where the
    // other abstract bindings here pass 0.
    super(_bindingComponent, _root, 1);
    this.frameContainer = frameContainer;
    this.overlayView = overlayView;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.resultsLayout = resultsLayout;
    this.drawerLayout = drawerLayout;
    this.addFab = addFab;
    this.iconImage = iconImage;
    this.secondaryFrame = secondaryFrame;
    this.sectionLayout = sectionLayout;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
    this.menuButton = menuButton;
  }
}
