/*
 * Routes taps on the navigation drawer's entries to their actions, which show dialogs, push
 * fragments through the activity, or open URLs read from the site settings preferences. onClick
 * switches on the tapped view's id. The newsletter and survey entries are gated on network or
 * consent checks. The cookie settings entry shows the preference center only when a stored flag is
 * true, and otherwise shows a fixed error dialog. After the switch, the start-side drawer is
 * closed if it is open, whatever entry was tapped.
 */
package com.norsazo.views;

import app.consent.ConsentLogHelper;
import app.ui.util.UiUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.framework.base.MessageDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.NewsletterFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.google.android.material.navigation.NavigationView;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class HamburgerMenuListener implements View.OnClickListener {
    /**
     * Built from the same activity as siteSettings, but used only for the survey checks.
     */
    public ConfigPreferences consentHelper;
    public NavigationView navigationView;
    /**
     * Source of the find painter, buy now and social link URLs, the privacy policy URL and nothing
     * else.
     */
    public ConfigPreferences siteSettings;
    public DrawerLayout drawerLayout;
    public MainActivity activity;
    /**
     * Read only by the cookie settings branch, and the constructor leaves it unassigned, so the
     * owner must set it before that entry can be tapped.
     */
    public SharedPreferenceManager preferences;


    public HamburgerMenuListener(NavigationView navigationView, MainActivity activity) {
        this.activity = activity;
        this.navigationView = navigationView;
        // The cast requires the navigation view's direct parent to be the DrawerLayout, or a
        // ClassCastException is thrown here; onClick later uses this reference to close the
        // drawer.
        this.drawerLayout = (DrawerLayout) navigationView.getParent();
        consentHelper = new ConfigPreferences(this.activity);
        siteSettings = new ConfigPreferences(this.activity);
        // This consent SDK instance is not kept; the survey branch builds its own instance when it
        // reads a consent status.
        new OTPublishersHeadlessSDK(activity);
    }


    /**
     * Reuses a fragment already registered under the "PreferenceCenter" tag, or creates one, then
     * shows it under that same tag and hands it to the consent log helper; called from the cookie
     * settings entry and from the survey consent dialog's settings button.
     */
    public final void showPreferenceCenter() {

        PreferenceCenterFragment oTConsentFragment;

        oTConsentFragment = (PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");

        if (oTConsentFragment == null) {
            oTConsentFragment = new PreferenceCenterFragment();
        }

        {
            oTConsentFragment.show(activity.getSupportFragmentManager(), "PreferenceCenter");
            ConsentLogHelper.getInstance().trackFragment(oTConsentFragment);

        }

    }


    @Override
    public void onClick(View view) {

        // Ids that match no case skip the switch, so only the drawer close step at the end runs.
        switch (view.getId()) {


            case R.id.join_our_newsLetter:

                // Offline shows the translated "newsletter_error_msg" dialog; online without
                // analytics consent shows a consent error dialog with "newsletter_subscribe_info"
                // text instead of the form.
                if (ErrorDialogs.isNetworkAvailable(view.getContext())) {

                    if (OneTrustConsent.hasAnalyticsConsent(view.getContext())) {

                        NewsletterFragment newsLetterFragment = new NewsletterFragment();
                        Bundle bundle = new Bundle();
                        // Marks the hamburger menu as where the newsletter form was opened from.
                        bundle.putString("newsletter_from", "HamburgerMenu");
                        newsLetterFragment.setArguments(bundle);
                        newsLetterFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle);
                        newsLetterFragment.show(activity.getSupportFragmentManager(), "");
                    } else {
                        OneTrustConsent.showErrorDialog(view.getContext(), androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "newsletter_subscribe_info"));
                    }
                } else {
                    ErrorDialogs.showErrorDialogWithAction(view.getContext(), androidx.appcompat.TranslationHelper.getTranslation(view.getContext(), "newsletter_error_msg"), null);
                }
                break;

            case R.id.navigation_item_accuracy:
                UiUtils.trackNavigation("HamMenuColourAccuracy", "Hamburger|Colour Accuracy");
                activity.pushFragment(new ColourAccuracyFragment());
                break;

            case R.id.navigation_item_find_painter: {
                // The find painter and buy now URLs are trimmed before opening, unlike the social
                // link URLs below, which are passed as stored.
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("find_painter", null).trim());
                break;
            }

            case R.id.navigation_item_buy_now:
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("buy_now", null).trim());
                break;

            case R.id.tv_survey: {
                UiUtils.trackNavigationWithType("feedback", "HamMenuFeedback", "Hamburger|Feedback");
                UiUtils.trackScreenView("feedback", "HamMenuFeedback", "Hamburger|Feedback");
                // Both checks must pass; otherwise this entry only logs its two tracking events.
                if (consentHelper.isSurveyEnabled() && consentHelper.isSurveyConfigured()) {
                    if (activity != null) {
                        boolean isServiceFunctionalAllowed = false;
                        // Only a status of exactly 1 for group "C0003" counts as allowed; any
                        // other value, or an exception from the SDK, leaves the flag false and
                        // leads to the message dialog.
                        try {
                            isServiceFunctionalAllowed = new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0003") == 1 ? true : false;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isServiceFunctionalAllowed) {
                            activity.lorrovia.showSurvey("Menu");
                        } else {
                            // The dialog offers an underlined cookies settings link that opens the
                            // preference center, and a close area that dismisses it.
                            MessageDialog messageDialog = new MessageDialog();
                            messageDialog.showMessage(activity, androidx.appcompat.TranslationHelper.getTranslation(activity, "functional_cookies_Title"), androidx.appcompat.TranslationHelper.getTranslation(activity, "functional_cookies_Description"));
                            messageDialog.cookiesSettingsButton.setText(Html.fromHtml("<u>" + androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_CookiesSettings") + "</u>"));
                            messageDialog.cookiesSettingsButton.setOnClickListener(v -> {
                                showPreferenceCenter();
                            });
                            messageDialog.closeLayout.setOnClickListener(v -> {
                                messageDialog.dismissDialog();
                            });

                        }
                    }
                }
                break;
            }

            case R.id.tv_about: {
                UiUtils.trackNavigationWithType("about", "HamMenuAbout", "Hamburger|About");
                UiUtils.trackScreenView("about", "HamMenuAbout", "Hamburger|About");
                ThirdPartyListFragment aboutFragment = new ThirdPartyListFragment();
                activity.pushFragment(aboutFragment);
                break;
            }

            case R.id.nav_wechat: {
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("weChatUrl", null));

                break;
            }

            case R.id.nav_weibo: {
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("weiboUrl", null));

                break;
            }

            case R.id.nav_youtube: {
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("youtubeUrl", null));

                break;
            }

            case R.id.nav_instagram: {
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("instagramUrl", null));

                break;
            }

            case R.id.nav_mail:
                activity.sendSupportEmail();
                break;

            case R.id.nav_facebook:
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("facebookUrl", null));
                break;

            case R.id.nav_twitter: {
                // The value stored under "twitterId" is passed directly as the URL to open.
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("twitterId", null));

                break;
            }

            case R.id.nav_line: {
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("lineUrl", null));
                break;
            }

            case R.id.nav_pinterest: {
                AppUtils.openUrlInBrowser(activity, siteSettings.preferences.getString("pinterestUrl", null));
                break;
            }

            case R.id.navigation_item_policy:
                UiUtils.trackNavigation("HamMenuPrivacyPolicy", "Hamburger|Privacy Policy");
                AppUtils.openUrl(activity, siteSettings.getPrivacyPolicyUrl());
                break;

            case R.id.navigation_cookie_setting: {
                UiUtils.trackNavigation("HamMenuCookiesSettings", "Hamburger|Cookies Settings");
                // The "revisit_categories" event with choice 1 is logged before the flag check, so
                // it is recorded on both paths.
                final Bundle bundle = new Bundle();
                bundle.putInt("choice", 1);
                AnalyticsTracker.getInstance().logEvent(bundle, "revisit_categories");
                // A missing flag reads as false, which leads to the error dialog rather than the
                // preference center.
                if (preferences.getBoolean("onetrustSDKInitialized", false)) {
                    showPreferenceCenter();
                } else {
                    MainActivity activity1 = activity;
                    // The dialog cannot be cancelled with back or an outside tap, so the close
                    // icon and the confirm button are its only ways out, and both just dismiss it.
                    final Dialog dialog = new Dialog(activity1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.layout_custom_alert_dialog);
                    ImageView closeDialog = dialog.findViewById(R.id.close);
                    TextView dialogMsg = dialog.findViewById(R.id.txt_dia);
                    Button confirmDiallogButton = dialog.findViewById(R.id.btn_yes);
                    Button cancelDialogButton = dialog.findViewById(R.id.btn_no);
                    // The layout's cancel button is hidden, leaving one button whose label carries
                    // the error title.
                    cancelDialogButton.setVisibility(View.GONE);
                    confirmDiallogButton.setText("Error Occured");
                    dialogMsg.setText("Something went wrong, please try again later.");

                    closeDialog.setOnClickListener(v -> {
                        dialog.dismiss();
                    });


                    confirmDiallogButton.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    // Set the margins (left, top, right, bottom) in pixels
                    params.setMargins(10, 20, 10, 0);
                    dialogMsg.setLayoutParams(params);
                    // The cast requires the confirm button's parent to be a RelativeLayout;
                    // removing the end alignment rule moves it off the right edge in a
                    // left-to-right layout.
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) confirmDiallogButton.getLayoutParams();
                    params2.removeRule(RelativeLayout.ALIGN_PARENT_END); // Remove the rule aligning confirm button to the end
                    confirmDiallogButton.setLayoutParams(params2);
                    dialog.show();
                    ConsentLogHelper.getInstance().trackDialog(dialog);
                }

                break;
            }

            case R.id.navigation_item_sitelink: {
                String url = new ConfigPreferences(activity).getSiteLink();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                AppUtils.openUrl(activity, url);
                break;
            }


        }

        // Runs after every tap, including ids that match no case.
        if (drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
        }

    }
}
