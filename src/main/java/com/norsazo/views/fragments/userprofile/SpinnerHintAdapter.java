/*
 * Each row is a TextView in the login title colour, and the closed spinner view also uses 12 sp
 * text and shows the hint in a light italic font.
 */
package com.norsazo.views.fragments.userprofile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;

/**
 * The adapter for the spinner with the last item being the hint,
 * which is left out of the dropdown list.
 * Setup with the correct font and text styles.
 */
public final class SpinnerHintAdapter extends ArrayAdapter<String> {

    public final UserProfileFragment fragment;

    public SpinnerHintAdapter(UserProfileFragment fragment, Context context, ArrayList<String> arrayList) {
        super(context, android.R.layout.simple_spinner_dropdown_item, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Reporting one item fewer keeps the hint out of the dropdown, so the list must hold at
        // least the hint, since an empty one gives -1.
        return super.getCount() - 1;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows are built by the base getView, so they get the colour but not the text
        // size or the hint font.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(fragment.getResources().getColor(R.color.login_title, null));
        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(fragment.getResources().getColor(R.color.login_title, null));
        // The hint's index equals getCount: with four entries the count is 3 and the hint is at
        // index 3.
        if (position == getCount()) {
            view.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.opensans_lightitalic));
        }
        view.setTextSize(12f);
        return view;
    }
}
