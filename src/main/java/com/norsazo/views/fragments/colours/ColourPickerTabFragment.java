/*
 * Shows a launch button that opens the camera colour picker for the idea given in its arguments,
 * pushing it through the host MainActivity.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.databinding.PickerLaunchBinding;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;

public class ColourPickerTabFragment extends Fragment {


    public static final int DEFAULT_ID = 0;
    public String ideaName;
    public int ideaId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments ideaId stays 0 and ideaName stays null, and these are passed to
            // the picker unchanged.
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final PickerLaunchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_tab, container, false);

        // The fields are read when the button is clicked, and the host must be a MainActivity for
        // the cast to hold.
        binding.launchButton.setOnClickListener(view -> {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.pushFragment(ColorPickerARFragment.getInstance(ideaId, ideaName));
        });

        return binding.getRoot();

    }

}
