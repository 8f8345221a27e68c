/*
 * Bottom navigation tab with index 5. It hosts a VisualizerFragment. While the child back stack
 * holds more than one entry, back handling works like the home tab. At the root, back does not
 * close the app: it selects menu item 0 and then asks the activity to switch to tab 1 with a null
 * argument.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseTabFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;

public class VisualizerTabFragment extends BaseTabFragment {

    /**
     * @return tab index of this screen
     */
    @Override
    public int getTabIndex() {
        return 5;
    }

    /**
     * @return drawable resource id of the bottom navigation icon
     */
    @Override
    public int getIconResId() {
        return R.drawable.ic_bottom_nav_visualizer_icon;
    }

    /**
     * @return title of the fragment
     */
    @Override
    public String getTitle(MainActivity activity) {
        return androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_bottomNavBar_Visualizer");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabFragment = new VisualizerFragment();
    }

    @Override
    public boolean onBackPressed() {
        // This is null once the fragment is detached. In that case nothing happens, but the press
        // is still reported as consumed.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                // Looks up the child currently shown in the tab's frame, so back goes to the
                // top-most screen.
                Fragment child = getChildFragmentManager().findFragmentById(frameBinding.frame.getId());
                if (child != null && child instanceof BaseFragment) {
                    final BaseFragment fragment = (BaseFragment) child;
                    fragment.onBackPressed();
                } else {
                    getChildFragmentManager().popBackStack();
                }
            } else {
                // Selects the menu item before switching tabs. The cast to ActivityContext throws
                // ClassCastException unless the hosting MainActivity implements it.
                activity.selectMenuItem(0);

                ((ActivityContext) activity).switchTab(1, null);
            }
        }

        // Always reports the press as handled, so the activity's default back behaviour never runs
        // for this tab.
        return true;
    }
}
