/*
 * Keeps the license text view of a binding as a final field and tracks no observable fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LicenseLayoutBase extends ViewDataBinding {

  public final TextView licenseTextView;

  public LicenseLayoutBase(Object bindingComponent, View root, TextView licenseTextView) {
    super(bindingComponent, root, 0);
    this.licenseTextView = licenseTextView;
  }
}
