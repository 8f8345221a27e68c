/*
 * Base binding for a tabbed pager layout. It holds icons, text views, a progress layout and bar, a
 * TabLayout, a ViewPager, a pagerLayout and a nested SimpleLayoutBinding in pageModel. The
 * constructor assigns all fifteen final fields and passes 1 as the local field count.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

  public final ImageView closeIcon;
  public final ImageView logoImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView counterText;
  public final ImageView menuIcon;
  public final LinearLayout tabContainer;
  public final View tabDivider;
  public final RelativeLayout progressLayout;
  public final ProgressBar progressBar;
  public final ImageView actionIcon;
  public final TabLayout tabLayout;
  public final RelativeLayout pagerLayout;
  public final ViewPager viewPager;
  /**
   * This is a nested binding, not a View; this class stores it from the constructor argument and
   * does not map it.
   */
  public final SimpleLayoutBinding pageModel;

  /**
   * Takes fifteen positional arguments with runs of same-typed ones, such as titleText,
   * subtitleText and counterText, so reordering them still compiles.
   */
  public TabbedPagerBinding(Object bindingComponent, View root,
      ImageView closeIcon, ImageView logoImage, TextView titleText, TextView subtitleText,
      TextView counterText, ImageView menuIcon, LinearLayout tabContainer, View tabDivider,
      RelativeLayout progressLayout, ProgressBar progressBar, ImageView actionIcon,
      TabLayout tabLayout, RelativeLayout pagerLayout, ViewPager viewPager,
      SimpleLayoutBinding pageModel) {
    // Reserves one local field slot, where most bases here pass 0.
    super(bindingComponent, root, 1);
    this.closeIcon = closeIcon;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
    this.menuIcon = menuIcon;
    this.tabContainer = tabContainer;
    this.tabDivider = tabDivider;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.actionIcon = actionIcon;
    this.tabLayout = tabLayout;
    this.pagerLayout = pagerLayout;
    this.viewPager = viewPager;
    this.pageModel = pageModel;
  }
}
