/*
 * Onboarding pager in which each page shows an image from a fixed drawable array, with a
 * translated title and subtitle chosen by position. The constructor flag decides between five
 * pages and the first four, and getCount follows the array length. Each page is a view inflated in
 * instantiateItem, added to the ViewPager, returned as the page key and later removed in
 * destroyItem. For that reason isViewFromObject compares by identity.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.databinding.OpeningAnimationPagerItemLayoutBinding;
import com.norsazo.pro.nl.sikkens.R;

public final class OpeningAnimationPagerAdapter extends PagerAdapter {

    /**
     * Five images by default; the array length is the page count, so it must match the text cases
     * in instantiateItem.
     */
    public Integer[] images = {
        R.drawable.opening_animation_a,
        R.drawable.opening_animation_b,
        R.drawable.opening_animation_c,
        R.drawable.opening_animation_d,
        R.drawable.opening_animation_e
    };

    public OpeningAnimationPagerAdapter(boolean showItPlusMessage) {
        // A false flag drops the fifth image, leaving four pages at positions 0 to 3, so the
        // position 4 text is never shown.
        if (!showItPlusMessage) {
            images = new Integer[] {
                R.drawable.opening_animation_a,
                R.drawable.opening_animation_b,
                R.drawable.opening_animation_c,
                R.drawable.opening_animation_d
            };
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so the view and the key are the
        // same object.
        return view == object;
    }

    @Override
    public final int getCount() {
        return this.images.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // The last argument is false, so the binding is inflated without attaching it; the
        // view is attached to the pager explicitly below.
        OpeningAnimationPagerItemLayoutBinding openingAnimationPagerItemLayoutBinding =
            (OpeningAnimationPagerItemLayoutBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.opening_animation_pager_item_layout,
                container,
                false
            );

        // The position stays below the array length because the pager only asks for positions
        // under getCount.
        openingAnimationPagerItemLayoutBinding.imageView.setImageResource(this.images[position]);
        // Each position takes a pair of translation keys for title and subtitle, looked up with
        // the container's context on every instantiation; a position outside 0 to 4 keeps the
        // layout's own text.
        if (position == 0) {
            openingAnimationPagerItemLayoutBinding.titleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container.getContext(),
                    "Onboarding_logClientRequirement"
                )
            );
            openingAnimationPagerItemLayoutBinding.subtitleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container.getContext(),
                    "Onboarding_startClientRequirement"
                )
            );
        } else if (position == 1) {
            openingAnimationPagerItemLayoutBinding.titleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container.getContext(),
                    "Onboarding_accessProject"
                )
            );
            openingAnimationPagerItemLayoutBinding.subtitleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container.getContext(),
                    "onboarding_saveItemsProjects"
                )
            );
        } else if (position == 2) {
            openingAnimationPagerItemLayoutBinding.titleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container.getContext(),
                    "onboarding_presentWork"
                )
            );
            openingAnimationPagerItemLayoutBinding.subtitleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container.getContext(),
                    "onboarding_SlideShow"
                )
            );
        } else if (position == 3) {
            openingAnimationPagerItemLayoutBinding.titleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(container.getContext(), "Onboarding_clientsSee")
            );
            openingAnimationPagerItemLayoutBinding.subtitleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(container.getContext(), "Onboarding_clientColours")
            );
        } else if (position == 4) {
            // Reached only when the constructor flag kept the fifth image.
            openingAnimationPagerItemLayoutBinding.titleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container
                        .getContext(),
                    "onboarding_nix_title_msg"
                )
            );
            openingAnimationPagerItemLayoutBinding.subtitleText.setText(
                androidx.appcompat.TranslationHelper.getTranslation(
                    container.getContext(),
                    "onboarding_scanner_device_description"
                )
            );
        }

        ((ViewPager) container).addView(openingAnimationPagerItemLayoutBinding.getRoot(), 0);
        // The root view was added at index 0 of the pager just above; returning it makes it the
        // key passed back to isViewFromObject and destroyItem.
        return openingAnimationPagerItemLayoutBinding.getRoot();
    }

    /**
     * The object is the root view returned by instantiateItem, so the cast holds and the same view
     * is removed.
     */
    @Override
    public final void destroyItem(
        ViewGroup container,
        int position,
        Object object
    ) {
        ((ViewPager) container).removeView((View) object);
    }

}
