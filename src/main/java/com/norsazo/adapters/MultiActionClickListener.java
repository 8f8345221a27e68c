/*
 * Click handler shared by several screens, with its action chosen by a type code. Type 0 reports a
 * colour tap to a ColourAdapter's listener with the full colour list. Type 1 pushes the position
 * into a ThirdPartyLibAdapter's selection subject. Any other type reads the option key at that
 * position from PaintCalculatorData and sends it to the paint calculator fragment.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.views.fragments.paintcalculator.PaintCalculatorCallback;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorData;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;

public class MultiActionClickListener implements View.OnClickListener {

    /**
     * Cast in onClick according to type, so the object must match the type code or the click
     * throws ClassCastException.
     */
    public final Object target;
    public final int position;
    public final int type;

    public MultiActionClickListener(int position, int actionType, Object action) {
        this.type = actionType;
        this.target = action;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                ColourAdapter adapter = (ColourAdapter) target;
                adapter.listener.onColourClicked(adapter.colours, position);
                break;
            case 1:
                ThirdPartyLibAdapter adapter2 = (ThirdPartyLibAdapter) target;
                adapter2.selectionSubject.onNext(position);
                break;
            default:
                PaintCalculatorData paintCalculatorData = (PaintCalculatorData) target;
                final PaintCalculatorCallback callback = paintCalculatorData.callback;
                final String option = paintCalculatorData.keys.get(position);
                // The callback is cast to PaintCalculatorFragment, so a callback of any other
                // class fails here.
                final PaintCalculatorFragment paintCalculatorFragment = (PaintCalculatorFragment) callback;
                paintCalculatorFragment.emitInput(option);
                break;
        }
    }
}
