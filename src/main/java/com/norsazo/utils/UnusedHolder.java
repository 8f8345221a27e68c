/*
 * Empty final class with no fields, methods or state.
 */
package com.norsazo.utils;

public final class UnusedHolder {
}
