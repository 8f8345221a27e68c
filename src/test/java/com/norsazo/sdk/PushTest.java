/*
 * Feeds a data message straight to the app's DorderiaFirebaseMessagingService and checks the
 * notifications Robolectric records. With accept all, one notification is posted on channel
 * "default", and its content intent starts DorderiaActivity. That activity forwards a link intent,
 * which the test hands to the running MainActivity through AppStart.controller to reach the
 * projects tab. With reject all, nothing is posted.
 */
package com.norsazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorderia.DorderiaActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.service.DorderiaFirebaseMessagingService;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push with a path: shown once targeting consent is given, and its tap opens the path's screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The message carries only data entries; mkto.primary holds the link whose path the tap is
     * expected to open.
     */
    private static RemoteMessage push(String link) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Spring colours").addData("message", "See what is new")
                .addData("mkto.campaignId", "7").addData("mkto.primary", link).build();
    }

    private static NotificationManager notifications(MainActivity app) {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushWithAPathIsPostedAndItsTapOpensThatScreen() {
        MainActivity app = SdkScreens.launch();
        AppStart.tap(AppStart.banner(app).getView().findViewById(R.id.btn_accept_cookies));

        // The service is created directly and onMessageReceived is called by hand, so no Firebase
        // delivery takes part.
        Robolectric.buildService(DorderiaFirebaseMessagingService.class).create().get()
                .onMessageReceived(push("https://www.example.com/myprojects"));

        // Exactly one notification is expected, so a second post for the same message would fail
        // here.
        assertEquals(1, shadowOf(notifications(app)).getAllNotifications().size());
        Notification posted = shadowOf(notifications(app)).getAllNotifications().get(0);
        assertEquals("default", posted.getChannelId());
        // getSavedIntent unwraps the PendingIntent to the Intent it was built from, so the tapped
        // activity can be started by hand.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        DorderiaActivity opened = Robolectric.buildActivity(DorderiaActivity.class, tap).create().get();
        // Robolectric does not route started intents, so the intent DorderiaActivity started is
        // read back, expected to carry the path "/myprojects".
        Intent link = shadowOf(opened).getNextStartedActivity();
        assertEquals("/myprojects", link.getData().getPath());
        // The link is delivered through the controller that started MainActivity, as a new intent
        // to the existing activity.
        AppStart.controller.newIntent(link);
        AppStart.waitFor("the projects tab", () -> app.activeFragment == app.projectsTab);
        // DorderiaActivity must finish itself once it has forwarded the link.
        assertTrue(opened.isFinishing());
    }

    @Test
    public void withoutTargetingConsentAPushIsDropped() {
        MainActivity app = SdkScreens.launch();
        AppStart.tap(AppStart.banner(app).getView().findViewById(R.id.btn_reject_cookies));

        Robolectric.buildService(DorderiaFirebaseMessagingService.class).create().get()
                .onMessageReceived(push("https://www.example.com/inspiration"));

        assertEquals(0, shadowOf(notifications(app)).getAllNotifications().size());
    }
}
