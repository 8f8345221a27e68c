/*
 * Robolectric tests of DorderiaActivity started from a tapped push and from a registration link. A
 * tap opens the push's primary link in a view intent, or starts the app's main activity when there
 * is no link, and in both cases the activity finishes. The registration test sets up the SDK
 * singleton again for each link, fills in a device name when the name dialog appears, and returns
 * the message of the last dialog shown.
 */
package com.dorderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.dorderia.sdk.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** A tapped push opens its link, or the app when it has none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DorderiaActivityTest {

    private Intent tap(String primary) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorderiaActivity.class);
        // Each tap carries campaign id 7 and the given primary link, which may be null.
        intent.putExtra("mkto.campaignId", 7L);
        intent.putExtra("mkto.primary", primary);
        return intent;
    }

    @Test
    public void tapOpensThePushLink() {
        DorderiaActivity activity = Robolectric.buildActivity(DorderiaActivity.class, tap("www.example.com/inspiration")).create().get();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.example.com/inspiration", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapWithoutLinkLaunchesTheApp() {
        DorderiaActivity activity = Robolectric.buildActivity(DorderiaActivity.class, tap(null)).create().get();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norsazo.views.activities.MainActivity", opened.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private String registerWithLink(String secret) throws Exception {
        // Clearing the singleton makes getInstance set up a new SDK, so the two registrations in
        // the test share no state.
        Dorderia.instance = null;
        Dorderia.getInstance(RuntimeEnvironment.getApplication()).initializeSDK("native", "munchkin", "s3cret");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mkto://register?secret=" + secret + "&token=t0k"));
        link.setClass(RuntimeEnvironment.getApplication(), DorderiaActivity.class);
        DorderiaActivity activity = Robolectric.buildActivity(DorderiaActivity.class, link).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The name dialog only exists when the link is accepted; for a link with another app's
        // secret this block is skipped and the error dialog is read.
        if (activity.deviceNameInput != null) {
            activity.deviceNameInput.setText("Tablet");
            activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Waits at most 100 rounds of 20 ms, about 2 s, while the progress dialog shows,
            // idling the main looper each round so the registration result is handled.
            for (int i = 0; i < 100 && activity.progressDialog != null && activity.progressDialog.isShowing(); i++) {
                TimeUnit.MILLISECONDS.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Both outcomes end in an AlertDialog, so the latest one holds the message either way.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void testDeviceLinkRegistersOnlyWithThisAppsSecret() throws Exception {
        assertEquals("The URL does not match this application.", registerWithLink("other"));
        assertEquals("This device has been successfully registered.", registerWithLink("s3cret"));
        // The name typed into the dialog is stored under mkto.devicename.
        assertEquals("Tablet", DeviceInfo.getStringPref(RuntimeEnvironment.getApplication(), "mkto.devicename"));
    }
}
