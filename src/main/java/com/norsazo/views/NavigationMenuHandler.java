/*
 * Builds and wires MainActivity's side drawer once, inside the constructor. It hides entries whose
 * configured link, feature flag or consent state is missing, sets translated labels and assembles
 * a version line. Social icons and the legal, about and cookie entries send their clicks to a
 * HamburgerMenuListener. Navigation entries send theirs to this handler's onClick, which logs
 * analytics and then pushes a fragment, switches tab or opens a dialog on the activity. Visibility
 * decisions read settings objects backed by stored preferences, so those values must be stored
 * before the handler is constructed. After any click reaches onClick, the drawer is closed if it
 * is open.
 */
package com.norsazo.views;

import app.consent.MessageFormatter;
import app.consent.StringBuilderFactory;
import app.consent.UrlUtils;
import app.ui.clicks.StringParamBundles;
import app.ui.util.UiUtils;


import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.framework.base.BaseTabFragment.ActivityContext;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.myorders.OrdersFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.ar.core.ArCoreApk;

/**
 * Acts both as the NavigationView item listener and as the click listener for individual drawer
 * views. All setup happens in the constructor, and no further initialisation call is needed.
 */
public final class NavigationMenuHandler implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Activity that receives fragment pushes, sign-in requests and menu selection from the click
     * handlers.
     */
    public MainActivity activity;
    /**
     * The same MainActivity instance seen through the ActivityContext interface, used only for tab
     * switching.
     */
    public final ActivityContext activityContext;
    /**
     * Taken from the NavigationView's parent, and used both to attach a drawer listener and to
     * close the drawer after clicks.
     */
    public DrawerLayout drawerLayout;
    /**
     * Source of the feature flags (feedback, OneTrust, newsletter, help video) and of the raw
     * preferences read for the store-locator and login switches.
     */
    public ConfigPreferences consentHelper;
    /**
     * Account entry, made visible only when the loginEnabled preference is true. Its click starts
     * sign-in from the drawer.
     */
    public SimpleTextView myAccount;
    public SimpleTextView accountTitle;

    /**
     * The activity is passed twice so that one parameter can fill the ActivityContext field, which
     * requires MainActivity to implement that interface. The policy string becomes the first word
     * of the version label.
     */
    public NavigationMenuHandler(final NavigationView navigationView, MainActivity activity, MainActivity activityContext, final String policy) {
        this.activity = activity;
        this.activityContext = activityContext;
        // The cast requires the NavigationView to be a direct child of a DrawerLayout; any other
        // parent throws ClassCastException here.
        this.drawerLayout =  (DrawerLayout) navigationView.getParent();
        new ConfigPreferences(this.activity);
        consentHelper = new ConfigPreferences(this.activity);
        // The listener supplies the navigationView, activity, siteSettings and consentHelper used
        // by the first block of lookups, and it handles the clicks for that block.
        HamburgerMenuListener listener = new HamburgerMenuListener(navigationView, activity);

        final ImageView facebook = (ImageView) navigationView.findViewById(R.id.nav_facebook);
        final ImageView instagram = (ImageView) listener.navigationView.findViewById(R.id.nav_instagram);
        final ImageView twitter = (ImageView) listener.navigationView.findViewById(R.id.nav_twitter);
        final ImageView youtube = (ImageView) listener.navigationView.findViewById(R.id.nav_youtube);
        final ImageView pinteresting = (ImageView) listener.navigationView.findViewById(R.id.nav_pinterest);
        final ImageView line = (ImageView) listener.navigationView.findViewById(R.id.nav_line);
        final ImageView wechat = (ImageView) listener.navigationView.findViewById(R.id.nav_wechat);
        final ImageView weibo = (ImageView) listener.navigationView.findViewById(R.id.nav_weibo);
        final ImageView mail = (ImageView) listener.navigationView.findViewById(R.id.nav_mail);
        final SimpleTextView hamburgerSitelink = (SimpleTextView) listener.navigationView.findViewById(R.id.navigation_item_sitelink);
        final SimpleTextView hamburgerBuyNow = (SimpleTextView) listener.navigationView.findViewById(R.id.navigation_item_buy_now);
        final SimpleTextView hamburgerFindPainter = (SimpleTextView) listener.navigationView.findViewById(R.id.navigation_item_find_painter);
        final SimpleTextView hamburgerSurvey = (SimpleTextView) listener.navigationView.findViewById(R.id.tv_survey);
        final SimpleTextView hamburgerPolicy = (SimpleTextView) listener.navigationView.findViewById(R.id.navigation_item_policy);
        final SimpleTextView hamburgerCookieSetting = (SimpleTextView) listener.navigationView.findViewById(R.id.navigation_cookie_setting);
        final SimpleTextView hamburgerAccuracy = (SimpleTextView) listener.navigationView.findViewById(R.id.navigation_item_accuracy);
        final SimpleTextView hamburgerAbout = (SimpleTextView) listener.navigationView.findViewById(R.id.tv_about);
        final SimpleTextView hamburgerNewsletter = (SimpleTextView) listener.navigationView.findViewById(R.id.join_our_newsLetter);
        // Replaces the listener's preferences with the "norsazo_preferences" store in mode 0. The
        // OneTrust checks further down read the onetrustSDKInitialized flag from this store, so
        // the assignment must come before them.
        listener.preferences = new SharedPreferenceManager(listener.activity, "norsazo_preferences", 0);

        // Each social icon is hidden when its URL or id preference is absent or empty. Otherwise
        // it keeps the visibility the layout gives it. Each condition reads the preference twice.
        if (listener.siteSettings.preferences.getString("facebookUrl", null) == null || listener.siteSettings.preferences.getString("facebookUrl", null).isEmpty()) {
            facebook.setVisibility(View.GONE);
        }

        if (listener.siteSettings.preferences.getString("instagramUrl", null) == null || listener.siteSettings.preferences.getString("instagramUrl", null).isEmpty()) {
            instagram.setVisibility(View.GONE);
        }

        if (listener.siteSettings.preferences.getString("twitterId", null) == null || listener.siteSettings.preferences.getString("twitterId", null).isEmpty()) {
            twitter.setVisibility(View.GONE);
        }

        if (listener.siteSettings.preferences.getString("youtubeUrl", null) == null || listener.siteSettings.preferences.getString("youtubeUrl", null).isEmpty()) {
            youtube.setVisibility(View.GONE);
        }

        if (listener.siteSettings.preferences.getString("pinterestUrl", null) == null || listener.siteSettings.preferences.getString("pinterestUrl", null).isEmpty()) {
            pinteresting.setVisibility(View.GONE);
        }

        if (listener.siteSettings.preferences.getString("lineUrl", null) == null || listener.siteSettings.preferences.getString("lineUrl", null).isEmpty()) {
            line.setVisibility(View.GONE);
        }

        if(listener.siteSettings.preferences.getString("weChatUrl", null) == null || listener.siteSettings.preferences.getString("weChatUrl", null).isEmpty()) {
            wechat.setVisibility(View.GONE);
        }

        if(listener.siteSettings.preferences.getString("weiboUrl", null) == null || listener.siteSettings.preferences.getString("weiboUrl", null).isEmpty()) {
            weibo.setVisibility(View.GONE);
        }

        // Uses trim so that a whitespace-only site link also hides the entry, not just a null or
        // empty one.
        if(new ConfigPreferences(listener.activity).getSiteLink() == null || new ConfigPreferences(listener.activity).getSiteLink().trim().isEmpty()) {
            hamburgerSitelink.setVisibility(View.GONE);
        } else  {
            // The entry text is the translated label, a space and the site link, for example
            // "Visit" and "abc" give "Visit abc".
            String labelConnectWithUs = androidx.appcompat.TranslationHelper.getTranslation(listener.activity, "mainmenu_connectWithUs");
            String connectWithUs =  labelConnectWithUs + " " + new ConfigPreferences(listener.activity).getSiteLink();
            SpannableString spannableString = new SpannableString(connectWithUs);
            // Recomputes the label with its trailing space so that its length marks where the link
            // begins. In the example that is 6, so characters 6 to 9 ("abc") are underlined and
            // the label is not.
            labelConnectWithUs = androidx.appcompat.TranslationHelper.getTranslation(listener.activity, "mainmenu_connectWithUs") + " ";
            spannableString.setSpan(new UnderlineSpan(), labelConnectWithUs.length(), spannableString.length(), 0);
            hamburgerSitelink.setText(spannableString);
        }

        String buyNow = listener.siteSettings.preferences.getString("buy_now", null);
        String labelBuyNow = androidx.appcompat.TranslationHelper.getTranslation(listener.activity, "buy_now");
        // Shown only when both the stored buy_now value and its translated label are non-blank.
        // The label is trimmed before display, and underlining is added through paint flags rather
        // than a span.
        if(buyNow != null && !buyNow.trim().isEmpty() && !labelBuyNow.trim().isEmpty()) {
            hamburgerBuyNow.setText(labelBuyNow.trim());
            hamburgerBuyNow.setPaintFlags(hamburgerBuyNow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            hamburgerBuyNow.setVisibility(View.VISIBLE);
        }

        String findPainter = listener.siteSettings.preferences.getString("find_painter", null);
        String labelFindPainter = androidx.appcompat.TranslationHelper.getTranslation(listener.activity, "find_painter");
        // Same rule as buy now: the find_painter preference and its translation must both be
        // non-blank for the entry to be shown.
        if(findPainter != null && !findPainter.trim().isEmpty() && !labelFindPainter.trim().isEmpty()) {
            hamburgerFindPainter.setText(labelFindPainter.trim());
            hamburgerFindPainter.setPaintFlags(hamburgerFindPainter.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            hamburgerFindPainter.setVisibility(View.VISIBLE);
        }

        // The survey entry survives only when feedback is enabled, OneTrust is enabled and the
        // OneTrust SDK has been marked initialized. Missing any one of the three hides it.
        if(!listener.consentHelper.isFeedbackEnabled() || (!listener.consentHelper.isOneTrustEnabled() ||  !listener.preferences.getBoolean("onetrustSDKInitialized", false))) {
            hamburgerSurvey.setVisibility(View.GONE);
        }

        // Cookie settings need OneTrust enabled and the SDK-initialized flag. The feedback flag
        // does not matter here.
        if(!(new ConfigPreferences(listener.activity).isOneTrustEnabled()) || !listener.preferences.getBoolean("onetrustSDKInitialized", false)){
            hamburgerCookieSetting.setVisibility(View.GONE);
        }

        // Privacy policy and mail entries are hidden when the support setting they rely on is null
        // or empty.
        if(listener.siteSettings.getPrivacyPolicyUrl() == null || listener.siteSettings.getPrivacyPolicyUrl().isEmpty()) {
            hamburgerPolicy.setVisibility(View.GONE);
        }
        if(listener.siteSettings.getSupportEmail() == null || listener.siteSettings.getSupportEmail().isEmpty()) {
            mail.setVisibility(View.GONE);
        }
        if(!listener.consentHelper.isNewsletterEnabled())
        {
            hamburgerNewsletter.setVisibility(View.GONE);
        }

        // Routes these views' clicks to the listener. A view holds a single click listener, so the
        // later setOnClickListener(this) calls on the sitelink and newsletter views replace these
        // two.
        facebook.setOnClickListener(listener);
        instagram.setOnClickListener(listener);
        twitter.setOnClickListener(listener);
        youtube.setOnClickListener(listener);
        pinteresting.setOnClickListener(listener);
        line.setOnClickListener(listener);
        wechat.setOnClickListener(listener);
        weibo.setOnClickListener(listener);
        mail.setOnClickListener(listener);
        hamburgerSitelink.setOnClickListener(listener);
        hamburgerBuyNow.setOnClickListener(listener);
        hamburgerFindPainter.setOnClickListener(listener);
        hamburgerSurvey.setOnClickListener(listener);
        hamburgerPolicy.setOnClickListener(listener);
        hamburgerCookieSetting.setOnClickListener(listener);
        hamburgerAccuracy.setOnClickListener(listener);
        hamburgerAbout.setOnClickListener(listener);
        hamburgerNewsletter.setOnClickListener(listener);

        TextView tvAppVersion = (SimpleTextView) listener.navigationView.findViewById(R.id.tv_appversion);
        String appName="";
        String versionName="";
        // Any failure while reading the label or the package version leaves appName and
        // versionName as empty strings. The version line is still built from them.
        try {
            appName = listener.activity.getPackageManager().getActivityInfo(listener.activity.getComponentName(), PackageManager.GET_META_DATA).loadLabel(listener.activity.getPackageManager()).toString();
            versionName = listener.activity.getPackageManager().getPackageInfo(listener.activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String locale = "nl".toUpperCase();
        // Enum compareTo returns the difference of ordinals, so arAvailability is 0 only when
        // ARCore reports SUPPORTED_INSTALLED.
        int arAvailability = ArCoreApk.getInstance().checkAvailability(listener.activity).compareTo(ArCoreApk.Availability.SUPPORTED_INSTALLED);
        String branch = "";
        // The "-ar" suffix needs both the compile-time USE_ARCORE switch and an installed,
        // supported ARCore. In every other case the suffix stays empty.
        if (ARGlobals.USE_ARCORE) {
            branch = (arAvailability == 0) ? "-ar" : "";
        }
        StringBuilder builder = UrlUtils.appendFive(policy, " ", appName, " ", locale);
        builder.append(" ");
        // split("-")[0] keeps the version text before its first hyphen: "3.2.1-beta" gives
        // "3.2.1", a version with no hyphen is kept whole, and an empty version stays empty.
        MessageFormatter.append(builder, versionName.split("-")[0], " (", "r", "-");
        // Finishes the label with a fixed literal, the optional AR suffix and a closing
        // parenthesis, then shows the whole string in the version view.
        tvAppVersion.setText(builder.append("507e78bd").append(branch).append(")").toString());

        // This second set of lookups goes through navigationView directly. Several of these ids
        // (sitelink, survey, policy, cookie, accuracy, about, newsletter) match views already
        // found above, so both variables refer to the same widget.
        final TextView tvcolourtools = (SimpleTextView) navigationView.findViewById(R.id.nav_colours_menu_title);
        final SimpleTextView visualizerMenu = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_visualizer);
        final SimpleTextView colourSelect = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_colour_picker);
        final SimpleTextView colourSplash = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_colourselect);

        final TextView tvproductsandtools = (SimpleTextView) navigationView.findViewById(R.id.navigation_products_title);
        final SimpleTextView productsAndTools = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_products);
        final SimpleTextView projectAndIdeas = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_projects);
        final SimpleTextView inspiration = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_inspiration);
        final SimpleTextView videos = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_video);
        final TextView colourOfYear = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_colorofYear);

        final TextView tvSearchAndFindFavorites = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_search_title);

        final SimpleTextView stores = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_store);
        final SimpleTextView productColour = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_product_color);

        final TextView tvConnect = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_connect);
        final View sitelink = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_sitelink);
        final TextView number = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_contactnumber);
        final SimpleTextView feedback = (SimpleTextView) navigationView.findViewById(R.id.tv_survey);
        final TextView tvpolicy = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_policy);
        final TextView tvcookie = (SimpleTextView) navigationView.findViewById(R.id.navigation_cookie_setting);
        final TextView tvaccuracy = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_accuracy);
        final TextView tvabout = (SimpleTextView) navigationView.findViewById(R.id.tv_about);
        final TextView tvallright = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_right);
        final TextView tvcopy = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_copyright);
        final SimpleTextView videoGuide = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_video_guide);
        final TextView helpCenterTitleTV = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_help_center_title);
        final View videoGuideLayout = navigationView.findViewById(R.id.layout_video_guide);
        accountTitle = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_account_title);
        myAccount = (SimpleTextView) navigationView.findViewById(R.id.navigation_my_account);
        SimpleTextView joinnewsLetter = navigationView.findViewById(R.id.join_our_newsLetter);


        // Each label is looked up by translation key against the activity, so the text follows the
        // app's translation data rather than string resources.
        tvcolourtools.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "akzo_letscolour_colourtoolscardtitle"));
        visualizerMenu.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_bottomNavBar_Visualizer"));
        colourSplash.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_colourTools_Products"));
        tvproductsandtools.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_productsAndTools_Title"));
        productsAndTools.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_productsAndTools_ViewProducts"));
        projectAndIdeas.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_productsAndTools_myProjects"));
        inspiration.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_productsAndTools_tipsAndInfo"));
        videos.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_videosTitle"));
        colourSelect.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "colour_picker_title"));
        colourOfYear.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_colourOfTheYear"));
        tvSearchAndFindFavorites.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_searchTitle"));
        // Registers a drawer listener that is given this handler, so it can react to drawer open
        // and close events with access to these fields.
        drawerLayout.addDrawerListener(new MenuDrawerListener(this));

        // The stores entry is shown, with its label, only when storeLocatorEnabled is true; the
        // preference defaults to false, so it is hidden when unset.
        if (consentHelper.preferences.getBoolean("storeLocatorEnabled", false)) {
            stores.setVisibility(View.VISIBLE);
            stores.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_searchTitle_Stores"));
        } else {
            stores.setVisibility(View.GONE);
        }

        productColour.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_searchTitle_ProductsAndColours"));
        tvConnect.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_manageMyData_connectWithUs"));
        // The phone number comes from the separate "norsazo_configurations" store. When brandPhone
        // is absent, null is passed and the TextView shows empty text.
        number.setText(new SharedPreferenceManager(activity, "norsazo_configurations", 0).getString("brandPhone", null));

        // This check only hides, or sets text on, the same survey view handled earlier. It never
        // makes the view visible, so a GONE set by the earlier SDK check still holds.
        if (consentHelper.isFeedbackEnabled() && consentHelper.isOneTrustEnabled()) {
            feedback.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_feedbacktitle"));
        }
        else
        {
            feedback.setVisibility(View.GONE);
        }

        // Repeats the earlier newsletter check on the same view through a second reference.
        if(!consentHelper.isNewsletterEnabled())
        {
            joinnewsLetter.setVisibility(View.GONE);
        }

        tvpolicy.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "account_register_acceptterms_privacy"));
        tvcookie.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_CookiesSettings"));
        tvaccuracy.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_connectWithUs_colourAccuracy"));
        tvabout.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_aboutbutton"));
        tvcopy.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_copyright"));
        tvallright.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_allrightsreserved"));
        joinnewsLetter.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "newsletter_join"));
        // The help section's container, title and entry all depend on one flag. When the flag is
        // off, the whole layout is removed rather than just the entry.
        if(consentHelper.isHelpVideoEnabled()) {
            videoGuideLayout.setVisibility(View.VISIBLE);
            helpCenterTitleTV.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "help_component"));
            videoGuide.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "help_howtovideo"));
        } else {
            videoGuideLayout.setVisibility(View.GONE);
        }
        if(consentHelper.preferences.getBoolean("loginEnabled", false)) {
            myAccount.setVisibility(View.VISIBLE);
        }
        else {
            myAccount.setVisibility(View.GONE);
        }

        // From here, navigation entries send their clicks to this handler's onClick. This includes
        // the sitelink and newsletter views, whose earlier listener is replaced.
        visualizerMenu.setOnClickListener(this);
        colourSplash.setOnClickListener(this);
        colourSelect.setOnClickListener(this);
        productsAndTools.setOnClickListener(this);
        projectAndIdeas.setOnClickListener(this);
        inspiration.setOnClickListener(this);
        videos.setOnClickListener(this);
        stores.setOnClickListener(this);
        productColour.setOnClickListener(this);
        sitelink.setOnClickListener(this);
        videoGuide.setOnClickListener(this);
        myAccount.setOnClickListener(this);
        navigationView.findViewById(R.id.navigation_my_orders).setOnClickListener(this);
        joinnewsLetter.setOnClickListener(this);
        // Menu item selections come back to onNavigationItemSelected, which does not handle any
        // item.
        navigationView.setNavigationItemSelectedListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. An id with no case falls through to default, but
        // the drawer is still closed afterwards.
        switch (v.getId()) {
            case R.id.navigation_item_sitelink:

                String colourSyncManagerFragment = new ConfigPreferences(activity).getSiteLink();

                if(!colourSyncManagerFragment.startsWith("http://") && !colourSyncManagerFragment.startsWith("https://")) {
                    colourSyncManagerFragment = UrlUtils.concatStrings("http://", colourSyncManagerFragment);
                }

                AppUtils.openUtmLink(activity, colourSyncManagerFragment);
                break;
            case R.id.navigation_my_account:
                // Passes sign-in off to the activity with this source string and no further
                // argument.
                activity.handleSignIn(" hamburger", null);
                break;
            case R.id.navigation_my_orders:
                // Signed out, the sign-in opens for "my_orders" and LoginResultHandler opens the
                // orders once it succeeds; signed in, the orders open as that handler opens them.
                if (activity.userSession.getUser() == null) {
                    Fragment login = new LoginFragment();
                    login.setArguments(StringParamBundles.of("FLOW_INITIATOR", "my_orders"));
                    activity.pushFragmentWithTag(login, LoginFragment.class.getName());
                } else {
                    activity.resetAndPush(new OrdersFragment(), OrdersFragment.class.getName());
                }
                break;
            // Both tracking calls run before navigation, so the event is recorded even if the push
            // fails.
            case R.id.navigation_item_colour_picker:
                UiUtils.trackNavigationWithType("color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool");
                UiUtils.trackScreenView("color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool");
                Fragment fc = new ColourHomeFragment();
                Bundle bundle = StringParamBundles.of("FLOW_INITIATOR", "home");
                // The colour picker variant differs from the colours entry only by passing a
                // translated launch_page title, where that entry passes an empty one.
                bundle.putString("launch_page", androidx.appcompat.TranslationHelper.getTranslation(activity, "scanner_colour_picker_title"));
                fc.setArguments(bundle);
                activity.pushFragment(fc);
                break;
            case R.id.navigation_item_colourselect:
                UiUtils.trackNavigationWithType("color_container", "HamMenuColours", "Hamburger|Colours");
                UiUtils.trackScreenView("color_container", "HamMenuColours", "Hamburger|Colours");
                Fragment colourHomeFragment = new ColourHomeFragment();
                final Bundle tempBundle = StringBuilderFactory.bundleOf("FLOW_INITIATOR", "home", "launch_page", "");
                // Resolves the collection from onboarding, or falls back to a default, using the
                // drawer's context. Both of its ids go into the bundle so ColourHomeFragment opens
                // on that collection.
                CollectionPreferenceUtils.CollectionSelection collectionSelection = CollectionPreferenceUtils.getOnboardingOrDefaultCollection(drawerLayout.getContext());
                tempBundle.putString("collection_type_id", collectionSelection.collectionTypeId);
                tempBundle.putString("collectionId", collectionSelection.collectionId);
                colourHomeFragment.setArguments(tempBundle);
                // Pushed with its class name as tag, while the picker variant above uses a plain
                // push.
                activity.pushFragmentWithTag(colourHomeFragment, ColourHomeFragment.class.getName());
                break;
            case R.id.navigation_item_product_color:
                UiUtils.trackNavigationWithType("main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours");
                UiUtils.trackScreenView("main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours");
                this.activity.pushFragment(new SearchPageFragment());
                break;
            case R.id.navigation_item_products:
                UiUtils.trackNavigationWithType("product_section", "HamMenuProducts", "Hamburger|Products");
                UiUtils.trackScreenView("product_section", "HamMenuProducts", "Hamburger|Products");

                // Highlights a menu item on the activity and separately switches tab through
                // ActivityContext. The two calls take their own indices, so changing one does not
                // change the other.
                this.activity.selectMenuItem(1);
                this.activityContext.switchTab(2, null);
                break;
            case R.id.navigation_item_projects:
                UiUtils.trackNavigationWithType("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas");
                UiUtils.trackScreenView("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas");
                this.activity.selectMenuItem(4);
                // For My Ideas, the menu item and the tab switch use the same index.
                this.activityContext.switchTab(4, null);
                break;
            case R.id.navigation_item_store:
                UiUtils.trackNavigationWithType("stores", "HamMenuStores", "Hamburger|Stores");
                // Stores is the only entry that also reports a screen through AnalyticsTracker, in
                // addition to the two UiUtils tracking calls.
                AnalyticsTracker.getInstance().trackScreen(this.activity.getClass(), "store_finder");
                UiUtils.trackScreenView("stores", "HamMenuStores", "Hamburger|Stores");
                this.activity.pushFragment(new StoreFinderFragment());
                break;
            case R.id.navigation_item_video:
                UiUtils.trackNavigationWithType("videos_play", "HamMenuVideos", "Hamburger|Videos");
                UiUtils.trackScreenView("videos_play", "HamMenuVideos", "Hamburger|Videos");
                this.activity.pushFragment(new VideoListFragment());
                break;
            case R.id.navigation_item_video_guide:
                UiUtils.trackNavigationWithType("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide");
                UiUtils.trackScreenView("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide");
                this.activity.pushFragment(new VideoGuideFragment());
                break;
            case R.id.navigation_item_visualizer:
                UiUtils.trackNavigationWithType("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer");
                UiUtils.trackScreenView("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer");
                VisualizerFragment visualizer = new VisualizerFragment();
                this.activity.pushFragment(visualizer);
                break;
            case R.id.navigation_item_inspiration:
                UiUtils.trackNavigationWithType("ideas", "HamMenuInspiration", "Hamburger|Inspiration");
                UiUtils.trackScreenView("ideas", "HamMenuInspiration", "Hamburger|Inspiration");
                InspirationFragment inspirationFragment = new InspirationFragment();
                this.activity.pushFragment(inspirationFragment);
                break;
            case R.id.join_our_newsLetter:
                Context mContext = v.getContext();
                // The network is checked before consent, so offline users see the network error
                // even when analytics consent is missing.
                if (ErrorDialogs.isNetworkAvailable(mContext)) {
                    // The newsletter sheet opens only with analytics consent. Without it, a
                    // translated explanation is shown instead.
                    if (OneTrustConsent.hasAnalyticsConsent(v.getContext())) {
                        DialogFragment bottomSheetFragment = new NewsLetterBottomSheetFragment();
                        bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle);
                        // Shown through the activity's support fragment manager with an empty tag,
                        // styled as a bottom sheet.
                        bottomSheetFragment.show(this.activity.getSupportFragmentManager(), "");
                    } else {
                        OneTrustConsent.showErrorDialog(v.getContext(), androidx.appcompat.TranslationHelper.getTranslation(mContext, "newsletter_subscribe_info"));
                    }
                } else {
                    // The error dialog is given no follow-up action.
                    ErrorDialogs.showErrorDialogWithAction(v.getContext(), androidx.appcompat.TranslationHelper.getTranslation(mContext, "newsletter_error_msg"), null);
                }
                break;
            default:
                break;
            }

        // Close the drawer after any menu click
        if (this.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            // Reached after every case, including default, once the sign-in, push or dialog has
            // been requested.
            this.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
        }

    }

    /** The drawer's entries are views handled in onClick; its menu has no items of its own. */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // Returning false tells NavigationView not to show the item as selected.
        return false;
    }
}

