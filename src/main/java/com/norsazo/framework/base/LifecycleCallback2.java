package com.norsazo.framework.base;

/**
 * onEnter is called by the back stack listener when this fragment comes to the top.
 */
public interface LifecycleCallback2{
    void onExit();

    /**
     * Called when the fragment becomes the current child after a back stack change.
     */
    void onEnter();
}
