/*
 * Robolectric test of feedback campaigns triggered by app events. Setup clears the database and
 * repository singletons, turns feedback on in the app's configuration preferences, stores one
 * active campaign that waits for the AddToCart event with form cartSurvey, and initialises
 * Lorrovia with the activity's fragment manager and a theme. The test sends the event, waits for
 * the form fragment tagged lorroviaCampaign, checks its id and font size, closes it, and checks
 * that the same event does not show it again.
 */
package com.lorrovia.sdk.ubform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorrovia.sdk.ubform.sdk.form.g;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts;
import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.FeedbackRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** An app event shows the form of the feedback campaign that waits for it, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LorroviaCampaignTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSharedPreferences("norsazo_configurations", Context.MODE_PRIVATE).edit()
                .putBoolean("feedbackEnabled", true).commit();
        ActiveCampaign campaign = new ActiveCampaign();
        campaign.setEventName("AddToCart");
        campaign.setFormName("cartSurvey");
        // Room refuses writes on the main thread
        Executors.newSingleThreadExecutor().submit(() -> FeedbackRepository.getInstance(activity)
                .insertActiveCampaignList(Collections.singletonList(campaign))).get(20, TimeUnit.SECONDS);
        Lorrovia.INSTANCE.initialize(activity, "feedbackApp", null, () -> { });
        Lorrovia.INSTANCE.updateFragmentManager(activity.getSupportFragmentManager());
        // The 22 given here is the size the test later expects in the form's arguments under
        // g.SIZE.
        Lorrovia.INSTANCE.setTheme(new LorroviaTheme(new UbFonts(0, true, 22), null));
    }

    @After
    public void tearDown() throws Exception {
        // Closed before the singletons are cleared, so the next test opens a new database instead
        // of reaching this one.
        BrandsDatabase.getInstance(activity).close();
        resetSingletons();
    }

    private void resetSingletons() throws Exception {
        // Reflection sets the private static instances to null so each test builds its own
        // database and repository; the default event DAO is reset through its setter.
        for (Field field : new Field[]{BrandsDatabase.class.getDeclaredField("instance"),
                FeedbackRepository.class.getDeclaredField("feedbackRepository")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        LorroviaInternal.getInstance().setDefaultEventDao(null);
    }

    /** Runs the main looper until the campaign form is up, or for the given time. */
    private Fragment campaignForm(long waitMillis) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // A deadline in milliseconds from the monotonic clock; the do-while checks at least once
        // even for a zero wait.
        long end = System.nanoTime() / 1_000_000 + waitMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment form = manager.findFragmentByTag("lorroviaCampaign");
            if (form != null) {
                return form;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.nanoTime() / 1_000_000 < end);
        return null;
    }

    @Test
    public void eventShowsItsCampaignFormOnlyOnceInTheAppsTheme() {
        // Sent in lower case while the campaign waits for AddToCart, so the form appearing shows
        // event names match without regard to case.
        Lorrovia.INSTANCE.sendEvent(activity, "addtocart");
        g form = (g) campaignForm(10_000);
        assertEquals("cartSurvey", form.getFormId());
        assertEquals(22, form.requireArguments().getInt(g.SIZE));

        form.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("lorroviaCampaign"));

        Lorrovia.INSTANCE.sendEvent(activity, "AddToCart");
        // A second send of the event shows no form within 1 s, so each campaign form appears once.
        assertNull(campaignForm(1_000));
    }
}
