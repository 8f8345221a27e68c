/*
 * Holds typed, final references to the views of a search screen: a search card with its edit
 * field, a tab strip and tab list, a scrolling results area, an empty-state text, a filter row and
 * an included toolbar binding. A subclass hands every view in through the constructor, which only
 * stores them, so callers reach the views without looking them up by id.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ColourSearchBinding extends ViewDataBinding {
  public final CardView searchCard;

  public final SimpleSearchEditText searchEdit;

  public final SimpleTextView titleText;

  public final LinearLayout container;

  public final LinearLayout resultsLayout;

  public final RecyclerView resultsList;

  public final NestedScrollView scrollView;

  public final RecyclerView tabList;

  public final SimpleTextView emptyText;

  public final LinearLayout filterLayout;

  public final FrameLayout contentFrame;

  public final TabLayout tabLayout;

  /**
   * toolbar is the binding of an included layout, not a view, so its own views are reached through
   * it.
   */
  public final SimpleLayoutBinding toolbar;

  public ColourSearchBinding(Object _bindingComponent, View _root, LinearLayout container,
      SimpleTextView titleText, TabLayout tabLayout, CardView searchCard,
      SimpleSearchEditText searchEdit, SimpleTextView emptyText, FrameLayout contentFrame,
      LinearLayout resultsLayout, LinearLayout filterLayout, RecyclerView resultsList,
      SimpleLayoutBinding toolbar, RecyclerView tabList, NestedScrollView scrollView) {
    // The third argument tells ViewDataBinding how many local observable fields to track, here
    // one; apart from this call the constructor only stores the views in the order the caller
    // supplies them.
    super(_bindingComponent, _root, 1);
    this.searchCard = searchCard;
    this.searchEdit = searchEdit;
    this.titleText = titleText;
    this.container = container;
    this.resultsLayout = resultsLayout;
    this.resultsList = resultsList;
    this.scrollView = scrollView;
    this.tabList = tabList;
    this.emptyText = emptyText;
    this.filterLayout = filterLayout;
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
