/*
 * Shows the preference-center bottom sheet: onCreateView fills its texts and button visibility
 * from the SDK's preference-center and common data, and lists the consent groups through a
 * PreferenceCenterAdapter. Reject-all, confirm and allow-all save consent through the SDK, run
 * initAnalytics, record the method and the per-category choices, then call dismissAndNotify(1);
 * the close button calls dismissAndNotify(2). dismissAndNotify dismisses the sheet, removes this
 * fragment from ConsentLogHelper and passes the code to listener. CookieBannerFragment sets that
 * listener to itself before showing the sheet. The sdk may be injected before onCreate; otherwise
 * onCreate builds one.
 */
package com.norsazo.views.fragments.onetrust;

import app.consent.ConsentLogHelper;
import app.ui.util.UiUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.PositionSelectionListener;
import com.norsazo.adapters.PreferenceCenterAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Preference Center fragment
 */
public class PreferenceCenterFragment extends BottomSheetDialogFragment implements View.OnClickListener, PositionSelectionListener {

    public static final int DEFAULT_VALUE = 0;
    public BottomSheetBehavior behavior;
    public FrameLayout bottomSheet;
    public ImageView closeButton;
    public Button confirmButton, rejectButton, allowAllButton;
    public TextView preferencesHeader, mainText, mainInfoText, cookiePolicyLink, title, consentText;
    public RecyclerView preferencesList;
    public Context context;
    public OTPublishersHeadlessSDK sdk;
    /**
     * Built only while null, so the groups are loaded and the divider is added once per fragment
     * instance.
     */
    public PreferenceCenterAdapter adapter;
    /**
     * Receives the code from dismissAndNotify; when it is null, closing the sheet notifies no one.
     */
    public PositionSelectionListener listener;
    public BottomSheetDialog dialog;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        // Keeps an SDK injected by CookieBannerFragment and creates one only when none was set and
        // a context is available.
        if (getContext() != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reject_PC:
                sdk.saveConsent("Preference Center - Reject All");
                initAnalytics();
                // This reject path sets user_consent_provided to false, while the banner's reject
                // path leaves the flag alone.
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("user_consent_provided", false);
                UiUtils.trackConsentMethod("reject-all");
                UiUtils.trackConsentChoice("targeting", false);
                UiUtils.trackConsentChoice("functional", false);
                dismissAndNotify(1);
                break;
            case R.id.btn_confirm_choices:
                sdk.saveConsent("Preference Center - Confirm");
                initAnalytics();
                UiUtils.trackConsentMethod("confirm-choice");

                // A separate SDK instance reads the saved status for the group ID; only a status
                // of 1 counts as accepted, and any exception leaves the value false.
                boolean isFunctionalAccepted = false;
                try {
                    OTPublishersHeadlessSDK oTPublishersHeadlessSDK = new OTPublishersHeadlessSDK(context);
                    boolean consentStatusForGroupId = oTPublishersHeadlessSDK.getConsentStatusForGroupId("C0003") == 1;
                    isFunctionalAccepted = consentStatusForGroupId;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both tracked values are read back after saveConsent, so they reflect the choices
                // just confirmed in the list.
                boolean hasTargetingConsent = OneTrustConsent.hasTargetingConsent(context);

                UiUtils.trackConsentChoice("functional", isFunctionalAccepted);
                UiUtils.trackConsentChoice("targeting", hasTargetingConsent);
                // dismissAndNotify(1) runs before the permission request, so the banner's
                // onPreferenceCenterResult has already been called by then.
                dismissAndNotify(1);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).requestNotificationPermission();
                }
                break;
            case R.id.cookie_policy_link:
                // Opens the fixed cookie-policy address through AppUtils.openUtmLink; no consent
                // is saved.
                AppUtils.openUtmLink(context, "https://www.paint-group.example/en/about-us/governance-/policies---procedures/cookie-policy");
                break;
            case R.id.btn_allow_all:
                sdk.saveConsent("Preference Center - Allow All");
                // Allow-all writes both flags that the banner's accept path sets, and writes them
                // before initAnalytics runs.
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("onetrust_consent", true);
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("user_consent_provided", true);
                initAnalytics();
                UiUtils.trackConsentMethod("accept-all");
                UiUtils.trackConsentChoice("targeting", true);
                UiUtils.trackConsentChoice("functional", true);
                dismissAndNotify(1);
                if(getActivity() != null) {
                    ((MainActivity) getActivity()).requestNotificationPermission();
                }
                break;
            case R.id.close_pc:
                // Code 2 makes the banner replace this instance, which is also what happens when
                // the sheet callback sees the sheet hidden.
                dismissAndNotify(2);
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // BottomSheetShowListener receives this fragment and the value 2, and the sheet setup on
        // show is done there.
        dialog.setOnShowListener(new BottomSheetShowListener(this, 2));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        root = inflater.inflate(R.layout.new_preference_center_fragment, container, false);
        preferencesList = root.findViewById(R.id.preferences_list);
        // A fixed size lets the list skip re-measuring itself when the adapter's contents change.
        preferencesList.setHasFixedSize(true);
        preferencesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        title = root.findViewById(R.id.pc_title);
        RelativeLayout layout = root.findViewById(R.id.pc_layout);
        RelativeLayout footerLayout = root.findViewById(R.id.footer_layout);
        ImageView logo = root.findViewById(R.id.img_org_logo);
        mainText = root.findViewById(R.id.main_text);
        preferencesHeader = root.findViewById(R.id.preferences_header);
        confirmButton = root.findViewById(R.id.btn_confirm_choices);
        mainInfoText = root.findViewById(R.id.main_info_text);
        closeButton = root.findViewById(R.id.close_pc);
        rejectButton = root.findViewById(R.id.btn_reject_PC);
        allowAllButton = root.findViewById(R.id.btn_allow_all);
        consentText = root.findViewById(R.id.pc_consent_text);
        cookiePolicyLink = root.findViewById(R.id.cookie_policy_link);
        allowAllButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        cookiePolicyLink.setOnClickListener(this);

        try {
            JSONObject commonData = sdk.getCommonData();
            JSONObject preferenceCenterData = sdk.getPreferenceCenterData();
            // If the data object is null, every view keeps its layout defaults.
            if (preferenceCenterData != null) {

                boolean pAllowLI = false;

                // PAllowLI is read only when LegIntSettings is present and not JSON null;
                // otherwise it stays false.
                if (preferenceCenterData.has("LegIntSettings")
                        && !preferenceCenterData.isNull("LegIntSettings")) {
                    final JSONObject jsonObject = preferenceCenterData.getJSONObject("LegIntSettings");
                    pAllowLI = jsonObject.getBoolean("PAllowLI");
                }

                if (adapter == null) {
                    adapter = new PreferenceCenterAdapter(preferencesList, preferenceCenterData.getJSONArray("Groups"), context, sdk);
                    preferencesList.setAdapter(adapter);
                    // The value 1 is DividerItemDecoration.VERTICAL, which matches the vertical
                    // LinearLayoutManager.
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(preferencesList.getContext(), 1);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
                    preferencesList.addItemDecoration(itemDecorator);
                }
                final String aboutText = preferenceCenterData.getString("AboutText");
                cookiePolicyLink.setText(Html.fromHtml("<u>" + aboutText + "</u>"));
                mainText.setText(preferenceCenterData.getString("MainText"));
                mainInfoText.setText(preferenceCenterData.getString("MainInfoText"));
                preferencesHeader.setText(preferenceCenterData.getString("PreferenceCenterManagePreferencesText"));
                allowAllButton.setText(preferenceCenterData.getString("ConfirmText"));
                confirmButton.setText(preferenceCenterData.getString("PreferenceCenterConfirmText"));
                String pcTextColor = commonData.getString("PcTextColor");
                // The reject button is only shown and labelled here; when the flag is false it
                // keeps whatever visibility the layout gives it.
                if (preferenceCenterData.getBoolean("PCenterShowRejectAllButton")) {
                    rejectButton.setVisibility(View.VISIBLE);
                    rejectButton.setText(preferenceCenterData.getString("PCenterRejectAllButtonText"));
                }
                if (preferenceCenterData.getBoolean("ShowPreferenceCenterCloseButton")) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.GONE);
                }
                // The consent text is hidden when IAB is off or IabType is the empty string; both
                // keys must exist, or the catch ends the setup.
                if (!preferenceCenterData.getBoolean("IsIabEnabled") || preferenceCenterData.getString("IabType").equals("")) {
                    consentText.setVisibility(View.GONE);
                } else {
                    consentText.setVisibility(View.VISIBLE);
                }

                String aboutLink = preferenceCenterData.getString("AboutLink");
                JSONArray groups = preferenceCenterData.getJSONArray("Groups");
                String str = groups.toString() + "\n" + aboutText + "\n" + aboutLink;
            }
        } catch (Exception exception) {
            String str = exception.getMessage();
        }
        return root;
    }

    /**
     * The removal from ConsentLogHelper happens before the listener runs; on code 1 the banner
     * calls removeFragment on this same instance again.
     */
    public void dismissAndNotify(int requestCode) {
        dismiss();
        ConsentLogHelper.getInstance().removeFragment(this);

        if (listener != null) {
            listener.onPreferenceCenterResult(requestCode);
        }
    }

    /**
     * syncs Analytics when consent is provided.
     */
    public void initAnalytics() {
        // Starts the same components as the banner's initAnalytics, but syncs AnalyticsTracker
        // before fetching deep-link data and forwards any pending deep link itself.
        AnalyticsManager.getInstance(context).initialize(context);
        AnalyticsManager.syncPreferences(context);
        DorderiaManager.getInstance().sync();
        AnalyticsTracker.syncConsent(getContext());

        DeepLinkManager.getInstance().fetchDeepLinkData();
         // Runs for every action that calls initAnalytics, including reject-all, and forwards only
         // when MainActivity flags a link and deepLinkEnabled, which defaults to false, is on.
         if (MainActivity.hasDeepLink &&
                new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("deepLinkEnabled", false)) {
            ((MainActivity) getActivity()).sendDeepLinkMessage();
        }
    }

    /**
     * Callback Method on PreferenceCenterResult
     */
    @Override
    public void onPreferenceCenterResult(int requestCode) {
        // Only code 1 is handled: when this fragment is registered as a listener and gets 1, it
        // closes too and passes 1 on to its own listener.
        if (requestCode == 1) {
            dismissAndNotify(requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
