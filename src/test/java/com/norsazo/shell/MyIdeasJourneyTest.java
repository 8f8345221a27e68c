package com.norsazo.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My ideas from the Projects tab, signed in against the backend stand-in: create, details, the list again. */
@RunWith(RobolectricTestRunner.class)
public class MyIdeasJourneyTest {

    private static MyIdeasFragment projects(MainActivity activity) {
        activity.bottomNavigation.setSelectedItemId(4);
        // Signed in, the tab first syncs the account's spaces behind a blocking dialog.
        AppStart.idleUntil(() -> AppStart.shown(activity, MyIdeasFragment.class) != null
                && (ProjectRepository.getInstance(activity).progressDialog.dialog == null
                || !ProjectRepository.getInstance(activity).progressDialog.dialog.isShowing()));
        assertTrue("the sync's dialog goes", ProjectRepository.getInstance(activity).progressDialog.dialog == null
                || !ProjectRepository.getInstance(activity).progressDialog.dialog.isShowing());
        return AppStart.shown(activity, MyIdeasFragment.class);
    }

    static NewProjectFragment newIdea(MainActivity activity, String name) {
        projects(activity).binding.fab.performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, NewProjectFragment.class) != null);
        NewProjectFragment create = AppStart.shown(activity, NewProjectFragment.class);
        create.mNewProjectBinding.nameInput.setText(name);
        create.mNewProjectBinding.doneButton.performClick();
        return create;
    }

    @Test
    public void anIdeaCreatedSignedInShowsItsDetailsThenStaysInTheList() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        AppStart.signIn(activity, "Ida");

        newIdea(activity, "Blue bedroom");
        AppStart.idleUntil(() -> AppStart.shown(activity, IdeaDetailsFragment.class) != null
                && AppStart.texts(AppStart.shown(activity, IdeaDetailsFragment.class).getView()).contains("Blue bedroom"));
        IdeaDetailsFragment details = AppStart.shown(activity, IdeaDetailsFragment.class);
        assertNotNull(details);
        assertTrue(AppStart.texts(details.getView()).contains("Blue bedroom"));

        activity.onBackPressed();
        AppStart.idleUntil(() -> AppStart.shown(activity, MyIdeasFragment.class) != null
                && AppStart.texts(AppStart.shown(activity, MyIdeasFragment.class).getView()).contains("Blue bedroom"));
        MyIdeasFragment list = AppStart.shown(activity, MyIdeasFragment.class);
        assertNotNull(list);
        assertTrue(AppStart.texts(list.getView()).toString(), AppStart.texts(list.getView()).contains("Blue bedroom"));
    }
}
