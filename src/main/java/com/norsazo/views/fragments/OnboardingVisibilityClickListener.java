/*
 * Handles a click on the fourth onboarding card. Mode 0 hides fourthCard and shows firstCard,
 * which starts the card sequence. Every other mode ends onboarding through
 * MainActivity.completeFirstLaunch.
 */
package com.norsazo.views.fragments;

import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class OnboardingVisibilityClickListener implements View.OnClickListener {
    public final int mode;
    public final TooltipFragment host;

    public OnboardingVisibilityClickListener(TooltipFragment fragment, int type) {
        mode = type;
        host = fragment;
    }
    @Override
    public void onClick(View view) {
        switch(mode) {
            // Mode 0 leads from the fourth card to the first one, where
            // OnboardingSwapClickListener takes over.
            case 0:
                TooltipFragment tp = host;
                tp.binding.fourthCard.setVisibility(View.GONE);
                tp.binding.firstCard.setVisibility(View.VISIBLE);
                break;
            // Any other mode ends onboarding instead of changing cards; the host's activity must
            // be a MainActivity.
            default:
                Object base1 = host;
                TooltipFragment tc = (TooltipFragment) base1;
                int defaultValue = TooltipFragment.DEFAULT_VALUE;
                ((MainActivity) tc.getActivity()).completeFirstLaunch();
                break;
        }
    }
}
