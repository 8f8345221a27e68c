/*
 * Shows an InAppMessageDialog for a message built from JSON and checks what each button does to
 * the dialog, the SDK's showing flag and its list of active messages. message builds the JSON with
 * a chosen display frequency, end time and primary-button action. show marks a dialog as showing
 * on the SdkManager, attaches the dialog with the message in its arguments and runs pending work.
 * click taps a visible button and idles the main looper. Messages are saved to the database and
 * reloaded with updateInAppList to see whether one stays active.
 */
package inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.dorderia.Dorderia;
import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import core.SdkManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An in-app message shows; its button opens the link or only closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InAppMessageDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a fresh SdkManager for this test's
        // activity, so the list and flag from an earlier test do not carry over.
        SdkManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private InAppMessage message(String frequency, String endTime, String action) throws Exception {
        JSONObject json = new JSONObject()
                .put("cid", "1042").put("status", "active").put("version", 1)
                .put("display_trigger", "app_launch").put("display_frequency", frequency)
                .put("start_time", "2020-01-01T00:00:00Z").put("end_time", endTime)
                .put("layout", new JSONObject().put("type", "layout2")
                        .put("primary_button", new JSONObject().put("text", "See offer").put("action", action))
                        .put("close_button", new JSONObject().put("color", "#616161")));
        return new InAppMessage(json, activity);
    }

    private InAppMessageDialog show(InAppMessage message) {
        // The SDK marks a dialog as showing when it puts one up
        SdkManager.getInstance(activity).dialogShowing = true;
        Bundle args = new Bundle();
        args.putParcelable("inapp", message);
        InAppMessageDialog dialog = new InAppMessageDialog();
        dialog.setArguments(args);
        // The dialog goes through the platform fragment manager. Executing its pending
        // transactions creates the dialog before the looper is idled.
        dialog.show(activity.getFragmentManager(), "inapp");
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(InAppMessageDialog dialog, int id) {
        View button = dialog.getDialog().findViewById(id);
        // performClick would still fire on a hidden button, so visibility is asserted first.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonOpensItsLinkAndEndsAMessageShownUntilAction() throws Exception {
        InAppMessage message = message("everytime_until_cta", "2099-01-01T00:00:00Z", "www.example.com/offer");
        // Saving and then reloading puts the message into the SDK's active list, which gives the
        // baseline of one.
        message.saveToDatabase();
        Dorderia.updateInAppList(activity);
        assertEquals(1, SdkManager.getInstance(activity).inAppMessages.size());

        InAppMessageDialog dialog = show(message);
        click(dialog, R.id.inapp_primary_button);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.example.com/offer", opened.getDataString());
        // After the click the dialog is gone and the showing flag set in show is cleared. An
        // everytime_until_cta message also leaves the active list once its action is taken.
        assertNull(dialog.getDialog());
        assertFalse(SdkManager.getInstance(activity).dialogShowing);
        assertTrue(SdkManager.getInstance(activity).inAppMessages.isEmpty());
    }

    @Test
    public void closeOnlyDismissesAndTheMessageStays() throws Exception {
        InAppMessage message = message("everytime_until_cta", "2099-01-01T00:00:00Z", "close");
        message.saveToDatabase();

        InAppMessageDialog dialog = show(message);
        click(dialog, R.id.inapp_close_button);

        // The close action starts no activity. Reloading from the database still finds the
        // message, so closing does not count as taking the action.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(dialog.getDialog());
        Dorderia.updateInAppList(activity);
        assertEquals(1, SdkManager.getInstance(activity).inAppMessages.size());
    }

    @Test
    public void aMessageIsActiveOnlyUntilItsEndTime() throws Exception {
        // Only the end time differs: a far-future end stays active and a past end is expired,
        // judged against the current clock.
        assertTrue(message("once", "2099-01-01T00:00:00Z", "close").isNotExpired());
        assertFalse(message("once", "2021-01-01T00:00:00Z", "close").isNotExpired());
    }
}
