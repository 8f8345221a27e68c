package com.norsazo.adapters;

/**
 * Callback for the preference centre's result code when it closes.
 */
public interface PositionSelectionListener {
	void onPreferenceCenterResult(int requestCode);
}
