package com.norsazo.framework.base;

/**
 * Marker for screens that take over the whole screen; the back stack listener hides the floating
 * button, toolbar and drawer while one is on top.
 */
public interface ScreenHost {
}
