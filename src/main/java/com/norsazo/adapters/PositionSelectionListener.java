package com.norsazo.adapters;

/**
 * Callback for passing on the position of a selected row.
 */
public interface PositionSelectionListener {
	void onPositionSelected(int position);
}
