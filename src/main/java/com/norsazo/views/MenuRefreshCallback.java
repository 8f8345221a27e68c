/*
 * Declares a one-method callback, refresh, taking no arguments and returning nothing.
 */
package com.norsazo.views;

public interface MenuRefreshCallback {
    void refresh();
}
