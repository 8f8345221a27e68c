package com.norsazo.ar.views.recyclerutil;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps the colour shelf so that a swatch comes to rest in the centre.
 */
public class CustomLinearSnapHelper extends LinearSnapHelper {
}
