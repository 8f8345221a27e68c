/*
 * Shows a bottom-sheet cookie consent banner whose texts and button visibility come from the
 * consent SDK's banner data and common data, and records the user's choice. onCreate builds the
 * SDK and a PreferenceCenterFragment that shares it, so onCreateView can read the data and the
 * settings button can open the center. Each button saves consent through the SDK. Accept and
 * reject then run initAnalytics, record the choice, dismiss the sheet and remove the preference
 * center from ConsentLogHelper. The preference center reports back through
 * onPreferenceCenterResult: result 1 also dismisses the banner, and result 2 replaces the center
 * with a fresh instance.
 */
package com.norsazo.views.fragments.onetrust;

import app.consent.ConsentLogHelper;
import app.ui.util.UiUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norsazo.adapters.PositionSelectionListener;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.model.ontrust.ResponseModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cookie banner class
 */
public class CookieBannerFragment extends BottomSheetDialogFragment implements View.OnClickListener, PositionSelectionListener {
    public Button rejectButton, acceptButton;
    public ImageView closeButton;
    /**
     * Assigned in the show listener, not in onCreateDialog, so it stays null until the sheet is
     * first shown.
     */
    public BottomSheetDialog dialog;
    public Context context;
    public TextView cookiesSettingText, alertNoticeText, cookiesSettingButton;
    public FrameLayout bottomSheet;
    /**
     * Assigned only when the dialog is shown; the settings-button click uses it and needs the
     * sheet to have been shown first.
     */
    public BottomSheetBehavior behavior;
    /**
     * Created in onCreate and replaced in onPreferenceCenterResult on result 2; each instance gets
     * this fragment's sdk so both sheets read and save the same consent state.
     */
    public PreferenceCenterFragment preferenceCenter;
    public OTPublishersHeadlessSDK sdk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        // Must exist before onCreateView, which reads getCommonData and getDomainGroupData from
        // this instance.
        sdk = new OTPublishersHeadlessSDK(context);

        preferenceCenter = new PreferenceCenterFragment();
        // Injected before the center is shown; PreferenceCenterFragment.onCreate builds its own
        // SDK only when sdk is still null.
        preferenceCenter.sdk = sdk;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept_cookies:
                sdk.saveConsent("Banner - Allow All");
                initAnalytics();
                // Only the accept path sets onetrust_consent and user_consent_provided; reject-all
                // leaves both flags untouched.
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("onetrust_consent", true);
                UiUtils.trackConsentMethod("accept-all");
                UiUtils.trackConsentChoice("targeting", true);
                UiUtils.trackConsentChoice("functional", true);
                dismiss();
                // Undoes the trackFragment call made when the settings button opened the center,
                // so the helper no longer lists it once the banner closes.
                ConsentLogHelper.getInstance().removeFragment(preferenceCenter);
                if ((MainActivity) getActivity() != null) {
                    ((MainActivity) getActivity()).requestNotificationPermission();
                    new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("user_consent_provided", true);
                    // A pending deep link is forwarded only when MainActivity flags one and the
                    // deepLinkEnabled configuration flag, which defaults to false, is on.
                    if (MainActivity.hasDeepLink &&
                            new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("deepLinkEnabled", false)) {
                        ((MainActivity) getActivity()).sendDeepLinkMessage();
                    }
                }
                break;
            // Unlike accept, this path writes no preference flags and requests no notification
            // permission.
            case R.id.btn_reject_cookies:
                sdk.saveConsent("Banner - Reject All");
                initAnalytics();
                UiUtils.trackConsentMethod("reject-all");
                UiUtils.trackConsentChoice("targeting", false);
                UiUtils.trackConsentChoice("functional", false);
                dismiss();
                ConsentLogHelper.getInstance().removeFragment(preferenceCenter);

                break;
            case R.id.cookies_setting_button:
                // Registering the banner as listener lets the center's dismissAndNotify call back
                // into onPreferenceCenterResult with its result code.
                preferenceCenter.listener = this;
                // The banner is expanded before the center is shown over it.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                preferenceCenter.show(getActivity().getSupportFragmentManager(), "PreferenceCenter");
                ConsentLogHelper.getInstance().trackFragment(preferenceCenter);
                break;
            case R.id.close_banner:
                // Close saves consent but skips initAnalytics and all choice tracking.
                sdk.saveConsent("Banner - Close");
                dismiss();
                ConsentLogHelper.getInstance().removeFragment(preferenceCenter);
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Work that needs the sheet's FrameLayout is deferred to the show listener, when the
        // dialog has its content in place.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                CookieBannerFragment.this.dialog = (BottomSheetDialog) dialogInterface;
                bottomSheet = (FrameLayout) CookieBannerFragment.this.dialog.findViewById(R.id.design_bottom_sheet);
                // With the dialog non-cancelable, back and outside touches don't cancel it; back
                // is handled by the key listener below instead.
                dialog.setCancelable(false);
                behavior = BottomSheetBehavior.from(bottomSheet);
                // Peek height is 40% of the screen height
                int screenHeight = 0;
                DisplayMetrics metrics = new DisplayMetrics();
                if (getContext() != null) {
                    ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    screenHeight = metrics.heightPixels;
                }
                // For a screen 2000 px tall the peek is (int)(2000 × 0.4) = 800 px; with no
                // context screenHeight stays 0 and the peek is 0.
                behavior.setPeekHeight((int) (screenHeight * 0.4));
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Runs for every back key event, both down and up, and finishes the whole
                        // activity; returning false leaves the event unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            getActivity().finish();
                        }
                        return false;
                    }
                });
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onSlide(@NonNull View view, float slideOffset) {
                    }

                    @Override
                    public void onStateChanged(@NonNull View view, int i) {
                        // A sheet dragged fully away is dismissed, so no hidden dialog stays
                        // attached.
                        if (i == BottomSheetBehavior.STATE_HIDDEN)
                            dismiss();
                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        root = inflater.inflate(R.layout.fragment_banner, container, false);
        acceptButton = root.findViewById(R.id.btn_accept_cookies);
        cookiesSettingText = root.findViewById(R.id.cookies_setting);
        alertNoticeText = root.findViewById(R.id.alert_notice_text);
        RelativeLayout layout = root.findViewById(R.id.banner_layout);
        closeButton = root.findViewById(R.id.close_banner);
        rejectButton = root.findViewById(R.id.btn_reject_cookies);
        ImageView logo = root.findViewById(R.id.banner_logo);
        cookiesSettingButton = root.findViewById(R.id.cookies_setting_button);
        ResponseModel responseModel = new ResponseModel();
        acceptButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        cookiesSettingButton.setOnClickListener(this);
        // commonData decides accept and settings visibility, and bannerData gives the texts and
        // reject visibility.
        JSONObject commonData = sdk.getCommonData();
        JSONObject bannerData = sdk.getDomainGroupData();
        // A missing key throws JSONException, which stops the setup at that point; views not yet
        // set keep their layout defaults.
        try {
            String alertNoticeText = bannerData.getString("AboutLink");

            cookiesSettingButton.setVisibility(View.VISIBLE);

            // The u tags make fromHtml render the button text underlined, like a link.
            cookiesSettingButton.setText(Html.fromHtml("<u>" + bannerData.getString("CookieSettingButtonText") + "</u>"));
            acceptButton.setText(bannerData.getString("AlertAllowCookiesText"));
            rejectButton.setText(bannerData.getString("PCenterRejectAllButtonText"));
            bannerData.getString("BannerDPDDescription").replace("[", "").
                    replace("]", "").
                    replace("\"", "");


            if (commonData.getBoolean("ShowBannerAcceptButton")) {
                acceptButton.setVisibility(View.VISIBLE);
            } else {
                acceptButton.setVisibility(View.GONE);
            }
            if (bannerData.getBoolean("BannerShowRejectAllButton")) {
                rejectButton.setVisibility(View.VISIBLE);
            } else {
                rejectButton.setVisibility(View.GONE);
            }
            if (commonData.getBoolean("ShowBannerCookieSettings")) {
                cookiesSettingButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                cookiesSettingButton.setVisibility(View.INVISIBLE);
            }

            String alertNoticeText1 = bannerData.getString("AlertNoticeText");
            // Strips the first link element from the notice text
            Pattern pattern = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(alertNoticeText1);
            boolean matchFound = matcher.find();
            // For "See <a href=x>policy</a> here" the match is the whole anchor, and replace
            // removes every identical copy of it, leaving "See  here".
            if (matchFound) {
                String group = matcher.group();
                alertNoticeText1 = alertNoticeText1.replace(group, "");
            }
            // The remaining markup is rendered as HTML, with compact spacing between blocks.
            this.alertNoticeText.setText(Html.fromHtml(alertNoticeText1, Html.FROM_HTML_MODE_COMPACT));
        } catch (JSONException e) {
        }
        return root;
    }

    /**
     * syncs Analytics when consent is provided.
     */
    public void initAnalytics() {
        // Starts the analytics and marketing components once consent has been saved, so they read
        // the new choice; deep-link tracking is then set to match it.
        AnalyticsManager.getInstance(context).initialize(context);
        AnalyticsManager.syncPreferences(context);
        DorderiaManager.getInstance().sync();

        DeepLinkManager.getInstance().fetchDeepLinkData();
        AnalyticsTracker.syncConsent(getContext());
    }

    /**
     * Callback Method on PreferenceCenterResult
     */
    @Override
    public final void onPreferenceCenterResult(int requestCode) {
        // Result 1 comes from the center's reject, confirm and allow-all paths, so the banner
        // closes together with it.
        if (requestCode == 1) {
            dismiss();
            ConsentLogHelper.getInstance().removeFragment(preferenceCenter);

        }

        // Result 2 comes from closing or hiding the center; a new instance with the same sdk
        // replaces the dismissed one so the settings button can show it again.
        if (requestCode == 2) {
            preferenceCenter = new PreferenceCenterFragment();
            preferenceCenter.sdk = sdk;
        }
    }
}
