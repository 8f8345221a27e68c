package com.norsazo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Videos and the help centre, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Test
    public void drawerVideosListsTheBundledVideos() {
        MainActivity activity = ToolsScreen.home();
        activity.findViewById(R.id.navigation_item_video).performClick();
        ToolsScreen.settle(() -> ToolsScreen.shown(activity) instanceof VideoListFragment
                && ToolsScreen.rows(((VideoListFragment) ToolsScreen.shown(activity)).binding.recyclerView) > 0);
        Fragment shown = ToolsScreen.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof VideoListFragment);
        assertTrue(ToolsScreen.rows(((VideoListFragment) shown).binding.recyclerView) > 0);
    }

    @Test
    public void drawerHelpCentreListsTheVideoGuides() {
        MainActivity activity = ToolsScreen.home();
        activity.findViewById(R.id.navigation_item_video_guide).performClick();
        ToolsScreen.settle(() -> ToolsScreen.shown(activity) instanceof VideoGuideFragment
                && ToolsScreen.rows(((VideoGuideFragment) ToolsScreen.shown(activity)).binding.recycler) > 0);
        Fragment shown = ToolsScreen.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof VideoGuideFragment);
        assertTrue(ToolsScreen.rows(((VideoGuideFragment) shown).binding.recycler) > 0);
    }
}
