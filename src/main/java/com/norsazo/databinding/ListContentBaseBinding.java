/*
 * Abstract binding that keeps a recycler view, two linear layouts, a relative layout and four text
 * views, all passed once by a subclass, with no observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ListContentBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final RelativeLayout relativeLayout;

  public final SimpleTextView titleText;

  public final SimpleTextView subtitleText;

  public final SimpleTextView detailText;

  public final SimpleTextView footerText;

  /**
   * The constructor takes the layouts first and the recycler view fourth, which differs from the
   * order the fields are declared in, so arguments must follow this signature.
   */
  public ListContentBaseBinding(Object _bindingComponent, View _root, LinearLayout firstLayout,
      LinearLayout secondLayout, RelativeLayout relativeLayout, RecyclerView recyclerView,
      SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView detailText,
      SimpleTextView footerText) {
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
