/*
 * Carries one keypad press: the calculator tab it came from and the key's text.
 */
package com.norsazo.views.fragments.paintcalculator;

public final class CalculatorEvent {

    public String tab;

    public String input;
}
