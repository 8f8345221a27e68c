/*
 * Holds the title, subtitle and value text views, an icon, and two plain views of an info item
 * binding as final fields set once by the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class InfoItemLayoutBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final ImageView iconView;

  public final View separatorView;

  public final View dividerView;

  public final SimpleTextView subtitleView;

  public final SimpleTextView titleView;

  public final SimpleTextView valueView;

  /**
   * Parameter order differs from field order: the title comes first and the separator last.
   */
  public InfoItemLayoutBase(Object bindingComponent, View root, SimpleTextView titleView,
      SimpleTextView subtitleView, ImageView iconView, SimpleTextView valueView, View dividerView,
      View separatorView) {
    // Passes zero as the number of observable fields, so no field changes are tracked.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
  }
}
