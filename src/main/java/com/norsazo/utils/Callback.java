package com.norsazo.utils;

/**
 * Told when a background task fails.
 */
public interface Callback {
    /**
     * Carries no error details; the implementer only learns that the task failed.
     */
    void onFailure();
}
