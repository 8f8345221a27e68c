/*
 * Click handler for one fixed position that passes the owning ColourAdapter's full colours list
 * and that position to the adapter listener's onColourNameClicked.
 */
package com.norsazo.adapters;

import android.view.View;

public final class ColourNameClickListener implements View.OnClickListener {

    public final ColourAdapter owner;
    public final int position;

    @Override
    public void onClick(View v) {
        ColourAdapter adapter = owner;
        adapter.listener.onColourNameClicked(adapter.colours, position);
    }

    public ColourNameClickListener(ColourAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
