/*
 * Abstract binding that keeps seven input fields, an auto-complete input and a linear layout, each
 * passed once by a subclass, with no observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;

public abstract class FormBaseBinding extends ViewDataBinding {

  public final SimpleEditText primaryInput;

  /**
   * The only input typed as a plain AutoCompleteTextView rather than SimpleEditText.
   */
  public final AutoCompleteTextView autoCompleteInput;

  public final SimpleEditText secondaryInput;

  public final LinearLayout inputContainer;

  public final SimpleEditText thirdInput;

  public final SimpleEditText fourthInput;

  public final SimpleEditText fifthInput;

  public final SimpleEditText sixthInput;

  public final SimpleEditText seventhInput;

  /**
   * Parameter order differs from field order: inputContainer comes last here, though it is
   * declared fourth, so subclasses must pass it after seventhInput.
   */
  public FormBaseBinding(Object _bindingComponent, View _root, SimpleEditText primaryInput,
      AutoCompleteTextView autoCompleteInput, SimpleEditText secondaryInput,
      SimpleEditText thirdInput, SimpleEditText fourthInput, SimpleEditText fifthInput,
      SimpleEditText sixthInput, SimpleEditText seventhInput, LinearLayout inputContainer) {
    super(_bindingComponent, _root, 0);
    this.primaryInput = primaryInput;
    this.autoCompleteInput = autoCompleteInput;
    this.secondaryInput = secondaryInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.inputContainer = inputContainer;
  }
}
