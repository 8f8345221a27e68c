/*
 * Builds the preference centre's purpose list from the consent SDK's own group data, lays it out
 * in a RecyclerView and checks its rows. The setup starts the SDK and drains the main looper
 * before reading the groups, so the adapter is built from the SDK's preference centre data. Each
 * test then reads bound view holders by position, and these exist only after the explicit measure
 * and layout pass. Consent is checked through the SDK's local purpose consents, so a switch's
 * effect is read there rather than from the adapter.
 */
package com.norsazo.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.norsazo.pro.nl.sikkens.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The preference centre's purpose list: a group's switch changes its consent; required groups have no switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentPurposeListTest {
    private Context context;
    private OTPublishersHeadlessSDK sdk;
    private PreferenceCenterAdapter adapter;
    private RecyclerView list;

    @Before
    public void showPurposes() throws Exception {
        context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        sdk = new OTPublishersHeadlessSDK(context);
        sdk.startSDK("cdn.example", "app", "nl", null, null);
        // Runs whatever startSDK posted to the main looper, so the preference centre data is in
        // place before getPreferenceCenterData reads it.
        shadowOf(Looper.getMainLooper()).idle();
        JSONArray groups = sdk.getPreferenceCenterData().getJSONArray("Groups");
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PreferenceCenterAdapter(list, groups, context, sdk);
        list.setAdapter(adapter);
        // Without a fixed 1080 by 1920 measure and layout the list has no size, binds no rows, and
        // row() would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Gives the holder bound at that adapter position, or null when that row is not laid out; the
     * cast assumes the adapter uses PreferenceViewHolder for every row.
     */
    private PreferenceCenterAdapter.PreferenceViewHolder row(int position) {
        return (PreferenceCenterAdapter.PreferenceViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void switchingAGroupOnAndOffChangesItsConsent() {
        assertEquals(3, adapter.getItemCount());
        PreferenceCenterAdapter.PreferenceViewHolder functional = row(1);
        assertEquals("Functional cookies", functional.groupNameView.getText().toString());
        assertEquals(false, functional.consentSwitch.isChecked());

        // Checking the functional row's switch writes consent 1 for C0003 only; C0004 stays 0, so
        // a switch touches its own group and no other.
        functional.consentSwitch.setChecked(true);
        assertEquals(1, sdk.getPurposeConsentLocal("C0003"));
        assertEquals(0, sdk.getPurposeConsentLocal("C0004"));

        functional.consentSwitch.setChecked(false);
        assertEquals(0, sdk.getPurposeConsentLocal("C0003"));
    }

    @Test
    public void requiredGroupShowsAlwaysActiveInsteadOfASwitch() {
        PreferenceCenterAdapter.PreferenceViewHolder required = row(0);
        assertEquals(View.GONE, required.consentSwitch.getVisibility());
        assertEquals(View.VISIBLE, required.alwaysActiveTextView.getVisibility());
        assertEquals("Always active", required.alwaysActiveTextView.getText().toString());
        assertEquals(View.VISIBLE, row(2).consentSwitch.getVisibility());
    }
}
