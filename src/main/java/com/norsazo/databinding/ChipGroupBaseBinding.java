/*
 * Abstract binding that keeps a chip group and a title text view, both set once by the subclass
 * constructor, with no observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBaseBinding extends ViewDataBinding {

  public final ChipGroup chipGroup;

  public final SimpleTextView titleText;

  public ChipGroupBaseBinding(Object _bindingComponent, View _root, ChipGroup chipGroup,
      SimpleTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.chipGroup = chipGroup;
    this.titleText = titleText;
  }
}
