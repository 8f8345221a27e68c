/*
 * Abstract binding that keeps the views of a layout with two buttons, a recycler view, title and
 * subtitle text, three relative layouts and an included header binding. A subclass passes every
 * view once through the constructor, and the fields stay fixed afterwards.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonsListBaseBinding extends ViewDataBinding {

  public final SimpleButton primaryButton;

  public final SimpleButton secondaryButton;

  public final RecyclerView recyclerView;

  public final SimpleTextView titleText;

  /**
   * Binding of an included layout, kept as a field so callers reach its views through this
   * binding.
   */
  public final ProgressOverlayBindingBase headerBinding;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final SimpleTextView subtitleText;

  public ButtonsListBaseBinding(Object _bindingComponent, View _root, SimpleButton primaryButton,
      SimpleButton secondaryButton, ProgressOverlayBindingBase headerBinding,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RecyclerView recyclerView, SimpleTextView titleText, SimpleTextView subtitleText) {
    // The third argument is the number of observed local fields: one here, where ButtonBaseBinding
    // passes zero.
    super(_bindingComponent, _root, 1);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerBinding = headerBinding;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
