package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.GsonBuilder;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AccountApi;
import com.norsazo.network.RetrofitClient;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Wall types in the Visualizer (enabled by the bundled configuration's AR_differentWallTypeEnabled):
 * the wall type picked from the movable button's menu is named under it and saved with the idea's visualisation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VisualizerWallTypeTest {

    @Test
    public void theWallTypePickedFromTheMenuIsShownAndSavedWithTheVisualisation() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        signIn(activity);
        CameraFragment camera = VisualizerSaveTest.photoInTheVisualizer(activity);
        View wallTypeButton = camera.getView().findViewById(R.id.parentFAB);
        assertEquals(View.VISIBLE, wallTypeButton.getVisibility());
        // the user opens the wall-type menu and picks the brick wall
        wallTypeButton.performClick();
        AppStart.idleUntil(() -> true);
        View brick = ((ViewGroup) camera.getView().findViewById(998)).findViewWithTag("coarse");
        assertNotNull(brick);
        brick.performClick();
        AppStart.idleUntil(() -> true);
        // the menu closes and the label under the button names the chosen wall
        assertEquals(View.GONE, camera.getView().findViewById(998).getVisibility());
        assertEquals("Brick wall", ((TextView) camera.getView().findViewById(999)).getText().toString());
        View preview = camera.getView().findViewById(R.id.previewImageView);
        VisualizerSaveTest.tap(preview, preview.getWidth() / 2f, preview.getHeight() / 2f);

        camera.getView().findViewById(R.id.folder).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, IdeaNameBottomSheet.class) != null);
        AppStart.shown(activity, IdeaNameBottomSheet.class).binding.retryButton.performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, NewProjectFragment.class) != null);
        NewProjectFragment create = AppStart.shown(activity, NewProjectFragment.class);
        ((EditText) create.getView().findViewById(create.mNewProjectBinding.nameInput.getId())).setText("Brick hall");
        create.mNewProjectBinding.doneButton.performClick();
        SupportSQLiteDatabase db = BrandsDatabase.getInstance(activity).getOpenHelper().getReadableDatabase();
        String saved = "SELECT w.wall_type FROM my_idea_name_table n"
                + " JOIN my_idea_visualization_table v ON v.my_idea_name_id = n.id"
                + " JOIN my_idea_visualization_wall_type_table w ON w.my_idea_visualization_id = v.id WHERE n.idea_name = ?";
        AppStart.idleUntil(() -> {
            try (Cursor row = db.query(saved, new Object[] {"Brick hall"})) {
                return row.getCount() > 0;
            }
        });
        try (Cursor row = db.query(saved, new Object[] {"Brick hall"})) {
            assertTrue(row.moveToFirst());
            assertEquals("coarse", row.getString(0));
        }
    }

    /** Registers an account on the stand-in server and signs in from the Account menu. */
    private static void signIn(MainActivity activity) {
        ProfileRegistrationData data = new ProfileRegistrationData();
        data.email = "walls." + System.nanoTime() + "@example.com";
        data.password = "Paint-2024";
        data.details = new ProfileRegistrationUserData();
        data.siteCode = "enlexp";
        RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build().create(AccountApi.class)
                .register(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(data).getAsJsonObject(), "painterapp", "enlexp")
                .blockingGet();
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        AppStart.idleUntil(() -> AppStart.shown(activity, LoginFragment.class) != null);
        LoginFragment login = AppStart.shown(activity, LoginFragment.class);
        login.binding.emailEdit.setText(data.email);
        login.binding.passwordEdit.setText(data.password);
        login.binding.submitButton.performClick();
        AppStart.idleUntil(() -> !login.isAdded());
    }
}
