/*
 * Robolectric tests of the consent SDK as the TV consent dialog saves choices. Each test starts a
 * fresh SDK instance, runs a ConsentTask with an interaction label and an event type, and checks
 * group consent statuses, whether the banner is due, and the stored US national GPP string. Events
 * the task sends are collected, in order, through the dialog's eventSender. Some tests start the
 * SDK again after saving, so their checks read what was stored.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import app.consent.banner.tv.ConsentTask;
import app.consent.banner.tv.TvConsentDialogFragment;
import app.events.UiEvent;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Consent choices saved through the consent dialog's save task: which groups they give consent
 * for, when the banner is due, and what the GPP string then says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentChoicesTest {
    private Context context;
    private OTPublishersHeadlessSDK sdk;
    private final List<UiEvent> events = new ArrayList<>();

    @Before
    public void startConsentSdk() {
        context = ApplicationProvider.getApplicationContext();
        // JUnit makes a new test instance per method, so the events list starts empty in every
        // test.
        sdk = start();
    }

    private OTPublishersHeadlessSDK start() {
        OTPublishersHeadlessSDK started = new OTPublishersHeadlessSDK(context);
        started.startSDK("cdn.example", "app", "nl", null, null);
        // Idling the main looper runs any work the start posted there before the test reads state.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private void save(String interaction, int eventType) {
        TvConsentDialogFragment dialog = new TvConsentDialogFragment();
        dialog.sdk = sdk;
        dialog.eventSender = events::add;
        // run is called directly on the test thread, not posted to a looper or executor.
        new ConsentTask(dialog, interaction, eventType).run();
    }

    private int status(String group) {
        return sdk.getConsentStatusForGroupId(group);
    }

    @Test
    public void bannerIsDueWithOptionalGroupsOffUntilAChoiceIsSaved() {
        assertTrue(sdk.shouldShowBanner());
        assertEquals(1, status("C0001"));
        assertEquals(0, status("C0003"));
        assertEquals(0, status("C0004"));

        save("Banner - Close", 2);

        assertFalse(sdk.shouldShowBanner());
        assertEquals(0, status("C0003"));
        assertEquals(0, status("C0004"));
        // The task sends two events: first one whose type is the event type passed to save, then
        // one of type 17 that carries the interaction label.
        assertEquals(2, events.get(0).type);
        assertEquals(17, events.get(1).type);
        assertEquals("Banner - Close", events.get(1).data);
    }

    @Test
    public void acceptAllGivesEveryGroupConsentAndRejectAllTakesItBack() {
        save("Banner - Allow All", 3);
        assertEquals(1, status("C0003"));
        assertEquals(1, status("C0004"));

        save("Preference Center - Reject All", 9);
        assertEquals(0, status("C0003"));
        assertEquals(0, status("C0004"));
        // C0001 stays at 1 through Reject All, just as it is before any choice.
        assertEquals(1, status("C0001"));
    }

    @Test
    public void groupChoicesCountOnceConfirmedAndOutliveARestart() {
        // updatePurposeConsent only changes the local value: getPurposeConsentLocal reads 1 while
        // the saved status of C0003 stays 0 and the banner stays due until Confirm.
        sdk.updatePurposeConsent("C0003", true);
        sdk.updatePurposeConsent("C0001", false);
        assertEquals(1, sdk.getPurposeConsentLocal("C0003"));
        assertEquals(0, status("C0003"));
        assertTrue(sdk.shouldShowBanner());

        save("Preference Center - Confirm", 10);
        // A new instance reads what Confirm stored, so the checks below show the choices
        // persisted.
        sdk = start();

        assertEquals(1, status("C0003"));
        assertEquals(0, status("C0004"));
        // The attempt to turn C0001 off does not carry through the confirm.
        assertEquals(1, status("C0001"));
        assertFalse(sdk.shouldShowBanner());
    }

    @Test
    public void clearedConsentDataMakesTheBannerDueAgain() {
        save("Banner - Allow All", 3);
        // Clearing the stored data and restarting brings back the state from before any choice.
        sdk.clearOTSDKData();
        sdk = start();

        assertTrue(sdk.shouldShowBanner());
        assertEquals(0, status("C0004"));
    }

    @Test
    public void usNationalGppStringFollowsTargetingConsent() {
        // Writes the SDK's own preferences to turn on GPP with the US national section and to map
        // targeted ads to group C0004, so the string follows that group's consent.
        context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0).edit()
                .putBoolean("OT_GPP_IS_ENABLED", true)
                .putBoolean("OT_USE_GPP_USNATIONAL", true)
                .putString("OT_GPP_SERVER_DATA", "{\"categoryIds\":{\"targetedAd\":\"C0004\"}}")
                .apply();

        save("Banner - Reject All", 4);
        // The string is computed again after each save and read from the default shared
        // preferences under IABGPP_7_String; the two expected strings differ only in the
        // targeted-ad opt-out field.
        new GppStringHandler(context).computeUsNationalString();
        // Version 1, targeted-ad notice given, targeted ads opted out (1), MSPA not covered (2).
        assertEquals("BAQBAAAAAg", PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_7_String", ""));

        save("Banner - Allow All", 3);
        new GppStringHandler(context).computeUsNationalString();
        // Targeted ads not opted out (2).
        assertEquals("BAQCAAAAAg", PreferenceManager.getDefaultSharedPreferences(context).getString("IABGPP_7_String", ""));
    }
}
