/*
 * Keeps typed, final references to the views of a search screen: a search field with a clear icon
 * and a submit button, a results list, a status text and an empty-state layout. A subclass passes
 * the views in through the constructor, which only stores them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleSearchEditText;

public abstract class FragmentSearchStoreBinding extends ViewDataBinding {
  public final ImageView clearImage;

  public final LinearLayout headerLayout;

  public final LinearLayout listLayout;

  public final SimpleButton submitButton;

  public final RecyclerView itemsList;

  public final TextView statusText;

  public final RelativeLayout emptyLayout;

  public final SimpleSearchEditText searchEdit;

  public FragmentSearchStoreBinding(Object _bindingComponent, View _root,
      SimpleButton submitButton, SimpleSearchEditText searchEdit, ImageView clearImage,
      LinearLayout headerLayout, LinearLayout listLayout, RelativeLayout emptyLayout,
      RecyclerView itemsList, TextView statusText) {
    // Zero local observable fields are declared, so ViewDataBinding sets up no field listeners for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.clearImage = clearImage;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.submitButton = submitButton;
    this.itemsList = itemsList;
    this.statusText = statusText;
    this.emptyLayout = emptyLayout;
    this.searchEdit = searchEdit;
  }
}
