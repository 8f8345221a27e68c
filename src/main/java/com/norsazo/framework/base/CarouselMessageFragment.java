/*
 * Shows a paged message popup as a dialog fragment. onCreateView inflates the carousel layout.
 * onViewCreated looks up the views, loads translated labels, wires click handlers and builds the
 * page dots. onResume then sizes the dialog window to the screen. The pager ignores swipes, so
 * pages change only from code, and updateDots redraws the indicator row for a given position.
 * closeCarousel dismisses the popup and reports back to the parent fragment, and does nothing when
 * there is none.
 */
package com.norsazo.framework.base;

import app.consent.ConsentLogHelper;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.ClickHandler;
import com.norsazo.utils.DeviceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.ar.views.adapter.SimpleCarouselMessageViewPagerAdapter;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;

public class CarouselMessageFragment extends DialogFragment {
    public Button nextButton;
    public int[] layoutIds;
    public ImageButton closeButton;
    public ImageView arrowImage;
    public ViewPager2 viewPager;
    public TextView[] dots;
    public LinearLayout dotsLayout;
    public SimpleCarouselMessageViewPagerAdapter messageAdapter;
    public SharedPreferenceManager preferences;
    /**
     * Static, so every instance shares both labels, and each newly created view rewrites them from
     * translations.
     */
    public static String nextLabel;
    public static String okLabel;

    //popup layout for carousel message
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.layout_carousel_messages, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() == null)
            return;
        // Sizes the window to 97% of the screen width and to 60% (large screens) or 70% of its
        // height; a 1080x2400 phone that is not large gives 1047x1680.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.97);
        int height = (int) (getResources().getDisplayMetrics().heightPixels *
                (DeviceUtils.isLargeScreen(getActivity()) ? 0.6 : 0.7));
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
        // Asks the pager to lay out again after 100 ms, once the window has its new size;
        // viewPager is already set because onViewCreated runs before onResume.
        viewPager.postDelayed(viewPager::requestLayout, 100L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        okLabel = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "workspace_ok");
        nextLabel = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "onboarding_next");
        preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);

        closeButton = view.findViewById(R.id.close_btn);
        //set onclick listener on cross mark
        closeButton.setOnClickListener(new ClickDispatcher3(this, 2));
        if (getArguments() != null)
            getArguments().getBoolean("display_close_button_flag");

        // The close button follows the stored ARWallTypeClose flag and stays hidden when it is
        // absent; INVISIBLE still keeps its space in the layout.
        boolean arWallTypeClose = preferences.getBoolean("ARWallTypeClose", false);
        closeButton.setVisibility(arWallTypeClose ? View.VISIBLE : View.INVISIBLE);

        viewPager = view.findViewById(R.id.view_pager);
        SimpleCarouselMessageViewPagerAdapter adapter = null;
        if (getActivity() != null) {
            adapter = new SimpleCarouselMessageViewPagerAdapter(getActivity());
            messageAdapter = adapter;
        }

        viewPager.setAdapter(adapter);
        // With swiping off, page changes come only from code.
        viewPager.setUserInputEnabled(false);
        dotsLayout = view.findViewById(R.id.layoutDots);
        nextButton = view.findViewById(R.id.next_close);
        arrowImage = view.findViewById(R.id.ar_arrow);
        nextButton.setText(nextLabel);
        nextButton.setOnClickListener(new ClickHandler(this, 5));

        //add layout
        layoutIds = new int[]{
                R.layout.layout_ar_message_wall_visualization,
                R.layout.layout_ar_simple_message
        };

        ConsentLogHelper.getInstance().trackFragment(this);
        updateDots(0);
    }


    /**
     * Rebuilds the dot row from scratch: one bullet TextView per layout id, each followed by a
     * 25-px Space and tagged with its index. Every dot first takes the inactive color at
     * currentPosition, then the dot at currentPosition takes the active color at that same index;
     * with position 0 and two layouts, both dots get inactive[0] and dot 0 then gets active[0].
     */
    public final void updateDots(int currentPosition) {
        if (getContext() == null)
            return;
        dots = new TextView[layoutIds.length];
        // Stay empty when there is no activity, which makes both coloring steps skip.
        int[] colorsActive = new int[0];
        int[] colorsInactive = new int[0];
        if (getActivity() != null) {
            colorsActive = getActivity().getResources().getIntArray(R.array.array_dot_active);
            colorsInactive = getActivity().getResources().getIntArray(R.array.array_dot_inactive);
        }
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext(), null, 0, R.style.DotText);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            if (colorsInactive.length > currentPosition) {
                dots[i].setTextColor(colorsInactive[currentPosition]);
            }
            dots[i].setTag(i);
            View space = new Space(getContext());
            space.setMinimumWidth(25);
            dotsLayout.addView(dots[i]);
            dotsLayout.addView(space);
            dots[i].setOnClickListener(new BackClickListener(this, 7));
        }
        // Colors the current dot only when the adapter has at least as many pages as there are
        // dots and the active array has an entry for this position.
        if (dots.length > 0 && dots.length <= messageAdapter.getItemCount() && colorsActive.length > currentPosition) {
            dots[currentPosition].setTextColor(colorsActive[currentPosition]);

        }
    }

    /**
     * Without a parent fragment nothing happens; otherwise it dismisses, stops tracking, then
     * hands the parent request code 3, result 5000 and an empty Intent.
     */
    public final void closeCarousel() {
        if (getParentFragment() == null)
            return;
        dismiss();
        ConsentLogHelper.getInstance().removeFragment(this);
        getParentFragment().onActivityResult(3, 5000, new Intent());
    }
}
