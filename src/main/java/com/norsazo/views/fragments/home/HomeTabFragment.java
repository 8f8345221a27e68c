/*
 * Bottom navigation tab with index 0. It hosts a HomeFragment and takes its title from the
 * translation key for the home menu. While the child back stack holds more than one entry, back
 * presses go to the visible child; at the root the whole activity finishes.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseTabFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;

public class HomeTabFragment extends BaseTabFragment {

    /**
     * @return tab index of this screen
     */
    @Override
    public int getTabIndex() {
        return 0;
    }

    /**
     * @return drawable resource id of the bottom navigation icon
     */
    @Override
    public int getIconResId() {
        return R.drawable.bottom_menu_home;
    }

    /**
     * @return title of the fragment
     */
    @Override
    public String getTitle(MainActivity activity) {
        return androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_Home");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, so it exists before any view for this tab is built.
        tabFragment = new HomeFragment();
    }

    @Override
    public boolean onBackPressed() {
        // A count above 1 means something sits on top of the root entry. Example: root plus one
        // pushed screen gives 2, so that screen handles back; with only the root left, the
        // activity finishes.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            Fragment child = getChildFragmentManager().findFragmentById(frameBinding.frame.getId());
            // A BaseFragment child decides for itself what back means. Any other child is just
            // popped off the child back stack.
            if (child != null && child instanceof BaseFragment) {
                final BaseFragment fragment = (BaseFragment) child;
                fragment.onBackPressed();
            } else {
                getChildFragmentManager().popBackStack();
            }
        } else {
            getActivity().finish();
        }
        // Always true, so the caller treats the press as consumed, even when the activity is
        // finishing.
        return true;
    }
}
