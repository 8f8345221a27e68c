package com.norsazo.views.fragments.home;

import android.os.Bundle;

import com.norsazo.framework.base.BaseTabFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

/**
 * Projects tab at index 4, hosting MyIdeasFragment.
 */
public class ProjectsTabFragment extends BaseTabFragment {

    /**
     * @return tab index of this screen
     */
    @Override
    public int getTabIndex() {
        return 4;
    }

    /**
     * @return drawable resource id of the bottom navigation icon
     */
    @Override
    public int getIconResId() {
        return R.drawable.ic_bottom_nav_projects_icon;
    }

    /**
     * @return title of the fragment
     */
    @Override
    public String getTitle(MainActivity activity) {
        return androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_bottomNavBar_projects");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabFragment = new MyIdeasFragment();
    }
}
