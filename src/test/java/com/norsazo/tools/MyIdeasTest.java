package com.norsazo.tools;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My ideas from the Projects tab: create an idea offline and see its details. */
@RunWith(RobolectricTestRunner.class)
public class MyIdeasTest {

    @Test
    public void projectsTabCreatesAnIdeaOfflineAndShowsItsDetails() {
        MainActivity activity = ToolsScreen.home();
        // Offline, a new idea is kept on the device (online it becomes a space of the signed-in account).
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), null);
        shadowOf(network).setActiveNetworkInfo(null);
        activity.bottomNavigation.setSelectedItemId(4);
        ToolsScreen.settle(() -> ToolsScreen.shown(activity) instanceof MyIdeasFragment);
        Fragment ideas = ToolsScreen.shown(activity);
        assertTrue(String.valueOf(ideas), ideas instanceof MyIdeasFragment);

        ((MyIdeasFragment) ideas).binding.fab.performClick();
        ToolsScreen.settle(() -> ToolsScreen.shown(activity) instanceof NewProjectFragment);
        Fragment create = ToolsScreen.shown(activity);
        assertTrue(String.valueOf(create), create instanceof NewProjectFragment);
        ((EditText) create.getView().findViewById(((NewProjectFragment) create).mNewProjectBinding.nameInput.getId()))
                .setText("Blue bedroom");
        ((NewProjectFragment) create).mNewProjectBinding.doneButton.performClick();
        ToolsScreen.settle(() -> ToolsScreen.shown(activity) instanceof IdeaDetailsFragment
                && ToolsScreen.texts(ToolsScreen.shown(activity).getView()).contains("Blue bedroom"));
        Fragment details = ToolsScreen.shown(activity);
        assertTrue(String.valueOf(details), details instanceof IdeaDetailsFragment);
        assertTrue(ToolsScreen.texts(details.getView()).toString(), ToolsScreen.texts(details.getView()).contains("Blue bedroom"));
    }
}
