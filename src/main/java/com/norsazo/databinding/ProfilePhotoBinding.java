/*
 * Holds final references to the buttons, images, texts and three nested bindings of a photo
 * layout, plus a replaceable ProfileRegistrationData that subclasses set through setProfile. The
 * nested ProfileRegistrationBaseBinding, CompareDialogBinding and ProfileRegistrationBinding
 * arrive already built as constructor arguments, so a subclass must create them before calling
 * this constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfilePhotoBinding extends ViewDataBinding {
  public final AppCompatButton cameraButton;
  
  public final ProfileRegistrationBaseBinding photoActions;
  
  public final AppCompatButton galleryButton;
  
  public final AppCompatButton removeButton;
  
  public final AppCompatImageView closeIcon;
  
  public final SimpleTextView titleText;
  
  public final CompareDialogBinding toolbar;
  
  /**
   * A full ProfileRegistrationBinding, with its own views and its own profile field, nested under
   * this layout.
   */
  public final ProfileRegistrationBinding uploadControls;
  
  public final ShapeableImageView avatarImage;
  
  public final SimpleTextView captionText;
  
  public final View separator;
  
  public ProfileRegistrationData profile;
  
  public ProfilePhotoBinding(Object bindingComponent, View view, ShapeableImageView avatarImage, AppCompatButton cameraButton, ProfileRegistrationBinding uploadControls, AppCompatButton galleryButton, AppCompatButton removeButton, SimpleTextView captionText, ProfileRegistrationBaseBinding photoActions, CompareDialogBinding toolbar, View separator, SimpleTextView titleText, AppCompatImageView closeIcon) {
    // The 3 reserves three observable local-field slots in ViewDataBinding, unlike the 0 used by
    // the other abstract bindings here.
    super(bindingComponent, view, 3);
    this.avatarImage = avatarImage;
    this.cameraButton = cameraButton;
    this.uploadControls = uploadControls;
    this.galleryButton = galleryButton;
    this.removeButton = removeButton;
    this.captionText = captionText;
    this.photoActions = photoActions;
    this.toolbar = toolbar;
    this.separator = separator;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
  }
  
  /**
   * Left to subclasses; the profile field is non-final, so it can be replaced after construction.
   */
  public abstract void setProfile(ProfileRegistrationData profile);
}
