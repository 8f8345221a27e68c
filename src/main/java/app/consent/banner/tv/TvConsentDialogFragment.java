/*
 * Hosts the TV consent flow as a bottom-sheet dialog that swaps a banner, preference center or
 * vendor list into one container through the child fragment manager, adding each to the back
 * stack. onCreate builds the headless SDK if none was given, initializes the shared view-model
 * singletons, picks a theme, then opens the banner or the preference center depending on
 * startupMode. currentScreen records which screen is showing: handleButtonAction sets it when
 * opening vendor lists, and handleClose reads it to choose the event, pop the stack and decide
 * whether to dismiss. Save actions hand persistence to a background ConsentTask and close the
 * dialog at once.
 */
package app.consent.banner.tv;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;

import app.consent.ErrorLogger;
import app.consent.StringBuilderFactory;
import app.consent.sdk.internal.common.StringUtils;
import app.events.UiEvent;
import app.events.UiEventListener;
import app.consent.sdk.internal.ui.helper.AnalyticsTracker;
import app.consent.sdk.internal.ui.banner.model.BannerViewModel;
import app.consent.sdk.internal.ui.banner.model.BannerViewModelProvider;
import app.consent.sdk.internal.ui.banner.model.ConsentDataStore;
import app.consent.sdk.internal.ui.banner.model.ConsentViewModel;
import app.consent.sdk.internal.ui.banner.model.VendorDataProvider;
import app.consent.sdk.internal.ui.prefs.FeatureFlagUtils;

public class TvConsentDialogFragment extends BottomSheetDialogFragment {
    /**
     * startupMode and currentScreen are compared with this value for the banner; currentScreen
     * also takes 1 for the preference center and 3, 4 or 5 for the vendor lists opened from
     * handleButtonAction.
     */
    public static final int MODE_BANNER = 0;
    public FragmentActivity hostActivity;
    // HeadlessSDK
    public OTPublishersHeadlessSDK sdk;
    public BottomSheetDialog bottomSheetDialog;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public AnalyticsTracker eventLogger;
    /**
     * Read by handleClose to pick the event and the screen to fall back to, so it has to be
     * updated whenever a child screen is shown, as showPreferenceCenter and handleButtonAction do.
     */
    public int currentScreen;
    /**
     * Defaults to 0, so the banner opens unless a caller sets another value before onCreate runs.
     */
    public int startupMode;
    public OTConfiguration otConfig;
    /**
     * Handed by reference to each child fragment created here, so it must be set before those
     * screens are opened.
     */
    public UiEventListener eventSender;
    public TvBannerFragment bannerFragment;

    /**
     * The consent write runs on a new thread that holds this fragment, while dismiss() runs at
     * once on the caller's thread. The task reads sdk and eventSender only when it starts, so
     * those fields must stay set after dismissal.
     */
    public final void saveAndDismiss(int i, String str) {
        new Thread(new ConsentTask(this, str, i)).start();
        dismiss();
    }

    /**
     * The checks are independent ifs, but the ids all differ, so at most one matches and an
     * unlisted id does nothing. Most ids save with a fixed code and text; for example, 11 saves
     * code 3 with "Banner - Allow All". Ids 15, 17 and 18 open a vendor list instead, and 23 runs
     * the close logic.
     */
    public final void handleButtonAction(int id) {
        if (id == 14) {

            saveAndDismiss(10, "Preference Center - Confirm");
        }

        if (id == 11) {

            saveAndDismiss(3, "Banner - Allow All");
        }

        if (id == 12) {

            saveAndDismiss(4, "Banner - Reject All");
        }

        if (id == 21) {

            saveAndDismiss(8, "Preference Center - Allow All");
        }

        if (id == 22) {

            saveAndDismiss(9, "Preference Center - Reject All");
        }

        if (id == 13) {

            saveAndDismiss(2, "Banner - Close");
        }

        if (id == 16) {

            saveAndDismiss(2, "Banner - Continue Without Accepting");
        }

        if (id == 15) {

            // Focus position 2 is written into the banner's arguments before leaving it, so the
            // bundle carries that position when the banner is returned to.
            currentScreen = 3;
            setFocusedButton(2);
            showVendorList(null, false, false);
        }

        if (id == 17) {

            currentScreen = 5;
            showVendorList(null, false, false);
        }

        if (id == 18) {

            currentScreen = 4;
            // The third argument selects the google vendor list; 15 and 17 open the iab list.
            showVendorList(null, false, true);
        }

        if (id == 32) {

            saveAndDismiss(20, "VendorList - Reject All");
        }

        if (id == 31) {

            saveAndDismiss(19, "VendorList - Allow All");
        }

        if (id == 33) {

            saveAndDismiss(14, "VendorList - Confirm");
        }

        if (id == 23) {

            handleClose();
        }

        if (id == 42) {

            saveAndDismiss(22, "SDKList - Reject All");
        }

        if (id == 41) {

            saveAndDismiss(21, "SDKList - Allow All");
        }

        if (id == 43) {

            saveAndDismiss(23, "SDKList - Confirm");
        }
    }

    /**
     * With no activity it logs an error and returns the height of a fresh DisplayMetrics that was
     * never filled from a display.
     */
    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            OTLogger.a(6, "OneTrust", "TV: getActivity() returned null");
        }
        return displayMetrics.heightPixels;
    }

    /**
     * A missing dialog is replaced by a new one only when an activity exists. If
     * design_bottom_sheet, the sheet container inside a BottomSheetDialog, is not found, nothing
     * is changed.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog2) {
        if (getActivity() != null && bottomSheetDialog2 == null) {
            OTLogger.a(3, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog");
            bottomSheetDialog2 = new BottomSheetDialog(getActivity());
        }
        this.bottomSheetLayout = (FrameLayout) bottomSheetDialog2.findViewById(R.id.design_bottom_sheet);
        FrameLayout frameLayout = this.bottomSheetLayout;
        if (frameLayout != null) {
            this.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
            ViewGroup.LayoutParams layoutParams = this.bottomSheetLayout.getLayoutParams();
            int screenHeight = getScreenHeight();
            if (layoutParams != null) {
                // Null layout params are passed back unchanged, so the full height only applies
                // when the view already has params.
                layoutParams.height = screenHeight;
            }
            this.bottomSheetLayout.setLayoutParams(layoutParams);
            // 3 is BottomSheetBehavior.STATE_EXPANDED, which opens the sheet fully rather than
            // leaving it peeking.
            this.bottomSheetBehavior.setState(3);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rotation or size changes alter the display height, so the sheet is resized to the new
        // value.
        setupFullHeight(this.bottomSheetDialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnShowListener(new DialogShowHandler(this, 0));
        return onCreateDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.hostActivity = getActivity();

        // An SDK assigned by the caller before onCreate is kept; one is built only when it is
        // missing and an activity is present.
        if (hostActivity != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(hostActivity);
        }

        try {

            if (this.hostActivity != null) {
                // The data store's config is taken from the consent view model, so that model is
                // initialized before the store.
                BannerViewModelProvider.getInstance().initialize(this.hostActivity);

                //init consent view model
                ConsentViewModel consentViewModel = ConsentViewModel.getInstance();
                consentViewModel.initialize(this.hostActivity);

                //init banner view model
                BannerViewModel.getInstance().initialize(this.hostActivity);

                eventLogger = new AnalyticsTracker();

                //init data store config
                ConsentDataStore dataProvider = ConsentDataStore.getInstance();
                dataProvider.config = consentViewModel.getConfig(this.hostActivity);
                dataProvider.initialize(this.hostActivity);

                VendorDataProvider.getInstance().config = consentViewModel.getConfig(this.hostActivity);

            }

        } catch (Exception e) {
            // Any initialization failure is logged and not rethrown, so theme selection and the
            // first screen still run with whatever state was set.
            ErrorLogger.log(e, StringBuilderFactory.create("error while initializing data on TV, err = "), 6, "OneTrust");
        }


        // setStyle only takes effect before the dialog is created, and onCreate runs before
        // onCreateDialog, so the theme is chosen here.
        if (FeatureFlagUtils.isEnabled(getActivity(), "OT_TV_CONTAINER")) {
            String tvThemeSP = getActivity().getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");

            if (StringUtils.isNullOrEmpty(tvThemeSP)) {
                tvThemeSP = "NO_SDK_THEME_OVERRIDE";
            }

            if (tvThemeSP.equals("OT_SDK_UI_THEME")) {
                OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                setStyle(0, R.style.OTSDKTheme);
            } else {

                // The same preference is read again. Only the two values checked in these branches
                // switch to the SDK theme; any other value keeps the default style.
                tvThemeSP = getActivity().getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");

                if (StringUtils.isNullOrEmpty(tvThemeSP)) {
                    tvThemeSP = "NO_SDK_THEME_OVERRIDE";
                }

                if (tvThemeSP.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {

                    OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
                    setStyle(0, R.style.OTSDKTheme);
                }
            }

        }


        // Any other startupMode opens the preference center directly, which leaves a single back
        // stack entry and changes how handleClose dismisses.
        if (this.startupMode == MODE_BANNER) {

            currentScreen = MODE_BANNER;

            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_TAG", "OT_BANNER");

            // bannerFragment and its arguments are set before setFocusedButton, which writes into
            // those arguments and does nothing while either is null.
            bannerFragment = new TvBannerFragment();
            bannerFragment.setArguments(bundle);
            bannerFragment.actionListener = this;
            bannerFragment.otConfiguration = otConfig;

            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();

            setFocusedButton(0);

            beginTransaction.replace(R.id.tv_main_lyt, bannerFragment, null);

            // Every screen goes on the back stack; handleClose pops it and uses the entry count to
            // tell when the first screen has been reached.
            beginTransaction.addToBackStack("OT_BANNER");
            beginTransaction.commit();

        } else {

            showPreferenceCenter();
        }
    }

    public final void showPreferenceCenter() {
        currentScreen = 1;

        final OTPublishersHeadlessSDK otSDK = sdk;

        final UiEventListener tmpListener = eventSender;
        final OTConfiguration config = otConfig;

        Bundle bundle = new Bundle();
        bundle.putString("TV_PC_CONTENT", "OT_PC");

        PreferenceCenterFragment preferenceCenterFragment = new PreferenceCenterFragment();
        preferenceCenterFragment.setArguments(bundle);
        preferenceCenterFragment.eventSender = tmpListener;
        preferenceCenterFragment.parentDialog = TvConsentDialogFragment.this;
        preferenceCenterFragment.sdk = otSDK;
        preferenceCenterFragment.otConfig = config;

        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();

        beginTransaction.replace(R.id.tv_main_lyt, preferenceCenterFragment, null);

        beginTransaction.addToBackStack("OT_PC");
        beginTransaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        LayoutInflater tmplayoutInflater = inflater;
        if (StringUtils.isTvDevice(hostActivity)) {
            // On TV devices the inflater is cloned with an AppCompat light theme without an action
            // bar. hostActivity is set in onCreate, which runs before this.
            tmplayoutInflater = inflater.cloneInContext(new ContextThemeWrapper(hostActivity, com.adyen.threeds2.R.style.Theme_AppCompat_Light_NoActionBar));
        }

        return tmplayoutInflater.inflate(R.layout.ot_pc_main_tvfragment, container, false);
    }

    /**
     * Dispatches event 12, then opens the list. sdk must be non-null because the vendor utils come
     * from it. vendorToSDKMapping becomes the list's filter and may be null, as every caller here
     * passes. showSDKList sets showAll, and showGoogleList switches the consent type from iab to
     * google.
     */
    public final void showVendorList(
            HashMap vendorToSDKMapping,
            boolean showSDKList,
            boolean showGoogleList) {

        UiEvent uiEvent = new UiEvent(12);
        UiEventListener uiEventListener = eventSender;
        AnalyticsTracker.dispatch(uiEvent, uiEventListener);

        final UiEventListener tmpListener = eventSender;

        final OTPublishersHeadlessSDK otSDK = sdk;
        final OTConfiguration config = otConfig;

        Bundle bundle = new Bundle();
        bundle.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");

        VendorListFragment vendorListFragment = new VendorListFragment();
        vendorListFragment.setArguments(bundle);
        vendorListFragment.eventSender = tmpListener;
        vendorListFragment.parentDialog = TvConsentDialogFragment.this;
        vendorListFragment.sdk = otSDK;
        vendorListFragment.vendorUtils = sdk.getOtVendorUtils();
        vendorListFragment.showAll = showSDKList;
        vendorListFragment.filterMap = vendorToSDKMapping;
        vendorListFragment.consentType = "iab";
        vendorListFragment.otConfig = config;

        if (showGoogleList) {
            vendorListFragment.consentType = "google";
        }

        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();

        beginTransaction.replace(R.id.tv_main_lyt, vendorListFragment, null);

        beginTransaction.addToBackStack("OT_VENDOR_LIST");
        beginTransaction.commit();
    }

    /**
     * The checks run top to bottom and some reset currentScreen, so their order matters. Screens 4
     * and 5 become 1, but the check for 1 has already run, so one call never handles two cases.
     * The banner (0) only dispatches event 2 and neither pops nor dismisses. Any other screen pops
     * one entry; popBackStack is queued, so the count read next still includes that entry.
     */
    public final void handleClose() {
        String actionType = "Preference Center - Close";

        if (currentScreen == MODE_BANNER) {
            actionType = "Banner - Close";

            UiEvent uiEvent = new UiEvent(2);
            UiEventListener uiEventListener = this.eventSender;
            AnalyticsTracker.dispatch(uiEvent, uiEventListener);
        }

        if (currentScreen == 1) {
            actionType = "Preference Center - Close";

            UiEvent uiEvent2 = new UiEvent(6);
            UiEventListener uiEventListener2 = this.eventSender;

            AnalyticsTracker.dispatch(uiEvent2, uiEventListener2);
            currentScreen = 0;
        }

        if (3 == currentScreen) {
            UiEvent uiEvent3 = new UiEvent(13);
            UiEventListener uiEventListener3 = this.eventSender;
            AnalyticsTracker.dispatch(uiEvent3, uiEventListener3);
            currentScreen = 0;
        }

        if (4 == currentScreen || 5 == currentScreen) {
            UiEvent uiEvent4 = new UiEvent(13);
            UiEventListener uiEventListener4 = this.eventSender;
            AnalyticsTracker.dispatch(uiEvent4, uiEventListener4);
            currentScreen = 1;
        }

        if (6 == currentScreen) {
            UiEvent uiEvent5 = new UiEvent(26);
            UiEventListener uiEventListener5 = this.eventSender;

            AnalyticsTracker.dispatch(uiEvent5, uiEventListener5);
            currentScreen = 1;
        }

        // The banner sits at the bottom of the stack when it opens first, so it is not popped
        // here.
        if (!actionType.equals("Banner - Close")) {

            getChildFragmentManager().popBackStack();
        }

        // Example: stack [OT_BANNER, OT_VENDOR_LIST] on screen 3 gives count 2, so the list closes
        // and the banner returns. A preference center opened directly gives count 1, so event 17
        // with "Preference Center - Close" is sent and the dialog dismisses.
        if (getChildFragmentManager().getBackStackEntryCount() <= 1 &&
                !actionType.equals("Banner - Close")) {

            UiEvent uiEvent6 = new UiEvent(17);
            uiEvent6.data = actionType;
            UiEventListener uiEventListener6 = this.eventSender;
            AnalyticsTracker.dispatch(uiEvent6, uiEventListener6);
            dismiss();
        }
    }

    /**
     * Changes nothing when there is no banner or it has no arguments.
     */
    public final void setFocusedButton(int position) {
        if (bannerFragment != null &&
                bannerFragment.getArguments() != null) {
            bannerFragment.getArguments().putInt("OT_TV_FOCUSED_BTN", position);
        }
    }
}
