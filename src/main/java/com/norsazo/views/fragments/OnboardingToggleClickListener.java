/*
 * Handles a click on the second onboarding card. Mode 0 hides secondCard and shows the tooltip
 * container. Every other mode ends onboarding through MainActivity.completeFirstLaunch.
 */
package com.norsazo.views.fragments;

import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class OnboardingToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final TooltipFragment host;

    public OnboardingToggleClickListener(TooltipFragment fragment, int type) {

            mode = type;
            host = fragment;
    }
    @Override
    public void onClick(View view) {
        switch(mode) {
            // Mode 0 is the step from the second card to the tooltip container, which
            // OnboardingClickListener can send back to the second card.
            case 0:
                TooltipFragment tp = host;
                tp.binding.secondCard.setVisibility(View.GONE);
                tp.binding.tooltipContainer.setVisibility(View.VISIBLE);
                break;
            // Any non-zero mode skips the remaining steps; the host's activity has to be a
            // MainActivity.
            default:
                TooltipFragment tc = host;
                int defaultValue = TooltipFragment.DEFAULT_VALUE;
                ((MainActivity) tc.getActivity()).completeFirstLaunch();
                break;
        }

    }

}
