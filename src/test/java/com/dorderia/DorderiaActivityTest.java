package com.dorderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A tapped push opens its link, or the app when it has none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DorderiaActivityTest {

    private Intent tap(String primary) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorderiaActivity.class);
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
}
