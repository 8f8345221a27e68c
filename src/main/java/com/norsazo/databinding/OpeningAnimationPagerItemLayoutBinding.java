/*
 * Holds direct references to the title, image and subtitle views of one pager item layout, so
 * callers can set them without looking the views up.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class OpeningAnimationPagerItemLayoutBinding extends ViewDataBinding {

  public final SimpleTextView titleText;

  public final ImageView imageView;

  public final SimpleTextView subtitleText;

  public OpeningAnimationPagerItemLayoutBinding(Object bindingComponent, View root,
      SimpleTextView titleText, ImageView imageView, SimpleTextView subtitleText) {
    // The zero tells the base binding class that there are no observable fields to watch.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
  }
}
