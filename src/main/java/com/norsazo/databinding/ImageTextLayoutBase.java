package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Base binding for a row with an icon, a title and a subtitle.
 */
public abstract class ImageTextLayoutBase extends ViewDataBinding {

  public final SimpleTextView titleView;

  public final ImageView iconView;

  public final SimpleTextView subtitleView;

  public ImageTextLayoutBase(Object bindingComponent, View root,
      SimpleTextView titleView, ImageView iconView, SimpleTextView subtitleView) {
    // Observes nothing; it only stores the three views passed in.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }
}
