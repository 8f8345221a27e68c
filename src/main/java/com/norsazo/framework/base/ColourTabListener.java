package com.norsazo.framework.base;

/**
 * Marker interface with no members.
 */
public interface ColourTabListener {

}
