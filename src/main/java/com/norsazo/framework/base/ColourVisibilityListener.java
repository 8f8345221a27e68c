package com.norsazo.framework.base;

/**
 * Marker for screens that show without the floating button, as colour detail screens do.
 */
public interface ColourVisibilityListener {
}
