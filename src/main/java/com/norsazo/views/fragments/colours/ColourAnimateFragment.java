/*
 * Shows one solid colour full screen, taken from the "background_color" argument, and goes back
 * when it is tapped. While it is shown the window runs in fullscreen mode and the host activity's
 * bottom navigation is hidden. onDestroyView reverses both, so the host must be MainActivity for
 * the casts to hold.
 */
package com.norsazo.views.fragments.colours;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.LinearContainerBinding;
import com.norsazo.framework.base.ColourTabListener;
import com.norsazo.framework.base.ColourVisibilityListener;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;

public class ColourAnimateFragment extends Fragment implements ColourTabListener, ColourVisibilityListener {

    public LinearContainerBinding binding;

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and cleared only in onDestroyView, so fullscreen lasts through pause
        // and resume within one view lifetime.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_color_animate, container, false);
        AnalyticsTracker.getInstance().trackScreen(ColourAnimateFragment.class, "color_filler");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is coloured, no tap handler is set and the navigation stays
        // visible.
        if (getArguments() != null) {
            String backgroungColour = getArguments().getString("background_color");
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.binding.bottomNavigation.setVisibility(View.GONE);

            backgroungColour = com.google.android.gms.common.wrappers.RgbColours.withHash(backgroungColour);


            // Color.parseColor throws IllegalArgumentException when the string returned by
            // withHash is not a colour format it recognises.
            binding.container.setBackgroundColor(Color.parseColor(backgroungColour));
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Going back destroys this view, which runs onDestroyView and brings the
                    // navigation back.
                    getActivity().onBackPressed();
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.binding.bottomNavigation.setVisibility(View.VISIBLE);

    }

}
