/*
 * Lets a tap anywhere on an option row check that row's radio button, which must be the row's
 * first child.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;
import android.widget.RadioButton;

import com.norsazo.pro.nl.sikkens.R;

public final class RadioButtonClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        RadioButton radioButton = (RadioButton) ((android.view.ViewGroup) v).getChildAt(0);
        radioButton.setChecked(true);
    }
}
