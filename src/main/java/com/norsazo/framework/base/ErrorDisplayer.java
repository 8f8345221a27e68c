/*
 * Callback interface whose single method, onRefresh, takes and returns nothing.
 */
package com.norsazo.framework.base;

public interface ErrorDisplayer {

    void onRefresh();
}
