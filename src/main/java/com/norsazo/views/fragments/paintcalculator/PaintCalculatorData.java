/*
 * Builds the calculator's keypad cells for a grid: one button per key string, each cell a quarter
 * of the given keypad height tall. The key at position 11 gets a tick icon, accent colour, its own
 * text size and an ActionClickListener with kind 20. Every other key gets a
 * MultiActionClickListener carrying its position.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import app.ui.handlers.ActionClickListener;

import com.norsazo.adapters.MultiActionClickListener;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;

public final class PaintCalculatorData extends BaseAdapter {

    public PaintCalculatorCallback callback;
    public ArrayList<String> keys;
    public int keypadHeight;

    /**
     * The fragment is stored only as the PaintCalculatorCallback interface.
     */
    public PaintCalculatorData(PaintCalculatorFragment callback, ArrayList<String> keys, int keypadHeight) {
        this.callback = callback;
        this.keys = keys;
        this.keypadHeight = keypadHeight;
    }

    @Override
    public final int getCount() {
        return keys.size();
    }

    @Override
    public final Object getItem(int position) {
        // No item object or id is exposed; key clicks identify themselves by the position given to
        // their listener instead.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused. With a null root,
        // the layout params are set explicitly on the next line.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keypad, null);
        // The fragment supplies 12 keys in 3 columns, making 4 rows. Integer division splits the
        // height, so 800 px gives 200 px per cell.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keypadHeight / 4));

        Button button = view.findViewById(R.id.keypad_button);
        button.setText(String.valueOf(keys.get(position)));
        // Position 11 is the last of the twelve keys the fragment supplies, its confirm key.
        if(position == 11){
            Drawable tickImage = androidx.core.content.ContextCompat.getDrawable(view.getContext(), R.drawable.ic_purple_tick_mark);
            int color = androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.expert_textSwipecolor);
            button.setTextColor(color);
            button.setCompoundDrawablesWithIntrinsicBounds(null, tickImage, null, null);
            button.setTextSize(view.getContext().getResources().getDimension(R.dimen.sp_5));
            button.setOnClickListener(new ActionClickListener(this, 20));
        } else {
            button.setOnClickListener(new MultiActionClickListener(position, 2, this));
        }

        return view;
    }
}
