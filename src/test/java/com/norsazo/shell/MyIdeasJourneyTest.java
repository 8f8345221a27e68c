/*
 * Exercises the signed-in My ideas flow from start to end. The test finishes onboarding, signs in,
 * creates an idea through the new-project form and adds a note from the details screen's
 * speed-dial. It then returns to the list twice: first by back from the new idea's details, then
 * after reopening the idea from its card. The helper projects opens the tab and waits out the sync
 * dialog, and newIdea builds on projects. NewIdeaSignedOutTest also calls newIdea, so a change to
 * it affects both files.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My ideas from the Projects tab, signed in against the backend stand-in: create, details, a note, the list again. */
@RunWith(RobolectricTestRunner.class)
public class MyIdeasJourneyTest {

    /**
     * Selects the bottom item with id 4 and returns the MyIdeasFragment on screen. It returns only
     * once the repository's progress dialog is absent or hidden, so the taps that follow do not
     * hit a screen covered by the dialog.
     */
    private static MyIdeasFragment projects(MainActivity activity) {
        activity.bottomNavigation.setSelectedItemId(4);
        // Signed in, the tab first syncs the account's spaces behind a blocking dialog.
        AppStart.idleUntil(() -> AppStart.shown(activity, MyIdeasFragment.class) != null
                && (ProjectRepository.getInstance(activity).progressDialog.dialog == null
                || !ProjectRepository.getInstance(activity).progressDialog.dialog.isShowing()));
        // Repeats the wait's dialog condition as an assertion that carries a message.
        assertTrue("the sync's dialog goes", ProjectRepository.getInstance(activity).progressDialog.dialog == null
                || !ProjectRepository.getInstance(activity).progressDialog.dialog.isShowing());
        return AppStart.shown(activity, MyIdeasFragment.class);
    }

    /**
     * Opens the new-project form from the list's floating button, fills in the name and presses
     * done. It returns the form without waiting for what comes next, because signed in this leads
     * to the idea's details and signed out to a sign-in prompt, and each caller waits for its own
     * outcome.
     */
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
        // The order matters: signed out, the same creation steps end at a sign-in prompt instead
        // of the details.
        AppStart.signIn(activity, "Ida");

        newIdea(activity, "Blue bedroom");
        // The wait needs the name among the details view's texts, not just a details fragment on
        // screen.
        AppStart.idleUntil(() -> AppStart.shown(activity, IdeaDetailsFragment.class) != null
                && AppStart.texts(AppStart.shown(activity, IdeaDetailsFragment.class).getView()).contains("Blue bedroom"));
        IdeaDetailsFragment details = AppStart.shown(activity, IdeaDetailsFragment.class);
        assertNotNull(details);
        assertTrue(AppStart.texts(details.getView()).contains("Blue bedroom"));

        // speed-dial -> note -> title and text -> Save: the note row shows
        AppStart.tap(details.getView().findViewById(R.id.fab));
        AppStart.tap(details.getView().findViewById(R.id.fab5));
        // The note dialog shows only after the speed-dial entry is tapped, so its fields are
        // filled once it is showing.
        AppStart.waitFor("the note dialog", () -> details.dialog != null && details.dialog.isShowing());
        ((EditText) details.dialog.findViewById(R.id.et_title_make_note)).setText("Paint list");
        ((EditText) details.dialog.findViewById(R.id.et_description_make_note)).setText("Two tins, one roller");
        AppStart.tap(details.dialog.findViewById(R.id.btn_done_make_note));
        // Both the note's title and its text must appear in the details view once Save is tapped.
        AppStart.waitFor("the note row", () -> AppStart.texts(details.getView()).contains("Paint list"));
        assertTrue(AppStart.texts(details.getView()).contains("Two tins, one roller"));

        // System back from the details must bring up the list with the new idea in it.
        activity.onBackPressed();
        AppStart.idleUntil(() -> AppStart.shown(activity, MyIdeasFragment.class) != null
                && AppStart.texts(AppStart.shown(activity, MyIdeasFragment.class).getView()).contains("Blue bedroom"));
        MyIdeasFragment list = AppStart.shown(activity, MyIdeasFragment.class);
        assertNotNull(list);
        // isAdded being false shows that back removed the details fragment, rather than leaving it
        // under the list.
        assertFalse("the details leave", details.isAdded());
        assertTrue(AppStart.texts(list.getView()).toString(), AppStart.texts(list.getView()).contains("Blue bedroom"));

        // the idea from the list -> its details -> back: the list shows again, the details are gone
        View card = null;
        // Scans the attached children of the list for the row whose texts contain the idea's name.
        // If several rows match, the last one is kept, and if none matches, card stays null.
        for (int i = 0; i < list.binding.recyclerView.getChildCount(); i++) {
            if (AppStart.texts(list.binding.recyclerView.getChildAt(i)).contains("Blue bedroom")) {
                card = list.binding.recyclerView.getChildAt(i);
            }
        }
        AppStart.tap(card);
        IdeaDetailsFragment opened = AppStart.await(activity, IdeaDetailsFragment.class);
        // The reopened details must be visible, not only attached.
        assertTrue(opened.isVisible());
        activity.onBackPressed();
        AppStart.idleUntil(() -> AppStart.shown(activity, IdeaDetailsFragment.class) == null);
        assertNull("the details leave", AppStart.shown(activity, IdeaDetailsFragment.class));
        MyIdeasFragment again = AppStart.shown(activity, MyIdeasFragment.class);
        // Both the fragment and its view must be showing, so a list hidden behind a leftover
        // fragment fails here.
        assertTrue(again.isVisible() && again.getView().isShown());
        assertTrue(AppStart.texts(again.getView()).contains("Blue bedroom"));
    }
}
