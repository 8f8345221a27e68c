/*
 * Marker type with no methods, used to type the keypad adapter's reference to its fragment.
 */
package com.norsazo.views.fragments.paintcalculator;

public interface PaintCalculatorCallback {
}
