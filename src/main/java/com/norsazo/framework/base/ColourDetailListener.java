package com.norsazo.framework.base;

/**
 * Marker interface for fragments that are shown with a slide-up animation.
 */
public interface ColourDetailListener {

}
