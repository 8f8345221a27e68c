/*
 * Callback interface that hands one chosen Color to whoever is listening.
 */
package com.norsazo.adapters;

import com.norsazo.entity.colors.Color;

public interface ColorSelectListener {
    void onColorSelected(Color color);
}
