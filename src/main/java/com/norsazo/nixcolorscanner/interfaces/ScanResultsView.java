package com.norsazo.nixcolorscanner.interfaces;

/**
 * The screen that lists the sensors a Bluetooth scan finds.
 */
public interface ScanResultsView {
}
