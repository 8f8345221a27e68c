/*
 * Onboarding pager with one dot indicator per page. onViewCreated picks the adapter's images by
 * the colourScannerEnabled flag, adds the dots, and installs a page listener that moves the active
 * dot and, when the last page stays at rest over two consecutive scroll callbacks, posts a
 * DispatchRunnable after 500 ms. swipeCount and animationTriggered carry that state between
 * callbacks, and the skip text gets its own click listener.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.handlers.ActionClickListener;

import com.norsazo.adapters.OpeningAnimationPagerAdapter;
import com.norsazo.databinding.OpeningAnimationBaseBinding;
import com.norsazo.framework.base.BaseScreenFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;

public class OpeningAnimationFragment extends BaseScreenFragment
{
    public static final int INITIAL_VALUE = 0;

    public OpeningAnimationBaseBinding binding;

    /**
     * Counts consecutive scroll callbacks at rest on the last page; any other callback sets it
     * back to 0.
     */
    public int swipeCount = 0;

    /**
     * Once set it is never reset in this class, so the delayed runnable is posted at most once per
     * instance.
     */
    public boolean animationTriggered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_opening_animation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        SharedPreferenceManager configPreferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);

        boolean value = configPreferences.getBoolean("colourScannerEnabled", false);

        OpeningAnimationPagerAdapter adapter = new OpeningAnimationPagerAdapter(value);

        binding.viewPager.setAdapter(adapter);

        // The dots array matches the adapter's image count, so each page has exactly one dot.
        final int imageCount = adapter.images.length;
        final ImageView[] dots = new ImageView[imageCount];

        for (int i = 0; i < imageCount; i++)
        {
            dots[i] = new ImageView(getContext());
            dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 8 px on the left and right of each dot.
            params.setMargins(8, 0, 8, 0);

            binding.sliderLayout.addView(dots[i], params);
        }

        // The first dot starts active because the pager opens on page 0; this needs at least one
        // image.
        dots[0].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.active_dot));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Example with 4 pages: the first callback at position 3 with offset 0 raises
                // swipeCount from 0 to 1 without firing; the next one finds 1, fires and sets
                // animationTriggered.
                if (position == imageCount - 1 && positionOffset == 0 && !animationTriggered)
                {
                    // the first settle on the last page does not trigger; a repeated one does
                    if (swipeCount != 0)
                    {
                        animationTriggered = true;
                        // The Handler is bound to the looper of the calling thread, the main
                        // thread for pager callbacks, and runs the action 500 ms later.
                        new Handler().postDelayed(new androidx.room.DispatchRunnable(OpeningAnimationFragment.this, 2), 500);

                    }
                    swipeCount = swipeCount + 1;
                }
                else
                {
                    // Any callback away from the last page, or with a non-zero offset, resets the
                    // count so a later settle starts again from zero.
                    swipeCount = 0;
                }
            }

            @Override
            public void onPageSelected(int position)
            {
                // All dots are reset first, so only the selected page's dot ends up active.
                for (int i = 0; i < imageCount; i++)
                {
                    dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.non_active_dot));
                }

                dots[position].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state)

            {

            }

        });

        binding.skipText.setOnClickListener(new ActionClickListener(OpeningAnimationFragment.this, 12));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

}
