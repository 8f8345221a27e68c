/*
 * Holds fixed references to six views of one inflated layout: two images, three text views and a
 * shaped image. Callers reach them as fields instead of looking them up by id, and a concrete
 * subclass supplies each one once through the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public final AppCompatImageView logo;

    public final ImageView icon;

    public final SimpleTextView primaryText;

    public final SimpleTextView secondaryText;

    public final SimpleTextView tertiaryText;

    public final ShapeableImageView avatar;

    public AvatarCardBinding(Object _bindingComponent, View _root, AppCompatImageView logo, ImageView icon, SimpleTextView primaryText, SimpleTextView secondaryText, SimpleTextView tertiaryText, ShapeableImageView avatar) {
        // Passes zero as the count of observable local fields, so this binding registers no
        // property listeners of its own.
        super(_bindingComponent, _root, 0);
        this.logo = logo;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.avatar = avatar;
    }
}
