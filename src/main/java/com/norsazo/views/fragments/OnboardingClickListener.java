/*
 * Handles a click in the onboarding tooltip flow, chosen by mode. In mode 0 it checks the
 * activity's "is_first_time" preference. If that flag is set, it hides the tooltip container and
 * shows the second card again. Otherwise it, like every other mode, calls
 * MainActivity.completeFirstLaunch.
 */
package com.norsazo.views.fragments;

import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int mode;
    public final TooltipFragment host;

    public OnboardingClickListener(TooltipFragment fragment, int type) {
        mode = type;
        host = fragment;
    }
    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0: {
                TooltipFragment tooltipFragment = (host);
                int defaultValue = TooltipFragment.DEFAULT_VALUE;
                // getBoolean returns true when the key is absent, so a missing preference counts
                // as a first launch and keeps the cards cycling.
                if (((MainActivity) tooltipFragment.getActivity()).preferences.getBoolean("is_first_time", true)) {
                    tooltipFragment.binding.tooltipContainer.setVisibility(View.GONE);
                    tooltipFragment.binding.secondCard.setVisibility(View.VISIBLE);
                } else {
                    ((MainActivity) tooltipFragment.getActivity()).completeFirstLaunch();
                }
                break;
            }
            // Any mode other than 0 finishes onboarding at once, whatever the preference holds.
            default: {
                TooltipFragment tooltipFragment = (host);
                int defaultValue = TooltipFragment.DEFAULT_VALUE;
                ((MainActivity) tooltipFragment.getActivity()).completeFirstLaunch();
                break;
            }
        }
    }
}
