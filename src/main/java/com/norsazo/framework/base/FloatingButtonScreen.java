/*
 * Contract for a fragment that the host tells when it comes to the top and to which it forwards
 * floating button presses.
 */
package com.norsazo.framework.base;

/**
 * A screen that shows the floating add button: onEnter is called by the back stack listener when
 * this fragment comes to the top, startNewProject when the button is pressed.
 */
public interface FloatingButtonScreen{
    void startNewProject();

    /**
     * Called when the fragment becomes the current child after a back stack change.
     */
    void onEnter();
}
