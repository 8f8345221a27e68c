/*
 * Holds final references to the labelled SimpleEditText inputs, a country spinner, title texts, an
 * ImageView and divider views of a form, with a non-final ProfileRegistrationData that subclasses
 * set through setProfile. ProfilePhotoBinding nests one instance as uploadControls, so a concrete
 * subclass of this binding must exist before that parent is built. Every view reference is
 * assigned exactly once in the constructor and cannot change afterwards.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;

public abstract class ProfileRegistrationBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  
  public final SimpleEditText emailInput;
  
  public final SimpleTextView emailLabel;
  
  public final TextView errorText;
  
  public final SimpleEditText firstNameInput;
  
  public final SimpleTextView firstNameLabel;
  
  public final LinearLayout spinnerContainer;
  
  public final SimpleEditText lastNameInput;
  
  public final SimpleTextView lastNameLabel;
  
  public final SimpleEditText passwordInput;
  
  public final SimpleTextView passwordLabel;
  
  public final SimpleEditText phoneInput;
  
  public final SimpleTextView phoneLabel;
  
  /**
   * Not final, unlike every view field, so setProfile can swap the data after construction.
   */
  public ProfileRegistrationData profile;
  
  public final View root;
  
  public final SimpleTextView titleText;
  
  public final SimpleTextView cityLabel;
  
  public final SimpleTextView zipLabel;
  
  public final AppCompatSpinner countrySpinner;
  
  public final SimpleTextView countryLabel;
  
  public final SimpleTextView subtitleText;
  
  public final ImageView logo;
  
  public final View divider;
  
  public final View footerDivider;
  
  /**
   * Argument order follows neither the field order nor one pattern: email and password pass input
   * before label, while first name, last name, country and phone pass label before input, so call
   * sites must match this list exactly.
   */
  public ProfileRegistrationBinding(Object bindingComponent, View view, View root, SimpleTextView titleText, SimpleTextView subtitleText, ConstraintLayout container, SimpleEditText emailInput, SimpleTextView emailLabel, SimpleEditText passwordInput, SimpleTextView passwordLabel, TextView errorText, SimpleTextView firstNameLabel, SimpleEditText firstNameInput, SimpleTextView lastNameLabel, SimpleEditText lastNameInput, SimpleTextView countryLabel, AppCompatSpinner countrySpinner, LinearLayout spinnerContainer, SimpleTextView phoneLabel, SimpleEditText phoneInput, SimpleTextView zipLabel, SimpleTextView cityLabel, ImageView logo, View divider, View footerDivider) {
    // The 0 means ViewDataBinding reserves no observable local-field slots for this binding.
    super(bindingComponent, view, 0);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.errorText = errorText;
    this.firstNameLabel = firstNameLabel;
    this.firstNameInput = firstNameInput;
    this.lastNameLabel = lastNameLabel;
    this.lastNameInput = lastNameInput;
    this.countryLabel = countryLabel;
    this.countrySpinner = countrySpinner;
    this.spinnerContainer = spinnerContainer;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.zipLabel = zipLabel;
    this.cityLabel = cityLabel;
    this.logo = logo;
    this.divider = divider;
    this.footerDivider = footerDivider;
  }
  
  /**
   * Each concrete subclass decides how the data reaches the views; this class only declares the
   * setter.
   */
  public abstract void setProfile(ProfileRegistrationData profile);
}
