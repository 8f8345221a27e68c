/*
 * Declares typed final references for a form with two switches, one button, a frame container and
 * six text views. A subclass hands in the mapped views once, and callers read them directly.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SwitchFormBinding extends ViewDataBinding {
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SwitchCompat primarySwitch;
    public final SimpleTextView labelText;
    public final SimpleTextView valueText;
    public final SwitchCompat secondarySwitch;
    public final AppCompatButton actionButton;
    public final SimpleTextView descriptionText;
    public final FrameLayout containerLayout;
    public final SimpleTextView extraText;

    /**
     * Six parameters share the type SimpleTextView and two share SwitchCompat, so arguments must
     * follow this exact order. A swap compiles but fills the wrong field.
     */
    public SwitchFormBinding(Object bindingComponent, View view, SimpleTextView titleText, SimpleTextView subtitleText, SwitchCompat primarySwitch, SimpleTextView labelText, SimpleTextView valueText, SwitchCompat secondarySwitch, AppCompatButton actionButton, SimpleTextView descriptionText, FrameLayout containerLayout, SimpleTextView extraText) {
        // Passing 0 tells the superclass that there are no observable fields to watch.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primarySwitch = primarySwitch;
        this.labelText = labelText;
        this.valueText = valueText;
        this.secondarySwitch = secondarySwitch;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.containerLayout = containerLayout;
        this.extraText = extraText;
    }
}
