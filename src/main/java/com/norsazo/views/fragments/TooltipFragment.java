/*
 * Sets up the onboarding tooltip screen, choosing which cards show from the scanner flag, whether
 * login is enabled and whether this is the first run. onCreateView inflates the layout and keeps
 * the binding. onViewCreated adjusts texts, visibility and layout, then wires click listeners on
 * every card image and button in all cases. The first-run flag is read from MainActivity's
 * preferences, so the fragment must be hosted by MainActivity.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.ClickHandler;

import com.norsazo.databinding.GridItemsBinding;
import com.norsazo.framework.base.BaseScreenFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.views.activities.MainActivity;

public class TooltipFragment extends BaseScreenFragment {

   public static final int DEFAULT_VALUE;
   public GridItemsBinding binding;

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      GridItemsBinding gridItemsBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tooltip, viewGroup, false);
      binding = gridItemsBinding;
      return gridItemsBinding.getRoot();

   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      Context context = getContext();
      // The scanner flag is read from the norsazo_configurations preferences and defaults to
      // false, which shows the alternative description.
      if (!new SharedPreferenceManager(context, "norsazo_configurations", 0).getBoolean("colourScannerEnabled", false)) {
         this.binding.cardTitle.setText(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "onboarding_nix_description_msg2"));
      }
      // With login enabled, the tooltip container is shown and placed below the status bar.
      // Otherwise, only on first run, the container is hidden and the second card is shown without
      // its secondary button. When login is off and it is not the first run, the layout's own
      // visibility stays.
      if (AccountManager.getInstance(requireContext()).isLoginEnabled()) {
         this.binding.tooltipContainer.setVisibility(View.VISIBLE);
         // -1 for both sizes is MATCH_PARENT; only the top margin is set.
         ViewGroup.MarginLayoutParams marginLayoutParams = new ConstraintLayout.LayoutParams(-1, -1);
         Context context1 = requireContext();
         // 5dp below the status bar, when the status bar height is known
         int margin = (int) (context1.getResources().getDisplayMetrics().density * 5.0f);
         int identifier = context1.getResources().getIdentifier("status_bar_height", "dimen", "android");
         marginLayoutParams.setMargins(0, identifier > 0 ? margin + context1.getResources().getDimensionPixelSize(identifier) : margin, 0, 0);
         this.binding.tooltipContainer.setLayoutParams(marginLayoutParams);
         this.binding.thirdCardTitle.setText(androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "login_tooltip1"));
         // The first run gets the onboarding tip text; later runs get the done label, set by text
         // id.
         if (((MainActivity) getActivity()).preferences.getBoolean("is_first_time", true)) {
            this.binding.thirdCardButton.setText(androidx.appcompat.TranslationHelper.getTranslation(requireContext(), "onboarding_ToolTip_Tip4"));
         } else {
            this.binding.thirdCardButton.setTextByTextId("workspace_projects_new_done");
         }
      } else if (((MainActivity) getActivity()).preferences.getBoolean("is_first_time", true)) {
         this.binding.tooltipContainer.setVisibility(View.GONE);
         this.binding.secondCard.setVisibility(View.VISIBLE);
         this.binding.secondCardSecondaryButton.setVisibility(View.GONE);
      }
      // These listeners are attached in every branch, including on cards the branches above hid.
      this.binding.thirdCardButton.setOnClickListener(new OnboardingClickListener(this, 0));
      this.binding.secondCardPrimaryButton.setOnClickListener(new ClickDispatcher(this, 7));
      this.binding.fourthCardPrimaryButton.setOnClickListener(new ClickDispatcher2(this, 7));
      this.binding.firstCardPrimaryButton.setOnClickListener(new ClickDispatcher3(this, 7));
      this.binding.fifthCardPrimaryButton.setOnClickListener(new ClickHandler(this, 8));
      this.binding.thirdCardImage.setOnClickListener(new ActionClickListener2(this, 9));
      this.binding.secondCardImage.setOnClickListener(new OnboardingClickListener(this, 1));
      this.binding.fourthCardImage.setOnClickListener(new OnboardingToggleClickListener(this, 1));
      this.binding.firstCardImage.setOnClickListener(new OnboardingVisibilityClickListener(this, 1));
      this.binding.fifthCardImage.setOnClickListener(new OnboardingSwapClickListener(this, 1));
      TextView textView = this.binding.secondCardSecondaryButton;
      // OR-ing in 8 (Paint.UNDERLINE_TEXT_FLAG) underlines each secondary button while keeping its
      // existing paint flags.
      textView.setPaintFlags(textView.getPaintFlags() | 8);
      this.binding.secondCardSecondaryButton.setOnClickListener(new OnboardingToggleClickListener(this, 0));
      TextView textView2 = this.binding.fourthCardSecondaryButton;
      textView2.setPaintFlags(textView2.getPaintFlags() | 8);
      this.binding.fourthCardSecondaryButton.setOnClickListener(new OnboardingVisibilityClickListener(this, 0));
      TextView textView3 = this.binding.firstCardSecondaryButton;
      textView3.setPaintFlags(textView3.getPaintFlags() | 8);
      this.binding.firstCardSecondaryButton.setOnClickListener(new OnboardingSwapClickListener(this, 0));
      TextView textView4 = this.binding.fifthCardSecondaryButton;
      textView4.setPaintFlags(8 | textView4.getPaintFlags());
      this.binding.fifthCardSecondaryButton.setOnClickListener(new ActionClickListener(this, 13));
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
