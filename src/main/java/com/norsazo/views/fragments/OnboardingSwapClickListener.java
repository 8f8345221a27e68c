/*
 * Handles a click on the first onboarding card. Mode 0 moves forward by hiding firstCard and
 * showing secondCard. Every other mode ends onboarding through MainActivity.completeFirstLaunch.
 */
package com.norsazo.views.fragments;

import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class OnboardingSwapClickListener implements View.OnClickListener {
    public final int mode;
    public final TooltipFragment host;

    public OnboardingSwapClickListener(TooltipFragment fragment, int type) {
        mode = type;
        host = fragment;
    }
    @Override
    public void onClick(View view) {
        switch(mode) {
            // Hiding before showing means only one of the two cards is visible at a time.
            case 0:
                TooltipFragment tc = host;
                tc.binding.firstCard.setVisibility(View.GONE);
                tc.binding.secondCard.setVisibility(View.VISIBLE);
                break;
            // Used as the skip path: the hosting activity must be a MainActivity, or the cast
            // throws.
            default:
                TooltipFragment tooltipFragment = (host);
                int defaultValue = TooltipFragment.DEFAULT_VALUE;
                ((MainActivity) tooltipFragment.getActivity()).completeFirstLaunch();
                break;
        }
    }
}
