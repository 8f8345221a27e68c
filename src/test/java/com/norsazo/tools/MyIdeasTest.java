/*
 * Walks the ideas flow with the device reported offline: from the main activity to the ideas list,
 * its add button, the new-project form and the resulting details screen. Each step waits for the
 * next fragment to be current before casting to it. The last step also waits until the entered
 * name appears in the details view.
 */
package com.norsazo.tools;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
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
        MainActivity activity = AppStart.launch();
        // Offline, a new idea is kept on the device (online it becomes a space of the signed-in account).
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        // Both the active network's capabilities and the active network info are cleared, so
        // checks through either API see no connection.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), null);
        shadowOf(network).setActiveNetworkInfo(null);
        // The tab is chosen through the bottom navigation's item id rather than a tap on its view.
        activity.bottomNavigation.setSelectedItemId(4);
        AppStart.idleUntil(() -> AppStart.current(activity) instanceof MyIdeasFragment);
        Fragment ideas = AppStart.current(activity);
        assertTrue(String.valueOf(ideas), ideas instanceof MyIdeasFragment);

        ((MyIdeasFragment) ideas).binding.fab.performClick();
        AppStart.idleUntil(() -> AppStart.current(activity) instanceof NewProjectFragment);
        Fragment create = AppStart.current(activity);
        assertTrue(String.valueOf(create), create instanceof NewProjectFragment);
        ((EditText) create.getView().findViewById(((NewProjectFragment) create).mNewProjectBinding.nameInput.getId()))
                .setText("Blue bedroom");
        ((NewProjectFragment) create).mNewProjectBinding.doneButton.performClick();
        // Waiting on the text as well as the type matters, because the details screen can be
        // current before the saved idea's name is bound into it.
        AppStart.idleUntil(() -> AppStart.current(activity) instanceof IdeaDetailsFragment
                && AppStart.texts(AppStart.current(activity).getView()).contains("Blue bedroom"));
        Fragment details = AppStart.current(activity);
        assertTrue(String.valueOf(details), details instanceof IdeaDetailsFragment);
        assertTrue(AppStart.texts(details.getView()).toString(), AppStart.texts(details.getView()).contains("Blue bedroom"));
    }
}
